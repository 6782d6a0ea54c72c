/*
 * Turns the nullable API menu model into domain menu objects, filling in defaults for missing
 * fields, and turns vertical groups into UI wrappers. toMenu filters and renumbers the horizontal
 * list and hands each item and group to the private converters. hasEcommerce then scans a
 * converted Menu for links with the ecommerce scheme in both lists.
 */
package com.norvevex.mcdonalds.menu_ui.services.mappers

import com.norvevex.mcdonalds.core_domain.domain.extensions.orFalse
import com.norvevex.mcdonalds.core_domain.domain.extensions.orTrue
import com.norvevex.mcdonalds.core_domain.links.containsEcommerceScheme
import com.norvevex.mcdonalds.menu_domain.items.BackendAppMenuItem
import com.norvevex.mcdonalds.menu_domain.items.Menu
import com.norvevex.mcdonalds.menu_domain.items.MenuItemUi
import com.norvevex.mcdonalds.menu_domain.items.VerticalMenu
import com.norvevex.mcdonalds.menu_domain.items.VerticalMenuUi
import com.norvevex.mcdonalds.menu_ui.services.model.ApiMenu
import com.norvevex.mcdonalds.menu_ui.services.model.ApiMenuItem
import com.norvevex.mcdonalds.menu_ui.services.model.ApiVerticalMenu

/**
 * Horizontal positions are reassigned from the index after filtering, replacing any backend value:
 * of three items with the ecommerce link in the middle, the other two get positions 0 and 1. Null
 * lists become empty.
 */
fun ApiMenu.toMenu(): Menu {
    return Menu(
        horizontal = horizontal
            // The ecommerce entry is not shown in the horizontal menu
            ?.filterNot { ecommerceLink -> ecommerceLink.url == "arcosmobileapp://ecommerce" }
            ?.mapIndexed { index, apiMenuItem ->
                apiMenuItem.copy(position = index).toMenuItem()
            }
            .orEmpty(),
        vertical = verticalGroup?.map { it.toMenuGroup() }.orEmpty(),
    )
}

fun VerticalMenu.toVerticalMenuUi(): VerticalMenuUi {
    return VerticalMenuUi(
        title = title,
        position = position,
        menu = menu?.map { item ->
            MenuItemUi(
                menuItem = item,
            )
        },
    )
}

/**
 * Only the title gets a default; a null item list stays null rather than becoming empty.
 */
private fun ApiVerticalMenu.toMenuGroup(): VerticalMenu {
    return VerticalMenu(
        title = title.orEmpty(),
        menu = menu?.map { it.toMenuItem() },
    )
}

/**
 * Missing flags default to false except forceRegister, which defaults to true; a missing position
 * becomes -1.
 */
private fun ApiMenuItem.toMenuItem(): BackendAppMenuItem {
    return BackendAppMenuItem(
        name = name.orEmpty(),
        position = position ?: -1,
        forceRegister = forceRegister.orTrue(),
        nativeWebView = nativeWebView.orFalse(),
        link = url.orEmpty(),
        customTab = customTab.orFalse(),
        mcdID = mcdID.orFalse(),
        totp = totp.orFalse(),
        userID = userID.orFalse(),
        quitApp = quitApp.orFalse(),
        maxBright = maxbright.orFalse(),
        urlIcon = urlIcon.orEmpty(),
    )
}

/**
 * A null Menu, or null lists and groups, count as having no ecommerce entry.
 */
fun Menu?.hasEcommerce(): Boolean =
    this?.horizontal?.any { menuItem -> menuItem.link.containsEcommerceScheme() }.orFalse() ||
        this?.vertical?.any { verticalMenu ->
            verticalMenu.menu?.any { item -> item.link.containsEcommerceScheme() }.orFalse()
        }.orFalse()
