/*
 * Maps feature-specific color roles to theme colors through composable getters, read each time
 * inside composition.
 */
package com.norvevex.mcdonalds.core_ui.compose.themes

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

val draggableRowBackground: Color
    @Composable get() = colorSecondary

/**
 * Resolves to the same color as draggableRowBackground.
 */
val errorColorText: Color
    @Composable get() = colorSecondary
val cardDefaultColorText: Color
    @Composable get() = gray_700
