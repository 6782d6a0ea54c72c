package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.payment.finalize_order

import android.os.Build
import androidx.lifecycle.viewModelScope
import arrow.core.Either
import com.torravio.domain.delivery.Order
import com.torravio.mcdonaldsbr.model.parcelize.toParcel
import com.torravio.mcdonaldsbr.providers.Permissions
import com.torravio.mcdonaldsbr.providers.PermissionsRequester
import com.torravio.mcdonaldsbr.ui.commons.BaseViewModelWithActions
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.orders.detail.OrderDetailArgs
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.payment.finalize_order.configurations.TipConfigurationOrder
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.payment.finalize_order.configurations.TipTextFieldsActions
import com.torravio.usecases.delivery.cache.SaveTipInCacheUseCase
import com.torravio.usecases.delivery.cart.GetCartResumeUseCase
import com.norvevex.mcdonalds.cart_domain.cart.CartResume
import com.norvevex.mcdonalds.catalog_domain.model.Price
import com.norvevex.mcdonalds.configuration_domain.ecommerce_config.EcommerceConfiguration
import com.norvevex.mcdonalds.configuration_domain.ecommerce_config.TipType
import com.norvevex.mcdonalds.configuration_domain.ecommerce_config.toCurrencyConfig
import com.norvevex.mcdonalds.configuration_domain.extensions.format.formatCurrency
import com.norvevex.mcdonalds.core_domain.domain_extensions.case_
import com.norvevex.mcdonalds.core_domain.domain_extensions.orElse
import com.norvevex.mcdonalds.core_domain.domain_extensions.orZero
import com.norvevex.mcdonalds.core_domain.domain_extensions.ifNullOrEmpty
import com.norvevex.mcdonalds.core_domain.domain_extensions.emptyString
import kotlinx.coroutines.launch

