/*
 * Actions SelectTypeOrderPresenter asks of its screen: navigation and location or GPS prompts.
 */
package com.torravio.macentrega.presentation.typeorder

import com.torravio.mcdonalds.core.presentation.BaseView

interface SelectTypeOrderView : BaseView {
    fun navigateToRestaurantList()
    fun askForLocationPermission()
    fun askForGpsDeviceSettings()
    fun askUserLocationPermission()
}
