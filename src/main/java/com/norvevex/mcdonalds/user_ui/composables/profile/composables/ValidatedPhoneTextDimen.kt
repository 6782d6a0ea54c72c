/*
 * Composable supplier returning the theme's dimen14 Dp value, so it can only run during
 * composition.
 */
package com.norvevex.mcdonalds.user_ui.composables.profile.composables

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp

import com.norvevex.mcdonalds.core_ui.compose.themes.dimen14

private val ValidatedPhoneTextDimen : @Composable () -> Dp = { dimen14 }
