/*
 * Callbacks the splash presenter drives: one error screen per failure kind, configurationDone
 * after setup succeeds, continueToApp with stored flags, and resetApp after stored data is wiped.
 */
package com.torravio.mcdonalds.presentation.modules.main.splash

import com.torravio.mcdonalds.core.presentation.BaseView

interface SplashView: BaseView{
    fun showForceUpdate(updateText: String, storeUrl: String)
    fun showGetConfigurationDataError()
    fun showNoConnectionError()
    fun openMaintenance()
    fun configurationDone()
    fun checkInvalidateCoupons()
    fun continueToApp(isCountrySelected: Boolean, isOpen: Boolean, imgIntro: String?)
    fun resetApp()
    fun sendAnalytics(sessionCountry: String)
    fun showTimeoutError()
}
