/*
 * Top-level menu body, where either list may be absent.
 */
package com.norvevex.mcdonalds.menu_ui.services.model

data class ApiMenu(
    val horizontal: List<ApiMenuItem>?,
    val verticalGroup: List<ApiVerticalMenu>?,
)
