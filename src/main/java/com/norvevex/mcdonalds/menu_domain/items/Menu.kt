/*
 * Holds a menu as horizontal items and vertical sections, plus a sentinel id.
 */
package com.norvevex.mcdonalds.menu_domain.items

import com.norvevex.mcdonalds.core_domain.models.menu.AppMenuItem

const val NO_FRAGMENT_ID = -500

data class Menu(
    val horizontal: List<AppMenuItem>,
    val vertical: List<VerticalMenu>
)
