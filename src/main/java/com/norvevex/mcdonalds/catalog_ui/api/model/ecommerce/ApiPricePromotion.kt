/*
 * With no SerializedName annotations, Gson reads these fields under their own property names.
 */
package com.norvevex.mcdonalds.catalog_ui.api.model.ecommerce

data class ApiPricePromotion(
    val discountAmount: Long?,
    val afterDiscountAmount: Long?
)
