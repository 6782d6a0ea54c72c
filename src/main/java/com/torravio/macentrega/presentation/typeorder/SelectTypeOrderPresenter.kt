/*
 * Handles choosing an order type. On attach it has the view build its UI. A pickup click goes to
 * the restaurant list only when GPS is on and permissions are not denied; otherwise it asks for
 * permission.
 */
package com.torravio.macentrega.presentation.typeorder

import com.torravio.mcdonalds.core.presentation.BasePresenter
import com.torravio.mcdonalds.core.ui.device.DeviceLocation

class SelectTypeOrderPresenter(private val deviceLocation: DeviceLocation)
    : BasePresenter<SelectTypeOrderView>() {

    override fun onViewAttached() {
        view?.initUi()
    }

    fun onPickUpButtonClicked() {
        if (deviceLocation.isGpsEnabled() && !deviceLocation.areLocationPermissionsDenied()) {
            onLocationReceived()
        } else {
            view?.askUserLocationPermission()
        }
    }

    private fun onLocationReceived() {
        view?.navigateToRestaurantList()
    }

    /**
     * Permission is checked first, so when both are missing only the permission prompt shows; when
     * both are fine, nothing happens.
     */
    fun checkLocationPermissions() {
        if (deviceLocation.areLocationPermissionsDenied()) {
            view?.askForLocationPermission()
        } else if (!deviceLocation.isGpsEnabled()) {
            view?.askForGpsDeviceSettings()
        }
    }
}