class FinalizeOrderViewModel(
    private val getCartResume: GetCartResumeUseCase,
    private val saveTipInCache: SaveTipInCacheUseCase,
    private val permissionsRequester: PermissionsRequester,
    private val args: OrderDetailArgs
) : BaseViewModelWithActions<FinalizeOrderViewModel.UiState, FinalizeOrderViewModel.UiIntent, FinalizeOrderViewModel.UiAction>() {

    private var cartResume: CartResume? = null

    private var configuration: EcommerceConfiguration? = null
    private var orderCreated: Order? = null
    private var hasTaxes = false
    private var backendCartCalculate = false
    private var maxPercentAmountTip: Long? = null
    private var tipOrderSelected: TipConfigurationOrder? = null

    /**
     * Percent tips pass only while the typed value is at most maxPercentAmountTip, which counts as
     * 0 when unset; amount tips always pass. An empty text is read as "0", and any non-digit text
     * makes toLong throw.
     */
    private fun TipConfigurationOrder.isAmountOrPercentExceeded(textTip: String): Boolean =
        (type == TipType.Percent && textTip.ifNullOrEmpty("0").toLong() <= maxPercentAmountTip.orElse { 0L }) ||
            type == TipType.Amount

    private fun onSelectedTip(tip: TipConfigurationOrder) {
        setState {
            copy(
                isLoading = true,
                tipsOptions = state.value.tipsOptions.map {
                    when {
                        // Tapping an already selected preset toggles it off, so no tip may end up
                        // selected. Custom options are reset to a zero price whenever a preset is
                        // tapped.
                        it == tip && !it.custom -> {
                            val selected = !it.selected
                            it.copy(selected = selected)
                        }
                        it.custom -> it.copy(selected = false, price = Price(0L, emptyString()))
                        else -> it.copy(selected = false)
                    }
                })
        }

        // Read after setState so the selection reflects the toggled list; null clears the cached
        // tip.
        tipOrderSelected = state.value.tipsOptions.find { it.selected }

        saveTipInCache.invoke(tipOrderSelected?.toTipOrderCreation())

        viewModelScope.launch {
            cartResume = getCartResumeWithTaxesAndTip()

            // isLoading set above stays true until this coroutine finishes, including when the
            // resume came back null.
            setState { copy(isLoading = false, cartResume = this@FinalizeOrderViewModel.cartResume) }
            sendAddTipAnalytics(cartResume?.getTipSubTotalAmount().orZero())
        }
    }

    private fun onClickInCustomTip(order: TipConfigurationOrder) {
        setState {
            copy(
                tipsOptions = getTipsOptionsModified(
                    TipTextFieldsActions.OnClickCustomTip, order
                )
            )
        }
    }

    private fun checkIfAlreadyCreateOrder() {
        orderCreated?.let { setCreatedOrder(it) }
    }

    private fun navigateBack() {
        // Once an order exists, back leads to its detail instead of returning to the cart.
        if (orderCreated != null) {
            return dispatchAction(UiAction.GoToOrderDetail(OrderDetailArgs(orderCreated!!.toParcel())))
        }
        return dispatchAction(UiAction.GoToCartBack)
    }

    /**
     * Recomputes the resume for the current tip. With neither taxes nor backend calculation the
     * tip is added on top of the resume total; otherwise the resume total is kept and only its tip
     * amount is reformatted. For example, total 5000 plus a 500 tip gives 5500 in the first case
     * and stays 5000 in the second.
     */
    private suspend fun getCartResumeWithTaxesAndTip(): CartResume? {
        val resume: CartResume? = when (val result = getCartResume.invoke(hasTaxes, backendCartCalculate)) {
            is Either.Right -> result.value

            is Either.Left -> {
                // On failure an alert is shown whose retry reruns this method and stores the
                // result in cartResume; the current call still returns null.
                showResumeErrorAlert {
                    viewModelScope.launch { cartResume = getCartResumeWithTaxesAndTip() }
                }
                null
            }
        }

        // With taxes or backend calculation the tip already comes in the resume
        val tipSubTotal: Long? =
            if (!hasTaxes && !backendCartCalculate) resume?.getTipSubTotalAmount() else resume?.tip?.amount.orZero()

        // The tip is added only when the client computes totals, so a tip already inside a backend
        // or taxed total is not counted twice. A missing resume yields zero.
        val total = resume?.total?.amount.orZero() +
            (if (hasTaxes || backendCartCalculate) null else tipSubTotal.orZero()).orElse { 0L }

        val totalP = Price(total, total.formatCurrency(configuration?.toCurrencyConfig()))
        val tipP =
            tipSubTotal?.let { Price(it, it.formatCurrency(configuration?.toCurrencyConfig())) }

        return resume?.copy(total = totalP, tip = tipP)
    }

    private fun checkNotificationPermission() {
        // Runtime notification permission exists only from Android 13 (Tiramisu); older versions
        // count as granted.
        val result = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            permissionsRequester.checkPermissions(Permissions.notification)
        } else {
            true
        }
        result.case_({
            initIndigitalSdk()
            onPay()
        }, {
            dispatchAction(UiAction.ShowNotificationPermissionAlert)
        })
    }

    private fun managePermissionNotification(acceptAskPermissions: Boolean) = viewModelScope.launch {
        if (acceptAskPermissions) {
            onManagePermissionRequested(permissionsRequester.requestPermissions(Permissions.notification))
        } else {
            // A declined prompt still proceeds to payment, only with the flag set to false.
            onPay(locationPermissionAccepted = false)
        }
    }

    private fun initIndigitalSdk() = viewModelScope.launch {
    }

    private fun CartResume.getTipSubTotalAmount(): Long? =
        tipOrderSelected?.toTipPrice(subtotal.amount, configuration)

    private fun onManagePermissionRequested(permission: Boolean) {
        permission.case_({
            viewModelScope.launch {
                initIndigitalSdk()
                onPay()
            }
        }, {
            onPay(locationPermissionAccepted = false)
        })
    }
}
