/*
 * Groups campaigns and ad manager strings under one kind, which has no default.
 */
package com.torravio.domain.campaign

data class CategoryCouponList(
        val id: String? = null,
        val name: String? = null,
        val kind: TypeCoupon,
        val campaignList: List<Campaign> = listOf(),
        val adManagerList: List<String> = listOf(),
        val visible: Boolean = true
)
