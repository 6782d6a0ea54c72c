/*
 * Gson enum for a payment's top-level status, where each constant is read from and written as the
 * uppercase string in its SerializedName.
 */
package com.norvevex.mcdonalds.payments_ui.services

import com.google.gson.annotations.SerializedName

enum class ApiYunoPaymentStatus {
    @SerializedName("SUCCEEDED")
    Succeeded,
    @SerializedName("FAIL")
    Fail,
    @SerializedName("PROCESSING")
    Processing,
    @SerializedName("REJECTED")
    Rejected,
    @SerializedName("INTERNAL_ERROR")
    InternalError,
    /**
     * The wire value CANCELED maps to StateCanceledByUser, because Gson matches the annotation
     * value and not the constant name.
     */
    @SerializedName("CANCELED")
    StateCanceledByUser,
    @SerializedName("CREATED")
    Created,
    @SerializedName("READY_TO_PAY")
    ReadyToPay,
    @SerializedName("PENDING")
    Pending,
    @SerializedName("VERIFIED")
    Verified,
    @SerializedName("DECLINED")
    Declined,
    @SerializedName("REFUNDED")
    Refunded,
    @SerializedName("ERROR")
    Error,
    @SerializedName("EXPIRED")
    Expired,
}
