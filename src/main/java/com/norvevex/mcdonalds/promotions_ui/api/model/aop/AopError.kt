package com.norvevex.mcdonalds.promotions_ui.api.model.aop

import com.google.gson.annotations.SerializedName
import com.norvevex.mcdonalds.errors_commons.models.ApiError

/**
 * The AOP back end's error body: a numeric code and a message. When the JSON has no "code",
 * codeInt stays -1.
 */
open class AopError(
    @SerializedName("code") override val codeInt: Int = -1,
    @SerializedName("message") override val message: String? = null,
) : ApiError(codeInt, message = message)
