/*
 * Wraps the JSON response key around the root feature node.
 */
package com.norvevex.mcdonalds.location_ui.model.lupap

import com.google.gson.annotations.SerializedName

data class ApiLupapResponse(
    @SerializedName("response")
    val response: ApiLupapFeatures?
)
