/*
 * Declares the state the payment methods screen renders and the intents it reports, grouped in a
 * sealed contract that extends BaseViewContract. Intents without data are singleton objects, while
 * those that refer to a card or an enrollment outcome carry it as a field.
 */
package com.torravio.mcdonaldsbr.ui.fragments.payment_methods

import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.payment.edit_payment_methods.EnrolledCardItem
import com.norvevex.mcdonalds.core_ui.ui.base.BaseViewContract
import com.norvevex.mcdonalds.payments_ui.ui.yuno_integration.EnrollmentState

sealed class PaymentMethodsContract : BaseViewContract() {

    /**
     * The defaults describe an idle, empty screen: nothing loading, no cards, adding a new card
     * disabled, and neither the info nor the empty view shown.
     */
    data class UiState(
        val isLoading: Boolean = false,
        val showNewPaymentLoading: Boolean = false,
        val paymentMethods: List<EnrolledCardItem> = emptyList(),
        val isNewCardEnabled: Boolean = false,
        val showInfoLayout: Boolean = false,
        val showEmptyView: Boolean = false,
    )

    sealed class UiIntent {
        object Load : UiIntent()
        object OnAddNewCard : UiIntent()
        object OnBackPressed : UiIntent()
        object RetryPayment : UiIntent()
        object OnContinuePayment : UiIntent()
        class OnCardClicked(val item: EnrolledCardItem) : UiIntent()
        class OnRemoveCard(val item: EnrolledCardItem) : UiIntent()
        object GoToOrderDetail : UiIntent()
        object SendScreenViewEvent : UiIntent()
        /**
         * The state is nullable, so handlers must cope with a missing enrollment result.
         */
        class OnEnrollmentResult(val state: EnrollmentState?) : UiIntent()
        class OnPayAndEnrollResult(val ott: String?, val state: EnrollmentState?) : UiIntent()
        /**
         * As a data class it compares by value, unlike OnCardClicked and OnRemoveCard, which
         * compare by identity.
         */
        data class ManageLocationPermission(val permission: Boolean) : UiIntent()
    }
}
