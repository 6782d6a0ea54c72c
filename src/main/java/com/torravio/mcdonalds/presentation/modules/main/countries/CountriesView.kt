/*
 * Sets out the contract the countries presenter drives: showing and hiding loading, building the
 * country list and revealing a button. It also covers switching language, opening the intro and
 * two error displays.
 */
package com.torravio.mcdonalds.presentation.modules.main.countries

import com.torravio.mcdonalds.core.domain.entities.Carousel
import com.torravio.mcdonalds.core.presentation.BaseView

interface CountriesView : BaseView {
    fun initEasyRecyclerViewManager()

    fun setVisibleButton()

    fun goToIntroActivity(carousel: Carousel)

    fun updateLanguage(countryCode: String?)

    fun showLoading()

    fun hideLoading()

    fun showNoConnectionError()

    fun showError()


}
