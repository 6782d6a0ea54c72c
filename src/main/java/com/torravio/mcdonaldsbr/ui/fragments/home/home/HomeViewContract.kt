/*
 * Declares the home screen's contract as nested types with no logic of their own. UiState is one
 * snapshot of screen data. UiIntent lists the requests the screen can send, and UiAction lists the
 * one-off results it can receive. HomeNavigationAction extends UiAction, so navigation cases
 * travel on the same channel as alerts and errors, and are told apart only by type. Many cases
 * carry lambdas, so the code that emits them decides what runs on confirm, cancel or retry.
 */
package com.torravio.mcdonaldsbr.ui.fragments.home.home

import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.home.presentation.HomeDeliveryItem
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.home.presentation.ProductHomeDeliveryItem
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.orders.list.MyOrdersArgs
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.products_selection.category.MenuCategoryProductsArgs
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.products_selection.product_detail.product_detail.ProductDetailArgs
import com.torravio.mcdonaldsbr.ui.loyalty.home.composables.LoyaltyAwardData
import com.norvevex.mcdonalds.core_domain.deeplinks.utility_model.EcommerceLinkData
import com.norvevex.mcdonalds.core_domain.info.MoreInfo
import com.norvevex.mcdonalds.core_domain.models.menu.AppMenuItem
import com.norvevex.mcdonalds.core_ui.compose.commons.base.compose.header.HeaderUiState
import com.norvevex.mcdonalds.core_ui.compose.dialog.FullScreenAlertArgs
import com.norvevex.mcdonalds.core_ui.ui.base.BaseViewContract
import com.norvevex.mcdonalds.core_ui.ui.dialogs.dialogs.InformationAlert
import com.norvevex.mcdonalds.home_domain.home.Home
import com.norvevex.mcdonalds.home_domain.home.banner.Banner
import com.norvevex.mcdonalds.home_domain.home.section.SectionCard
import com.norvevex.mcdonalds.menu_domain.items.BackendAppMenuItem
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.orders.detail.OrderDetailLiteArgs
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.orders.detail.PickingMethodsArgs
import com.norvevex.mcdonalds.survey_ui.ui.csat.CsatItemParcel
import com.norvevex.mcdonalds.user_domain.ecommerce.DeliveryType

/**
 * The outer class adds no members of its own beyond what BaseViewContract gives. It only groups
 * the nested types.
 */
class HomeViewContract : BaseViewContract() {

    /**
     * Every parameter has a default, so UiState() gives a starting state: empty lists, a default
     * Home, both flags false and showEcommerceHeader null. isLoading and emptyView are var while
     * the rest are val, but copy() still builds a new instance whichever field changes.
     */
    data class UiState(
        var isLoading: Boolean = false,
        var emptyView: Boolean = false,
        val sections: List<String> = emptyList(),
        val items: List<HomeDeliveryItem> = emptyList(),
        val home: Home = Home(),
        val countryHasEcommerce: Boolean = false,
        val hasSelectedRestaurant: Boolean = false,
        override val showEcommerceHeader: Boolean? = null,
    ) : HeaderUiState

    /**
     * Because the class is sealed, a when over UiIntent with no else branch must name every
     * subclass. Adding a case makes each such when fail to compile until it is handled.
     */
    sealed class UiIntent {
        data object Load : UiIntent()
        data class SectionClicked(val sectionCard: SectionCard) : UiIntent()

        //banners
        data class BannerClicked(val banner: Banner) : UiIntent()
        /**
         * moreInfo is nullable, so the handler must accept a missing value.
         */
        data class CheckForInterstitial(val moreInfo: MoreInfo?) : UiIntent()
        data class ManageMoreInfoAndCheckRatingOrderAlert(val scheme: String) : UiIntent()
        data class ManageScheme(val scheme: String) : UiIntent()

        data class HandleProductDetail(val ecommerceLinkData: EcommerceLinkData) : UiIntent()
        /**
         * This is a plain class, not a data class. Two instances with the same additionalInfo are
         * not equal, and it has no generated copy or toString. additionalInfo may be null.
         */
        class CheckAdditionalInfo(val additionalInfo: String?) : UiIntent()

        data object SendWarningLoginEvent : UiIntent()
        data object SendEventAndNavigateToLoyalty : UiIntent()
        data object SendScreenNameEvent : UiIntent()

