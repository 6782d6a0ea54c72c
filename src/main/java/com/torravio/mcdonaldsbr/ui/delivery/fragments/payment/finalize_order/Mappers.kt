/*
 * Turns domain payment methods into labelled, iconed rows for the finalize-order list. It then
 * rewrites the selection whenever the user picks a method, marking only the matching rows and
 * attaching the user's phone to them alone.
 */
package com.torravio.mcdonaldsbr.ui.delivery.fragments.payment.finalize_order

import androidx.annotation.DrawableRes
import com.torravio.domain.delivery.PaymentMethod
import com.torravio.domain.login_register.User
import com.torravio.mcdonaldsbr.R
import com.torravio.mcdonaldsbr.providers.StringsProvider

private const val AUTO_SELECTED_FIELD_LENGTH = 1

// A list holding only the generic card method gets it preselected.
fun List<PaymentMethod>.toPresentation(stringsProvider: StringsProvider) = map {
    PaymentMethodOrder(
        type = it,
        image = it.getPaymentIcon(),
        text = it.getName(stringsProvider),
        selected = (size == AUTO_SELECTED_FIELD_LENGTH && firstOrNull() == PaymentMethod.Card)
    )
}

private fun PaymentMethod.getName(stringsProvider: StringsProvider) = when (this) {
    PaymentMethod.CreditCard -> stringsProvider(R.string.ecommerce_payment_card_credit)
    PaymentMethod.DebitCard -> stringsProvider(R.string.ecommerce_payment_card_debit)
    PaymentMethod.Cash -> stringsProvider(R.string.ecommerce_payment_cash)
    PaymentMethod.Card -> stringsProvider(R.string.ecommerce_payment_card)
}

@DrawableRes
private fun PaymentMethod.getPaymentIcon() = when (this) {
    PaymentMethod.CreditCard -> R.drawable.ic_payment_card
    PaymentMethod.DebitCard -> R.drawable.ic_payment_card
    PaymentMethod.Cash -> R.drawable.ic_payment_cash
    PaymentMethod.Card -> R.drawable.ic_payment_card
}

fun List<PaymentMethodOrder>.updateWithSelectedPaymentMethod(
    selected: PaymentMethod,
    user: User? = null
) = map {
    val type = it.type
    it.copy(
        selected = type == selected,
        phone = if (user != null && type == selected) PaymentPhoneOrder(
            user.phoneNumberPrefix,
            user.phoneNumberSuffix
        ) else null
    )
}
