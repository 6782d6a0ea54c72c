/*
 * Answers whether the current order counts as a loyalty order by checking the cart summary's
 * points with isNotZero, read from the view model on every call.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.payment.finalize_order

import com.norvevex.mcdonalds.core_domain.domain_extensions.isNotZero
import com.norvevex.mcdonalds.core_domain.domain_extensions.orFalse

class IsLoyaltyOrder(
    private val viewModel: FinalizeOrderViewModel
) : () -> Boolean {

    override fun invoke(): Boolean =
        viewModel.cartResume?.let { it.points.isNotZero() }.orFalse()
}
