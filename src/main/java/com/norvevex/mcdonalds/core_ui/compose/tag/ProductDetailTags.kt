/*
 * Holds one constant that maps to a fixed string through the tag property.
 */
package com.norvevex.mcdonalds.core_ui.compose.tag

import com.norvevex.mcdonalds.core_ui.compose.widgets.tags.ComposableTag

enum class ProductDetailTags(override val tag: String) : ComposableTag {
    BTN_CHECK("btnCheck");
}
