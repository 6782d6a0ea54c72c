/*
 * Parcelable pair of a payment URL parcel and an optional order, with its Parcelable
 * implementation supplied by @Parcelize.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.orders.detail

import android.os.Parcelable

import com.torravio.mcdonaldsbr.model.parcelize.ParcelOrder
import kotlinx.parcelize.Parcelize

@Parcelize
data class PaymentParcel(
    val paymentUrl: PaymentUrlParcel,
    val order: ParcelOrder?
) : Parcelable
