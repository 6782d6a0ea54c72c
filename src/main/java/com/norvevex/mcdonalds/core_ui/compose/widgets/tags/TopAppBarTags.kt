/*
 * Top app bar tags, each supplying its string through ComposableTag.
 */
package com.norvevex.mcdonalds.core_ui.compose.widgets.tags

enum class TopAppBarTags(override val tag: String) : ComposableTag {
    BACK_BUTTON("btnBack")
}
