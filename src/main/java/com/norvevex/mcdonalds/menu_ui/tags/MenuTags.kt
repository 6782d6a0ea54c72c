/*
 * Supplies fixed tag strings, through ComposableTag's tag property, for three menu UI elements.
 */
package com.norvevex.mcdonalds.menu_ui.tags

import com.norvevex.mcdonalds.core_ui.compose.widgets.tags.ComposableTag

enum class MenuTags(override val tag: String) : ComposableTag {
    NAME_TAG("tvName"),
    MCID_TAG("tvMcId"),
    QR_TAG("qrCode"),
}
