/*
 * Drives the restaurant search screen: attaching asks the view to build its UI, and each search
 * shows loading, runs the search use case, then shows an error, an empty state or the list, and
 * hides loading.
 */
package com.torravio.mcdonalds.presentation.modules.main.restaurants.search

import com.torravio.mcdonalds.core.domain.entities.restaurants.Restaurant
import com.torravio.mcdonalds.core.domain.error.Failure
import com.torravio.mcdonalds.core.domain.usecase.restaurants.SearchRestaurantsUseCase
import com.torravio.mcdonalds.core.presentation.BasePresenter
import javax.inject.Inject

class RestaurantsSearchPresenter @Inject constructor(private val searchRestaurantsUseCase: SearchRestaurantsUseCase) :
  BasePresenter<RestaurantsSearchView>() {

  /**
   * Holds the last successful result; a failed search leaves it unchanged.
   */
  var data: List<Restaurant> = arrayListOf()

  override fun onViewAttached() {
    view?.initUi()
  }

  fun search(textToSearch: String, latitude: Double = 0.0, longitude: Double = 0.0) {
    // SHOW PROGRESS
    view?.showLoading(true)

    // Parameters are set on the use case before execute runs it; omitted coordinates are 0.0.
    searchRestaurantsUseCase.setParam(textToSearch, latitude, longitude)
    searchRestaurantsUseCase.execute { it.fold({ failure ->
      showError(failure)

      // HIDE PROGRESS
      view?.showLoading(false)
    }) { result ->
      data = result

      if (data.isEmpty()) view?.showEmptyView()
      else view?.showData(data)

      // HIDE PROGRESS
      view?.showLoading(false)
    }}
  }

  /**
   * ERROR
   * @param failure The error
   */
  private fun showError(failure: Failure) {
    view?.showError(failure)
  }
}
