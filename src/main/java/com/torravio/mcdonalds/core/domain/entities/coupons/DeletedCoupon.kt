/*
 * Wraps a nullable message tied to a deleted coupon.
 */
package com.torravio.mcdonalds.core.domain.entities.coupons

data class DeletedCoupon(val message: String?)
