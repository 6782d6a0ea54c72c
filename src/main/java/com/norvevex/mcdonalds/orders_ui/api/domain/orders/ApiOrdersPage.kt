/*
 * One page of orders parsed by Gson, where the JSON key "orders" fills the property named order.
 */
package com.norvevex.mcdonalds.orders_ui.api.domain.orders

import com.google.gson.annotations.SerializedName

data class ApiOrdersPage(
	@SerializedName("orders")
	val order: List<ApiOrder>?,
	@SerializedName("hasNextPage")
	val hasNextPage: Boolean?,
	@SerializedName("nextPage")
	val nextPage: Int?
)
