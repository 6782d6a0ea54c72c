/*
 * Coupon code with its discount amount as text; active defaults true.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.payment.finalize_order

data class CouponDiscount(
    val discountAmount: String = "",
    val couponCode: String = "",
    val active: Boolean = true
)
