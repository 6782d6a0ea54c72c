/*
 * Contract for the map screen, which RestaurantsHomePresenter drives with loading, points, errors
 * and a disabled-GPS alert whose confirm callback picks permission request or settings.
 */
package com.torravio.mcdonalds.presentation.modules.main.restaurants

import com.torravio.mcdonalds.core.domain.entities.restaurants.Restaurant
import com.torravio.mcdonalds.core.domain.error.Failure
import com.torravio.mcdonalds.core.presentation.BaseView

interface RestaurantsHomeView : com.torravio.mcdonalds.core.presentation.BaseView {
    fun requestLocationPermission()

    fun showLoading(visible: Boolean)
    fun showPoints(restaurantList: List<Restaurant>)
    fun showResponseError(failure: Failure)
    fun showAlertDisabledGps(onConfirm: () -> Unit)

    fun openGpsSettings()
}
