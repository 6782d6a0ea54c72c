/*
 * Rate-app dialog callbacks; every method defaults to a no-op.
 */
package com.torravio.mcdonaldsbr.oldApp.utils

interface RateAppDialogInterface {
    fun onShow(showing: Boolean) = Unit
    fun onLike() = Unit
    fun onDislike() = Unit
    fun onSkip() = Unit
    fun onDismiss() = Unit
}
