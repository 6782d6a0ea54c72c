/*
 * Fills a FullScreenAlertArgsBuilder for a payment status alert. It is invoked with the builder
 * and copies in what was captured at construction: the Yuno status and sub-status, strings
 * provider, advance-sale message, confirm and cancel callbacks, and the country loyalty flag. The
 * remaining fields (delivery type, order advance-sale dates, expected points, loyalty
 * configuration and user loyalty) are read from the view model.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.payment.payment_webview

import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.payment.checkout.FullScreenAlertArgsBuilder
import com.norvevex.mcdonalds.configuration_domain.ecommerce_config.MessagesAdvanceSalesDates
import com.norvevex.mcdonalds.core_domain.domain.extensions.orFalse
import com.norvevex.mcdonalds.core_domain.domain.extensions.orOne
import com.norvevex.mcdonalds.core_ui.providers.StringsProvider
import com.norvevex.mcdonalds.payments_domain.models.yuno.YunoPaymentStatus
import com.norvevex.mcdonalds.payments_domain.models.yuno.YunoPaymentSubStatus

internal class FullScreenAlertArgsConfigurer(
    private val status: YunoPaymentStatus,
    private val subStatus: YunoPaymentSubStatus,
    private val viewModel: PaymentWebViewViewModel,
    private val stringsProvider: StringsProvider,
    private val message: MessagesAdvanceSalesDates?,
    private val onConfirm: () -> Unit,
    private val onCancel: () -> Unit,
    private val isCountryLoyalty: Boolean,
) : (FullScreenAlertArgsBuilder) -> Unit {
    override fun invoke(fullScreenAlertArgs: FullScreenAlertArgsBuilder) {
        fullScreenAlertArgs.status = status
        fullScreenAlertArgs.subStatus = subStatus
        // These view model values are read each time invoke runs, not when the configurer is
        // built. A null ecommerceState or order leaves the matching builder field null.
        fullScreenAlertArgs.deliveryType = viewModel.ecommerceState?.type
        fullScreenAlertArgs.stringsProvider = stringsProvider
        fullScreenAlertArgs.advanceSalesDates = viewModel.order?.advanceSaleDates
        fullScreenAlertArgs.messagesAdvanceSalesDates = message
        fullScreenAlertArgs.onConfirm = onConfirm
        fullScreenAlertArgs.onCancel = onCancel
        // A null order or null expectedPoints is passed through orOne instead of being assigned
        // directly.
        fullScreenAlertArgs.loyaltyPoints = viewModel.order?.expectedPoints.orOne()
        fullScreenAlertArgs.loyaltyConfig = viewModel.loyaltyConfiguration
        fullScreenAlertArgs.countryLoyalty = isCountryLoyalty
        // A null user, or null loyalty, is likewise passed through orFalse.
        fullScreenAlertArgs.userLoyalty = viewModel.user?.loyalty.orFalse()
    }
}
