/*
 * Gson model of an error's extra object, naming the field at fault and a reason string.
 */
package loyalty.com.mcdo.mcdonalds.errors_loyalty.models

import com.google.gson.annotations.SerializedName
import com.norvevex.mcdonalds.errors_commons.models.ApiError

data class ExtraError(
        @SerializedName("field") var field: String?,
        @SerializedName("reason") val reason: String?
) : ApiError()
