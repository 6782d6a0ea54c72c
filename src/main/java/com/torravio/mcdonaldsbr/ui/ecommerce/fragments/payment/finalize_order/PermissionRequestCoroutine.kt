/*
 * Asks for location permission through the view model's permissionsRequester and then starts
 * payment with the answer.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.payment.finalize_order

import com.torravio.mcdonaldsbr.providers.Permissions

class PermissionRequestCoroutine(
    private val viewModel: FinalizeOrderViewModel,
) {
    /**
     * Suspends until the permission request returns, so onPay runs only once
     * isLocationPermissionGranted is known.
     */
    suspend operator fun invoke() {
        with(viewModel) {
            viewModel.onPay(
                isLocationPermissionGranted = permissionsRequester.requestPermissions(Permissions.location),
            )
        }
    }
}
