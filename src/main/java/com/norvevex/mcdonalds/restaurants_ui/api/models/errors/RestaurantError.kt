/*
 * Gson model for a restaurant API error body, mapping status and message. Fields missing from the
 * JSON keep the defaults -1 and null.
 */
package com.norvevex.mcdonalds.restaurants_ui.api.models.errors

import com.google.gson.annotations.SerializedName
import com.norvevex.mcdonalds.core_domain.api.errors.ApiError

data class RestaurantError(
    @SerializedName("status")
    override var codeInt: Int = -1,
    @SerializedName("message")
    override val message: String? = null,
) : ApiError(codeInt, message = message)
