/*
 * Declares two restaurant kinds, CDP and Restaurant, with ordinals zero and one.
 */
package com.norvevex.mcdonalds.restaurants_domain.models

enum class RestaurantType {
  CDP,
  Restaurant
}
