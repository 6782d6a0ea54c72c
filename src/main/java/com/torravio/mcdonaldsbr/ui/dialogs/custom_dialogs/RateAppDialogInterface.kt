package com.torravio.mcdonaldsbr.ui.dialogs.custom_dialogs

/**
 * Rate-app dialog callbacks with empty default bodies, so implementers override only what they
 * need.
 */
interface RateAppDialogInterface {

    fun onLike() {}

    fun onDislike() {}

    fun onDismiss() {}

    fun onSkip() {}

    fun onShow(showing: Boolean) {}

}
