/*
 * Wraps a single ApiBlockData as block, which defaults to null.
 */
package com.torravio.mcdonalds.core.network.entities.response.coupons.coupondetail

data class ApiBlock (
        val block: ApiBlockData? = null
)
