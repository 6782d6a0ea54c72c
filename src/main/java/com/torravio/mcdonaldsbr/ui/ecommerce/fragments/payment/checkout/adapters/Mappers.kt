/*
 * Turns payment data into the list items the checkout shows and marks which one is chosen.
 * Configured methods, Yuno methods and cart methods each have a mapper to their own
 * PaymentMethodMain type, and updateWithSelectedPaymentMethod then re-marks a whole list from one
 * choice. The Yuno mapper picks each item's label and icon from the method's name, or for cards
 * from the brand, through the private helpers below. The constants at the end are payment method
 * codes, of which PaymentMethodCard decides auto-selection.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.payment.checkout.adapters

import com.torravio.mcdonaldsbr.R
import com.norvevex.mcdonalds.cart_domain.cart.CartPaymentMethod
import com.norvevex.mcdonalds.configuration_domain.ecommerce_config.PaymentMethod
import com.norvevex.mcdonalds.core_domain.domain.extensions.emptyString
import com.norvevex.mcdonalds.core_domain.domain.extensions.orElseDo
import com.norvevex.mcdonalds.core_domain.domain.extensions.orFalse
import com.norvevex.mcdonalds.core_ui.providers.StringsProvider
import com.norvevex.mcdonalds.payments_domain.models.yuno.CardDataType
import com.norvevex.mcdonalds.payments_domain.models.yuno.CardType
import com.norvevex.mcdonalds.payments_domain.models.yuno.EnrolledPaymentMethodCardData
import com.norvevex.mcdonalds.payments_domain.models.yuno.YunoPaymentMethod
import com.norvevex.mcdonalds.user_domain.ecommerce.DeliveryType

fun List<PaymentMethod>.toPresentation(): List<PaymentMethodOrder> {
    return this.run {
        // Auto-selected only when the list holds exactly one method and its code is "card": [card]
        // comes out selected, while [card, pix] and [pix] do not.
        val isAutoSelected = size == AUTO_SELECTED_FIELD_LENGTH && firstOrNull()?.code == PaymentMethodCard
        map { method ->
            PaymentMethodOrder(method = method, selected = isAutoSelected)
        }
    }
}

/**
 * Yuno items are matched by id, so a copy with another selected flag still matches; the others are
 * matched by equality of all fields, the selected flag included. A null or non-Yuno choice leaves
 * every Yuno item unmarked, and a Yuno choice leaves every other item unmarked.
 */
fun List<PaymentMethodMain>.updateWithSelectedPaymentMethod(selectedCode: PaymentMethodMain?): List<PaymentMethodMain> {
    return this.map { method ->
        when (method) {
            is YunoPaymentMethodsOrder -> {
                val identified = selectedCode as? YunoPaymentMethodsOrder
                method.select(method.id == identified?.id)
            }

            else -> method.select(method == selectedCode)
        }
    }
}

fun List<YunoPaymentMethod>.toPaymentPresentation(
    stringsProvider: StringsProvider
): List<YunoPaymentMethodsOrder> {
    // True when at least one method is not a card; it only changes the card label, and only for a
    // list of exactly two.
    val isNotExactlyOnlyCardPayment = any { it.type != CardType.CARD }
    return this.map {
        // The item's method keeps no vaulted token; the id is the token (empty when there is none)
        // followed by the type, so two saved cards differ by token.
        val builder = YunoPaymentMethodsOrder.Builder(
            method = it.copy(vaultedToken = null)
        ).withId((it.vaultedToken ?: "") + it.type)
        // Names containing " *" carry a trailing suffix that is cut off before matching
        when (val name = if (it.name?.contains(" *") == true) it.name?.dropLast(9) else it.name) {
            "Card" -> {
                // A list of one gives the add-card text; more than one gives the edit-card text,
                // except a list of exactly two that holds a non-card method, which keeps the
                // add-card text. The icon goes only by size, so that two-item case shows the
                // edit-card icon, which onPaymentSelected treats as the entry to saved cards.
                builder
                    .withFriendlyName(
                        stringsProvider(
                            if (this.size > 1 && !(this.size == 2 && isNotExactlyOnlyCardPayment))
                                R.string.payment_edit_card_item_message else R.string.payment_add_new_card_item_message
                        )
                    )
                    .setIconId(if (this.size > 1) R.drawable.ic_edit_card else R.drawable.ic_add_new_card)
                    .withExpired(false)
            }

            "SODEXO", "ELO", "Pix", "Yappy", "Google pay", "Mercado pago checkout pro" -> {
                // These names get a label and an icon only when defineYunoDrawable knows the name.
                defineYunoDrawable(name)?.let { drawable ->
                    builder
                        .withFriendlyName(defineYunoPaymentMethodName(name, stringsProvider,it.cardData?.lfd))
                        .setIconId(drawable)
                        .withFriendlyType(it.cardData?.friendlyTypeName(stringsProvider).orEmpty())
                        .withExpired(false)
                        .withSelected(it.selected.orFalse())
                }

            }

            else -> {
                // A known brand gives its icon and a masked label with the last digits, e.g. "****
                // 1234"; an unknown brand leaves no icon and labels the item with its raw name.
                getCardDrawable(it)?.let { iconId ->
                    builder
                        .setIconId(iconId)
                        .withFriendlyName("**** ${it.cardData?.lfd.orEmpty()}")
                        .withFriendlyType(it.cardData?.friendlyTypeName(stringsProvider).toString())
                        .withSelected(it.selected.orFalse())
                        .withExpired(it.expired)
                }.orElseDo {
                    builder
                        .withFriendlyName(it.name.orEmpty())
                        .withSelected(it.selected.orFalse())
                        .withExpired(it.expired)

                }
            }
        }
        // Every branch's chain result is dropped; the item is built from builder, so the chains
        // count only through their effect on it.
        builder.build()
    }
}

