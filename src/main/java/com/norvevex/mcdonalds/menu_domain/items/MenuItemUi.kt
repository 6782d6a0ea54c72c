/*
 * Pairs a backend menu item with a selection flag that defaults to false.
 */
package com.norvevex.mcdonalds.menu_domain.items

data class MenuItemUi(val isSelected: Boolean = false, val menuItem: BackendAppMenuItem)
