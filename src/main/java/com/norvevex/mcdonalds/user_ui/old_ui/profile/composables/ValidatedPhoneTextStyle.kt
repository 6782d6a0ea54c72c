/*
 * Composable supplier that returns the theme's typoCaptionBold text style; being @Composable, it
 * can only be invoked during composition.
 */
package com.norvevex.mcdonalds.user_ui.old_ui.profile.composables

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle

import com.norvevex.mcdonalds.core_ui.compose.themes.typoCaptionBold

private val ValidatedPhoneTextStyle: @Composable () -> TextStyle = { typoCaptionBold }
