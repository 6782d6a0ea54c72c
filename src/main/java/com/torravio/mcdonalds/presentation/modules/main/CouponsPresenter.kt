/*
 * Holds the shared presenter logic for screens that implement CouponsView, deciding from location
 * state whether to warn, open GPS settings or load coupons. The alert check runs its use case on
 * the IO dispatcher and reacts on the main thread; the settings check runs synchronously. Both act
 * only through view?, so nothing happens while no view is attached.
 */
package com.torravio.mcdonalds.presentation.modules.main

import arrow.core.Either
import com.torravio.mcdonalds.core.domain.usecase.coupons.CheckTimeControlDisabledGpsAlertUseCase
import com.torravio.mcdonalds.core.presentation.BasePresenter
import com.torravio.mcdonalds.core.ui.device.DeviceLocation
import com.torravio.mcdonalds.presentation.modules.main.coupons.CouponsLocationType
import com.torravio.mcdonalds.presentation.modules.main.coupons.CouponsView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

abstract class CouponsPresenter<V : CouponsView>(private val deviceLocation: DeviceLocation,
                                                 private val checkTimeControlDisabledGpsAlertUseCase: CheckTimeControlDisabledGpsAlertUseCase) : BasePresenter<V>() {

    fun checkLocationAndGpsIsDisabledAndShowAlert() {
        CoroutineScope(Dispatchers.Main).launch {
            when (val result = checkTimeControlDisabledGpsAlertUseCase.executeSuspended(Dispatchers.IO)) {
                is Either.Right -> {
                    // Permissions are tested before GPS, so a device with denied permissions and
                    // GPS off gets the PERMISSIONS alert, and with both fine no alert appears.
                    if (result.value) { // result is wrapped in Right
                        when {
                            deviceLocation.areLocationPermissionsDenied() -> view?.showAlertDisabledGps(CouponsLocationType.PERMISSIONS)
                            deviceLocation.isGpsEnabled().not() -> view?.showAlertDisabledGps(CouponsLocationType.GPS)
                        }
                    }
                }
                is Either.Left -> result.value
                // A Left or null result shows no alert.
                null -> Unit
            }
        }
    }

    fun checkGpsIsEnabledAndGoDeviceSettings() {
        if (!deviceLocation.isGpsEnabled()) {
            view?.openGpsSettings()
        } else {
            view?.loadCoupons()
        }
    }
}
