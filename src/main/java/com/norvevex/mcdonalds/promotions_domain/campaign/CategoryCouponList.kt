/*
 * Groups campaigns of one coupon kind into a category, visible by default.
 */
package com.norvevex.mcdonalds.promotions_domain.campaign

data class CategoryCouponList(
    val id: String? = null,
    val name: String? = null,
    val kind: TypeCoupon,
    val campaignList: List<Campaign> = emptyList(),
    val adManagerList: List<String> = emptyList(),
    val visible: Boolean = true
)
