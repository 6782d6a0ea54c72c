/*
 * Parcelable tip for order creation, holding a Long amount and an OrderTipType, both required.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.payment.edit_payment_methods

import android.annotation.SuppressLint
import android.os.Parcelable
import com.norvevex.mcdonalds.orders_domain.creation.OrderTipType
import kotlinx.parcelize.Parcelize

/**
 * The suppression covers the CREATOR that Parcelize generates.
 */
@SuppressLint("ParcelCreator")
@Parcelize
data class ParcelTipOrderCreation(val amount: Long, val type: OrderTipType) : Parcelable
