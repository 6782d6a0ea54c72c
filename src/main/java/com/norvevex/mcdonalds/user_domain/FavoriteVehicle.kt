/*
 * Wraps a single item string as a favourite vehicle entry.
 */
package com.norvevex.mcdonalds.user_domain

data class FavoriteVehicle(
    val item: String
)
