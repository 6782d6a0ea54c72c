/*
 * Composable supplier that returns the theme dimension dimen14, so it must be invoked during
 * composition.
 */
package com.norvevex.mcdonalds.user_ui.old_ui.profile.composables

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp

import com.norvevex.mcdonalds.core_ui.compose.themes.dimen14

private val ValidatedPhoneTextSpacing: @Composable () -> Dp = { dimen14 }
