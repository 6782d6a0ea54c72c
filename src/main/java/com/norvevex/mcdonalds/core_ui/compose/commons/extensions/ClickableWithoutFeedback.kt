/*
 * Wraps clickable in composed so that each modified element gets its own remembered interaction
 * source.
 */
package com.norvevex.mcdonalds.core_ui.compose.commons.extensions

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed

/** Clickable with no ripple or other press indication. */
fun Modifier.clickableWithoutFeedback(onClick: () -> Unit): Modifier = composed {
    // remember keeps one interaction source across this element's recompositions.
    clickable(interactionSource = remember { MutableInteractionSource() }, indication = null, onClick = onClick)
}
