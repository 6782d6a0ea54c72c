@file:JvmName("DeliveryStateAlias")

package com.torravio.domain.delivery

/**
 * Defaults to pickup with neither an address nor a restaurant chosen yet: the user domain's
 * e-commerce state, which the delivery repository stores and emits.
 */
typealias DeliveryState = com.norvevex.mcdonalds.user_domain.ecommerce.EcommerceState
