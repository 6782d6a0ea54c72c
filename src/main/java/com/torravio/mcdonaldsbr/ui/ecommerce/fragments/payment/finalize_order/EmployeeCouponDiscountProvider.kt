/*
 * Builds the employee coupon discount for a cart. A discount from retrieveEmployeeDiscount is
 * converted using the cart subtotal amount and the view model configuration. A null result stays
 * null through the safe call.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.payment.finalize_order

import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.payment.finalize_order.configurations.CouponDiscount
import com.norvevex.mcdonalds.cart_domain.cart.CartResume

class EmployeeCouponDiscountProvider(
    private val viewModel: FinalizeOrderViewModel,
    private val resume: CartResume
) : () -> CouponDiscount? {

    override fun invoke(): CouponDiscount? {
        return viewModel.retrieveEmployeeDiscount.invoke()?.toCouponDiscount(
            resume.subtotal.amount,
            viewModel.configuration
        )
    }
}
