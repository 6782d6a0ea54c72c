/*
 * Supplies the hosting fragment to composables, or null when no provider sets it.
 */
package com.norvevex.mcdonalds.core_ui.compose.commons.base

import androidx.compose.runtime.staticCompositionLocalOf
import androidx.fragment.app.Fragment

val LocalFragment = staticCompositionLocalOf<Fragment?> { null }
