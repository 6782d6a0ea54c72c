/*
 * Drives a product detail screen, which loads a product by the id in the saved-state args and
 * shows its options. When an existing cart item id is given, `load` copies that item's selections
 * onto the product; otherwise it preselects the first option of each empty first-level group. The
 * result is kept as the mutable working copy `cartProduct`. Intents routed through `manageIntent`
 * replace that copy and re-emit the rendered items, so `load` must succeed before any intent
 * except `ProductCustomized`. Adding to the cart sends analytics, creates the cart, adds the item
 * and then dispatches `Close`.
 */
package com.torravio.mcdonaldsbr.ui.delivery.fragments.products_selection.product_detail

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.torravio.domain.analitycs.AnalyticsParams
import com.torravio.domain.analitycs.EcommerceTagAnalytics
import com.torravio.domain.delivery.getIdHierarchy
import com.torravio.domain.delivery.orDefault
import com.torravio.mcdonaldsbr.handlers.analytics.AnalyticAction
import com.torravio.mcdonaldsbr.handlers.analytics.AnalyticsManager
import com.torravio.mcdonaldsbr.handlers.analytics.EcommerceFunnelData
import com.torravio.mcdonaldsbr.handlers.analytics.toProductAnalytic
import com.torravio.mcdonaldsbr.model.parcelize.ParcelProduct
import com.torravio.mcdonaldsbr.model.parcelize.isFirstLevel
import com.torravio.mcdonaldsbr.model.parcelize.toCartItem
import com.torravio.mcdonaldsbr.model.parcelize.toParcel
import com.torravio.mcdonaldsbr.model.parcelize.update
import com.torravio.mcdonaldsbr.ui.commons.BaseViewModelWithActions
import com.torravio.usecases.delivery.GetDeliveryStateUseCase
import com.torravio.usecases.delivery.cart.AddCartItemUseCase
import com.torravio.usecases.delivery.cart.CreateCartUseCase
import com.torravio.usecases.delivery.cart.GetCartItemUseCase
import com.torravio.usecases.delivery.products.GetProductUseCase
import com.torravio.usecases.delivery.restaurants.GetSelectedRestaurantUseCase
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch

