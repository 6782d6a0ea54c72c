/*
 * Composable extension that adds spacing24 horizontal and spacing4 vertical padding after whatever
 * the receiver Modifier already holds.
 */
package com.norvevex.mcdonalds.user_ui.composables.profile.composables

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.norvevex.mcdonalds.core_ui.compose.themes.spacing24
import com.norvevex.mcdonalds.core_ui.compose.themes.spacing4

private val DefaultModifierEditTextFactory : @Composable Modifier.() -> Modifier = {
    padding(horizontal = spacing24, vertical = spacing4)
}
