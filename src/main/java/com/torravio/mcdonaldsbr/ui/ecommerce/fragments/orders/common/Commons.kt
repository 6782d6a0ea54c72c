/*
 * Maps order and failure states to the resources and dialog settings that the ecommerce order
 * screens show. The OrderSubStatus extensions choose a string, a colour and whether the order can
 * be received. The Order extensions build InformationAlert configurations, with their text
 * resolved through a StringsProvider. A Failure picks an AdvanceSaleErrorConfig by its type. The
 * top-level status functions turn a domain OrderStatus into the delivery OrderStatus by enum name,
 * then defer to that enum's own text and colour rules.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.orders.common

import com.torravio.mcdonaldsbr.R
import com.norvevex.mcdonalds.core_ui.providers.StringsProvider
import com.norvevex.mcdonalds.core_ui.ui.dialogs.dialogs.InformationAlert
import com.norvevex.mcdonalds.errors_commons.models.Failure
import com.norvevex.mcdonalds.errors_ecommerce.models.EcommerceFailure
import com.norvevex.mcdonalds.orders_domain.orders.Order
import com.norvevex.mcdonalds.orders_domain.orders.OrderStatus
import com.norvevex.mcdonalds.orders_domain.orders.OrderSubStatus
import com.norvevex.mcdonalds.user_domain.ecommerce.DeliveryType
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.orders.getStatusText as displayedStatusText
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.orders.statusColor as displayedStatusColor
import com.torravio.domain.delivery.OrderStatus as DisplayedStatus

/**
 * Returns a string resource id, and isSmartCartText switches to the smart-cart wording. For
 * example, PaymentDoneMcDiaInDate gives ready_to_prepare_your_order when it is true and
 * order_ready_for_delivery when it is false. The when has no else branch, so every sub-status must
 * be listed here for it to compile.
 */
fun OrderSubStatus.getStatusText(isSmartCartText: Boolean = false) = when (this) {
    OrderSubStatus.PaymentDoneMcDia,
    OrderSubStatus.PaymentDoneMcDia3Days -> {
        when (isSmartCartText) {
            true -> R.string.happy_mcday_delivery_day_will_arrive_soon
            false -> R.string.happy_mcday_payment_done
        }
    }
    OrderSubStatus.PaymentDoneMcDiaInDate -> {
        when (isSmartCartText) {
            true -> R.string.happy_mcday_ready_to_prepare_your_order
            false -> R.string.happy_mcday_order_ready_for_delivery
        }
    }
    // Only the smart-cart wording names the pending counter payment. Otherwise this sub-status
    // reads as the generic status error.
    OrderSubStatus.PaymentPendingCounter -> {
        when (isSmartCartText) {
            true -> R.string.ecommerce_substatus_payment_pending_counter
            false -> R.string.ecommerce_status_error
        }
    }
    // The expired and Unknown sub-statuses give the same text whatever isSmartCartText is.
    OrderSubStatus.PaymentDoneMcDiaExpired -> R.string.happy_mcday_payment_done_expired
    OrderSubStatus.Unknown -> R.string.ecommerce_status_error
}

/**
 * Colours follow the same grouping as getStatusText: both McDia payment-done states are green, the
 * in-date state is blue, and the pending, expired and unknown states are grey.
 */
fun OrderSubStatus.statusColor() = when (this) {
    OrderSubStatus.PaymentDoneMcDia,
    OrderSubStatus.PaymentDoneMcDia3Days -> R.color.green_900
    OrderSubStatus.PaymentDoneMcDiaInDate -> R.color.blue_900
    OrderSubStatus.PaymentPendingCounter,
    OrderSubStatus.PaymentDoneMcDiaExpired,
    OrderSubStatus.Unknown -> R.color.gray_600
}

/**
 * True only for PaymentDoneMcDiaInDate; every other sub-status, Unknown included, gives false.
 */
fun OrderSubStatus.canBeReceivedOrder() = when (this) {
    OrderSubStatus.PaymentDoneMcDiaInDate -> true
    else -> false
}

/**
 * Builds the dialog that asks to confirm receiving an advance-sale order now. The delivery address
 * fills the message's argument, and an order with no delivery place or no address passes an empty
 * string instead of null.
 */
