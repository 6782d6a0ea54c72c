package com.norvevex.mcdonalds.core_ui.dataStore

import com.google.gson.annotations.SerializedName

/**
 * The id this installation got once, kept for the back end's device headers.
 */
@DataStoreEntity("unique_device_id")
data class UniqueDeviceIdDS(
    @SerializedName("id")
    val id: String
)
