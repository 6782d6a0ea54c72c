/*
 * Contract for a host that loads menus, with every flag and the completion callback defaulted, and
 * selects a screen by fragment id.
 */
package com.torravio.mcdonaldsbr.ui.activities.main.interfaces

interface MenuOwner {
    fun retrieveMenus(
        fromScheme: Boolean = false,
        forceUpdate: Boolean = false,
        refreshMenu: Boolean = false,
        onRetrieveMenusFinished: () -> Unit = {}
    )
    fun selectInBottomNavigationOrMore(fragmentId: Int)
}
