package com.valrenix.payments.features.payment.ui.activities

/**
 * The value reads "payment" where the constant name says "payments". Anything reading the extra
 * must use this constant rather than a retyped string.
 */
internal const val ACTIVITY_PARAM_SHOW_PAYMENTS_STATUS_SCREEN = "activity_param_show_payment_status_screen"
internal const val BY_USER = "BY_USER"
internal const val BY_PROVIDER = "BY_PROVIDER"
