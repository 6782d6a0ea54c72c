/*
 * Models one selected option of a cart item, which carries its own option groups and an identity
 * hierarchy.
 */
package com.norvevex.mcdonalds.cart_domain.cart

import com.norvevex.mcdonalds.catalog_domain.model.WithIdHierarchy

data class CartItemOption(
    override val id: String,
    override val parents: List<String>,
    val quantity: Int,
    val price: Long,
    val taxes: Long,
    val name: String,
    val optionsGroups: List<CartItemGroup>,
) : WithIdHierarchy {
    /**
     * Adds this option's own price to each nested group's total; for example, price 100 with
     * groups at 50 and 30 gives 180.
     */
    fun computePrice(): Long = price + optionsGroups.sumOf { it.computePrice() }
}
