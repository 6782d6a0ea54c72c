package com.norvevex.mcdonalds.core_ui.compose.interactions

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState

/**
 * Executes the function when click is realised and released.
 * @param onClick function that runs when click is realised and released
 */
@Composable
fun onReleaseClick(onClick: () -> Unit): MutableInteractionSource {
    // Remembered so every recomposition returns the same source; a new instance each time would
    // restart the collector and drop interactions.
    val interactionSource = remember { MutableInteractionSource() }
    val currentOnClick = rememberUpdatedState(onClick)
    // Keyed on the source, so the collector starts once and is cancelled when the composable
    // leaves the composition.
    LaunchedEffect(interactionSource) {
        // Only releases trigger onClick; presses and cancelled presses are ignored, so a drag that
        // ends in Cancel never fires it.
        interactionSource.interactions.collect { interaction ->
            when (interaction) {
                is PressInteraction.Release -> currentOnClick.value()
            }
        }
    }
    // Pass this source to the clickable element; releases are only seen if that element emits into
    // it.
    return interactionSource
}
