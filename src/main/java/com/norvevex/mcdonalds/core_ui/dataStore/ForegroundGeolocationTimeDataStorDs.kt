/*
 * Gson-mapped record, stored under the entity name foreground_geolocation_time, holding a lastSeen
 * string and a neverMore flag.
 */
package com.norvevex.mcdonalds.core_ui.dataStore

import com.google.gson.annotations.SerializedName

@DataStoreEntity(name = "foreground_geolocation_time")
data class ForegroundGeolocationTimeDataStorDs(
    @SerializedName("lastSeen") val lastSeen: String,
    @SerializedName("neverMore") val neverMore: Boolean
)
