/*
 * Composable supplier of the theme's typoCaptionBold TextStyle, callable only within composition
 * because of its @Composable type.
 */
package com.norvevex.mcdonalds.user_ui.composables.profile.composables

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle

import com.norvevex.mcdonalds.core_ui.compose.themes.typoCaptionBold

private val ValidatedPhoneTextStyle : @Composable () -> TextStyle = { typoCaptionBold }
