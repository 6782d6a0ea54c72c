/*
 * Carries a price amount beside its preformatted text; the JSON key taxConfig fills the tax
 * property.
 */
package com.norvevex.mcdonalds.catalog_ui.api.model.ecommerce

import com.google.gson.annotations.SerializedName

data class ApiPrice(
    @SerializedName("amount")
    val amount: Long?,
    @SerializedName("formatted")
    val formatted: String?,
    @SerializedName("taxConfig")
    val tax: ApiTax?,
)
