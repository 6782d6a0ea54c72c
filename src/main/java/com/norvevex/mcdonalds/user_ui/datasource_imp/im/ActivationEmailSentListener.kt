/*
 * Callback for a Boolean outcome that ignores the value it receives.
 */
package com.norvevex.mcdonalds.user_ui.datasource_imp.im

internal object ActivationEmailSentListener : (Boolean) -> Unit {
    override fun invoke(p1: Boolean) {
        /* Do nothing */
    }
}
