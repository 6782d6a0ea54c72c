/*
 * Holds one image URL per Android screen density bucket, mdpi to xxhdpi; every field is mutable,
 * nullable and stays null when absent from the JSON.
 */
package com.torravio.mcdonaldsbr.data.api.entities.response.configuration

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
