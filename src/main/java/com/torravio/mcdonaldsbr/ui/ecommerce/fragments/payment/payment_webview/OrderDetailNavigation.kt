/*
 * Callback that, when invoked, launches a coroutine in the view model's viewModelScope and
 * dispatches a NavigateToOrderDetail action carrying the order detail arguments given at
 * construction.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.payment.payment_webview

import androidx.lifecycle.viewModelScope
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.orders.detail.OrderDetailArgs
import kotlinx.coroutines.launch

internal class OrderDetailNavigation(
    private val viewModel: PaymentWebViewViewModel,
    private val orderDetail: OrderDetailArgs?,
) : () -> Unit {
    override fun invoke() {
        viewModel.viewModelScope.launch {
            viewModel.dispatchAction(
                PaymentWebViewViewModel.UiAction.NavigateToOrderDetail(
                    orderDetail
                )
            )
        }
    }
}
