/*
 * Resolves localized loyalty texts through the injected StringsProvider. The subtitle, toast and
 * onboarding title strings have the customer name filled in, while the two error getters return
 * raw string resource ids for the caller to resolve.
 */
package com.norvevex.mcdonalds.loyalty_ui.ui.utilities

import androidx.annotation.StringRes
import com.norvevex.mcdonalds.core_ui.providers.StringsProvider
import com.norvevex.mcdonalds.loyalty_ui.R
import javax.inject.Inject

class LoyaltyTextFactory @Inject constructor(
    private val stringsProvider: StringsProvider,
) {
    fun getSubtitle(name: String) =
        stringsProvider.invoke(
            R.string.loyalty_sign_up_subtitle_default, name
        )

    fun getToastAlertMessage(name: String) =
        stringsProvider.invoke(R.string.loyalty_toast_alert_message_default, name)

    fun getOnBoardingTitle(name: String) =
        stringsProvider.invoke(R.string.loyalty_onboarding_1_title_default, name)

    /**
     * Only the resource id is returned, so no lookup or formatting happens here.
     */
    @StringRes
    fun getPayRestaurantLoyaltyError(): Int {
        return R.string.ecommerce_pay_restaurant_not_loyalty_error_default
    }

    @StringRes
    fun getProductNotRedeemableLoyaltyError(): Int {
        return R.string.loyalty_product_not_redeemable_message_default
    }
}
