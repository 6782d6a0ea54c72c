package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.home.presentation

import androidx.lifecycle.viewModelScope

import com.torravio.mcdonaldsbr.mappers.analytics.toFunnelProduct
import com.torravio.mcdonaldsbr.mappers.analytics.toFunnelProductLite
import com.torravio.mcdonaldsbr.model.parcelize.toParcel
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.orders.detail.OrderDetailLiteArgs
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.products_selection.product_detail.product_detail.ProductDetailArgs
import com.torravio.mcdonaldsbr.ui.loyalty.home.composables.LoyaltyAwardData
import com.norvevex.mcdonalds.analytics_data.AnalyticsManager
import com.norvevex.mcdonalds.analytics_domain.extensions.toAnalyticsDeliveryType
import com.norvevex.mcdonalds.analytics_domain.funnel.FirebaseAnalyticsData
import com.norvevex.mcdonalds.catalog_domain.model.CategoryLite
import com.norvevex.mcdonalds.catalog_ui.parcelize.toParcel
import com.norvevex.mcdonalds.catalog_usecases.ecommerce_products.GetProductUseCase
import com.norvevex.mcdonalds.core_ui.ui.base.viewmodels.BaseViewModelWithActions
import com.norvevex.mcdonalds.home_domain.ecommerce.HomeContent
import com.norvevex.mcdonalds.orders_domain.orders.Order
import com.norvevex.mcdonalds.orders_usecases.repeat.EmitPendingOrderListUseCase
import com.norvevex.mcdonalds.user_domain.ecommerce.EcommerceState
import com.norvevex.mcdonalds.user_domain.ecommerce.orDefault
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Home screen view model for the ecommerce flow. Each UiIntent is handled in manageIntent, and
 * navigation is sent out through dispatchAction.
 */
