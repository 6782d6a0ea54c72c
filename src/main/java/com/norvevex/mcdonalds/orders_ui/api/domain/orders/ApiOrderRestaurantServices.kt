/*
 * Holds a restaurant's service flags as Gson reads them from JSON. Each flag is a nullable
 * Boolean, so a key missing from the payload leaves its property null rather than false.
 */
package com.norvevex.mcdonalds.orders_ui.api.domain.orders

import com.google.gson.annotations.SerializedName

/**
 * The JSON key "driveThru" fills the property driveThrough, so renaming the property is harmless
 * but editing that annotation stops the flag from being read.
 */
data class ApiOrderRestaurantServices(
	@SerializedName("breakfast")
	val breakfast: Boolean?,
	@SerializedName("mcCafe")
	val mcCafe: Boolean?,
	@SerializedName("driveThru")
	val driveThrough: Boolean?,
	@SerializedName("dcOut")
	val dcOut: Boolean?,
	@SerializedName("dcIn")
	val dcIn: Boolean?,
	@SerializedName("mcDelivery")
	val mcDelivery: Boolean?,
	@SerializedName("timeExtended")
	val timeExtended: Boolean?,
	@SerializedName("mcParty")
	val mcParty: Boolean?,
	@SerializedName("playPlace")
	val playPlace: Boolean?,
	@SerializedName("parking")
	val parking: Boolean?,
	@SerializedName("wifi")
	val wifi: Boolean?,
	@SerializedName("wheelchairAccess")
	val wheelchairAccess: Boolean?,
	@SerializedName("dessertCenter")
	val dessertCenter: Boolean?,
	@SerializedName("shoppingCenter")
	val shoppingCenter: Boolean?,
	@SerializedName("loyalty")
	val loyalty: Boolean?
)
