/*
 * Gson enum for special-sales types, where unrecognised strings deserialize to null.
 */
package com.norvevex.mcdonalds.orders_ui.api.domain.orders

import com.google.gson.annotations.SerializedName

enum class ApiOrderSpecialSalesType {
	@SerializedName("Roblox")
	Roblox
}
