/*
 * Drives a product detail screen where a user views a catalog product, customizes its option
 * groups and adds it to the cart. Intents from the view enter through manageIntent and go to
 * handlers that edit two copies of the product: viewProduct, the committed selection, and
 * temporaryViewProduct, a working copy used while a customization panel or combo menu is open. On
 * save the working copy is copied back into viewProduct, and on close it is dropped. After each
 * edit the displayed item is rebuilt from whichever copy is active, pushed into UiState through
 * reducers, and the cart buttons are re-evaluated. load must run first, because it fills
 * configuration, restaurant and user and assigns the lateinit viewProduct that the handlers read.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.products_selection.product_detail

import androidx.lifecycle.SavedStateHandle

import com.torravio.mcdonaldsbr.R
import com.torravio.mcdonaldsbr.mappers.analytics.getAppsflyerEcommerceDetailParams
import com.torravio.mcdonaldsbr.mappers.analytics.getFacebookEcommerceDetailProductParams
import com.torravio.mcdonaldsbr.mappers.analytics.toFunnelProduct
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.products_selection.product_detail.ProductDetailCustomizationContract.UiAction
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.products_selection.product_detail.ProductDetailCustomizationContract.UiIntent
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.products_selection.product_detail.ProductDetailCustomizationContract.UiState
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.products_selection.product_detail.product_detail.ProductDetailArgs
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.products_selection.product_detail.product_detail.checkIfAdvanceSaleIsInDate
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.products_selection.product_detail.product_detail.hasExceededLimitNumOrder
import com.torravio.mcdonaldsbr.ui.utilities.PickingMethodsTextFactory
import com.norvevex.mcdonalds.analytics_data.AnalyticsManager
import com.norvevex.mcdonalds.analytics_domain.appsflyer.CustomAppsFlyerEvent
import com.norvevex.mcdonalds.analytics_domain.appsflyer.EcommerceAppsflyer
import com.norvevex.mcdonalds.analytics_domain.events.FirebaseSDKEvent
import com.norvevex.mcdonalds.analytics_domain.events.facebook.FacebookAnalyticEvent
import com.norvevex.mcdonalds.analytics_domain.events.facebook.FacebookDataEvents
import com.norvevex.mcdonalds.analytics_domain.extensions.toItemListName
import com.norvevex.mcdonalds.analytics_domain.extensions.toAnalyticsDeliveryType
import com.norvevex.mcdonalds.analytics_domain.funnel.FirebaseAnalyticsData
import com.norvevex.mcdonalds.analytics_domain.tags.EcommerceTagAnalytics
import com.norvevex.mcdonalds.analytics_ui.extensions.toAreaAF
import com.norvevex.mcdonalds.cart_domain.cart.CartItem
import com.norvevex.mcdonalds.cart_domain.cart.CartRestaurant
import com.norvevex.mcdonalds.cart_ui.data_mappers.toCartItem
import com.norvevex.mcdonalds.cart_usecases.AddCartItemUseCase
import com.norvevex.mcdonalds.cart_usecases.CreateCartUseCase
import com.norvevex.mcdonalds.cart_usecases.GetCartItemUseCase
import com.norvevex.mcdonalds.cart_usecases.promotions.GetEmployeePromotionUseCase
import com.norvevex.mcdonalds.cart_usecases.promotions.UpdateCouponPromotionUseCase
import com.norvevex.mcdonalds.catalog_domain.model.priceZero
import com.norvevex.mcdonalds.catalog_domain.model.Product
import com.norvevex.mcdonalds.catalog_domain.model.ProductV2
import com.norvevex.mcdonalds.catalog_domain.model.idHierarchy
import com.norvevex.mcdonalds.catalog_ui.parcelize.ParcelProduct
import com.norvevex.mcdonalds.catalog_ui.parcelize.toParcel
import com.norvevex.mcdonalds.catalog_ui.parcelize.update
import com.norvevex.mcdonalds.catalog_usecases.ecommerce_products.CheckIfProductExistsInCatalogUseCase
import com.norvevex.mcdonalds.catalog_usecases.ecommerce_products.GetProductV2UseCase
import com.norvevex.mcdonalds.configuration_domain.ecommerce_config.EcommerceConfiguration
import com.norvevex.mcdonalds.configuration_domain.ecommerce_config.isPromotionEngine
import com.norvevex.mcdonalds.configuration_usecases.app.RetrieveCountryConfigurationUseCase
import com.norvevex.mcdonalds.configuration_usecases.ecommerce.GetEcommerceConfigurationUseCase
import com.norvevex.mcdonalds.core_domain.domain.extensions.orElse
import com.norvevex.mcdonalds.core_domain.domain.extensions.orFalse
import com.norvevex.mcdonalds.core_domain.domain.extensions.orTrue
import com.norvevex.mcdonalds.core_domain.domain.extensions.orZero
import com.norvevex.mcdonalds.core_ui.providers.StringsProvider
import com.norvevex.mcdonalds.core_ui.ui.base.viewmodels.BaseViewModelWithActions
import com.norvevex.mcdonalds.core_ui.ui.dialogs.commons.interfaces.CustomToastInfo
import com.norvevex.mcdonalds.core_ui.ui.dialogs.commons.interfaces.DelayTime
import com.norvevex.mcdonalds.core_ui.ui.dialogs.commons.interfaces.ToastType
import com.norvevex.mcdonalds.core_ui.ui.dialogs.dialogs.InformationAlert
import com.norvevex.mcdonalds.orders_usecases.repeat.GetPendingOrderListUseCase
import com.norvevex.mcdonalds.promotions_usecases.ecommerce.CheckEnableEmployeePromotionUseCase
import com.norvevex.mcdonalds.restaurants_domain.models.Restaurant
import com.norvevex.mcdonalds.restaurants_ui.api.preferences.RestaurantPreferencesHandler
import com.norvevex.mcdonalds.restaurants_usecases.ecommerce.GetSelectedRestaurantUseCase
import com.norvevex.mcdonalds.user_domain.User
import com.norvevex.mcdonalds.user_domain.ecommerce.DeliveryType
import com.norvevex.mcdonalds.user_domain.ecommerce.EcommerceState
import com.norvevex.mcdonalds.user_domain.ecommerce.orDefault
import com.norvevex.mcdonalds.user_ui.analytics.fillNavEcoScreenEvent
import com.norvevex.mcdonalds.user_usecases.ecommerce.GetEcommerceStateUseCase
import com.norvevex.mcdonalds.user_usecases.user.RetrieveUserUseCase

import javax.inject.Inject

import kotlinx.coroutines.flow.firstOrNull

/**
 * Needs a SavedStateHandle holding ProductDetailArgs under "args"; every other collaborator is a
 * use case, provider or analytics sink called from the intent handlers.
 */
