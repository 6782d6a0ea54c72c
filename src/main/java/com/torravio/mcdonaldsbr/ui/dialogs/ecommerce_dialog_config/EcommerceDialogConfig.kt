/*
 * Builds InformationAlert configurations for two payment outcomes, with every text resolved
 * through the injected StringsProvider. For a successful payment, the message and button depend
 * first on whether the order is an advance sale and then on the delivery type. For a refused card
 * association, the alert offers a retry action and a quit action.
 */
package com.torravio.mcdonaldsbr.ui.dialogs.ecommerce_dialog_config

import com.torravio.mcdonaldsbr.R
import com.norvevex.mcdonalds.configuration_domain.ecommerce_config.MessagesAdvanceSalesDates
import com.norvevex.mcdonalds.core_domain.domain.extensions.orFalse
import com.norvevex.mcdonalds.core_ui.providers.StringsProvider
import com.norvevex.mcdonalds.core_ui.ui.dialogs.dialogs.InformationAlert
import com.norvevex.mcdonalds.orders_domain.orders.Order
import com.norvevex.mcdonalds.orders_ui.mappers.toAdvanceSaleThanksPageMessage
import com.norvevex.mcdonalds.user_domain.ecommerce.DeliveryType

class EcommerceDialogConfig(
    private val stringsProvider: StringsProvider
) {

    fun getPaymentOkConfig(
        type: DeliveryType,
        order: Order? = null,
        messagesAdvanceSalesDates: MessagesAdvanceSalesDates
    ): InformationAlert.Configuration {
        // An advance-sale order takes its message from its advance sale dates, mapped with
        // messagesAdvanceSalesDates, and the message is null if those dates are missing. Other
        // orders get the pickup or delivery subtitle.
        val message = if (order?.isAdvanceSale.orFalse())
            order?.advanceSaleDates?.toAdvanceSaleThanksPageMessage(messagesAdvanceSalesDates)
        else
            when (type) {
                // Any type other than PickUp falls through to the delivery subtitle.
                DeliveryType.PickUp -> stringsProvider.invoke(R.string.ecommerce_payment_payment_ok_subtitle_pickup)
                else -> stringsProvider.invoke(R.string.ecommerce_payment_payment_ok_subtitle_delivery)
            }
        // This repeats the advance-sale check, so the button text always matches the message
        // branch chosen above.
        val okBtnText = if (order?.isAdvanceSale.orFalse()) R.string.happy_mcday_go_to_orders_button_text else R.string.action_understood
        return InformationAlert.Configuration(
            stringsProvider.invoke(R.string.ecommerce_payment_payment_ok_title),
            message,
            R.drawable.ic_payment_done,
            InformationAlert.ConfirmConfiguration(stringsProvider.invoke(okBtnText)),
            InformationAlert.CancelConfiguration.Hide,
            false
        )
    }

    /**
     * Unlike the success alert, this one shows a cancel button with the quit text next to the
     * retry confirm.
     */
    fun getCardAssociationDenied() = InformationAlert.Configuration(
        stringsProvider.invoke(R.string.payment_card_add_error_alert_title),
        stringsProvider.invoke(R.string.payment_card_add_error_alert_message),
        R.drawable.image_payment_failed,
        InformationAlert.ConfirmConfiguration(stringsProvider.invoke(R.string.action_try_again)),
        InformationAlert.CancelConfiguration.Show(stringsProvider.invoke(R.string.action_quit)),
        false
    )
}
