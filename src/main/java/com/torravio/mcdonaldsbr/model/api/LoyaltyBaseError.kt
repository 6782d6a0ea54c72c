/*
 * Error envelope read by Gson: the JSON "error" object fills loyaltyError, which is nullable.
 */
package com.torravio.mcdonaldsbr.model.api

import com.google.gson.annotations.SerializedName
import com.norvevex.mcdonalds.core_domain.api.errors.ApiError

data class LoyaltyBaseError(
        @SerializedName("error") val loyaltyError: LoyaltyError?) : ApiError()
