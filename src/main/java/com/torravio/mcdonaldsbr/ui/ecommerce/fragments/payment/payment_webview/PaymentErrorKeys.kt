/*
 * String keys for cancelled, failed and successful payment results.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.payment.payment_webview

const val PAYMENT_CANCELLED = "cancel"

const val PAYMENT_ERROR = "1010"
const val PAYMENT_SUCCESSFUL = "200"
