/*
 * Holds one nullable cluster string, which defaults to null when absent.
 */
package com.torravio.mcdonaldsbr.data.api.entities.response.coupons.clusters

data class ApiCouponCluster(
    val cluster: String? = null
)
