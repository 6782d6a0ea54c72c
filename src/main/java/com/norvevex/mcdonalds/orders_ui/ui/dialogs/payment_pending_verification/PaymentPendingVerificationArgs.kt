/*
 * Carries a single order id as a Parcelable value; @Parcelize generates its parcel code.
 */
package com.norvevex.mcdonalds.orders_ui.ui.dialogs.payment_pending_verification

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PaymentPendingVerificationArgs(
    val orderId: String
) : Parcelable
