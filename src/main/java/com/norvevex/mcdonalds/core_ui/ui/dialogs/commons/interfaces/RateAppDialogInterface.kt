/*
 * Rate-app dialog callbacks that all default to no-ops, so implementers override only the ones
 * they need.
 */
package com.norvevex.mcdonalds.core_ui.ui.dialogs.commons.interfaces

interface RateAppDialogInterface {

    fun onSkip() {}

    fun onLike() {}

    fun onDislike() {}

    fun onDismiss() {}

    fun onShow(showing : Boolean) {}
}
