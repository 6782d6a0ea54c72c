/*
 * Accepts any text and discards it, so calling it has no effect.
 */
package com.norvevex.mcdonalds.user_ui.old_ui.profile.composables

private object ProfileFixTextCallback : Function1<String, Unit> {
    override fun invoke(text: String) {
        // empty callback
    }
}
