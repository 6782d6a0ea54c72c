/*
 * Wraps a single nullable message string, with no default value.
 */
package com.torravio.mcdonalds.domain.entities.coupons

data class DeletedCoupon(
    val message: String?
)
