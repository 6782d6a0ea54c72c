/*
 * Lists what the hub presenter asks its screen to do: show or hide loading, show a chosen city,
 * and list cities or partners.
 */
package com.torravio.macentrega.presenter.hub

import com.torravio.macentrega.domain.usecase.middleware.CityItem
import com.torravio.macentrega.domain.usecase.middleware.DealerItem
import com.torravio.mcdonalds.core.presentation.BaseView

interface HubView : BaseView {

    /**
     * The default of true shows the indicator, and the presenter passes false to hide it.
     */
    fun showLoading(isLoading: Boolean = true)

    fun setCity(city: CityItem)

    fun showCityPartners(partners: List<DealerItem>)

    fun showSearchedCities(cities: List<CityItem>)

    fun selectDealer(dealerItem: DealerItem)
}
