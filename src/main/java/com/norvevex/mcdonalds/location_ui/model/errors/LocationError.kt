/*
 * Maps a location error body onto ApiError. The code comes from the JSON "status" field and the
 * message from "message".
 */
package com.norvevex.mcdonalds.location_ui.model.errors

import com.google.gson.annotations.SerializedName
import com.norvevex.mcdonalds.core_domain.api.errors.ApiError

data class LocationError(
        @SerializedName("status")
        override var codeInt: Int = -1,
        @SerializedName("message")
        override val message: String? = null
) : ApiError(codeInt, message = message)
