package com.norvevex.mcdonalds.loyalty_ui.services.api_model.error

import com.google.gson.annotations.SerializedName
import com.norvevex.mcdonalds.core_domain.api.errors.ApiError

/**
 *
 * This class represents an extra details of an error
 *
 *
 * @property field Field of the error. Can be null if doesn't exist
 * @property reason Reason of the error. Can be null if doesn't exist
 * @see LoyaltyBaseError
 */
data class ExtraError(
    @SerializedName("field")
    var field: String?,
    @SerializedName("reason")
    val reason: String?
) : ApiError()
