/*
 * Defines the home screen's state, inputs and outputs as one sealed contract extending
 * BaseViewContract. UiState is a single immutable snapshot, UiIntent lists the requests a screen
 * can make and UiAction lists the navigation, alert and cache steps that can be emitted back.
 * Because each family is sealed, a `when` over it without an else branch must name every case, so
 * adding a case surfaces every unhandled site at compile time.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.home.presentation

import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.orders.detail.OrderDetailLiteArgs
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.orders.detail.PickingMethodsArgs
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.orders.list.MyOrdersArgs
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.products_selection.category.MenuCategoryProductsArgs
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.products_selection.product_detail.product_detail.ProductDetailArgs
import com.torravio.mcdonaldsbr.ui.loyalty.home.composables.LoyaltyAwardData
import com.norvevex.mcdonalds.core_ui.ui.base.BaseViewContract
import com.norvevex.mcdonalds.core_ui.ui.dialogs.dialogs.InformationAlert
import com.torravio.mcdonaldsbr.ui.ecommerce.custom_views.dialogs.DeliveryConfirmationAlert
import com.norvevex.mcdonalds.survey_ui.ui.csat.CsatItemParcel
import com.norvevex.mcdonalds.user_domain.ecommerce.DeliveryType

sealed class HomeEcommerceViewContract : BaseViewContract() {

    /**
     * All defaults give the starting snapshot: not loading, no error, empty sections and items, no
     * current order status, tab bar visible. Being a data class, updates are made with copy()
     * changing only the fields involved.
     */
    data class UiState(
        val isLoading: Boolean = false,
        val showError: Boolean = false,
        val sections: List<String> = emptyList(),
        val items: List<HomeDeliveryItem> = emptyList(),
        val currentOrderStatus: CurrentOrderStatus? = null,
        val showTabBar: Boolean = true
    )

    sealed class UiIntent {
        /**
         * Payload-free intents are data objects, so each is a single instance with readable
         * toString and equality by type.
         */
        data object LoadContent : UiIntent()
        data object RefreshContent : UiIntent()
        /**
         * Carries the same type and country pair as UiAction.GoToSelection and
         * CleanEcommerceCacheAndShowRestaurantSelection, so either action can be built straight
         * from this intent.
         */
        data class GoToRestaurantSelection(
            val type: DeliveryType,
            val country: String
        ) : UiIntent()

        data class OnRestaurantDialogDismissed(val onRestaurantSelected: Boolean) : UiIntent()

        data object Retry : UiIntent()

        data class OnFeaturedSelected(val product: ProductHomeDeliveryItem) : UiIntent()

        data class OnLoyaltyProductSelected(val product: LoyaltyAwardData) : UiIntent()

        data object OnOrderDetail : UiIntent()

        data class RepeatOrder(val orderId: String) : UiIntent()

        data class ManageScheme(val scheme: String) : UiIntent()

        data object SendScreenNameEvent : UiIntent()

        data class SelectMyOrders(val args: MyOrdersArgs) : UiIntent()

        data class SelectTab(val selectedTab: Int) : UiIntent()

        /**
         * Holds only a flag; the matching output with no payload is
         * UiAction.ShowPermissionRequest.
         */
        data class ManageRequestPermission(val request: Boolean) : UiIntent()

        data object SelectPickUpMethod : UiIntent()

        data object InitCollects : UiIntent()

        data object CancelCollects : UiIntent()

        data object CheckPendingOrders : UiIntent()
    }

    sealed class UiAction {
        data class GoToProductDetail(val args: ProductDetailArgs) : UiAction()

        data class GoToOrderDetail(val order: OrderDetailLiteArgs) : UiAction()

        data object GoToLoyalty : UiAction()

        data class GoToPickUpMethodSelection(val args: PickingMethodsArgs) : UiAction()

        data class GoToMyOrders(val args: MyOrdersArgs) : UiAction()

        data class GoToMenuCategories(val args: MenuCategoryProductsArgs) : UiAction()

        data class GoToSelection(
            val type: DeliveryType,
            val country: String
        ) : UiAction()

        data class CleanEcommerceCacheAndShowRestaurantSelection(
            val type: DeliveryType,
            val country: String
        ) : UiAction()

        data class ChangePlace(val type: DeliveryType) : UiAction()

        data class GoToIntro(val removeExtra: Boolean) : UiAction()

        /**
         * Lambda fields take part in data-class equality by reference, so two alerts with equal
         * config but separately created callbacks are not equal. The empty-lambda defaults make
         * confirm or cancel a no-op when not supplied.
         */
        data class ShowConfirmationAlert(
            val config: InformationAlert.Configuration,
            val onConfirm: () -> Unit = {},
            val onCancel: () -> Unit = {},
        ) : UiAction()

        data class ShowAnonymousAlert(val onConfirm: () -> Unit) : UiAction()

        data class ShowDeliveryConfirmationAlert(
            val config: DeliveryConfirmationAlert.Configuration,
            val onConfirm: () -> Unit = {},
            val onCancel: () -> Unit = {},
        ) : UiAction()

        data object ShowGenericFailure : UiAction()

        data object ShowProductUnavailable : UiAction()

        /**
         * Unlike ClearEcommerceCache, this callback has no default, so every creator must say what
         * runs once clearing finishes.
         */
        data class ClearScheme(val onFinishCallback: () -> Unit) : UiAction()

        data class ChangeDeliveryType(val type: DeliveryType) : UiAction()

        data class ClearEcommerceCache(
            val endCallBack: () -> Unit = {}
        ) : UiAction()

        data object GoToCart : UiAction()

        data class ShowRatingOrder(val args: CsatItemParcel) : UiAction()

        data object ShowLoyaltySignUp : UiAction()

        /**
         * Both flags are required with no defaults, so each caller states the restaurant-selection
         * origin and the removeExtra choice, the latter also carried by GoToIntro.
         */
        data class CheckForScheme(
            val isFromRestaurantSelection: Boolean,
            val removeExtra: Boolean
        ) : UiAction()

        data class GoLogin(
            val onConfirm: () -> Unit = {},
        ) : UiAction()

        data object ShowPermissionRequest : UiAction()
    }
}
