/*
 * Pairs a special-sales type with its image, both nullable and parsed by Gson.
 */
package com.norvevex.mcdonalds.orders_ui.api.domain.orders

import com.google.gson.annotations.SerializedName

data class ApiOrderSpecialSales(
	@SerializedName("type")
	val type: ApiOrderSpecialSalesType?,
	@SerializedName("image")
	val image: ApiOrderSpecialSalesImage?
)
