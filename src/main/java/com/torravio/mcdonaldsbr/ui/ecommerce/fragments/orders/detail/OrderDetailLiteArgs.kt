/*
 * Parcelable arguments for opening an order detail screen. parcelOrder may be null, and
 * isFromMyOrders is false unless the caller sets it.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.orders.detail

import android.os.Parcelable
import com.torravio.mcdonaldsbr.model.parcelize.ParcelOrder
import kotlinx.parcelize.Parcelize

@Parcelize
data class OrderDetailLiteArgs(
    val orderId: String,
    val parcelOrder: ParcelOrder?,
    val isFromMyOrders: Boolean = false
) : Parcelable
