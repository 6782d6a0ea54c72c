package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.pickup.restaurants.restaurant_detail

/**
 * Opening hours of a restaurant for one day of the week.
 */
data class RestaurantDetailScheduleItem(
  val dayOfWeek: String,
  val scheduleHours: String
) : RestaurantDetailItem() {

  /**
   * Only dayOfWeek feeds the id; "Monday" gives "RestaurantDetailScheduleItemId{Monday}".
   */
  override val id = "RestaurantDetailScheduleItemId{$dayOfWeek}"
}
