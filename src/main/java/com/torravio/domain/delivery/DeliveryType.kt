package com.torravio.domain.delivery

/**
 * Marks whether an order is collected by the customer or delivered: the user domain's e-commerce
 * type, one type for both packages (the delivery use cases store and read that one).
 */
typealias DeliveryType = com.norvevex.mcdonalds.user_domain.ecommerce.DeliveryType
