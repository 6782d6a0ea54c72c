/*
 * Screen callbacks the status presenter calls to show processing, cooking-button, dual-code and
 * error states.
 */
package com.torravio.macentrega.presenter.bringg

import com.torravio.mcdonalds.core.presentation.BaseView

interface StatusOrderView : BaseView {
    fun showProcessingOrderView()
    fun showDualCodeView(dualPoint: String)
    fun hideCookingOrderView()
    fun enableCookingButton()
    fun disableCookingButton()
    fun showAlertConfirmedOrder()
    fun showDualCodeProgress()
    fun showErrorCheckStatus()
    fun showErrorDualPoint()
    fun showErrorLocationDeviceDisabled()
}
