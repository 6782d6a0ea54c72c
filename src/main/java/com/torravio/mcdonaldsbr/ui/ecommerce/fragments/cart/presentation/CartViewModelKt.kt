/*
 * Turns a promotion into a CouponDiscount for the order screens, either directly or from the
 * promotion carried by a cart resume, passing the subtotal along.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.cart.presentation

import com.torravio.domain.campaign.Promotion
import com.torravio.domain.campaign.toEmployeeDiscount
import com.torravio.domain.delivery.CartResume
import com.torravio.domain.delivery.EcommerceConfiguration
import com.torravio.mcdonaldsbr.model.datamappers.toPrice
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.payment.finalize_order.toCouponDiscount
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.payment.finalize_order.configurations.CouponDiscount

/**
 * An active promotion converts with the subtotal; an inactive one becomes a discount worth 0,
 * built with toPrice; otherwise the result is null, as for a null promotion.
 */
fun Promotion?.toCouponDiscount(configuration: EcommerceConfiguration?, subtotal: Long): CouponDiscount? {
  return when {
    this?.active == true -> { this.toCouponDiscount(subtotal, configuration) }
    this?.active == false -> { toPrice(0, configuration).toCouponDiscount() }
    else -> null
  }
}

/**
 * A resume without a promotion gives null; the subtotal's amount feeds the conversion.
 */
fun CartResume.getEmployeeDiscount(configuration: EcommerceConfiguration?): CouponDiscount? {
  val discount = this.promotion?.toEmployeeDiscount()
  return discount?.toCouponDiscount(configuration, this.subtotal.amount)
}
