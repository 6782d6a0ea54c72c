/*
 * Maps a raw coupon type string to one of the enum constants by matching each constant's stored
 * text, and falls back to NONE.
 */
package com.torravio.mcdonalds.core.domain.entities.coupons

enum class TypeCoupon(private val type: String) {

    CAMPAIGNS("campaigns"),
    CAMPAIGN("campaign"),
    IMAGE("image"),
    ADMANAGER("adManager"),
    NONE("");

    companion object {

        /**
         * Convert string to enum TypeCoupon
         *
         * @param type String
         * @return TypeCoupon
         */
        fun convertStringToType(type: String?): TypeCoupon {
            TypeCoupon.values().forEach {
                // The match is exact and case-sensitive, so "AdManager" finds nothing, and a null
                // argument never equals any stored text.
                if (it.type == type) {
                    return it
                }
            }
            return NONE
        }

    }
}
