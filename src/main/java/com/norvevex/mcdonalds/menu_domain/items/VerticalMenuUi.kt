/*
 * UI form of VerticalMenu, holding MenuItemUi entries.
 */
package com.norvevex.mcdonalds.menu_domain.items

import com.norvevex.mcdonalds.core_domain.domain.extensions.emptyString
import com.norvevex.mcdonalds.core_domain.utils.randomId

/**
 * listKey is part of data-class equality, and copy() keeps it unless a new one is passed.
 */
data class VerticalMenuUi(
    val title: String = emptyString(),
    val position: Int = -1,
    val menu: List<MenuItemUi>?,
    val listKey: String = randomId()
)
