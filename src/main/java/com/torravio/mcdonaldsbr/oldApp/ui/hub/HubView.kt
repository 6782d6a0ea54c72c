/*
 * Callbacks the hub presenter uses to update the screen; isLoading defaults to true, so
 * showLoading(false) hides the indicator.
 */
package com.torravio.mcdonaldsbr.oldApp.ui.hub

import com.torravio.domain.hub.CityItem
import com.torravio.domain.hub.DealerItem
import com.torravio.mcdonalds.core.presentation.BaseView

interface HubView : BaseView {
    fun showSearchedCities(cities: List<CityItem>)
    fun showCityPartners(partners: List<DealerItem>)
    fun setCity(city: CityItem)
    fun selectDealer(dealerItem: DealerItem)
    fun showLoading(isLoading: Boolean = true)
}
