/*
 * Turns domain payment methods into selectable rows and moves the selection when one is picked.
 * For example, [card] starts selected, while [card, cash] starts with nothing selected.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.payment.finalize_order

import com.torravio.domain.delivery.PaymentMethod

const val PaymentMethodCard = "card"

private const val AUTO_SELECTED_FIELD_LENGTH = 1

fun List<PaymentMethod>.toPresentation(): List<PaymentMethodOrder> {
    // A lone card method is marked as selected right away
    val autoSelectedOnLoad =
        size == AUTO_SELECTED_FIELD_LENGTH && firstOrNull()?.code == PaymentMethodCard

    return map { PaymentMethodOrder(it, autoSelectedOnLoad) }
}

/**
 * Matches by code, so every row with that code is selected and all others are cleared; if no code
 * matches, nothing is selected.
 */
fun List<PaymentMethodOrder>.updateWithSelectedPaymentMethod(selectedCode: PaymentMethod): List<PaymentMethodOrder> =
    map { it.copy(selected = it.method.code == selectedCode.code) }
