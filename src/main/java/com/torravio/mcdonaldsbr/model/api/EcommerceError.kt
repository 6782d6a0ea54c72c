/*
 * Gson-mapped error in which the JSON status field, not a code field, fills codeInt, with -1 and
 * null as defaults.
 */
package com.torravio.mcdonaldsbr.model.api

import com.google.gson.annotations.SerializedName
import com.norvevex.mcdonalds.core_domain.api.errors.ApiError

data class EcommerceError(
    @SerializedName("status") override var codeInt: Int = -1,
    @SerializedName("message") override val message: String? = null,
) : ApiError(codeInt, message = message)
