/*
 * Declares the screen callbacks for the `McEntrega` entry screen: loading state, configuration and
 * connectivity errors, the login prompt and the flow start, with menu positions passed back
 * unchanged.
 */
package com.torravio.mcdonalds.presentation.modules.main

import android.location.Location

import com.torravio.mcdonalds.core.domain.entities.CountryConfiguration
import com.torravio.mcdonalds.core.domain.entities.configuration.Menu
import com.torravio.mcdonalds.core.presentation.BaseView

interface MacEntregaView : BaseView {
    fun bindData(deviceLocation: Location)
    fun showLoading(visible: Boolean)
    fun showGetConfigurationDataError()
    fun setCountryConfiguration(countryConfiguration: CountryConfiguration, mcDeliveryApiHost: String)
    fun showAlertLogginBeforeEnterMcEntrega(menuPosition: Int)
    fun startMcEntrega(selectedMenuId: Int, menu: Menu)
    fun showNoConnectionMcDeliveryError()
    fun showNoConnectionError()
}
