/*
 * Takes a checked flag at construction; when invoked, it returns a copy of the state with the
 * toast shown and couponNotificationStatus set to that flag.
 */
package com.torravio.mcdonaldsbr.ui.fragments.configuration

import com.torravio.mcdonaldsbr.ui.fragments.configuration.ConfigurationViewContract.UiState

internal class SaveCouponNotificationsChecked(
    private val couponsNotificationsChecked: Boolean
) : (UiState) -> UiState {
    override fun invoke(uiState: UiState): UiState {
        return uiState.copy(showToast = true, couponNotificationStatus = couponsNotificationsChecked)
    }
}
