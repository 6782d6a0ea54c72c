/*
 * Reducer that folds a cart resume and values worked out beforehand into a new UiState. Those
 * values are the employee coupon, tips, budget, payment methods and the pay button flag. It also
 * hides the loading dialog.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.payment.finalize_order

import com.torravio.mcdonaldsbr.mappers.cart.toDeliveryType
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.cart.getAopCouponDiscount
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.payment.finalize_order.configurations.BudgetState
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.payment.finalize_order.configurations.CouponDiscount
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.payment.finalize_order.configurations.TipConfigurationOrder
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.payment.finalize_order.epoxy.PaymentMethodOrder
import com.norvevex.mcdonalds.cart_domain.cart.CartResume
import com.norvevex.mcdonalds.cart_domain.cart.hasOnlyLoyaltyProducts
import com.norvevex.mcdonalds.core_domain.domain_extensions.orElse
import com.norvevex.mcdonalds.core_domain.domain_extensions.orFalse

/**
 * Every input is captured at construction, so invoke depends only on the state passed in. The
 * viewModel is read only for its configuration.
 */
class CartResumeUiStateUpdate(
    private val resume: CartResume,
    private val viewModel: FinalizeOrderViewModel,
    private val employeeCouponDiscount: CouponDiscount?,
    private val tips: List<TipConfigurationOrder>?,
    private val payButtonEnabled: Boolean,
    private val budgetState: BudgetState?,
    private val payments: List<PaymentMethodOrder>,
) : (FinalizeOrderViewModel.UiState) -> FinalizeOrderViewModel.UiState {

    override fun invoke(setState: FinalizeOrderViewModel.UiState): FinalizeOrderViewModel.UiState {
        val addressData = resume.address
        // Whether the total counts as zero is decided by checkIfTotalIsZero, with the cart's
        // points passed in alongside the total.
        val totalIsZero = resume.total.checkIfTotalIsZero(resume.points)
        // los carritos solo con productos de fidelidad no ofrecen metodos de pago
        val paymentMethods = (if (resume.hasOnlyLoyaltyProducts) emptyList<PaymentMethodOrder>() else null)
            .orElse {
                // The if-expression is null only when the cart holds more than loyalty products.
                // In that case this lambda supplies payments. A loyalty-only cart keeps its
                // non-null empty list.
                payments
            }
        // The employee coupon alert shows only for a coupon that exists and is active, since a
        // null coupon yields false through orFalse. Null tips become an empty list.
        return setState.copy(
            showLoadingDialog = false,
            paymentButtonEnabled = payButtonEnabled,
            budgetState = budgetState,
            address = addressData,
            paymentMethods = paymentMethods,
            deliveryType = resume.deliveryType.toDeliveryType(),
            productsCouponDiscount = resume.getAopCouponDiscount(viewModel.configuration),
            employeeCouponDiscount = employeeCouponDiscount,
            showEmployeeCouponAlert = employeeCouponDiscount?.active.orFalse(),
            tips = tips.orEmpty(),
            isTotalZero = totalIsZero
        )
    }
}
