package com.torravio.mcdonalds.presentation.modules.main.restaurants.search

import com.torravio.mcdonalds.core.domain.entities.restaurants.Restaurant
import com.torravio.mcdonalds.core.domain.error.Failure
import com.torravio.mcdonalds.core.presentation.BaseView

/**
 * Every search started calls showLoading(true) and later showLoading(false), whichever result
 * arrives.
 */
interface RestaurantsSearchView : BaseView {

  /**
   * SHOW RESTAURANTS LIST
   * @param data List of restaurants
   */
  fun showData(data: List<Restaurant>)

  /**
   * SHOW EMPTY VIEW
   */
  fun showEmptyView()

  /**
   * SHOW ERROR
   * @param failure The error
   */
  fun showError(failure: Failure)

  /**
   * SHOW PROGRESS
   * @param visible True to show, false to hide
   */
  fun showLoading(visible: Boolean)
}
