/*
 * Mutable in-memory holder for the menu and the selected item; clearCache resets both to the same
 * empty values the constructor defaults to.
 */
package com.norvevex.mcdonalds.menu_domain.cache

import com.norvevex.mcdonalds.menu_domain.items.BackendAppMenuItem
import com.norvevex.mcdonalds.menu_domain.items.Menu

data class MenuCacheData(
    var menu: Menu = Menu(listOf(), listOf()),
    var menuSelected: BackendAppMenuItem? = null
) {

    fun clearCache() {
        menu = Menu(listOf(), listOf())
        menuSelected = null
    }

}
