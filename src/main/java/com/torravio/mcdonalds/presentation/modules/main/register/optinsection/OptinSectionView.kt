/*
 * Declares the opt-in screen's operations; OptinSectionPresenter drives its loading state,
 * initViews, navigation home or to login, and error variants.
 */
package com.torravio.mcdonalds.presentation.modules.main.register.optinsection

import com.torravio.mcdonalds.core.presentation.BaseView

interface OptinSectionView : BaseView {

    fun showLoading()
    fun hideLoading()
    fun showGenericError()
    fun showAlertNoData()
    fun initViews()
    fun goToHome(currentEmail: String)
    fun goToNewLogin()
    fun showDateTimeField()
    fun showNoConnectionError()
    fun showTimeoutError()
}
