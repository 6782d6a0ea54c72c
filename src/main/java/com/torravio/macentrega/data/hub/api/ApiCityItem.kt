/*
 * Gson model of one city entry; key and value may both be null.
 */
package com.torravio.macentrega.data.hub.api

import com.google.gson.annotations.SerializedName

data class ApiCityItem (
    @SerializedName("key")
    val key : String?,
    @SerializedName("value")
    val value : String?
)
