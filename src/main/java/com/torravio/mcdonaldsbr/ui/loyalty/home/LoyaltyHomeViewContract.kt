/*
 * Declares the messages for the loyalty home screen: intents the view sends in, the state snapshot
 * it renders, and one-shot actions it carries out. All three are nested in a subclass of
 * BaseViewContract, so the base type's handling of them is what links them together at runtime.
 */
package com.torravio.mcdonaldsbr.ui.loyalty.home

import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.orders.list.MyOrdersArgs
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.products_selection.product_detail.product_detail.ProductDetailArgs
import com.torravio.mcdonaldsbr.ui.loyalty.home.composables.LoyaltyAwardCategory
import com.torravio.mcdonaldsbr.ui.loyalty.home.composables.LoyaltyAwardData
import com.norvevex.mcdonalds.core_domain.domain.extensions.emptyString
import com.norvevex.mcdonalds.core_ui.compose.commons.base.compose.header.HeaderUiState
import com.norvevex.mcdonalds.core_ui.ui.base.BaseViewContract
import com.norvevex.mcdonalds.core_ui.ui.dialogs.dialogs.InformationAlert
import com.norvevex.mcdonalds.loyalty_domain.user_loyalty.ExpirationPointsData
import com.norvevex.mcdonalds.loyalty_ui.ui.composables.LoyaltyUserPointsData
import com.norvevex.mcdonalds.loyalty_ui.ui.dialogs.lastMovements.LastMovementsDialogFragmentArgs

class LoyaltyHomeViewContract : BaseViewContract() {

    /**
     * Inputs from the view. The payload-free cases are data objects, so each is a single instance
     * that compares equal to itself wherever it is sent.
     */
    sealed class UiIntent {

        data object Load : UiIntent()

        data object FaqsClicked : UiIntent()

        /**
         * Carries a raw list index with no range check here, so any Int, including a negative one,
         * can be sent.
         */
        data class SetPostScrollIndexItemByDefault(
            val index: Int
        ) : UiIntent()

        data object GoToEcommerceButtonClicked : UiIntent()

        data class ProductClicked(
            val itemClicked: LoyaltyAwardData
        ) : UiIntent()

        data object CloseCard : UiIntent()

        data object InitCollect : UiIntent()

        data class GoToMyOrders(val args: MyOrdersArgs) : UiIntent()

        data object CancelCollect : UiIntent()

        data object GoToLastMovementsDialog : UiIntent()
    }

    /**
     * Every field has a default, so UiState() yields a non-loading state with empty products and
     * message, hidden card and hidden not-loyalty view. Changes are made through copy().
     * showEcommerceHeader defaults to null, not false, as HeaderUiState allows.
     */
    data class UiState(
        val expirationPoints: ExpirationPointsData = ExpirationPointsData(),
        val isLoading: Boolean = false,
        val loyaltyCatalogConfiguration: LoyaltyCatalogConfiguration = LoyaltyCatalogConfiguration(),
        val notLoyaltyViewMessage: String = emptyString(),
        val products: List<LoyaltyAwardCategory> = emptyList(),
        val showLoyaltyCard: Boolean = false,
        val showViewRestaurantNotLoyalty: Boolean = false,
        val loyaltyCardData: LoyaltyCardData = LoyaltyCardData(),
        val userPoints: LoyaltyUserPointsData = LoyaltyUserPointsData(),
        override val showEcommerceHeader: Boolean? = null
    ) : HeaderUiState

    /**
     * Effects meant to happen once, kept out of UiState.
     */
    sealed class UiAction {

        data object ShowWalkThrough : UiAction()

        data class OpenHelperCenter(val url: String) : UiAction()

        data class OpenProductDetail(val productDetailArgs: ProductDetailArgs) : UiAction()

        data class NavigateToLastMovementsDialog(val args: LastMovementsDialogFragmentArgs) :
            UiAction()

        data object NavigateToHome : UiAction()

        data class NavigateToMyOrders(val args: MyOrdersArgs) : UiAction()

        /**
         * callBack defaults to an empty lambda, so a dialog can be shown with no follow-up work.
         */
        data class ShowDialog(
            val config: InformationAlert.Configuration,
            val callBack: () -> Unit = {}
        ) : UiAction()

        data object ShowLoyaltySignUpDialog : UiAction()
    }
}
