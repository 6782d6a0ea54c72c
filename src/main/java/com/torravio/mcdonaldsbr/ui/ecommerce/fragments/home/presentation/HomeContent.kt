package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.home.presentation

import com.torravio.domain.restaurants.Restaurant

/**
 * Home content is a closed set of outcomes. Only the two data classes carry a cart status,
 * reachable through WithCartStatus; the objects are plain outcomes without data.
 */
sealed class HomeContent {

  data class WithCategoriesEmitted(
      override val cartStatus: CartStatus,
      val restaurant: Restaurant,
  ): HomeContent(), WithCartStatus

  data class Empty(
      override val cartStatus: CartStatus,
  ): HomeContent(), WithCartStatus

  /**
   * Singletons, so they compare by identity and carry no restaurant or cart data.
   */
  object RestaurantNotAvailable: HomeContent()

  object RidersNotAvailable: HomeContent()

  object RestaurantClosed: HomeContent()

  object NetworkError: HomeContent()
}
