package com.valrenix.payments.features.payment.models

/** The categories the payment methods of a checkout session come in; the server sends the name. */
enum class PaymentCategory {
    CARD,
    BANK_TRANSFER,
    BUY_NOW_PAY_LATER,
    TICKET,
    PAYMENT_LINK,
    WALLET
}
