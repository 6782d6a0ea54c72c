/*
 * Parcelable pair of an order id and its payment URL, generated by @Parcelize.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.orders.detail

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PaymentUrlParcel(
    val orderId: String,
    val paymentUrl: String
) : Parcelable
