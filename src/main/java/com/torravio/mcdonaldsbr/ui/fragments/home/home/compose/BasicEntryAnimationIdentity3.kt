/*
 * An Int-to-Int function object that returns its argument unchanged.
 */
package com.torravio.mcdonaldsbr.ui.fragments.home.home.compose

private object BasicEntryAnimationIdentity3 : (Int) -> Int by { it }
