package com.norvevex.mcdonalds.user_ui.ui.personal_data.composables

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.norvevex.mcdonalds.core_ui.compose.themes.black
import com.norvevex.mcdonalds.core_ui.compose.themes.colorPrimary
import com.norvevex.mcdonalds.core_ui.compose.themes.spacing2

/**
 * Modifier order matters: the circle background is drawn before padding, so the primary-coloured
 * disc extends spacing2 beyond the check glyph on every side.
 */
private val checkboxLambda: @Composable () -> Unit = {
    Icon(
        imageVector = Icons.Filled.Check,
        contentDescription = "checkbox",
        modifier = Modifier
            .background(colorPrimary, CircleShape)
            .padding(spacing2),
        tint = black,
    )
}