fun Order.getAdvancedSaleReceiveNowAlertConfig(stringsProvider: StringsProvider) =
    InformationAlert.Configuration(
        title = stringsProvider(R.string.happy_mcday_ready_to_prepare_your_order),
        message = stringsProvider(R.string.happy_mcday_address_confirmation_message, deliveryPlace?.address.orEmpty()),
        confirmConfig = InformationAlert.ConfirmConfiguration(
            text = stringsProvider(R.string.generic_confirm_button)
        ),
        cancelConfig = InformationAlert.CancelConfiguration.Show(
            text = stringsProvider(R.string.happy_mcday_not_yet_ready)
        )
    )

/**
 * The receiver is nullable and is never read, so this gives the same fixed away-from-restaurant
 * dialog for any order or for null.
 */
fun Order?.getPickupOrderArrivedAlertConfig(stringsProvider: StringsProvider) =
    InformationAlert.Configuration(
        title = stringsProvider(R.string.ecommerce_alert_away_from_restaurant_title),
        message = stringsProvider(R.string.ecommerce_alert_away_from_restaurant_subtitle),
        confirmConfig = InformationAlert.ConfirmConfiguration(
            text = stringsProvider(R.string.ecommerce_alert_away_from_restaurant_ok)
        ),
        cancelConfig = InformationAlert.CancelConfiguration.Show(
            text = stringsProvider(R.string.ecommerce_alert_away_from_restaurant_ko)
        )
    )

/**
 * Picks the title, message and image by failure type. Both click callbacks default to no-ops and
 * are passed through unchanged in every branch.
 */
fun Failure.getAdvanceSaleErrorConfig(
    secondaryButtonClick: () -> Unit = {},
    primaryButtonClick: () -> Unit = {}
): AdvanceSaleErrorConfig =
    when (this) {
        is EcommerceFailure.OrderMissingIngredients -> {
            AdvanceSaleErrorConfig(
                titleRes = R.string.happy_mcday_error_title_missing_ingredients,
                messageRes = R.string.happy_mcday_error_message_missing_ingredients,
                secondaryButtonClick = secondaryButtonClick,
                primaryButtonClick = primaryButtonClick,
                image = R.drawable.ic_missing_ingredients
            )
        }

        is EcommerceFailure.RestaurantClosed -> {
            AdvanceSaleErrorConfig(
                titleRes = R.string.happy_mcday_error_title_restaurant_closed,
                messageRes = R.string.happy_mcday_error_message_restaurant_closed,
                secondaryButtonClick = secondaryButtonClick,
                primaryButtonClick = primaryButtonClick,
                image = R.drawable.ic_restaurant_closed
            )
        }

        is EcommerceFailure.RidersNotAvailable -> {
            AdvanceSaleErrorConfig(
                titleRes = R.string.happy_mcday_error_title_no_riders,
                messageRes = R.string.happy_mcday_error_message_no_riders,
                secondaryButtonClick = secondaryButtonClick,
                primaryButtonClick = primaryButtonClick,
                image = R.drawable.ic_riders_not_available
            )
        }

        else -> {
            // Any other Failure gets the generic text but reuses the missing-ingredients image.
            AdvanceSaleErrorConfig(
                titleRes = R.string.happy_mcday_error_title_generic,
                messageRes = R.string.happy_mcday_error_message_generic,
                secondaryButtonClick = secondaryButtonClick,
                primaryButtonClick = primaryButtonClick,
                image = R.drawable.ic_missing_ingredients
            )
        }
    }

/**
 * The text of an order's status as the ecommerce screens show it (null when it has none): the order
 * list's wording for each status, a validation still pending reading as Unknown.
 */
fun getStatusText(
    status: OrderStatus,
    type: DeliveryType,
    orderAdvanceSale: Boolean,
    canBePickedUpAdvanceSale: Boolean
): Int? = status.toDisplayedStatus().displayedStatusText(type, orderAdvanceSale, canBePickedUpAdvanceSale)

/** The colour of an order's status text, as [getStatusText] words it. */
fun statusColor(
    status: OrderStatus,
    type: DeliveryType,
    orderAdvanceSale: Boolean,
    canBePickedUpAdvanceSale: Boolean
): Int = status.toDisplayedStatus().displayedStatusColor(type, orderAdvanceSale, canBePickedUpAdvanceSale)

/**
 * Matches enum constants by exact name. Any OrderStatus whose name has no counterpart in the
 * delivery enum falls back to Unknown, so a status present in both enums maps directly and the
 * rest read as Unknown.
 */
private fun OrderStatus.toDisplayedStatus(): DisplayedStatus =
    DisplayedStatus.values().firstOrNull { it.name == name } ?: DisplayedStatus.Unknown
