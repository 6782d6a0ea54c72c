/*
 * Holds the catalog API's error body, which Gson reads from its status and message fields.
 */
package com.norvevex.mcdonalds.catalog_ui.api.model.ecommerce

import com.google.gson.annotations.SerializedName
import com.norvevex.mcdonalds.core_domain.api.errors.ApiError

data class ApiCatalogError(
    @SerializedName("status")
    override var codeInt: Int = -1,
    @SerializedName("message")
    override val message: String? = null
) : ApiError(codeInt, message = message)
