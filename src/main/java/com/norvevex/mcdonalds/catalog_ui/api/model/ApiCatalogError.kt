/*
 * Gson model of a catalog error that maps status and message onto ApiError. Every parameter has a
 * default, so a body without status keeps -1.
 */
package com.norvevex.mcdonalds.catalog_ui.api.model

import com.google.gson.annotations.SerializedName
import com.norvevex.mcdonalds.core_domain.api.errors.ApiError

data class ApiCatalogError(
    @SerializedName("status")
    override var codeInt: Int = -1,
    @SerializedName("message")
    override val message: String? = null
) : ApiError(codeInt = codeInt, message = message)
