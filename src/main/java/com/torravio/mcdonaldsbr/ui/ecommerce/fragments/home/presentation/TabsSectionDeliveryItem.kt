/*
 * Pairs an id with HomeLoader.CategoryItem entries as a HomeDeliveryItem, and data class equality
 * compares both fields.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.home.presentation

import com.torravio.mcdonaldsbr.ui.fragments.home.home.loader.HomeLoader

data class TabsSectionDeliveryItem(
    override val id: String,
    val items: List<HomeLoader.CategoryItem>,
) : HomeDeliveryItem(0)
