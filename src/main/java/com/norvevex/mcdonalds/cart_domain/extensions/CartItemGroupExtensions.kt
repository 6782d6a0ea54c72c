package com.norvevex.mcdonalds.cart_domain.extensions

import com.norvevex.mcdonalds.cart_domain.cart.CartItemGroup
import com.norvevex.mcdonalds.catalog_domain.model.idHierarchy

/**
 * Every option of the group, and of the groups nested under its options, as its id path paired
 * with the quantity the cart holds; a product's options are updated from these paths.
 */
fun CartItemGroup.optionsWithQuantity(): List<Pair<List<String>, Int>> =
    options.flatMap { option ->
        listOf(option.idHierarchy to option.quantity) + option.optionsGroups.flatMap { it.optionsWithQuantity() }
    }
