package com.torravio.mcdonaldsbr.ui.fragments.home.home.compose

/** No-op action used by the home item preview. */
private object HomeItemPreviewEmptyAction : () -> Unit by {}
