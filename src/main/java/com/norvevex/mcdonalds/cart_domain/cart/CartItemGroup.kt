package com.norvevex.mcdonalds.cart_domain.cart

import com.norvevex.mcdonalds.catalog_domain.model.WithIdHierarchy

data class CartItemGroup(
    override val id: String,
    override val parents: List<String>,
    val options: List<CartItemOption>,
    val name: String
) : WithIdHierarchy {

    // Computes the price of the group itself, meaning the sum of the prices of every option in it.
    fun computePrice(): Long {
        // Starting at 0L keeps the sum a Long and makes a group with no options cost zero; two
        // options at 50 and 120 give 170.
        return options.fold(0L) { acc, option ->
            acc + option.computePrice()
        }
    }
}
