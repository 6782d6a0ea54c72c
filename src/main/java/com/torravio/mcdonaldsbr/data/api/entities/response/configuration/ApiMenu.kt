/*
 * Describes the menu section of a configuration response as sixteen optional ApiDynamicSection
 * entries that Gson fills from JSON. Keys that differ from the Kotlin property name are mapped
 * with SerializedName.
 */
package com.torravio.mcdonaldsbr.data.api.entities.response.configuration

import com.google.gson.annotations.SerializedName

/**
 * Every parameter defaults to null, so the class can be built with no arguments and any section
 * absent from the response stays null. For example, the JSON key "qrcode" fills qrCode through its
 * annotation, while "coupons" fills coupons by matching the property name.
 */
data class ApiMenu(val home: ApiDynamicSection? = null,
                   @SerializedName("mcentrega") val mcDelivery: ApiDynamicSection? = null,
                   @SerializedName("mispedidos") val myOrders: ApiDynamicSection? = null,
                   @SerializedName("mcid") val selfieId: ApiDynamicSection? = null,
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
                   @SerializedName("audiolibros") val audioBooks: ApiDynamicSection? = null
)
