/*
 * Groups a category's campaigns under one required TypeCoupon kind, while id and name may be null.
 */
package com.torravio.mcdonalds.core.domain.entities.coupons

data class CategoryCouponList(
    val id: String? = null,
    val name: String? = null,
    val kind: TypeCoupon,
    val campaignList: List<Campaign> = emptyList(),
    val adManagerList: List<String> = emptyList()
)
