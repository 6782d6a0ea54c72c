/*
 * Holds quantity, amount and discount values for one product; every field is nullable, so any may
 * be absent.
 */
package com.norvevex.mcdonalds.promotions_domain.promotion

data class PromotionProductResponse(
    val id:String?,
    val name:String?,
    val qty:Int?,
    val amount:Long?,
    val discount:Long?,
    val discountByUnit:Long?
)
