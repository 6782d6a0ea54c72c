/*
 * Carries the text fields Gson reads from a feature's properties object, such as accuracy, city,
 * address, postcode and admin1 to admin5.
 */
package com.norvevex.mcdonalds.location_ui.model.lupap

import com.google.gson.annotations.SerializedName

/**
 * Every field is typed String, so each value keeps its JSON text form and nothing is parsed into
 * numbers or other types here.
 */
data class ApiLupapProperties(
    @SerializedName("accuracy")
    val accuracy: String,

    @SerializedName("country")
    val country: String,

    @SerializedName("city")
    val city: String,

    @SerializedName("attribution")
    val attribution: String,

    @SerializedName("commonName")
    val commonName: String,

    @SerializedName("address")
    val address: String,

    @SerializedName("postcode")
    val postcode: String,

    @SerializedName("admin1")
    val admin1: String,

    @SerializedName("admin2")
    val admin2: String,

    @SerializedName("admin3")
    val admin3: String,

    @SerializedName("admin4")
    val admin4: String,

    @SerializedName("admin5")
    val admin5: String
)
