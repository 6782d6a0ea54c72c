/*
 * Gson enum of an order's lifecycle states, mapping each wire string to a Kotlin constant through
 * @SerializedName.
 */
package com.torravio.mcdonaldsbr.model.api.ecommerce

import com.google.gson.annotations.SerializedName

enum class ApiOrderStatus {
    /**
     * Parsing matches the annotation string, not the constant name, so a constant can be renamed
     * without breaking JSON.
     */
    @SerializedName("PAYMENT_PENDING")
    PaymentPending,
    @SerializedName("PAYMENT_DONE")
    PaymentDone,
    @SerializedName("FLEX_SENDING")
    Sending,
    @SerializedName("FLEX_RECEIVED")
    Received,
    @SerializedName("FLEX_STAGING")
    Staging,
    @SerializedName("FLEX_ACCEPTED")
    Accepted,
    @SerializedName("FLEX_PREPARING")
    Preparing,
    @SerializedName("FLEX_READY")
    Ready,
    @SerializedName("FLEX_DELIVERING")
    Delivering,
    @SerializedName("FLEX_DELIVERED")
    Delivered,
    /**
     * FLEX_CANCELLED and CANCELLED are distinct wire values mapped to separate constants.
     */
    @SerializedName("FLEX_CANCELLED")
    CancelledFlex,
    @SerializedName("CANCELLED")
    CancelledUser,
    @SerializedName("FLEX_ERROR")
    Error,
    @SerializedName("FINISHED")
    Finished,
    @SerializedName("PICKUP_EXPIRED")
    PickUpExpired
}
