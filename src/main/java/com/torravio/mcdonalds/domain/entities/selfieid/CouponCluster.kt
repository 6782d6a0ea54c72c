/*
 * Holds one nullable coupon-cluster string; being a data class, it compares by value.
 */
package com.torravio.mcdonalds.domain.entities.selfieid

data class CouponCluster(
        val couponCluster: String?
)
