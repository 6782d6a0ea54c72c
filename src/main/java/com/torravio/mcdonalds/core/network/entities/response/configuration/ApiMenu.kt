/*
 * Holds one optional dynamic-section entry for each menu area of a configuration response, filled
 * in by Gson. Where the JSON key differs from the Kotlin name, @SerializedName gives the lowercase
 * key; for example, "mcentrega" fills mcDelivery. The other properties match by name.
 */
package com.torravio.mcdonalds.core.network.entities.response.configuration

import com.google.gson.annotations.SerializedName

/**
 * Every property defaults to null, so an area missing from the JSON stays null, and callers must
 * null-check each section before using it.
 */
data class ApiMenu(
        val home: ApiDynamicSection? = null,
        @SerializedName("mcentrega") val mcDelivery: ApiDynamicSection? = null,
        @SerializedName("mispedidos") val myOrders: ApiDynamicSection? = null,
        @SerializedName("webviewarea") val webviewArea: ApiDynamicSection? = null,
        val coupons: ApiDynamicSection? = null,
        val restaurants: ApiDynamicSection? = null,
        @SerializedName("mcexperience") val mcExperience: ApiDynamicSection? = null,
        @SerializedName("webviewarea2") val webviewArea2: ApiDynamicSection? = null,
        val products: ApiDynamicSection? = null,
        @SerializedName("qrcode") val qrCode: ApiDynamicSection? = null,
        val profile: ApiDynamicSection? = null,
        val configuration: ApiDynamicSection? = null,
        val institutional: ApiDynamicSection? = null,
        val about: ApiDynamicSection? = null,
        @SerializedName("offersuggestion") val offerSuggestion: ApiDynamicSection? = null,
        @SerializedName("stickers") val stickers: ApiDynamicSection? = null,
        @SerializedName("mycoupons") val myCoupons: ApiDynamicSection? = null,
        @SerializedName("privacypolicy") val privacyPolicy: ApiDynamicSection? = null
)
