/*
 * Error details with a code, a message and an optional extra object; code and message override
 * ApiError's properties and are also passed to its constructor.
 */
package loyalty.com.mcdo.mcdonalds.errors_loyalty.models

import com.google.gson.annotations.SerializedName
import com.norvevex.mcdonalds.errors_commons.models.ApiError

data class LoyaltyError(
        @SerializedName("code") override var codeString: String?,
        @SerializedName("message") override val message: String?,
        @SerializedName("extra") val extra: ExtraError? = null
) : ApiError(codeString = codeString, message = message)
