/*
 * Address record in which every field is nullable. Gson SerializedName annotations map each
 * property to a JSON name with the addr_ prefix.
 */
package com.norvevex.mcdonalds.core_ui.dataStore

import com.google.gson.annotations.SerializedName

/**
 * Gson writes and reads these fields under the SerializedName values, not the Kotlin property
 * names, so changing one changes the stored field name.
 */
data class AddressDs(
	@SerializedName("addr_city")
	val city: String?,
	@SerializedName("addr_street")
	val street: String?,
	@SerializedName("addr_number")
	val number: String?,
	@SerializedName("addr_comp")
	val complement: String?,
	@SerializedName("addr_state")
	val state: String?,
	@SerializedName("addr_pc")
	val postalCode: String?,
	@SerializedName("addr_lat")
	val lat: Double?,
	@SerializedName("addr_lng")
	val lng: Double?,
	@SerializedName("addr_favorite_id")
	val favoriteId: String?,
	@SerializedName("addr_alias")
	val alias: String?,
	@SerializedName("addr_neighborhood")
	val neighborhood: String?,
	@SerializedName("addr_short_city")
	val shortCity: String?,
	@SerializedName("addr_poi_name")
	val poiName: String?,
	@SerializedName("addr_special_instructions")
	val specialInstructions: String?,
	@SerializedName("addr_country")
	val country : String?
)
