/*
 * Holds two optional toolbar extras, a navigation icon id and a composable slot for right-side
 * icons, both null by default.
 */
package com.norvevex.mcdonalds.core_ui.compose.commons.toolbar

import androidx.compose.runtime.Composable

data class TopToolbarExtraIcons(
    val extraNavigationIcon: Int? = null,
    val rightIcons: @Composable (() -> Unit)? = null
)
