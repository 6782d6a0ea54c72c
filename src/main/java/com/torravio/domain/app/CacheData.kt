/*
 * Keeps menu, home, coupon, per-key category, product and combo lists, configuration and email
 * together in replaceable fields. Each field starts at a default value, and clearCache puts all
 * eight back to those same defaults.
 */
package com.torravio.domain.app

import com.torravio.domain.campaign.CouponGenerated
import com.torravio.domain.middleware.configuration.Configuration
import com.torravio.domain.products.MenuCategory
import com.torravio.domain.products.MenuCombo
import com.torravio.domain.products.MenuProduct
import com.norvevex.mcdonalds.home_domain.Home
import com.norvevex.mcdonalds.menu_domain.items.Menu

/**
 * Every field is a var, so callers swap in whole new values. Because this is a data class, equals,
 * hashCode and copy cover all eight fields.
 */
data class CacheData(
    var menu: Menu = Menu(emptyList(), emptyList()),
    var home: Home = Home(),
    var couponsGenerated: List<CouponGenerated> = listOf(),
    var menuCategories: Map<String, List<MenuCategory>> = mapOf(),
    var menuProducts: Map<String, List<MenuProduct>> = mapOf(),
    var menuCombos: Map<String, List<MenuCombo>> = mapOf(),
    var configuration: Configuration = Configuration(),
    var email: String = "",
){
    /**
     * Resets this instance in place rather than building a new CacheData, so every holder of this
     * reference sees the cleared values.
     */
    fun clearCache() {
        this.home = Home()
        this.menu = Menu(emptyList(), emptyList())
        this.couponsGenerated = listOf()
        this.menuCategories = mapOf()
        this.menuProducts = mapOf()
        this.menuCombos = mapOf()
        this.configuration = Configuration()
        this.email = ""
    }
}
