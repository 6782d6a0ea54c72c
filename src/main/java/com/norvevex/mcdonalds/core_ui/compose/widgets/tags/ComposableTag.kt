/*
 * Contract for values that expose a string tag identifying a composable.
 */
package com.norvevex.mcdonalds.core_ui.compose.widgets.tags

interface ComposableTag {
    val tag: String
}
