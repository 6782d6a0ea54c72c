/*
 * Composable helpers: visible emits content only when true, and orElse calls its fallback only for
 * a null receiver.
 */
package com.torravio.mcdonaldsbr.compose.extensions

import androidx.compose.runtime.Composable

@Composable
fun visible(visible: Boolean, content: @Composable () -> Unit) {
    if (visible) {
        content()
    }
}

@Composable
fun <T> T?.orElse(result: @Composable () -> T): T = this ?: result()
