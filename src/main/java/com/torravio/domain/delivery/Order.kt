package com.torravio.domain.delivery

import com.norvevex.mcdonalds.cart_domain.cart.CartItemGroup
import com.norvevex.mcdonalds.cart_domain.cart.CartItemOption
import com.norvevex.mcdonalds.catalog_domain.model.idHierarchy
import com.norvevex.mcdonalds.core_domain.domain.extensions.emptyString

/**
 * An order as the orders screens show it: the orders domain's class, one type for both packages.
 */
typealias Order = com.norvevex.mcdonalds.orders_domain.orders.Order

/**
 * Sentinel for when no payment URL exists; both fields are empty strings, so compare against this
 * value rather than testing for null.
 */
val EmptyPaymentUrl = PaymentUrl(emptyString(), emptyString())

fun CartItemGroup.optionsWithQuantity(): List<Pair<List<String>, Int>> {
    return options.map { it.optionsWithQuantity() }.flatten()
}

/**
 * Depth-first flattening: each option's id hierarchy and quantity come first, followed by its
 * nested modifier options, recursively.
 */
fun CartItemOption.optionsWithQuantity(): List<Pair<List<String>, Int>> {
    val selfQuantity = listOf(idHierarchy to quantity)
    val modifierQuantities = optionsGroups.map { it.optionsWithQuantity() }.flatten()
    return selfQuantity + modifierQuantities
}
