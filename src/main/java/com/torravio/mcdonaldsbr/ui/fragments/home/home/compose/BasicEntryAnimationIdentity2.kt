package com.torravio.mcdonaldsbr.ui.fragments.home.home.compose

/** Identity selector used by BasicEntryAnimation. */
private object BasicEntryAnimationIdentity2 : (Int) -> Int by { it }
