/*
 * Maps order status strings in the JSON onto enum constants. Each @SerializedName fixes the wire
 * value, so constants can be renamed without changing what Gson reads or writes, and a string not
 * listed here deserializes to null.
 */
package com.norvevex.mcdonalds.orders_ui.api.domain.orders

import com.google.gson.annotations.SerializedName

enum class ApiOrderStatus {
	@SerializedName("VALIDATION_PENDING")
	PendingValidation,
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
	@SerializedName("FLEX_CANCELLED")
	CancelledFlex,
	/**
	 * This is a separate wire value from FLEX_CANCELLED, which maps to CancelledFlex above.
	 */
	@SerializedName("CANCELLED")
	CancelledUser,
	@SerializedName("FLEX_ERROR")
	Error,
	@SerializedName("FINISHED")
	Finished,
	@SerializedName("PICKUP_EXPIRED")
	PickUpExpired
}
