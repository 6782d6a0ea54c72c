/*
 * Backs a lightweight product detail screen. load reads the ecommerce configuration, fetches the
 * product for the default restaurant in pickup mode and publishes it as UI state. It also builds a
 * parcel copy of the product, merged with an existing cart item when the navigation args carry a
 * cart item id. manageIntent routes Load to that path and ClickOnStartBuy to an analytics event
 * plus a restaurant-selection action. cartProduct is shared between load and the view-item
 * analytics event, and it is assigned only after a successful product fetch.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.products_selection.product_detail.product_detail_lite

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope

import arrow.core.Either

import com.torravio.mcdonaldsbr.mappers.analytics.toFunnelProduct
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.products_selection.product_detail.preSelectMainGroupsDetail
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.products_selection.product_detail.ProductLiteItem
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.products_selection.product_detail.toProductLiteItem
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.products_selection.product_detail.product_detail.ProductDetailArgs
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.products_selection.product_detail.product_detail_lite.ProductDetailLiteViewContract.UiAction
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.products_selection.product_detail.product_detail_lite.ProductDetailLiteViewContract.UiIntent
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.products_selection.product_detail.product_detail_lite.ProductDetailLiteViewContract.UiState
import com.norvevex.mcdonalds.analytics_data.AnalyticsManager
import com.norvevex.mcdonalds.analytics_domain.events.FirebaseSDKEvent
import com.norvevex.mcdonalds.analytics_domain.events.firebase.FirebaseAnalyticsEvents
import com.norvevex.mcdonalds.analytics_domain.extensions.toItemListName
import com.norvevex.mcdonalds.analytics_domain.funnel.FirebaseAnalyticsData
import com.norvevex.mcdonalds.cart_domain.cart.CartItem
import com.norvevex.mcdonalds.cart_ui.data_mappers.update
import com.norvevex.mcdonalds.cart_usecases.GetCartItemUseCase
import com.norvevex.mcdonalds.catalog_domain.model.priceZero
import com.norvevex.mcdonalds.catalog_ui.parcelize.ParcelProduct
import com.norvevex.mcdonalds.catalog_ui.parcelize.toParcel
import com.norvevex.mcdonalds.catalog_usecases.ecommerce_products.GetProductUseCase
import com.norvevex.mcdonalds.configuration_usecases.ecommerce.GetEcommerceConfigurationUseCase
import com.norvevex.mcdonalds.core_domain.domain.extensions.orFalse
import com.norvevex.mcdonalds.core_domain.domain.extensions.orZero
import com.norvevex.mcdonalds.core_ui.providers.StringsProvider
import com.norvevex.mcdonalds.core_ui.ui.base.viewmodels.BaseViewModelWithActions
import com.norvevex.mcdonalds.user_domain.ecommerce.DeliveryType

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch

@HiltViewModel
class ProductDetailLiteViewModel @Inject constructor(
    private val getConfiguration: GetEcommerceConfigurationUseCase,
    private val getProduct: GetProductUseCase,
    private val analyticsManager: AnalyticsManager,
    private val getCartItem: GetCartItemUseCase,
    private val stringsProvider: StringsProvider,
    savedStateHandle: SavedStateHandle
) : BaseViewModelWithActions<UiState, UiIntent, UiAction>() {

    /**
     * Being lateinit, reading this before load has taken the Right branch throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var cartProduct: ParcelProduct

    override val initialViewState: UiState = UiState()
    /**
     * Construction fails with IllegalArgumentException when the saved state has no value under
     * "args", so every other member can rely on args being present.
     */
    internal val args = savedStateHandle.get<ProductDetailArgs>("args") ?: throw IllegalArgumentException()

    private fun getCartItemId(): String? = args.cartItemId

    /**
     * Loading is flagged before the coroutine starts so the view shows progress at once. Every
     * exit path below clears it again.
     */
    fun load() {
        setState { copy(isLoading = true) }
        viewModelScope.launch {
            // When the configuration call fails or carries no defaultRestaurantId, the let is
            // skipped and the run block at the end clears loading and shows the error.
            getConfiguration().getOrNull()?.defaultRestaurantId?.let { restaurantId ->
                when (val result = getProduct(
                    productIdentifier = args.productIdentifier,
                    area = DeliveryType.PickUp,
                    restaurantId = restaurantId,
                    categoryId = args.categoryIdentifier
                )
                ) {
                    is Either.Left -> {
                        setState { copy(isLoading = false) }
                        dispatchAction(UiAction.ShowProductError)
                        // Leaving the coroutine here stops the view-item analytics below from
                        // reading cartProduct, which is still unassigned.
                        return@launch
                    }

                    is Either.Right -> {
                        val productLiteItem = result.value.toProductLiteItem(
                            stringsProvider = stringsProvider
                        )

                        setState {
                            copy(
                                isLoading = false,
                                productItem = productLiteItem,
                                categoryName = args.categoryName
                            )
                        }
                        // A null cart item id yields a null item, so the product starts from the
                        // default main-group preselection instead of the cart item's choices.
                        val item = getCartItemById(getCartItemId())
                        cartProduct = item?.let {
                            result.value.toParcel()
                                .update(item)
                        } ?: run {
                            result.value.toParcel()
                                .preSelectMainGroupsDetail()
                        }
                        // For redeemable args the price becomes priceZero while originalPrice
                        // keeps the catalog price. promotionAmount comes from the cart item when
                        // opened from home, otherwise from args, and null becomes 0. For example,
                        // fromHome with no matching cart item gives 0.
                        cartProduct = cartProduct.copy(
                            categoryName = args.categoryName,
                            isPromo = item?.isPromo.orFalse(),
                            // Redeemable products are shown with a zero price
                            price = result.value.price.takeIf { !args.isRedeemable }?.toParcel() ?: run { priceZero().toParcel() },
                            isRedeemable = args.isRedeemable,
                            promotionAmount = if (args.fromHome) item?.promotionAmount.orZero() else args.promotionAmount.orZero(),
                            originalPrice = result.value.price?.toParcel()
                        )
                    }
                }
                // Reached only after the Right branch, so cartProduct is set by then.
                sendEventToAnalytics(cartProduct)
            } ?: run {
                setState { copy(isLoading = false) }
                dispatchAction(UiAction.ShowProductError)
            }
        }
    }

    private suspend fun sendEventToAnalytics(product: ParcelProduct) {
        // The configuration is read again here. If that call fails, the event is sent with a null
        // currency.
        val currencyAcronym = getConfiguration().getOrNull()?.currencyAcronym
        // Points are reported only for redeemable products, and non-redeemable ones send 0. The
        // item list name depends on whether the screen was opened from home.
        analyticsManager.sendFirebaseEcommerceEvents(
            event = FirebaseSDKEvent.VIEW_ITEM,
            data = FirebaseAnalyticsData(
                items = listOf(
                    product.toFunnelProduct()
                ),
                currency = currencyAcronym,
                itemListName = product.toFunnelProduct().toItemListName(
                    fromHome = args.fromHome
                ),
                productIsRedeemable = product.isRedeemable,
                promotionPointAmount = product.points.takeIf { product.isRedeemable }.orZero()
            )
        )
    }

    /**
     * Gives null when the id is null, when the use case returns no flow, when the flow completes
     * without emitting, or when its first emission is a Left.
     */
    private suspend fun getCartItemById(cartItemId: String?): CartItem? = cartItemId?.let {
        getCartItem(cartItemId)?.firstOrNull()?.getOrNull()
    }

    /**
     * Load re-runs the whole fetch each time it arrives, which reassigns cartProduct and sends
     * another view-item event.
     */
    override suspend fun manageIntent(intent: UiIntent) {
        when (intent) {
            UiIntent.Load -> load()
            UiIntent.ClickOnStartBuy -> onClickStartBuy()
        }
    }

    /**
     * The analytics event is sent before the navigation action is dispatched.
     */
    private fun onClickStartBuy() {
        setState { copy(isLoading = true) }
        sendStartBuyAnalytics()
        dispatchAction(UiAction.ShowRestaurantSelection)
    }

    /**
     * GoEcommerce is sent with a default FirebaseAnalyticsData, so it carries no product or
     * currency.
     */
    private fun sendStartBuyAnalytics() {
        analyticsManager.sendFirebaseEcommerceEvents(
            event = FirebaseAnalyticsEvents.GoEcommerce,
            data = FirebaseAnalyticsData()
        )
    }
}