/**
 * SODEXO and ELO show the masked card number; the other listed names get a localized label; any
 * other name is shown as is, or empty when null.
 */
private fun defineYunoPaymentMethodName(
    name: String?, stringsProvider: StringsProvider, cardNumber: String?
) = when (name) {
    "SODEXO", "ELO" -> {
        "**** ${cardNumber.orEmpty()}"
    }

    "Pix" -> {
        stringsProvider(R.string.yuno_payment_name_pix)
    }

    "Yape" -> {
        stringsProvider(R.string.yuno_payment_name_yape)
    }

    "Yappy" -> {
        stringsProvider(R.string.yuno_payment_name_yappy)
    }

    "Google pay" -> {
        stringsProvider(R.string.yuno_payment_name_google_pay)
    }

    "Click to Pay" -> {
        stringsProvider(R.string.yuno_payment_name_click_to_pay)
    }

    "Mercado pago checkout pro" -> {
        stringsProvider(R.string.yuno_payment_name_mercado_pago)
    }

    else -> {
        name ?: ""
    }
}

/**
 * Icon per wallet name; null for any other name, which makes the wallet branch above set nothing.
 */
private fun defineYunoDrawable(name: String?) = when (name) {
    "SODEXO" -> R.drawable.ic_sodexo
    "ELO" -> R.drawable.ic_alelo
    "Pix" -> R.drawable.ic_pix
    "Yape" -> R.drawable.ic_yape
    "Yappy" -> R.drawable.ic_yappy
    "Google pay" -> R.drawable.ic_googlepay
    "Mercado pago checkout pro" -> R.drawable.ic_mercadopago
    else -> {
        null
    }
}

/**
 * Icon by card brand; MAESTRO reuses the MASTERCARD icon, and an unknown or missing brand gives
 * null, so the caller falls back to the plain name.
 */
fun getCardDrawable(it: YunoPaymentMethod): Int? = when (it.cardData?.brand) {
    "MASTERCARD" -> R.drawable.card_mastercard
    "VISA" -> R.drawable.card_visa
    "DISCOVER" -> R.drawable.card_discover
    "AMERICAN_EXPRESS" -> R.drawable.card_american_express
    "MAESTRO" -> R.drawable.card_mastercard

    else -> {
        null
    }
}

/**
 * The when is exhaustive, so a new CardDataType must be mapped here; Unknown shows no type text.
 */
fun EnrolledPaymentMethodCardData.friendlyTypeName(stringsProvider: StringsProvider): String? {
    return when (type) {
        CardDataType.Credit -> stringsProvider(R.string.payment_type_credit)
        CardDataType.Debit -> stringsProvider(R.string.payment_type_debit)
        CardDataType.Prepaid -> stringsProvider(R.string.payment_type_prepaid)
        CardDataType.Voucher -> stringsProvider(R.string.payment_type_voucher)
        CardDataType.Unknown -> emptyString()
    }
}

/**
 * Each cart method becomes its item carrying the cart's delivery type, unselected by the item's
 * default.
 */
fun CartPaymentMethod.toPresentation(deliveryType: DeliveryType): CartPaymentMethodOrder {
    return when (this) {
        CartPaymentMethod.InPerson -> CartPaymentMethodOrder.InPerson(deliveryType = deliveryType)
    }
}

/**
 * Together with PaymentMethodCard, this defines the single-method list that toPresentation
 * auto-selects.
 */
private const val AUTO_SELECTED_FIELD_LENGTH = 1
/**
 * PaymentMethodCard is the code compared with a configured method's code in toPresentation.
 */
const val PaymentMethodCard = "card"
const val PaymentMethodSodexo = "sodexo"
const val PaymentMethodAlelo = "alelo"
const val PaymentMethodPix = "pix"
const val PaymentMethodYape = "yape"
const val PaymentMethodYappy = "yappy"
const val PaymentMethodGooglePay = "google_pay"
const val PaymentMethodClickToPay = "click_to_pay"
const val PaymentMethodMP = "mercado_pago_wallet"
const val PaymentMethodYuno = "yuno"
const val PaymentMethodInPerson = "inperson"
