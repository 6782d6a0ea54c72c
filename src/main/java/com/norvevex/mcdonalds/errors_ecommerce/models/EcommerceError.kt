package com.norvevex.mcdonalds.errors_ecommerce.models

import com.google.gson.annotations.SerializedName
import com.norvevex.mcdonalds.errors_commons.models.ApiError

/**
 * The ecommerce back end's error body: its code comes from the JSON "status" field, -1 when that
 * field is absent.
 */
data class EcommerceError(
    @SerializedName("status") override var codeInt: Int = -1,
    @SerializedName("message") override val message: String? = null,
) : ApiError(codeInt, message = message)