        data object OnOrderDetail : UiIntent()
        data class RepeatOrder(val orderId: String) : UiIntent()

        data class CheckSoftForceUpdate(val showNotificationAlert: ShowNotificationAlert) : UiIntent()

        data class SelectMyOrders(val args: MyOrdersArgs) : UiIntent()

        data class OnFeaturedSelected(val product: ProductHomeDeliveryItem) : UiIntent()
        data class OnLoyaltyProductSelected(val product: LoyaltyAwardData) : UiIntent()

        data class SelectTab(val selectedTab: String) : UiIntent()

        data object InitCollects : UiIntent()
        data object CancelCollects : UiIntent()
        data object CheckPendingOrders : UiIntent()
        data object SelectPickUpMethod : UiIntent()
        data class OnAdvanceSaleReceiveNow(val orderId: String) : UiIntent()
        data class OnArrivedPayCounter(val orderId: String) : UiIntent()
    }

    /**
     * This is also the sealed base of HomeNavigationAction. An exhaustive match over UiAction must
     * therefore cover that branch too, either as a whole or case by case.
     */
    sealed class UiAction {
        /**
         * All three callbacks default to empty lambdas, so a sender passes only the ones it needs.
         * Lambdas compare by reference, so two alerts with equal config but separately created
         * callbacks are not equal.
         */
        data class ShowConfirmationAlert(
            val config: InformationAlert.Configuration,
            val onConfirm: () -> Unit = { },
            val onCancel: () -> Unit = { },
            val onDismiss: () -> Unit = { }
        ) : UiAction()

        data class ShowInterstitial(val interstitialId: String, val countryCode: String) : UiAction()
        /**
         * area may be null, and ecommerceLinkData defaults to null when no link context is passed.
         */
        data class ShowRestaurantDialog(val area: DeliveryType?, val ecommerceLinkData: EcommerceLinkData? = null) : UiAction()
        data class ShowErrorAlertAdvancedSale(val configuration: FullScreenAlertArgs) : UiAction()
        data object CheckMoreInfo : UiAction()
        data object ShowDeliveryHubDialog : UiAction()
        data object ShowProductUnavailable : UiAction()
        data object CheckIfShowRestaurantModal : UiAction()
        data class ShowUpdateDialog(val storeUrl: String) : UiAction()
        data object ShowWalkThrough : UiAction()

        /**
         * The retry lambda lets the receiver re-run the failed step without knowing what that step
         * was. NetworkError below follows the same pattern.
         */
        data class GenericError(val retry: () -> Unit) : UiAction()
        data class NetworkError(val retry: () -> Unit) : UiAction()

        data class ShowRatingOrder(val args: CsatItemParcel) : UiAction()
        data class ShowAnonymousAlert(val onConfirm: () -> Unit) : UiAction()
        data object ShowCountryError : UiAction()
    }

    sealed class HomeNavigationAction : UiAction() {
        data class GoToProductDetail(val args: ProductDetailArgs) : HomeNavigationAction()
        data class GoToMenuCategories(val args: MenuCategoryProductsArgs) : HomeNavigationAction()
        data class GoToMyOrders(val args: MyOrdersArgs) : HomeNavigationAction()
        data class GoToOrderDetail(val order: OrderDetailLiteArgs) : HomeNavigationAction()
        data class Navigate(val appMenuItem: AppMenuItem) : HomeNavigationAction()
        /**
         * removeAdditionalInfo defaults to false, so it is only true when a sender sets it
         * explicitly.
         */
        data class NavigateToScheme(val menuItem: BackendAppMenuItem, val removeAdditionalInfo: Boolean = false) : HomeNavigationAction()

        /**
         * onConfirm defaults to a no-op, so GoLogin() alone is a valid action with nothing to run
         * afterwards.
         */
        data class GoLogin(
            val onConfirm: () -> Unit = { }
        ) : HomeNavigationAction()


        data object GoToCart : HomeNavigationAction()
        data object GoToMym : HomeNavigationAction()
        data object GoToCampaignList : HomeNavigationAction()
        data class GoToPickUpMethodSelection(val args: PickingMethodsArgs) : HomeNavigationAction()
    }

}