class HomeEcommerceViewModel(
    private val contentLoader: HomeContentLoader,
    private val getProduct: GetProductUseCase,
    private val manageConfirmEspPermission: ManageConfirmEspPermission,
    private val managePushNotifications: ManagePushNotifications,
    private val getFunnelId: GetFunnelIdUseCase,
    private val getTabUseCase: GetTabUseCase,
    private val aggregateLogoutDestroyCartUseCase: AggregateLogoutDestroyCartUseCase,
    private val aggregateLocationErrorUseCase: AggregateLocationErrorUseCase,
    private val aggregateSessionExpiredUseCase: AggregateSessionExpiredUseCase,
    private val getBuyByUseCase: GetBuyByUseCase,
    private val getHomeContentUseCase: GetHomeContentUseCase,
    private val uriToOption: UriToOption,
    private val getUserCurrentPosition: GetUserCurrentPositionUseCase,
    private val clearFilters: ClearFiltersUseCase,
    private val emitPendingOrderList: EmitPendingOrderListUseCase,
    private val repeatOrder: RepeatOrderUseCase,
    private val emitCartErrorUseCase: EmitCartErrorUseCase,
    private val manageDeliveryRestaurant: ManageDeliveryRestaurant,
    private val emitRestaurantSelection: EmitRestaurantSelectionUseCase,
    private val getSelectedRestaurant: GetSelectedDeliveryRestaurantUseCase,
    private val analyticsManager: AnalyticsManager,
    private val getDeliveryActiveLoyaltyProductsUseCase: GetDeliveryActiveLoyaltyProductsUseCase,
) : BaseViewModelWithActions<HomeEcommerceViewContract.UiState, HomeEcommerceViewContract.UiIntent, HomeEcommerceViewContract.UiAction>() {
    var currentOrder: Order? = null
    private var content: HomeContent? = null
    private var ecommerceState: EcommerceState? = null
    // Holds up to three collector jobs. A slot may be null, and cancelCollects only cancels the
    // ones that are set.
    private var tripleJobCategory: Triple<Job?, Job?, Job?> = Triple(null, null, null)
    // Stays null until categories are assigned. While it is null, product selection does nothing.
    private var featuredCategories: List<CategoryLite>? = null

    override suspend fun manageIntent(intent: HomeEcommerceViewContract.UiIntent) {

        when (intent) {
            is HomeEcommerceViewContract.UiIntent.SelectTab -> goToSelectedTab(intent.selectedTab)
            is HomeEcommerceViewContract.UiIntent.SelectMyOrders -> onSelectMyOrders(intent.args)
            is HomeEcommerceViewContract.UiIntent.Retry -> {
                load()

                return
            }

            is HomeEcommerceViewContract.UiIntent.CheckPendingOrders -> {
                emitPendingOrderList()
                return
            }

            is HomeEcommerceViewContract.UiIntent.SelectPickUpMethod -> goToPickupMethodSelection()
            is HomeEcommerceViewContract.UiIntent.OnOrderDetail -> {
                // With no current order, this intent is ignored and no navigation happens.
                currentOrder?.let {
                    dispatchAction(
                        HomeEcommerceViewContract.UiAction.GoToOrderDetail(
                            OrderDetailLiteArgs(it.id, it.toParcel())
                        )
                    )
                }
            }

            is HomeEcommerceViewContract.UiIntent.LoadContent -> {
                load()
                return
            }

            is HomeEcommerceViewContract.UiIntent.OnFeaturedSelected -> {
                onSelectProduct(intent.product)
                return
            }

            is HomeEcommerceViewContract.UiIntent.ManageScheme -> {
                manageScheme(intent.scheme)
                return
            }

            is HomeEcommerceViewContract.UiIntent.RefreshContent -> {
                refreshContent()
                return
            }

            is HomeEcommerceViewContract.UiIntent.RepeatOrder -> {
                startRepeatOrder(intent.orderId)
                return
            }

            is HomeEcommerceViewContract.UiIntent.OnRestaurantDialogDismissed -> {
                onRestaurantSelected(intent.onRestaurantSelected)
                return
            }

            HomeEcommerceViewContract.UiIntent.CancelCollects -> cancelCollects()
            HomeEcommerceViewContract.UiIntent.InitCollects -> initCollects()

            is HomeEcommerceViewContract.UiIntent.ManageRequestPermission -> managePermissionRequest(
                intent.request
            )

            is HomeEcommerceViewContract.UiIntent.GoToRestaurantSelection -> {
                dispatchAction(
                    HomeEcommerceViewContract.UiAction.GoToSelection(
                        intent.type,
                        intent.country
                    )
                )
            }

            is HomeEcommerceViewContract.UiIntent.OnLoyaltyProductSelected -> {
                onSelectLoyaltyProduct(intent.product)
                return
            }

            HomeEcommerceViewContract.UiIntent.SendScreenNameEvent -> {
                sendScreenNameEvent()
                return
            }
        }
    }

    private fun cancelCollects() {
        // Cancelled jobs stay in the triple, and cancelling a finished job again has no effect.
        tripleJobCategory.apply {
            first?.cancel()
            second?.cancel()
            third?.cancel()
        }
    }

    private suspend fun refreshContent() {
        // The reloaded content replaces the cached value, even if it is null.
        content = contentLoader.load(refresh = true)
    }

    private fun sendWarningLoginAnalytics() {
        // The delivery type is sent as null while ecommerceState is still unknown.
        analyticsManager.sendFirebaseWarningLoginEvent(
            data = FirebaseAnalyticsData(
                deliveryType = ecommerceState?.type?.toAnalyticsDeliveryType(),
            )
        )
    }

    private suspend fun onSelectLoyaltyProduct(selected: LoyaltyAwardData) {
        // This runs in its own coroutine, so manageIntent returns before the product lookup
        // finishes. The state is reset on both failure and success.
        viewModelScope.launch {
            // The type falls back to orDefault when no ecommerce state is known yet. The
            // restaurant id becomes an empty string when no pickup restaurant is set.
            getProduct(
                uuid = selected.productId,
                type = ecommerceState?.type.orDefault(),
                categoryName = ecommerceState?.pickUpRestaurant?.id.orEmpty()
            ).fold(
                ifLeft = { setState { resetStateUpdate } },
                ifRight = {
                    val en = it.toParcel().toFunnelProduct()
                    sendSelectItemAnalytics(
                        funnelProduct = en,
                        isLoyalty = true,
                        points = selected.price
                    )
                    val args = ProductDetailArgs(
                        productId = selected.productId,
                        type = ecommerceState?.type,
                        isTransactional = true,
                        loyalty = true
                    )
                    dispatchAction(HomeEcommerceViewContract.UiAction.GoToProductDetail(args))
                    setState { resetStateUpdate }

                }
            )
        }
    }

    private suspend fun onSelectProduct(selected: ProductHomeDeliveryItem) {

        // The category is matched by product id, and the first category containing it wins if the
        // id appears in several. An unknown id returns without any event or navigation.
        val category =
            featuredCategories?.firstOrNull { category -> category.products.any { it.id == selected.id } }
                ?: return
        // The same id is looked up again to get the CategoryLite product rather than the home
        // item.
        val lite = category.products.firstOrNull { it.id == selected.id } ?: return
        val en = lite.toParcel().toFunnelProductLite()
        // Analytics go out before navigation and without loyalty points, unlike the loyalty path.
        sendSelectItemAnalytics(
            funnelProduct = en,
            isLoyalty = false
        )
        // The detail uses lite.identifier, while the lookup above matched on id.
        val args = ProductDetailArgs(
            productId = lite.identifier,
            categoryName = lite.categoryName,
            categoryId = lite.categoryId,
            type = ecommerceState?.type,
            isTransactional = true
        )

        dispatchAction(
            HomeEcommerceViewContract.UiAction.GoToProductDetail(args = args)
        )
    }
}
