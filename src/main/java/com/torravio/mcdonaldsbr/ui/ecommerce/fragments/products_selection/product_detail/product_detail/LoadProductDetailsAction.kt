/*
 * Fetches one product in the view model's coroutine scope and turns the result into screen state.
 * On failure it clears the loading flag and sends ShowProductError. On success it stores and
 * caches the domain product and builds model.cartProduct from the product, any cart item found by
 * cartItemId, and the screen args. The continue button is enabled only when the product is active,
 * its advance-sale check passes and the restaurant is open. cartProduct must be assigned before
 * ProductDetailStateUpdate runs, because that reducer builds items from the model; analytics go
 * out last.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.products_selection.product_detail.product_detail

import androidx.lifecycle.viewModelScope

import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.products_selection.product_detail.preSelectMainGroupsDetail
import com.norvevex.mcdonalds.analytics_domain.events.FirebaseSDKEvent
import com.norvevex.mcdonalds.analytics_domain.events.facebook.FacebookAnalyticEvent
import com.norvevex.mcdonalds.cart_ui.data_mappers.update
import com.norvevex.mcdonalds.catalog_domain.model.ProductType
import com.norvevex.mcdonalds.catalog_ui.parcelize.toParcel
import com.norvevex.mcdonalds.core_domain.domain.extensions.doIfFalse
import com.norvevex.mcdonalds.core_domain.domain.extensions.orElse
import com.norvevex.mcdonalds.core_domain.domain.extensions.orFalse
import com.norvevex.mcdonalds.core_domain.domain.extensions.orZero
import com.norvevex.mcdonalds.restaurants_domain.models.Restaurant
import com.norvevex.mcdonalds.user_domain.ecommerce.DeliveryType

import kotlinx.coroutines.launch

/** Ação que carrega os detalhes do produto de forma assíncrona. */
internal class LoadProductDetailsAction(
    private val model: BaseProductDetailViewModel,
    private val deliveryType: DeliveryType?,
    private val restaurantId: String?,
    private val categoryIdentifier: String?,
    private val restaurant: Restaurant,
) : () -> Unit {
    /**
     * Returns at once while the loading work runs asynchronously, so state is not yet updated when
     * this call returns.
     */
    override fun invoke() {
        // viewModelScope cancels this job when the view model is cleared, so no state or analytics
        // are sent after that point.
        model.viewModelScope.launch {
            // A null deliveryType or restaurantId throws IllegalArgumentException inside the
            // coroutine before getProduct is called, so neither the loading-finished state nor the
            // error action is sent.
            val requiredDeliveryType = requireNotNull(deliveryType)
            // The non-null deliveryType is reused at the end for the Facebook delivery-type event.
            val requiredRestaurantId = requireNotNull(restaurantId)
            // Left clears loading and shows the error. Right merges an existing cart item into the
            // parcel via update, or else preselects main groups; the verified promo overrides
            // either result. itemListName is "cross_selling" for CROSS_SELLING products and
            // otherwise the args category name or "". promotionAmount uses the cart item's amount
            // (0 if none) only when fromHome is set; for example, fromHome false with a null args
            // amount gives 0. A redeemable product gets priceZero as its price, while
            // originalPrice keeps product.price.
            model.getProduct(
                model.productIdentifier,
                requiredDeliveryType,
                requiredRestaurantId,
                categoryIdentifier,
            ).fold(
                ifLeft = {
                    model.reduceState(LoadingFinishedReducer)
                    model.sendAction(BaseProductDetailViewModel.UiAction.ShowProductError)
                },
                ifRight = { product ->
                    model.domainProduct = product
                    model.saveProductInCache.invoke(product)
                    val cartItem = with(model) { cartItemId.getCartItemById() }

                    val parcelProductUpdated = product.copy(promo = with(model) { product.verifyProductPromo() }).toParcel()
                    val productResponse = cartItem?.let { parcelProductUpdated.update(it) }
                        ?: parcelProductUpdated.preSelectMainGroupsDetail()

                    model.cartProduct = productResponse.copy(
                        categoryName = model.args.categoryName,
                        itemListName = model.args.productType.let { productType ->
                            if (productType == ProductType.CROSS_SELLING) "cross_selling" else null
                        }.orElse(CategoryNameFallback(model)),
                        isPromo = cartItem?.isPromo.orFalse(),
                        promotionAmount = cartItem?.promotionAmount.orZero()
                            .let { if (!model.args.fromHome) null else it }
                            .orElse(PromotionAmountFallback(model)),
                        isRedeemable = model.args.isRedeemable,
                        // Produto resgatável é exibido com preço zero
                        price = (if (model.args.isRedeemable) null else product.price)
                            .orElse(ZeroPriceFallback)
                            .toParcel(),
                        originalPrice = product.price?.toParcel(),
                        productType = model.args.productType,
                        promo = parcelProductUpdated.promo
                    )

                    val isAdvanceSaleInDate = product.advanceSaleDates.checkIfAdvanceSaleIsInDate()
                    val enableButton = model.cartProduct.active &&
                        isAdvanceSaleInDate &&
                        with(model) { restaurant.isRestaurantOpened() }
                    enableButton.doIfFalse(ProductNotAvailableAction(model))

                    model.reduceState(
                        ProductDetailStateUpdate(
                            model = model,
                            cartItem = cartItem,
                            enableButton = enableButton
                        )
                    )

                    model.sendEventToAnalytics(
                        firebaseEvent = FirebaseSDKEvent.VIEW_ITEM,
                        facebookEvent = FacebookAnalyticEvent.EVENT_NAME_VIEWED_CONTENT,
                        product = model.cartProduct
                    )

                    model.analyticsManager.trackFAEvent(
                        with(model) { requiredDeliveryType.toFacebookDataEvents() }
                    )
                }
            )
        }
    }
}
