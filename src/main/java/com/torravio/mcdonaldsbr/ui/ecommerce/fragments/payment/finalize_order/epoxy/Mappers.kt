/*
 * Builds selectable payment rows from configured methods and moves the selection when one is
 * picked, returning new lists rather than changing existing rows.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.payment.finalize_order.epoxy

import com.norvevex.mcdonalds.configuration_domain.ecommerce_config.PaymentMethod

private const val AUTO_SELECTED_FIELD_LENGTH = 1

const val PaymentMethodCard = "card"
const val PaymentMethodCashInAccount = "wallet"
const val PaymentMethodPix = "pix"
const val PaymentMethodPse = "pse"
const val PaymentMethodCardKey = "cv"

fun List<PaymentMethod>.toPresentation(): List<PaymentMethodOrder> {
    // Only a one-element list whose code is "card" starts preselected; a lone "pix" method or any
    // longer list starts with nothing selected, and an empty list maps to an empty list.
    val hasAutoSelectedField = this.count() == AUTO_SELECTED_FIELD_LENGTH
    val autoSelectFieldIsCredit =
        this.firstOrNull()?.code == PaymentMethodCard //If credit card is the only payment available, then preselect it

    return this.map {
        PaymentMethodOrder(it, (hasAutoSelectedField && autoSelectFieldIsCredit))
    }
}

fun List<PaymentMethodOrder>.updateWithSelectedPaymentMethod(selectedCode: PaymentMethod): List<PaymentMethodOrder> {
    return this.map {
        // Compares codes rather than objects, so a code absent from the list clears every row.
        val selected = it.method.code == selectedCode.code
        it.copy(selected = selected)
    }
}
