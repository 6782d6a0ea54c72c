/*
 * Builds InformationAlert.Configuration values for cart discount and promotion dialogs, resolving
 * texts through the given StringsProvider. The two removal alerts share one shape: title, message,
 * a continue button and a visible cancel button. The promotion error alerts show a single confirm
 * button unless a custom error supplies a second button text. No function keeps state, so they can
 * be called in any order.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.cart.presentation.alert_config

import com.torravio.mcdonaldsbr.R
import com.norvevex.mcdonalds.configuration_domain.ecommerce_config.PromotionCustomError
import com.norvevex.mcdonalds.core_domain.domain_extensions.ifNullOrEmpty
import com.norvevex.mcdonalds.core_ui.providers.StringsProvider
import com.norvevex.mcdonalds.core_ui.ui.dialogs.dialogs.InformationAlert

/**
 * Asks the user to confirm removing the AOP coupon discount before continuing.
 */
fun getAopCouponDiscountRemoveAlertConfiguration(stringsProvider: StringsProvider): InformationAlert.Configuration {
    return InformationAlert.Configuration(
        title = stringsProvider.invoke(R.string.ecommerce_payment_remove_aop_discount_title),
        message = stringsProvider.invoke(R.string.ecommerce_payment_remove_aop_discount_message),
        confirmConfig = InformationAlert.ConfirmConfiguration(
            text = stringsProvider.invoke(R.string.action_continue),
        ),
        cancelConfig = InformationAlert.CancelConfiguration.Show(
            text = stringsProvider.invoke(R.string.generic_cancel_button)
        )
    )
}

/**
 * Same layout as the coupon removal alert, with the employee-discount title and message.
 */
fun getEmployeeDiscountDisableAlertConfiguration(stringsProvider: StringsProvider): InformationAlert.Configuration {
    return InformationAlert.Configuration(
        title = stringsProvider.invoke(R.string.ecommerce_payment_remove_employee_discount_title),
        message = stringsProvider.invoke(R.string.ecommerce_payment_remove_employee_discount_message),
        confirmConfig = InformationAlert.ConfirmConfiguration(
            text = stringsProvider.invoke(R.string.action_continue),
        ),
        cancelConfig = InformationAlert.CancelConfiguration.Show(
            text = stringsProvider.invoke(R.string.generic_cancel_button)
        )
    )
}

/**
 * Fixed error alert: app name as title, wrong-coupon message, OK button, no cancel button.
 */
fun getGenericPromotionErrorAlertConfiguration(stringsProvider: StringsProvider) = InformationAlert.Configuration(
    title = stringsProvider.invoke(R.string.app_name),
    message = stringsProvider.invoke(R.string.ecommerce_payment_wrong_coupon_code),
    confirmConfig = InformationAlert.ConfirmConfiguration(
        text = stringsProvider.invoke(R.string.ok)
    ),
    cancelConfig = InformationAlert.CancelConfiguration.Hide
)

/**
 * Each text comes from customError through ifNullOrEmpty, with the generic error strings passed as
 * defaults. Cancel shows only when secondButtonText is neither null nor empty: a null customError
 * gives Hide, while secondButtonText "Retry" gives Show("Retry").
 */
fun getPromotionErrorAlertConfiguration(
    stringsProvider: StringsProvider,
    customError: PromotionCustomError?,
) = InformationAlert.Configuration(
    title = customError?.title.ifNullOrEmpty(stringsProvider.invoke(R.string.app_name)),
    message = customError?.text.ifNullOrEmpty(stringsProvider.invoke(R.string.ecommerce_payment_wrong_coupon_code)),
    confirmConfig = InformationAlert.ConfirmConfiguration(
        text = customError?.firstButtonText.ifNullOrEmpty(stringsProvider.invoke(R.string.ok))
    ),
    cancelConfig = if(customError?.secondButtonText.isNullOrEmpty().not())
        InformationAlert.CancelConfiguration.Show(customError?.secondButtonText)
    else
        InformationAlert.CancelConfiguration.Hide
)
