/*
 * Result-code strings named for a successful and a cancelled payment.
 */
package com.torravio.mcdonaldsbr.ui.delivery.fragments.payment.payment_webview

const val PAYMENT_SUCCESSFUL = "200"
const val PAYMENT_CANCELLED = "cancel"
