/*
 * Gson maps JSON "status" to codeInt and "message" to message, and passes both to ApiError, which
 * default to -1 and null.
 */
package com.norvevex.mcdonalds.catalog_ui.api.model.errors

import com.google.gson.annotations.SerializedName
import com.norvevex.mcdonalds.core_domain.api.errors.ApiError

internal data class CatalogError(
    @SerializedName("status") override var codeInt: Int = -1,
    @SerializedName("message") override val message: String? = null
) : ApiError(codeInt, message = message)
