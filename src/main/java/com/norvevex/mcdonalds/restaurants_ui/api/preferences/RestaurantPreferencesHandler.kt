/*
 * Gets and sets two restaurant UI flags: the distance check before restaurant selection and the
 * restaurant toast.
 */
package com.norvevex.mcdonalds.restaurants_ui.api.preferences

interface RestaurantPreferencesHandler {
  fun getCheckDistanceForShowRestaurantSelection(): Boolean
  fun setCheckDistanceForShowRestaurantSelection(value: Boolean)

  fun getMustShowRestaurantToast(): Boolean
  fun setMustShowRestaurantToast(value: Boolean)
}
