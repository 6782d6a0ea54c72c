/*
 * Bundles a country's category keys with its coupon categories and an emptiness check.
 */
package com.norvevex.mcdonalds.promotions_domain.campaign

import com.norvevex.mcdonalds.core_domain.domain.extensions.emptyString

data class Coupon(
    val country: String = emptyString(),
    val keyList: List<CategoryKey> = emptyList(),
    val categoryList: List<CategoryCouponList> = emptyList()
) {
    val isEmpty: Boolean
        get() {
            // keyList is ignored here, so a country with categories but no keys is not empty.
            return country.isBlank()
                    || categoryList.isEmpty()
        }
}
