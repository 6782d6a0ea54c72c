package com.torravio.mcdonaldsbr.ui.fragments.configuration

/**
 * Copies five separately fetched switches into the state at once; promoInfo maps to
 * showPromoPromoInfo. The saved values are also the switches' statuses that the screen draws
 * (and that a tap's save then sets).
 */
internal class LoadCountriesFlagsState(
    private val whatsappSMSEnabled: Boolean,
    private val phoneVerified: Boolean,
    private val promoInfo: Boolean,
    private val showCouponAlert: Boolean,
    private val clubVipAutomacEnabled: Boolean
) : (ConfigurationViewContract.UiState) -> ConfigurationViewContract.UiState {

    override fun invoke(setState: ConfigurationViewContract.UiState): ConfigurationViewContract.UiState {
        return setState.copy(
            whatsAppSMSEnable = whatsappSMSEnabled,
            phoneVerified = phoneVerified,
            showPromoPromoInfo = promoInfo,
            showCouponAlert = showCouponAlert,
            clubVipAutomacEnabled = clubVipAutomacEnabled,
            couponNotificationStatus = showCouponAlert,
            emailNotificationStatus = promoInfo,
            whatsAppNotificationsStatus = whatsappSMSEnabled
        )
    }
}
