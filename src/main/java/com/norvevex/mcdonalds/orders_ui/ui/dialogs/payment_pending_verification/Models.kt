/*
 * Declares one module-internal Long constant, 10000, named as the resend-email delay.
 */
package com.norvevex.mcdonalds.orders_ui.ui.dialogs.payment_pending_verification

internal const val DELAY_TIME_RESEND_EMAIL = 10000L
