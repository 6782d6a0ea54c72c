package com.torravio.domain.user

/**
 * The favourite restaurant of a country is that of the user domain: one type for both.
 */
typealias FavoriteCountryRestaurant = com.norvevex.mcdonalds.user_domain.FavoriteCountryRestaurant
