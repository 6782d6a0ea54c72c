/*
 * Gson model of a special-sales image, keeping url and type as nullable strings.
 */
package com.norvevex.mcdonalds.orders_ui.api.domain.orders

import com.google.gson.annotations.SerializedName

data class ApiOrderSpecialSalesImage(
	@SerializedName("url")
	val url: String?,
	@SerializedName("type")
	val type: String?
)
