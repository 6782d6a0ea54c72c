/*
 * Gson model holding one nullable, mutable string per Android density bucket from mdpi to xxhdpi;
 * any bucket missing from the JSON stays null.
 */
package com.torravio.mcdonalds.core.network.entities.response.configuration

import com.google.gson.annotations.SerializedName

data class ApiCarousel(
    @SerializedName("androidMdpi")
    var androidMdpi: String? = null,
    @SerializedName("androidHdpi")
    var androidHdpi: String? = null,
    @SerializedName("androidXhdpi")
    var androidXhdpi: String? = null,
    @SerializedName("androidXxhdpi")
    var androidXxhdpi: String? = null
)
