/*
 * Header entry of a restaurant's detail list, holding its contact and location fields plus
 * favourite and schedule flags.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.pickup.restaurants.restaurant_detail.epoxy

data class FeaturedRestaurantDetailItem(
    val name: String?,
    val address: String?,
    val neighborhood: String?,
    val city: String?,
    val phone: String?,
    val phoneMc: String?,
    val cep: String?,
    val lat: Double,
    val lng: Double,
    val isFavorite : Boolean?,
    val hasSchedule: Boolean?,
) : RestaurantDetailItem() {
    /**
     * The id is fixed, so every header item shares it.
     */
    override val id: String = "FeaturedRestaurantDetailItemId"
}
