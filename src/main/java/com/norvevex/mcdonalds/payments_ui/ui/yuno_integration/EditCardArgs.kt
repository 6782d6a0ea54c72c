package com.norvevex.mcdonalds.payments_ui.ui.yuno_integration

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelable pair of an order id and a YunoEnrollmentFlowType.
 */
@Parcelize
data class EditCardArgs(
    val orderId: String,
    val flowType: YunoEnrollmentFlowType
) : Parcelable
