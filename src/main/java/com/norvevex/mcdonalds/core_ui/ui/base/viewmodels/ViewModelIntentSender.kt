/*
 * Declares the single entry point through which intents reach a receiver.
 */
package com.norvevex.mcdonalds.core_ui.ui.base.viewmodels

interface ViewModelIntentSender<I> {
    fun sendIntent(intent: I)
}