class ProductDetailViewModel @Inject constructor(
    internal val getSelectedRestaurant: GetSelectedRestaurantUseCase,
    internal val getDeliveryState: GetDeliveryStateUseCase,
    private val createCart: CreateCartUseCase,
    private val getProduct: GetProductUseCase,
    private val getCartItem: GetCartItemUseCase,
    private val addCartItem: AddCartItemUseCase,
    private val analyticsManager: AnalyticsManager,
    savedStateHandle: SavedStateHandle,
) : BaseViewModelWithActions<UiState, UiIntent, UiAction>() {

    /**
     * Working copy of the product with the user's current choices, assigned only by a successful
     * `load` or by `onProductCustomized`; reading it earlier throws because it is lateinit.
     */
    internal lateinit var cartProduct: ParcelProduct

    override val initialViewState = UiState()

    /**
     * Read from the "args" key at construction; if it is missing, the view model cannot be created
     * and throws `IllegalArgumentException`.
     */
    private val args: ProductDetailArgs =
        savedStateHandle["args"] ?: throw IllegalArgumentException()


    private fun getProductId(): String = args.productId

    private fun getCartItemId(): String? = args.cartItemId

    /**
     * If the product lookup fails, only the loading flag is cleared, so the continue button stays
     * disabled from the initial state. A failed or empty cart item lookup yields null, and the
     * screen then treats the product as new, with `isEditing` false.
     */
    fun load() {
        setState { copy(isLoading = true) }
        viewModelScope.launch {
            val product = getProduct(getProductId()).orNull() ?: run {
                setState { copy(isLoading = false) }
                return@launch
            }
            val cartItem = getCartItemId()?.let {
                getCartItem(it).firstOrNull()?.orNull()
            }
            // An item being edited keeps its own selection; a new one gets the main groups preselected
            val parcelProduct = product.toParcel().let { parcel ->
                cartItem?.let { parcel.update(it) } ?: parcel.preSelectMainGroups()
            }

            cartProduct = parcelProduct
            setState {
                copy(
                    isLoading = false,
                    items = parcelProduct.toProductDetailItems(),
                    isContinueButtonEnabled = true,
                    isEditing = cartItem != null
                )
            }
            // The detail event is built from the fetched product, not from `parcelProduct` with
            // its selections.
            analyticsManager.sendEcommerceAnalytic(
                EcommerceFunnelData(
                    product.toProductAnalytic(),
                    AnalyticAction.Detail
                )
            )
        }
    }

    override suspend fun manageIntent(intent: UiIntent) {
        when (intent) {
            is UiIntent.OptionSelected -> onOptionItemSelected(intent.item)
            is UiIntent.CustomizationClicked -> onGoToCustomization()
            is UiIntent.ChangeQuantity -> onProductQuantityChanged(intent.quantity)
            is UiIntent.ProductCustomized -> onProductCustomized(intent.product)
            is UiIntent.AddItemToCart -> onAddItemToCart()
        }
    }

    /**
     * For example, a first-level group with A(0), B(0) becomes A(1), B(0); a group that already
     * has B(1) is kept as is. Groups that are not first level are untouched, and an empty options
     * list stays empty.
     */
    private fun ParcelProduct.preSelectMainGroups(): ParcelProduct = copy(
        optionsGroups = optionsGroups.map { group ->
            if (group.isFirstLevel() && group.options.none { it.qty >= 1 }) {
                group.copy(
                    options = group.options.mapIndexed { index, option ->
                        if (index == 0) option.copy(qty = 1) else option
                    }
                )
            } else {
                group
            }
        }
    )

    /**
     * Acts as a single choice within one group: only the group whose id hierarchy equals
     * `item.parents` changes. For example, A=1, B=0 with B selected becomes A=0, B=1. If no group
     * matches, the groups are unchanged but the state is still re-emitted.
     */
    private fun onOptionItemSelected(item: OptionItem) {
        val newGroups = cartProduct.optionsGroups.map { group ->
            if (group.getIdHierarchy() == item.parents) {
                group.copy(
                    options = group.options.map { option ->
                        option.copy(
                            qty = if (option.getIdHierarchy() == item.getIdHierarchy()) 1 else 0
                        )
                    }
                )
            } else {
                group
            }
        }
        cartProduct = cartProduct.copy(optionsGroups = newGroups)
        setState { copy(items = cartProduct.toProductDetailItems()) }
    }

    /**
     * The quantity is stored as given; no bounds are applied here.
     */
    private fun onProductQuantityChanged(quantity: Int) {
        cartProduct = cartProduct.copy(quantity = quantity)
        setState { copy(items = cartProduct.toProductDetailItems()) }
    }

    private fun onGoToCustomization() {
        val args = ProductCustomizeArgs(cartProduct)
        val action = UiAction.GoToCustomization(args)
        dispatchAction(action)
    }

    /**
     * The whole working copy is replaced by the product returned from customization, discarding
     * any earlier in-screen choices.
     */
    private fun onProductCustomized(product: ParcelProduct) {
        cartProduct = product
        setState { copy(items = cartProduct.toProductDetailItems()) }
    }

    /**
     * Loading is shown and the button is disabled until the flow ends, blocking a second add
     * meanwhile. The restaurant id and delivery type are fetched in parallel; a missing restaurant
     * gives an empty id, and a missing delivery type falls back through `orDefault`.
     */
    private fun onAddItemToCart(): Job = viewModelScope.launch {
        setState { this.copy(isLoading = true, isContinueButtonEnabled = false) }

        val restaurantIdDeferred = async {
            getSelectedRestaurant().orNull()?.id ?: ""
        }
        val deliveryTypeDeferred = async {
            getDeliveryState().firstOrNull()?.orNull()?.type.orDefault()
        }

        analyticsManager.setGAScreenEvent(
            EcommerceTagAnalytics.NAV_ECO_PRODUCT_DETAIL,
            mapOf(AnalyticsParams.Name.ECOMMERCE_OPTION_TYPE.value to deliveryTypeDeferred.await().name)
        )

        analyticsManager.sendEcommerceAnalytic(
            EcommerceFunnelData(
                cartProduct.toProductAnalytic(),
                AnalyticAction.AddToCart,
                eventAction = "addToCart"
            )
        )

        val restaurantId = restaurantIdDeferred.await()
        // The cart creation call returns before the item is added.
        createCart.invoke(restaurantId, deliveryTypeDeferred.await())

        // Passes the edited item's id, or null when the product was opened without one.
        val option = cartProduct.toCartItem(getCartItemId())
        addCartItem.invoke(option)

        setState { this.copy(isLoading = false, isContinueButtonEnabled = true) }

        // Dispatched once `addCartItem` returns; its result is not inspected here.
        dispatchAction(UiAction.Close)
    }

    // States & Actions
    sealed class UiAction {
        class GoToCustomization(val args: ProductCustomizeArgs) : UiAction()
        object Close : UiAction()
    }

    /**
     * `isEditing` is true only when `load` found the cart item named in the args.
     */
    data class UiState(
        val isLoading: Boolean = false,
        val items: List<ProductDetailItem> = emptyList(),
        val isContinueButtonEnabled: Boolean = false,
        val isEditing: Boolean = false
    )

    /**
     * Each subclass maps to exactly one handler in `manageIntent`.
     */
    sealed class UiIntent {
        class OptionSelected(val item: OptionItem) : UiIntent()
        class ChangeQuantity(val quantity: Int) : UiIntent()
        object CustomizationClicked : UiIntent()
        class ProductCustomized(val product: ParcelProduct) : UiIntent()
        object AddItemToCart : UiIntent()
    }
}
