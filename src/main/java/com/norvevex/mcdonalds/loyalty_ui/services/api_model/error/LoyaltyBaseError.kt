package com.norvevex.mcdonalds.loyalty_ui.services.api_model.error

import com.google.gson.annotations.SerializedName
import com.norvevex.mcdonalds.core_domain.api.errors.ApiError

/**
 *
 * This class represents an error from Loyalty
 *
 *
 * @property loyaltyError Further information of the error. Can be null if doesn't exist
 */
data class LoyaltyBaseError(
    @SerializedName("error")
    val loyaltyError: LoyaltyError?
) : ApiError()