class ProductDetailCustomizationViewModel @Inject constructor(
    private val getConfiguration: GetEcommerceConfigurationUseCase,
    private val getDeliveryState: GetEcommerceStateUseCase,
    private val getSelectedRestaurant: GetSelectedRestaurantUseCase,
    private val getProductV2: GetProductV2UseCase,
    private val checkIfProductExistsInCatalog: CheckIfProductExistsInCatalogUseCase,
    private val getCartItem: GetCartItemUseCase,
    private val getUser: RetrieveUserUseCase,
    private val getPendingOrderList: GetPendingOrderListUseCase,
    private val createCart: CreateCartUseCase,
    private val addCartItem: AddCartItemUseCase,
    private val checkEnableEmployeePromotion: CheckEnableEmployeePromotionUseCase,
    private val getEmployeePromotion: GetEmployeePromotionUseCase,
    private val updateCouponPromotion: UpdateCouponPromotionUseCase,
    private val restaurantPreferences: RestaurantPreferencesHandler,
    private val analyticsManager: AnalyticsManager,
    private val stringsProvider: StringsProvider,
    private val getCountryConfig: RetrieveCountryConfigurationUseCase,
    savedStateHandle: SavedStateHandle,
    private val pickingMethodsTextFactory: PickingMethodsTextFactory
) :
    BaseViewModelWithActions<UiState, UiIntent, UiAction>() {

    /**
     * Committed product selection, assigned only once initCartProduct has run; reading it earlier
     * throws UninitializedPropertyAccessException, so handlers that touch it must only be reached
     * after a successful load.
     */
    lateinit var viewProduct: ParcelProduct

    // Working copy edited while a customization screen is open
    private var temporaryViewProduct: ParcelProduct? = null
    /**
     * ProductV2 from the last successful getProductV2; its view seeds viewProduct, and its cart is
     * the template that viewProduct's quantities are copied into when adding to the cart.
     */
    var domainProduct: ProductV2? = null
    /**
     * Filled once in load and null if the use case fails; the readers then fall back to defaults,
     * for example isFlowA becomes true and allowOrderRestaurantClosed counts as false.
     */
    var configuration: EcommerceConfiguration? = null
    private var ecommerceState: EcommerceState? = null
    private var user: User? = null
    private var restaurant: Restaurant? = null
    /**
     * Read at construction; a missing entry throws IllegalArgumentException, so the view model
     * cannot exist without navigation arguments.
     */
    private val args: ProductDetailArgs = savedStateHandle["args"] ?: throw IllegalArgumentException()

    // True when the second customization level is shown inside the product detail
    var isFlowA: Boolean = true

    /**
     * Starting state before load runs.
     */
    override val initialViewState = UiState()

    /**
     * Set only by onChangedQtyCustomization and never reset here; once true, each later add
     * attempt that passes the other checks refreshes promotions.
     */
    private var changedQty = false

    // Set by the last add attempt when pending orders exceed the configured limit
    private var limitOrderExceeded = false

    /**
     * Each intent goes to one handler; the suspend handlers (load, size change, add to cart, pay
     * now) finish inside this call before it returns.
     */
    override suspend fun manageIntent(intent: UiIntent) = when (intent) {
        // Must be the first intent, since it assigns viewProduct.
        UiIntent.Load -> load()
        is UiIntent.OnQuantityProductChanged -> onQuantityProductChanged(intent.quantity)
        is UiIntent.OnClickOptionGroupSize -> onClickOptionGroupSize(intent.optionGroupSize)
        is UiIntent.OnCustomizeItem -> onCustomizeItem(intent.optionGroup)
        // Closes both the combo menu and any customization panel.
        UiIntent.OnCloseCustomization -> onCloseCustomization()
        // Closes the innermost open layer, or leaves the screen when none is open.
        UiIntent.OnBackPressed -> onBackPressed()
        // Steps back one level inside the customization panel.
        UiIntent.OnBackCustomization -> onBackCustomization()
        is UiIntent.OnChangedQtyCustomization -> onChangedQtyCustomization(intent.item, intent.qty)
        is UiIntent.OnCheckedCustomization -> onCheckedCustomization(intent.item)
        is UiIntent.OnSingleSelectedCustomization -> onSingleSelectedCustomization(intent.item)
        is UiIntent.OnSelectChoiceCustomization -> onSelectChoiceCustomization(intent.item)
        // Commits the working copy for non-combo products and closes the panel.
        UiIntent.OnSaveCustomization -> onSaveCustomization()
        // Dismisses the screen after a successful add.
        UiIntent.OnAddToCart -> onAddToCart()
        // Opens the cart after a successful add.
        UiIntent.OnPayNow -> onPayNow()
        is UiIntent.OnCustomizeSecondLevel -> onCustomizeSecondLevel(intent.optionGroup)
        // Re-renders the current customization groups through OnShowHiddenItemsState.
        UiIntent.OnShowHiddenItems -> onShowHiddenItems()
        is UiIntent.SaveSelectedSizeByDefault -> saveSelectedSize(intent.optionGroupSize)
        is UiIntent.OnOpenMenuOfCombo -> onOpenMenuOfCombo(intent.item)
        // Discards any working copy edits made in the combo menu.
        UiIntent.OnCloseMenuOfCombo -> clearMenuOfCombo()
        // Commits the combo menu's working copy into viewProduct.
        UiIntent.OnSaveMenuOfCombo -> onSaveMenuOfCombo()
        // Shows the success toast without adding anything.
        UiIntent.OnShowToast -> onShowToast()
    }


    /**
     * Success toast with a custom delay of 3000 ms; also shown at the end of every add that gets
     * past the pending order limit.
     */
    private fun onShowToast() {
        val customToastInfo = CustomToastInfo(
            message = stringsProvider(R.string.ecommerce_product_success_add_text),
            icon = R.drawable.ic_payment_done_yuno_black,
            type = ToastType.Success,
            delay = DelayTime.DelayCustom(3000L)
        )

        // Delivered as a one-shot action rather than state, so it is not replayed from UiState.
        dispatchAction(
            UiAction.ShowToast(
                config = customToastInfo,
            )
        )
    }

    /**
     * Sets the loading state, then reads configuration, delivery state, restaurant and user; each
     * failure becomes null instead of stopping the load.
     */
    private suspend fun load() {
        setState { LoadReducer(this) }

        configuration = getConfiguration().getOrNull()
        // Takes only the first emission of the delivery state flow; the result is null when the
        // flow is empty or its value is a failure.
        ecommerceState = getDeliveryState().firstOrNull()?.getOrNull()
        restaurant = getSelectedRestaurant().getOrNull()
        user = getUser().getOrNull()

        // When the config or its flag is missing, orTrue gives true; a remote value of false turns
        // flow A off.
        isFlowA = configuration?.remoteConfig?.customizeSecondLevelInDetail.orTrue()

        // The category is passed only here; reloads after a size change call loadProduct with just
        // the size code.
        loadProduct(args.productIdentifier, args.categoryIdentifier)

    }

    /**
     * Loads a product by identifier for the area from args and the selected restaurant, then
     * builds the view copy from it.
     */
    private suspend fun loadProduct(
        productIdentifier: String,
        categoryIdentifier: String? = null
    ) {
        // Both values are required; if either is missing an error action is sent and nothing is
        // requested or changed in state.
        val areaDelivery = args.areaDelivery
        val restaurantId = restaurant?.id
        val cartItemId = args.cartItemId

        if (areaDelivery == null || restaurantId == null) {
            dispatchAction(UiAction.ShowProductError)
            return
        }

        // Left ends loading with an error; Right stores the domain product and, when editing an
        // existing cart line, fetches that cart item so its quantities can be restored.
        getProductV2(productIdentifier, areaDelivery, restaurantId, categoryIdentifier).fold(
            ifLeft = {
                setState { LoadProductReducer(this) }
                dispatchAction(UiAction.ShowProductError)
            },
            ifRight = { productV2 ->
                domainProduct = productV2
                val cartItem = cartItemId?.let { getCartItem(it)?.firstOrNull()?.getOrNull() }

                productV2.view?.let {
                    // A product with a view is mapped into viewProduct.
                    initCartProduct(it, cartItem, areaDelivery)
                } ?: run {
                    // Without a view the screen is told to redirect to the product V1 screen.
                    dispatchAction(UiAction.ShowProductErrorRedirectToProductV1)
                }

            }
        )
    }

    /**
     * Builds viewProduct from the catalog view, overlays the cart item's quantities when editing,
     * fills required option groups, then overrides promotion, redeem, price and type fields from
     * args.
     */
    private suspend fun initCartProduct(
        domainView: Product,
        cartItem: CartItem?,
        deliveryType: DeliveryType
    ) {

        // Country config is optional; null is passed on to the reducer.
        val countryConfig = getCountryConfig().getOrNull()

        // The catalog view is mapped to its parcel form first; cart quantities, when present, are
        // laid over this mapped copy.
        val mappedViewProduct = domainView.toParcel()
        // Only present when editing an existing cart line; the domain cart is the reference used
        // when copying quantities.
        val mappedCartProduct =
            cartItem?.let {
                mappedViewProduct.updateAllQtyWith(it, domainProduct?.cart?.toParcel())
            }

        // Uses the cart-updated copy when it exists, otherwise the plain catalog mapping, and
        // auto-fills required groups either way.
        viewProduct = mappedCartProduct.orElse {
            mappedViewProduct
        }.autoFillRequiredOptionGroups().copy(
            promotionAmount = cartItem?.promotionAmount.orZero().takeIf {
                args.fromHome
            } ?: args.promotionAmount.orZero(),
            isPromo = cartItem?.isPromo.orFalse(),
            isRedeemable = args.isRedeemable,
            originalPrice = domainView.price?.toParcel(),
            price = if (args.isRedeemable) priceZero().toParcel() else domainView.price?.orElse {
                priceZero()
            }?.toParcel(),
            productType = args.productType
        )

        // Built from temporaryViewProduct when a working copy already exists, otherwise from the
        // freshly built viewProduct.
        val optionGroups = getCurrentProductDetailItem()


        // The reducer receives this view model as well as the cart item, country config and built
        // item.
        setState {
            InitCartProductReducer(
                cartItem,
                this@ProductDetailCustomizationViewModel,
                countryConfig,
                optionGroups
            )(this)
        }

        // Runs after the state update because it reads state.value.product and the combo flags.
        checkEnabledCartButtons()
        // The view_item event carries the viewed-content Facebook event; no AppsFlyer event is
        // sent on view.
        sendEventToAnalytics(
            FirebaseSDKEvent.VIEW_ITEM,
            facebookEvent = FacebookAnalyticEvent.EVENT_NAME_VIEWED_CONTENT,
            product = viewProduct
        )

        // Exhaustive over the two delivery types, so every load sends exactly one detail event.
        val eventName = when (deliveryType) {
            DeliveryType.PickUp -> FacebookAnalyticEvent.FB_CUSTOM_MOBILE_PROD_DETAIL_MOP
            DeliveryType.Delivery -> FacebookAnalyticEvent.FB_CUSTOM_MOBILE_PROD_DETAIL_DELIVERY
        }

        analyticsManager.trackFAEvent(
            FacebookDataEvents(
                event = eventName
            )
        )

    }

    /**
     * Called directly by the view rather than through an intent; logs the URL, then asks the
     * screen to open it.
     */
    fun onExternalLinkClicked(linkUrl: String) {
        analyticsManager.sendFirebaseClickUrlEvent(linkUrl)
        dispatchAction(UiAction.NavigateToUrlBrowser(linkUrl))
    }

    /**
     * Buttons are enabled only when the product is active, required groups are filled, the
     * advance-sale date check passes and either closed restaurants are allowed or an area is open.
     * Example: active, filled, in date, allowClosed false and no open area gives disabled.
     */
    private fun checkEnabledCartButtons() {
        val allowClosed = configuration?.allowOrderRestaurantClosed.orFalse()
        // A null result from the area check counts as closed.
        val areaOpened =
            checkIfRestaurantHasAnyAreaOpenedForProduct(
                restaurant,
                ecommerceState?.type,
                viewProduct.permittedAreas ?: emptyList()
            ).orFalse()

        // Combo-of-combos products take advance-sale dates from the domain cart, other products
        // from the domain view.
        val advanceSaleFilled = if (domainProduct?.isComboOfCombos().orFalse()) {
            domainProduct?.cart?.advanceSaleDates.checkIfAdvanceSaleIsInDate()
        } else {
            domainProduct?.view?.advanceSaleDates.checkIfAdvanceSaleIsInDate()
        }

        // With a combo menu item open, only the first option's groups of that item are checked;
        // combo-of-combos use the combo variant; otherwise the product's own groups. A null at any
        // step counts as not filled.
        val isRequiredOptionGroupFilled =
            if (state.value.selectedItemMenuOfCombo != null) {
                state.value.selectedItemMenuOfCombo?.options?.firstOrNull()?.optionGroups?.hasRequiredOptionGroupsFilled()
                    .orFalse()
            } else if (state.value.isComboOfCombos) {
                state.value.product?.optionGroupCustomization?.hasRequiredOptionGroupsFilledInCombos()
                    .orFalse()
            } else {
                state.value.product?.optionGroupCustomization?.hasRequiredOptionGroupsFilled()
                    .orFalse()
            }

        setState {
            copy(
                areButtonsEnabled = viewProduct.active && isRequiredOptionGroupFilled &&
                        advanceSaleFilled &&
                        (allowClosed || areaOpened)
            )
        }
    }

    /**
     * Single-button alert; cancel is hidden, and confirming navigates to the user's orders.
     */
    private fun showLimitOrderAlert() {
        val configuration = InformationAlert.Configuration(
            title = stringsProvider(R.string.ecommerce_limit_order_error_title),
            message = stringsProvider(R.string.ecommerce_limit_order_error_message),
            confirmConfig = InformationAlert.ConfirmConfiguration(
                text = stringsProvider(R.string.ecommerce_closed_withdrawal_method_button)
            ),
            cancelConfig = InformationAlert.CancelConfiguration.Hide
        )
        dispatchAction(UiAction.ShowLimitOrderAlert(configuration) {
            dispatchAction(UiAction.GoToMyOrders)
        })
    }

    /**
     * Updates both copies so the quantity survives whether the working copy is later saved or
     * discarded; the working copy is touched only if one exists.
     */
    private fun onQuantityProductChanged(quantity: Int) {
        temporaryViewProduct = temporaryViewProduct?.copy(qty = quantity)
        viewProduct = viewProduct.copy(qty = quantity)
        setStateCartProduct()
    }

    /**
     * Reads the previously selected size before saving the new one, and reloads the product only
     * when the code differs. Example: tapping the already selected size saves it and skips the
     * reload.
     */
    private suspend fun onClickOptionGroupSize(optionGroupSize: OptionGroupSize) {
        val selectedSize = state.value.product?.optionGroupSize?.firstOrNull { it.isSelected }

        saveSelectedSize(optionGroupSize)

        // The size code doubles as the product identifier for the reload.
        if (optionGroupSize.code != selectedSize?.code) {
            loadProduct(optionGroupSize.code)
        }
    }

    /**
     * A null size clears selectedSize.
     */
    private fun saveSelectedSize(optionGroupSize: OptionGroupSize?) {
        viewProduct = viewProduct.copy(
            selectedSize = optionGroupSize?.type
        )
    }

    /**
     * Starts a working copy if none exists, then opens either the nested groups of a RequiredMain
     * group or the group's own options.
     */
    private fun onCustomizeItem(optionGroup: OptionGroupCustomization) {
        if (temporaryViewProduct == null) {
            temporaryViewProduct = viewProduct
        }

        if (optionGroup.customizeState == CustomizeState.RequiredMain) {
            analyticsManager.onCustomizeSecondLevelAnalytics(
                optionGroup,
                getCurrentCartProduct()
            )

            // RequiredMain groups show the option groups of their first option; an empty list when
            // there are none.
            val items = optionGroup.options.firstOrNull()?.optionGroups ?: emptyList()


            setState { OnCustomizeItemReducer(items, this@ProductDetailCustomizationViewModel)(this) }
        } else {
            analyticsManager.onCustomizeItemAnalytics(
                optionGroup,
                getCurrentCartProduct()
            )
            setState { OnCustomizeItemOptionReducer(optionGroup, this@ProductDetailCustomizationViewModel)(this) }
        }

    }

    /**
     * clearMenuOfCombo drops the working copy unconditionally, so closing discards unsaved edits
     * even for combo-of-combos.
     */
    private fun onCloseCustomization() {
        clearMenuOfCombo()
        clearCustomizeOptionGroup()
    }

    private fun onBackPressed() {
        // Back closes an open customization; otherwise it either closes the combo menu or leaves
        // the screen.
        if (state.value.customizeOptionGroups != null) {
            clearCustomizeOptionGroup()
            return
        }

        if (state.value.selectedItemMenuOfCombo != null) {
            clearMenuOfCombo()
        } else {
            // Reached only when neither a customization panel nor a combo menu is open.
            dispatchAction(UiAction.Dismiss)
        }
    }

    /**
     * Reports the chosen component against the committed product, not the working copy.
     */
    private fun sendSelectComponentAnalyticsEvent(item: OptionalOptionItem) {
        analyticsManager.sendSelectComponentAnalyticsEvent(
            item,
            getCurrentCartProduct()
        )
    }

    /**
     * Sends Firebase for every call and AppsFlyer or Facebook only when those events are passed;
     * fetches the delivery state if load did not get it and reads configuration again on each
     * call.
     */
    private suspend fun sendEventToAnalytics(
        firebaseEvent: FirebaseSDKEvent,
        appFlyersEvent: EcommerceAppsflyer? = null,
        facebookEvent: FacebookAnalyticEvent? = null,
        product: ParcelProduct,
        cartItemId: String? = null
    ) {
        if (ecommerceState == null) {
            ecommerceState = getDeliveryState().firstOrNull()?.getOrNull()
        }
        val configuration = getConfiguration().getOrNull()


        appFlyersEvent?.let {
            // The AppsFlyer name is the event name, an underscore, then the suffix derived from
            // the delivery area.
            val appFlyersSuffix = ecommerceState?.type?.toAnalyticsDeliveryType().toAreaAF()
            analyticsManager.sendAppsflyersEvent(
                CustomAppsFlyerEvent("${appFlyersEvent.eventName}_${appFlyersSuffix}"),
                getAppsflyerEcommerceDetailParams(
                    user = user,
                    ecommerceState = ecommerceState,
                    product = product,
                    cartItemId = cartItemId,
                    currencyAcronym = getConfiguration().getOrNull()?.currencyAcronym.orEmpty()
                )
            )
        }

        facebookEvent?.let {
            analyticsManager.trackFAEvent(
                FacebookDataEvents(event = facebookEvent), null,
                getFacebookEcommerceDetailProductParams(
                    user = user, ecommerceState = ecommerceState, product = product,
                    configuration = configuration
                )
            )
        }

        // The item list name depends on whether the screen was opened from home.
        analyticsManager.sendFirebaseEcommerceEvents(
            event = firebaseEvent,
            data = FirebaseAnalyticsData(
                items = listOf(product.toFunnelProduct()),
                currency = configuration?.currencyAcronym,
                itemListName = product.toFunnelProduct().toItemListName(args.fromHome),
                isRedeem = product.isRedeemable,
                points = product.points.takeIf {
                    // Points are reported only for redeemable products; otherwise takeIf gives
                    // null and orZero sends 0.
                    product.isRedeemable
                }.orZero()
            )
        )

    }

    /**
     * Sets the screen event, then sends add-to-cart events to all three analytics targets with the
     * product being added.
     */
    private suspend fun sendAnalyticsAddToCartEvents(
        cartItemId: String?,
        deliveryType: DeliveryType?
    ) {
        analyticsManager.setGAScreenEvent(
            EcommerceTagAnalytics.NAV_ECO_PRODUCT_DETAIL,
            fillNavEcoScreenEvent(getUser, getDeliveryState)
        )

        sendEventToAnalytics(
            FirebaseSDKEvent.ADD_TO_CART,
            EcommerceAppsflyer.AF_ECOM_ADD_TO_CART,
            FacebookAnalyticEvent.EVENT_NAME_ADDED_TO_CART,
            viewProduct,
            cartItemId
        )

        // Null delivery type falls to else, which reuses the product-detail delivery event name.
        val eventName = when (deliveryType) {
            DeliveryType.PickUp -> FacebookAnalyticEvent.FB_CUSTOM_MOBILE_ADD_TO_CART_MOP
            DeliveryType.Delivery -> FacebookAnalyticEvent.FB_CUSTOM_MOBILE_ADD_TO_CART_DELIVERY
            else -> FacebookAnalyticEvent.FB_CUSTOM_MOBILE_PROD_DETAIL_DELIVERY
        }
        analyticsManager.trackFAEvent(
            FacebookDataEvents(
                event = eventName
            )
        )
    }

    /**
     * Writes to the working copy when one exists, otherwise to viewProduct, and marks that a
     * quantity changed so promotions are refreshed on add.
     */
    private fun onChangedQtyCustomization(
        item: QuantityOption,
        qty: Int
    ) {
        updateCurrentCartProductQuantity(
            idHierarchy = item.idHierarchy,
            qty = qty,
            fromAuxCart = temporaryViewProduct != null
        )
        setStateWithCurrentCustomizationItem()
        changedQty = true
    }

    /**
     * Selected maps to quantity 1, unselected to 0, based on the item's isSelected as delivered.
     */
    private fun onCheckedCustomization(
        item: SelectableOption
    ) {
        updateCurrentCartProductQuantity(
            idHierarchy = item.idHierarchy,
            qty = if (item.isSelected) 1 else 0,
            fromAuxCart = temporaryViewProduct != null
        )
        setStateWithCurrentCustomizationItem()
    }

    /**
     * Radio behaviour: every option of the parent group is set to 0 except the chosen one, set to
     * 1. Example: options A, B, C with B chosen gives 0, 1, 0.
     */
    private fun onSelectChoiceCustomization(
        item: SelectableMandatoryOption
    ) {
        getCurrentOptionGroupCustomization(
            idHierarchy = item.parents,
            fromAuxCart = temporaryViewProduct != null
        )?.options?.forEach { opt ->
            updateCurrentCartProductQuantity(
                idHierarchy = opt.idHierarchy,
                qty = if (item.idHierarchy == opt.idHierarchy) 1 else 0,
                fromAuxCart = temporaryViewProduct != null
            )
        }
        setStateWithCurrentCustomizationItem()
    }

    /**
     * Applies the choice to the working copy, then either opens the next level or commits and
     * closes the panel.
     */
    private fun onSingleSelectedCustomization(
        item: OptionCustomizationItem
    ) {
        sendSelectComponentAnalyticsEvent(item)
        // Only the working copy is updated; if none exists the call yields null and
        // temporaryViewProduct stays null.
        temporaryViewProduct = getCurrentCartProduct(fromAuxCart = true)?.setSingleSelectedCustomization(
            item, configuration = configuration, isRedeemable = viewProduct.isRedeemable
        )

        val optionGroups = item.optionGroups.filterMandatoryOptionGroup()
        val isTheFinalOption = optionGroups.isEmpty()
        // True only in flow A when the item has no mandatory groups. Example: flow A and all
        // sub-groups optional gives true, so the choice commits instead of going deeper.
        val isNextOptionGroupAvailable = isTheFinalOption.takeIf { isFlowA }.orFalse()

        // Navigates further when the item has sub-groups and the final-option case above does not
        // apply; with flow A off, any sub-groups lead here.
        if (item.optionGroups.isNotEmpty() && !isNextOptionGroupAvailable) {

            val nextOptionGroup =
                getCurrentOptionGroupCustomization(
                    idHierarchy = item.parents,
                    fromAuxCart = true
                )?.let {
                    it.findNextOptionGroupCustomization(
                        item.idHierarchy
                    )
                }

            // Flow A shows the item's mandatory groups, otherwise the group following the item
            // inside its parent.
            val usedItems = if (isFlowA) optionGroups else nextOptionGroup
            val customizeOptionGroups = state.value.customizeOptionGroups
            // The price comes from the working copy when one exists.
            val totalPrice = calculateTotalPrice()

            setState {
                OnSingleSelectedCustomizationState(
                    value = customizeOptionGroups,
                    customizeOptionGroup = usedItems,
                    newTotalPrice = totalPrice
                )(this)
            }
        } else {
            // Order matters: the working copy is copied back first, the item is rebuilt from it,
            // and clearing then drops the copy for non-combo products.
            updateCartProductWhenNotCombo()
            setStateCartProduct()
            clearCustomizeOptionGroup()
            checkEnabledCartButtons()
        }
    }

    /**
     * Combo-of-combos keep the working copy so combo menu edits survive until the menu is saved or
     * closed.
     */
    private fun clearCustomizeOptionGroup() {
        setState { ClearCustomizeOptionGroupReducer(this) }

        if (!state.value.isComboOfCombos) {
            temporaryViewProduct = null
        }
    }

    /**
     * Derives the parent from the first shown group's hierarchy by dropping its last two ids.
     * Example: [a, b, c, d] gives [a, b]; an empty result closes the panel.
     */
    private fun onBackCustomization() {
        val idHierarchy = state.value.customizeOptionGroups?.optionGroups?.getOrNull(0)?.idHierarchy
        val parents = idHierarchy.orEmpty().dropLast(2)
        val currentStatus = getCurrentOptionGroupCustomization(parents, true)

        if (parents.isNotEmpty()) {
            // In flow A, or when the parent is RequiredMain, back closes the panel; otherwise it
            // re-renders the parent group.
            if (isFlowA || currentStatus?.customizeState == CustomizeState.RequiredMain) {
                clearCustomizeOptionGroup()
            } else {
                val currentOptionGroup = getCurrentOptionGroupCustomization(parents, true)
                setState {
                    OnBackCustomizationReducer(currentOptionGroup, this@ProductDetailCustomizationViewModel)(this)
                }
            }
        } else {
            clearCustomizeOptionGroup()
        }
    }

    /**
     * Analytics reads the working copy before clearCustomizeOptionGroup can null it, so this order
     * must be kept.
     */
    private fun onSaveCustomization() {
        updateCartProductWhenNotCombo()
        analyticsManager.onSaveCustomizationAnalytics(
            state.value.customizeOptionGroups,
            getCurrentCartProduct(fromAuxCart = temporaryViewProduct != null),
            configuration,
            state.value.isComboOfCombos
        )
        setStateCartProduct()
        clearCustomizeOptionGroup()
        checkEnabledCartButtons()
    }

    /**
     * Combo-of-combos keep edits in the working copy until onSaveMenuOfCombo commits them.
     */
    private fun updateCartProductWhenNotCombo() {
        if (!state.value.isComboOfCombos) {
            temporaryViewProduct?.let {
                viewProduct = it
            }
        }
    }

    /**
     * limitOrderExceeded is set inside onAddItemToCart, so it reflects this attempt.
     */
    private suspend fun onAddToCart() {
        onAddItemToCart()
        if (!limitOrderExceeded) dispatchAction(UiAction.Dismiss)
    }

    private suspend fun onPayNow() {
        onAddItemToCart()
        if (!limitOrderExceeded) dispatchAction(UiAction.GoToCart)
    }

    /**
     * Checks the pending order limit, commits the working copy, sends analytics, creates the cart
     * and adds the item, then may refresh promotions and shows a toast.
     */
    private suspend fun onAddItemToCart() {
        setState { OnAddItemToCartStartReducer(this) }

        val configuration = getConfiguration().getOrNull()
        val pendingOrderList = getPendingOrderList.invoke()

        // Missing configuration gives a limit of 0, passed as is to hasExceededLimitNumOrder.
        val limitOrder = configuration?.limitOrder.orZero()
        limitOrderExceeded = pendingOrderList.hasExceededLimitNumOrder(limitOrder)
        // On excess the loading state ends, the alert is shown, and nothing is added.
        if (limitOrderExceeded) {
            setState { OnAddItemToCartFinishReducer(this) }
            showLimitOrderAlert()
            return
        }

        val areaDelivery = args.areaDelivery
        val cartItemId = args.cartItemId
        val mRestaurant = getSelectedRestaurant().getOrNull()
        // Delivery type falls back to its default when the state or its type is missing.
        val type = getDeliveryState().firstOrNull()?.getOrNull()?.type.orDefault()

        // An open working copy wins; it is not cleared here.
        viewProduct = temporaryViewProduct.orElse { viewProduct }

        sendAnalyticsAddToCartEvents(cartItemId, areaDelivery)

        createCart(
            CartRestaurant(
                mRestaurant?.id.orEmpty(),
                mRestaurant?.delivery?.deliveryFee,
                mRestaurant?.delivery?.deliveryFreeAmount,
                mRestaurant?.inPersonPayment?.toInPersonPayment()
            ),
            type
        )

        // Copies viewProduct's quantities onto the domain cart template; when domainProduct or its
        // cart is null nothing is added, yet the toast and done state still follow.
        val mCartProduct = domainProduct?.cart?.toParcel()?.updateAllQtyWith(viewProduct)

        mCartProduct?.let { currentProduct ->
            val item = currentProduct.toCartItem(
                cartItemId,
                catalogProduct = domainProduct?.cart?.toParcel(),
                isRedeemable = args.isRedeemable,
            )
            addCartItem(item)
        }

        // Promotions are refreshed only after a quantity change, not from home, and when the field
        // configuration uses the promotion engine; employee promotion if enabled, otherwise coupon
        // promotion.
        if (changedQty && !args.fromHome && this.configuration.isPromotionEngine()) {
            (if (checkEnableEmployeePromotion()?.enabled.orFalse()) {
                getEmployeePromotion()
            } else {
                updateCouponPromotion()
            })
        }

        // Redeemable additions set the distance-check preference for restaurant selection to
        // false.
        if (viewProduct.isRedeemable) {
            restaurantPreferences.setCheckDistanceForShowRestaurantSelection(false)
        }
        onShowToast()
        setState { OnAddItemToCartDoneReducer(this) }
    }

    /**
     * Starts a working copy if needed, then shows the optional second-level groups under the
     * selected option of the given group.
     */
    private fun onCustomizeSecondLevel(
        optionGroup: OptionGroupCustomization
    ) {
        if (temporaryViewProduct == null) {
            temporaryViewProduct = viewProduct
        }

        val currentOptionGroup = getCurrentOptionGroupCustomization(
            idHierarchy = optionGroup.idHierarchy,
            fromAuxCart = true
        )

        // Empty when the current group cannot be found or no option is selected.
        val options = getCurrentCustomizationOptions(currentOptionGroup, optionGroup)

        analyticsManager.onCustomizeSecondLevelAnalytics(optionGroup, getCurrentCartProduct())
        setState { OnCustomizeSecondLevelState(options, this@ProductDetailCustomizationViewModel)(this) }
    }

    /**
     * Passes the current groups unchanged to OnShowHiddenItemsState.
     */
    private fun onShowHiddenItems() {
        val items = state.value.customizeOptionGroups
        setState { OnShowHiddenItemsState(items)(this) }
    }

    /**
     * Re-renders the open panel from current state through a reducer that also receives this view
     * model.
     */
    private fun setStateWithCurrentCustomizationItem() {
        val items = state.value.customizeOptionGroups

        setState { SetStateWithCurrentCustomizationItemState(items, this@ProductDetailCustomizationViewModel)(this) }
    }

    /**
     * With a combo menu item open in a combo of combos, the matching group, found by idHierarchy,
     * is refreshed too; otherwise only the product item.
     */
    private fun setStateCartProduct() {
        if (state.value.isComboOfCombos && state.value.selectedItemMenuOfCombo != null) {
            val product = getCurrentProductDetailItem()
            val options =
                product?.optionGroupCustomization?.find { it.idHierarchy == state.value.selectedItemMenuOfCombo?.idHierarchy }
            setState {
                SetStateCartProductState(
                    currentProductItem = product,
                    currentOptionGroupCustomization = options
                )(this)
            }
        } else {

            setState {
                copy(
                    product = getCurrentProductDetailItem()
                )
            }
        }
    }

    /**
     * true returns the working copy, which may be null; false returns the committed copy.
     */
    private fun getCurrentCartProduct(fromAuxCart: Boolean = false): ParcelProduct? {
        return if (fromAuxCart) {
            temporaryViewProduct
        } else {
            viewProduct
        }
    }

    /**
     * Rebuilds the displayed item from the active copy for the area in args, or the default area
     * when it is missing.
     */
    private fun getCurrentProductDetailItem(): ProductItem? {
        return getCurrentCartProduct(
            fromAuxCart = temporaryViewProduct != null
        )?.toProductDetailItems(
            stringsProvider,
            args.areaDelivery.orDefault(),
            configuration,
            args.fromHome,
            pickingMethodsTextFactory = pickingMethodsTextFactory
        )
    }

    /**
     * update returns a new parcel, which is written back to the same copy it came from; a null
     * source leaves both copies unchanged.
     */
    private fun updateCurrentCartProductQuantity(
        idHierarchy: List<String>,
        qty: Int,
        fromAuxCart: Boolean = false
    ) {
        val product = getCurrentCartProduct(
            fromAuxCart = fromAuxCart
        )?.update(
            idHierarchy = idHierarchy,
            qty = qty
        )

        product?.let {
            if (fromAuxCart) {
                temporaryViewProduct = it
            } else {
                viewProduct = it
            }
        }
    }

    /**
     * The redeemable flag always comes from viewProduct, even when searching the working copy.
     */
    fun getCurrentOptionGroupCustomization(
        idHierarchy: List<String>,
        fromAuxCart: Boolean = false
    ): OptionGroupCustomization? {
        return getCurrentCartProduct(
            fromAuxCart = fromAuxCart
        )?.findCurrentCustomization(
            idHierarchy,
            configuration,
            viewProduct.isRedeemable
        )
    }

    /**
     * Finds the selected option of the incoming group, then in the bounded current group the
     * option whose hierarchy the selection contains, and returns its non-mandatory groups.
     * Example: selection [g, o1] matches an option with [g, o1].
     */
    private fun getCurrentCustomizationOptions(
        currentItem: OptionGroupCustomization?,
        optionGroup: OptionGroupCustomization
    ): List<OptionGroupCustomization> {
        val selectedOption = optionGroup.options.filterIsInstance<OptionCustomizationItem>()
            .firstOrNull { it.isSelected }

        return currentItem?.let { currentOption ->
            currentOption.computeOptionGroupBounds(
                getCurrentCartProduct(fromAuxCart = true)?.isRedeemable.orFalse()
            )?.options?.firstOrNull {
                selectedOption?.idHierarchy?.containsAll(it.idHierarchy).orFalse()
            }?.optionGroups?.filterNotMandatoryOptionGroup()
        }.orEmpty()
    }

    /**
     * Empty string when no item can be built.
     */
    fun calculateTotalPrice(): String {
        return getCurrentProductDetailItem()?.price.orEmpty()
    }

    /**
     * Marks the tapped group as the open combo menu item; the working copy is not started here.
     */
    private fun onOpenMenuOfCombo(
        item: OptionGroupCustomization
    ) {
        setState { OnOpenMenuOfComboState(item)(this) }
    }

    /**
     * Drops the working copy and rebuilds the product from viewProduct with no menu item selected.
     */
    private fun clearMenuOfCombo() {
        setState { ClearMenuOfComboReducer(this) }

        temporaryViewProduct = null
        setState {
            copy(
                product = getCurrentProductDetailItem(),
                selectedItemMenuOfCombo = null,
            )
        }
    }

    /**
     * Commits the working copy, rebuilds the product and re-evaluates the buttons, since the
     * menu's groups may have changed.
     */
    private fun onSaveMenuOfCombo() {
        setState { OnSaveMenuOfComboState(this) }

        temporaryViewProduct?.let {
            viewProduct = it
            temporaryViewProduct = null
        }

        setState {
            copy(
                product = getCurrentProductDetailItem(),
                selectedItemMenuOfCombo = null,
            )
        }

        checkEnabledCartButtons()
    }
}
