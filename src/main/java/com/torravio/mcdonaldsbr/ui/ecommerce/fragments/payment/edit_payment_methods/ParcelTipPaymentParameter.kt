package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.payment.edit_payment_methods

import android.annotation.SuppressLint
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The tip chosen at checkout and the amount it comes to, as orders_domain's TipPaymentParameter.
 */
@SuppressLint("ParcelCreator")
@Parcelize
data class ParcelTipPaymentParameter(
    val tipSelected: ParcelTipOrderCreation?,
    val tipTotalAmount: Long?,
) : Parcelable
