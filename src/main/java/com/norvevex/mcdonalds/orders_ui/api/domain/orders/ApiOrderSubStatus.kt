/*
 * Gson enum for order sub-statuses. Four wire values share the PAYMENT_DONE_MCDIA prefix, and
 * unknown strings become null.
 */
package com.norvevex.mcdonalds.orders_ui.api.domain.orders

import com.google.gson.annotations.SerializedName

enum class ApiOrderSubStatus {
	@SerializedName("PAYMENT_DONE_MCDIA")
	PaymentDoneMcDia,
	@SerializedName("PAYMENT_DONE_MCDIA_3DAYS")
	PaymentDoneMcDia3Days,
	@SerializedName("PAYMENT_DONE_MCDIA_INDATE")
	PaymentDoneMcDiaInDate,
	@SerializedName("PAYMENT_DONE_MCDIA_EXPIRED")
	PaymentDoneMcDiaExpired,
	@SerializedName("PAYMENT_PENDING_COUNTER")
	PaymentPendingCounter
}
