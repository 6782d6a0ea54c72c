/*
 * Holds a discount and the amount left after it. With no annotations, Gson would use the property
 * names as the JSON keys.
 */
package com.torravio.mcdonaldsbr.model.api.ecommerce

data class ApiPricePromotion(
        val discountAmount: Long?,
        val afterDiscountAmount: Long?
)
