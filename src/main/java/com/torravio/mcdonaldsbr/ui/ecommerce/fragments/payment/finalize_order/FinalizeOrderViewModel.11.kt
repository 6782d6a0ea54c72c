package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.payment.finalize_order

import com.torravio.domain.delivery.DeliveryType
import com.torravio.mcdonaldsbr.ui.commons.BaseViewModelWithActions
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.payment.finalize_order.configurations.BudgetState
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.payment.finalize_order.configurations.CouponDiscount
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.payment.finalize_order.configurations.FiscalDocumentData
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.payment.finalize_order.configurations.FiscalField
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.payment.finalize_order.configurations.TipConfigurationOrder
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.payment.finalize_order.epoxy.PaymentMethodOrder
import com.norvevex.mcdonalds.configuration_domain.ecommerce_config.DynamicFiscalFields
import com.norvevex.mcdonalds.configuration_domain.ecommerce_config.PaymentMethod

/**
 * Screen model for the order-finalizing payment step: the screen sends UiIntent values in,
 * receives UiState snapshots to render, and receives UiAction values as one-off events.
 */
class FinalizeOrderViewModel : BaseViewModelWithActions<FinalizeOrderViewModel.UiState, FinalizeOrderViewModel.UiIntent, FinalizeOrderViewModel.UiAction>() {

    sealed class UiIntent {
        object LoadData : UiIntent()
        object NavigateBack : UiIntent()
        object StartOnPay : UiIntent()
        /**
         * Asks whether an order already exists for this purchase; the outcome can fill
         * orderAlreadyCreatedDiscount.
         */
        object CheckIfAlreadyCreateOrder : UiIntent()
        object ClearFiscalFields : UiIntent()
        object OnRequestFiscalFields : UiIntent()
        data class OnPaymentSelected(val selected: PaymentMethod) : UiIntent()
        /**
         * The flag tells whether location permission was granted.
         */
        data class ManageLocationPermission(val permission: Boolean) : UiIntent()
        data class OnTipSelected(val tip: TipConfigurationOrder) : UiIntent()
        /**
         * Carries the tip option together with the raw edited text, so the amount is read when
         * editing ends rather than on each keystroke.
         */
        data class OnDoneChangedTextTip(val tip: TipConfigurationOrder, val textTip: String) : UiIntent()
        /**
         * Fired on each text change, as opposed to OnDoneChangedTextTip, which is sent once
         * editing finishes.
         */
        data class OnModifiedTipText(val tip: TipConfigurationOrder, val text: String) : UiIntent()
    }

    /**
     * Immutable snapshot; every change produces a new copy, so the screen always renders a whole
     * consistent state.
     */
    data class UiState(
        val isLoading: Boolean,
        val isPayButtonEnabled: Boolean,
        val budgetState: BudgetState,
        val address: String?,
        val payments: List<PaymentMethodOrder>,
        val deliveryType: DeliveryType?,
        val aopCouponDiscount: CouponDiscount?,
        val employeeCouponDiscount: CouponDiscount?,
        val employeeCouponDiscountChecked: Boolean,
        val orderAlreadyCreatedDiscount: CouponDiscount?,
        val fiscalDocumentData: FiscalDocumentData,
        val tipsOptions: List<TipConfigurationOrder>,
        val activeFiscalFields: Boolean,
        val fiscalFieldsData: List<FiscalField>,
        val isLoyaltyPointOrder: Boolean,
        val dynamicFiscalFields: List<DynamicFiscalFields>
    )

}
