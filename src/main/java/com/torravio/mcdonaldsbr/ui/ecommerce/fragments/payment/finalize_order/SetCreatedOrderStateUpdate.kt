/*
 * Reducer that copies a UiState using values taken from a created order and the inputs captured at
 * construction. From the order it takes the delivery address, the payment method list, the order
 * type, an optional coupon discount and a payment-visibility flag. It passes the enabled flag and
 * the budget state through unchanged. Invoke holds no state, so one instance can be applied to any
 * UiState.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.payment.finalize_order

import com.torravio.domain.delivery.Order
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.payment.finalize_order.configurations.BudgetState
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.payment.finalize_order.configurations.CouponDiscount
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.payment.finalize_order.epoxy.PaymentMethodOrder
import com.norvevex.mcdonalds.core_domain.domain_extensions.isNotZero
import com.norvevex.mcdonalds.core_domain.domain_extensions.orElse
import com.norvevex.mcdonalds.core_domain.domain_extensions.orFalse
import com.norvevex.mcdonalds.core_domain.domain_extensions.orZero

/**
 *
 * Set the payment data on the screen
 * */
internal class SetCreatedOrderStateUpdate(
    private val order: Order,
    private val payButtonEnabled: Boolean,
    private val budgetState: BudgetState,
    private val paymentMethods: List<PaymentMethodOrder>
) : (FinalizeOrderViewModel.UiState) -> FinalizeOrderViewModel.UiState {
    override fun invoke(state: FinalizeOrderViewModel.UiState): FinalizeOrderViewModel.UiState {
        val address = order.deliveryPlace?.address

        // The list is empty only when points are positive and the total is zero, and a null total
        // counts as zero. For example, 200 points with a total of 0 gives an empty list, while any
        // positive total gives paymentMethods.
        val paymentMethodList = emptyList<PaymentMethodOrder>()
            .takeIf {
                order.points > 0 && order.total?.amount.orZero() == 0L
            }.orElse {
                paymentMethods
            }

        val isPaymentVisibleByValue = checkIfTotalIsZero(order.total, order.points)

        val orderType = order.type
        // A coupon is shown only for a discount with a non-zero amount. Its code is the first
        // promotion's code, or an empty string when there is none.
        val couponDiscount = order.discount?.takeIf {
            it.amount.isNotZero().orFalse()
        }?.let { discount ->
            val couponCode = order.promotionList?.firstOrNull()?.code
            CouponDiscount(
                discountAmount = discount.formatted,
                couponCode = couponCode.orEmpty()
            )
        }

        return state.copy(
            false,
            payButtonEnabled = payButtonEnabled,
            budgetState = budgetState,
            address = address,
            paymentMethodList = paymentMethodList,
            orderType = orderType,
            null,
            null,
            couponDiscount = couponDiscount,
            isPaymentVisibleByValue = isPaymentVisibleByValue
        )
    }

}
