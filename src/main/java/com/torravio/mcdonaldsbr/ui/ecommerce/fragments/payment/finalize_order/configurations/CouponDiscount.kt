/*
 * Display data for a discount; by default it is active with empty texts.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.payment.finalize_order.configurations

data class CouponDiscount(val discountAmount: String = "", val couponCode: String = "", val active: Boolean = true)
