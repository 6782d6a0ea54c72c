/*
 * Parcelable enum of three cancellation outcomes, so one can travel inside a Bundle or Intent.
 */
package com.norvevex.mcdonalds.orders_ui.parcelize

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
enum class ParcelCancellationDetailsFlex : Parcelable {
    FlexCancelledRefund,
    FlexCancelledErrAddress,
    FlexCancelledErrInfo
}
