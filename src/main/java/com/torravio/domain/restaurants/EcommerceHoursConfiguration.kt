package com.torravio.domain.restaurants

/** A restaurant's e-commerce opening hours: the restaurants domain's class. */
typealias EcommerceHoursConfiguration = com.norvevex.mcdonalds.restaurants_domain.models.EcommerceHoursConfiguration
