/*
 * Pairs a country string with that country's list of favourite products.
 */
package com.norvevex.mcdonalds.user_domain

data class FavoriteCountryProduct(
    val country: String,
    val products: List<FavoriteProduct>
)
