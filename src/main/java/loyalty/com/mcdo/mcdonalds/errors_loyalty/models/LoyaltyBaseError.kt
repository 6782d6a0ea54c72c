/*
 * Top-level Gson wrapper for an error response that nests its details under the error key.
 */
package loyalty.com.mcdo.mcdonalds.errors_loyalty.models

import com.google.gson.annotations.SerializedName
import com.norvevex.mcdonalds.errors_commons.models.ApiError

data class LoyaltyBaseError(
        @SerializedName("error") val loyaltyError: LoyaltyError?
) : ApiError()
