/*
 * Holds a featured restaurant's display data: nullable contact and address text, required
 * coordinates, and opening and closing times.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.pickup.restaurants.restaurant_detail.epoxi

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
  val openTime: String,
  val closeTime: String
) : RestaurantDetailItem() {
    /**
     * A constant literal, so every instance shares the same id.
     */
    override val id: String = "FeaturedRestaurantDetailItemId"
}
