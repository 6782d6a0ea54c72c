/*
 * Defines the sealed base for optional option items, which also carry parent ids through
 * WithIdHierarchy.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.products_selection.product_detail

import com.norvevex.mcdonalds.catalog_domain.model.WithIdHierarchy

/**
 * Each subtype must supply its name, its original and current quantities, its price, image and
 * nested option groups, and a hide flag.
 */
sealed class OptionalOptionItem:WithIdHierarchy {
    abstract val name: String
    abstract val originalQty:Int
    abstract val quantity:Int
    abstract val parentIsLoyalty:Boolean
    abstract val imageUrl: String?
    abstract val priceFormatted: String?
    abstract override val parents: List<String>
    abstract val priceAmount: Long?
    abstract val optionGroups: List<OptionGroupCustomization>
    abstract val hide: Boolean
}
