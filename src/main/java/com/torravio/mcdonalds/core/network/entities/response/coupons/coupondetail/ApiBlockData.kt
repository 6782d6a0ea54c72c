/*
 * Pairs a block's kind string with its ApiElements; both default to null.
 */
package com.torravio.mcdonalds.core.network.entities.response.coupons.coupondetail

data class ApiBlockData (
        val elements: ApiElements? = null,
        val kind: String? = null
)
