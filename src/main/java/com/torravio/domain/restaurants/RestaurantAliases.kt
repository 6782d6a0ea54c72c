package com.torravio.domain.restaurants

/** A restaurant as the app's screens and use cases see it: the restaurants domain's class. */
typealias Restaurant = com.norvevex.mcdonalds.restaurants_domain.models.Restaurant
