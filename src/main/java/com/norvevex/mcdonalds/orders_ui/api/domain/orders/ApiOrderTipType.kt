/*
 * Gson enum telling whether a tip is given as an amount or a percent.
 */
package com.norvevex.mcdonalds.orders_ui.api.domain.orders

import com.google.gson.annotations.SerializedName

enum class ApiOrderTipType {
	@SerializedName("amount")
	Amount,
	@SerializedName("percent")
	Percent
}
