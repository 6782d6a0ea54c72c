/*
 * Declares a single file-private request code constant with the value 1.
 */
package com.valrenix.payments.features.payment.ui.views

private const val REQUEST_SMS_PERMISSION = 1
