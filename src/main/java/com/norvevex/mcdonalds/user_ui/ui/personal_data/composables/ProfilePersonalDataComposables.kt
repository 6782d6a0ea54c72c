package com.norvevex.mcdonalds.user_ui.ui.personal_data.composables

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.norvevex.mcdonalds.core_ui.compose.themes.spacing32

/**
 * Stored as a composable lambda so the same fixed-width gap can be passed wherever a slot or
 * separator content is expected; it adds horizontal space only, no height.
 */
val spacerLambda: @Composable () -> Unit = {
    Spacer(modifier = Modifier.width(spacing32))
}
