/*
 * Gson reads each JSON error key into one of three constants by its SerializedName value, not by
 * the Kotlin constant name.
 */
package com.norvevex.mcdonalds.orders_ui.api.domain.orders

import com.google.gson.annotations.SerializedName

enum class ErrorMessageKey {
    @SerializedName("FLEX_CANCELLED_REFUND") FlexCancelledRefund,
    @SerializedName("FLEX_CANCELLED_ERR_ADDRESS") FlexCancelledErrAddress,
    @SerializedName("FLEX_CANCELLED_ERR_INFO") FlexCancelledErrInfo
}
