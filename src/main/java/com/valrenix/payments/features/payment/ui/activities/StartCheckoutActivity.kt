package com.valrenix.payments.features.payment.ui.activities

/**
 * Credit is the value for PAYMENT_CARD_TYPE, and debit has its own constant.
 */
internal const val PAYMENT_CARD_TYPE = "CREDIT"
internal const val PAYMENT_CARD_TYPE_DEBIT = "DEBIT"
