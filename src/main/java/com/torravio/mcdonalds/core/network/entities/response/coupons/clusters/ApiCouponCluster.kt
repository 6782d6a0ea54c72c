/*
 * Holds one coupon cluster string, which stays null when it is not supplied.
 */
package com.torravio.mcdonalds.core.network.entities.response.coupons.clusters

data class ApiCouponCluster(
    val cluster: String? = null)
