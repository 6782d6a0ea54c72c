/*
 * Supplies an intent sender that discards every intent it receives.
 */
package com.norvevex.mcdonalds.core_ui.ui.base.viewmodels

fun <I> noOpIntentSender(): ViewModelIntentSender<I> {
    return object : ViewModelIntentSender<I> {
        override fun sendIntent(intent: I) {
            // Intentionally does nothing
        }
    }
}
