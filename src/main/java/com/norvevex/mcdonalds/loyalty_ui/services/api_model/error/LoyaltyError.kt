package com.norvevex.mcdonalds.loyalty_ui.services.api_model.error

import com.google.gson.annotations.SerializedName
import com.norvevex.mcdonalds.core_domain.api.errors.ApiError

/**
 *
 * This class represents an error from Loyalty
 *
 *
 * @property codeString Error code. Can be null if doesn't exist
 * @property message Error description. Can be null if doesn't exist
 * @property extra Further details about the error. Can be null if doesn't exist
 */
data class LoyaltyError(
    @SerializedName("code")
    override var codeString: String?,
    @SerializedName("message")
    override val message: String?,
    @SerializedName("extra")
    val extra: ExtraError? = null
) : ApiError(codeString = codeString, message = message)
