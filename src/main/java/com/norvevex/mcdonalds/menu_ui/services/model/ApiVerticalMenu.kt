/*
 * A titled group of menu entries; both fields may be absent.
 */
package com.norvevex.mcdonalds.menu_ui.services.model

data class ApiVerticalMenu(
    val title: String?,
    val menu: List<ApiMenuItem>?,
)
