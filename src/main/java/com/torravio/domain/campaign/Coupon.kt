/*
 * Country-level coupon data holding keys and category groups.
 */
package com.torravio.domain.campaign

data class Coupon(
        val country: String = "",
        val keyList: List<CategoryKey> = listOf(),
        val categoryList: List<CategoryCouponList> = listOf()
) {
    /**
     * Blank or whitespace country, or no categories, counts as empty; keyList is ignored.
     */
    fun isEmpty(): Boolean = this.country.isBlank() || this.categoryList.isEmpty()
}
