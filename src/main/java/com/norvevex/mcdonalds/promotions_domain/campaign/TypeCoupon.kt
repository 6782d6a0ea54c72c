/*
 * Enum of coupon kinds, each tied to a lookup string.
 */
package com.norvevex.mcdonalds.promotions_domain.campaign

enum class TypeCoupon constructor(private val type: String) {
    CAMPAIGNS("campaigns"),
    CAMPAIGN("campaign"),
    IMAGE("image"),
    ADMANAGER("adManager"),
    NONE("");

    companion object {
        /**
         * Exact, case-sensitive match on type; null or unknown input falls back to NONE, so
         * "Image" gives NONE.
         */
        fun convertStringToType( type: String? ): TypeCoupon {
            values().forEach {
                if ( it.type == type ) return it
            }
            return NONE
        }
    }
}
