/*
 * Sets the separator that LoyaltyQRViewModel places between the QR payload fields.
 */
@file:JvmName("LoyaltyQRViewModelKt")

package com.torravio.mcdonaldsbr.ui.loyalty.qr

const val PIPE_CODE = "FF99"
