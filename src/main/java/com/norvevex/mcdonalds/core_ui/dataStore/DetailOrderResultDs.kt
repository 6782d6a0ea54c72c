/*
 * Gson-mapped pair of a string key and an optional boolean value.
 */
package com.norvevex.mcdonalds.core_ui.dataStore

import com.google.gson.annotations.SerializedName

data class DetailOrderResultDs (
    @SerializedName("key") val  key: String,
    @SerializedName("value") val value: Boolean?
    )
