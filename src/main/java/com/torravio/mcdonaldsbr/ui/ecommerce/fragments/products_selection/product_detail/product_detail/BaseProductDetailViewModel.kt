/*
 * Drives the product detail screen. load() caches configuration and delivery state, checks the
 * restaurant and hands product loading to a separate action. User intents then edit the working
 * copy cartProduct, and the displayed item list is rebuilt from it. Adding to cart first rejects
 * mixing advance-sale and regular products, then enforces the pending-order limit, sends
 * analytics, creates the cart, adds the item and may refresh promotions. Results reach the view as
 * UiState updates and one-off UiAction events.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.products_selection.product_detail.product_detail

import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.payment.payment_webview.todayIsBeforeToTime
import com.norvevex.mcdonalds.catalog_domain.model.AdvanceSaleDates
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.torravio.mcdonaldsbr.R
import com.torravio.mcdonaldsbr.mappers.analytics.getAppsflyerEcommerceDetailParams
import com.torravio.mcdonaldsbr.mappers.analytics.getFacebookEcommerceDetailProductParams
import com.torravio.mcdonaldsbr.mappers.analytics.toFunnelProduct
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.products_selection.product_detail.checkIfRestaurantHasAnyAreaOpenedForProduct
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.products_selection.product_detail.customize_product.ProductCustomizeArgs
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.products_selection.product_detail.toInPersonPayment
import com.torravio.mcdonaldsbr.ui.utilities.PickingMethodsTextFactory
import com.norvevex.mcdonalds.analytics_data.AnalyticsManager
import com.norvevex.mcdonalds.analytics_domain.appsflyer.CustomAppsFlyerEvent
import com.norvevex.mcdonalds.analytics_domain.appsflyer.EcommerceAppsflyer
import com.norvevex.mcdonalds.analytics_domain.events.FirebaseSDKEvent
import com.norvevex.mcdonalds.analytics_domain.events.facebook.FacebookAnalyticEvent
import com.norvevex.mcdonalds.analytics_domain.events.facebook.FacebookDataEvents
import com.norvevex.mcdonalds.analytics_domain.events.firebase.FirebaseAnalyticsEvents
import com.norvevex.mcdonalds.analytics_domain.extensions.toAnalyticsDeliveryType
import com.norvevex.mcdonalds.analytics_domain.funnel.AnalyticsWarningType
import com.norvevex.mcdonalds.analytics_domain.funnel.FirebaseAnalyticsData
import com.norvevex.mcdonalds.analytics_domain.screens.ScreenViewAnalyticsParams
import com.norvevex.mcdonalds.analytics_domain.screens.ScreenViewTagAnalytics
import com.norvevex.mcdonalds.analytics_domain.tags.EcommerceTagAnalytics
import com.norvevex.mcdonalds.analytics_ui.extensions.toAreaAF
import com.norvevex.mcdonalds.analytics_usecase.SendScreenViewEventUseCase
import com.norvevex.mcdonalds.cart_domain.cart.CartItem
import com.norvevex.mcdonalds.cart_domain.cart.CartRestaurant
import com.norvevex.mcdonalds.cart_ui.data_mappers.toCartItem
import com.norvevex.mcdonalds.cart_usecases.AddCartItemUseCase
import com.norvevex.mcdonalds.cart_usecases.CreateCartUseCase
import com.norvevex.mcdonalds.cart_usecases.GetCartItemUseCase
import com.norvevex.mcdonalds.cart_usecases.GetCartUseCase
import com.norvevex.mcdonalds.cart_usecases.promotions.GetEmployeePromotionUseCase
import com.norvevex.mcdonalds.cart_usecases.promotions.UpdateCouponPromotionUseCase
import com.norvevex.mcdonalds.catalog_domain.model.Product
import com.norvevex.mcdonalds.catalog_domain.model.ProductType
import com.norvevex.mcdonalds.catalog_domain.model.PromotionLite
import com.norvevex.mcdonalds.catalog_domain.model.idHierarchy
import com.norvevex.mcdonalds.catalog_ui.parcelize.ParcelProduct
import com.norvevex.mcdonalds.catalog_ui.parcelize.toParcel
import com.norvevex.mcdonalds.catalog_usecases.cache.SaveProductDetailInCacheUseCase
import com.norvevex.mcdonalds.catalog_usecases.ecommerce_products.GetProductUseCase
import com.norvevex.mcdonalds.configuration_domain.ecommerce_config.EcommerceConfiguration
import com.norvevex.mcdonalds.configuration_domain.ecommerce_config.isPromotionEngine
import com.norvevex.mcdonalds.configuration_domain.app_config.PromoTextsConfig
import com.norvevex.mcdonalds.configuration_usecases.app.RetrieveCountryConfigurationUseCase
import com.norvevex.mcdonalds.configuration_usecases.ecommerce.GetEcommerceConfigurationUseCase
import com.norvevex.mcdonalds.core_domain.domain.extensions.case_
import com.norvevex.mcdonalds.core_domain.domain.extensions.isNotNullAndNotEmpty
import com.norvevex.mcdonalds.core_domain.domain.extensions.orElse
import com.norvevex.mcdonalds.core_domain.domain.extensions.orFalse
import com.norvevex.mcdonalds.core_domain.domain.extensions.orZero
import com.norvevex.mcdonalds.core_domain.models.promotions.NewPromotionType
import com.norvevex.mcdonalds.core_domain.utils.isNotNull
import com.norvevex.mcdonalds.core_ui.providers.StringsProvider
import com.norvevex.mcdonalds.core_ui.ui.base.viewmodels.BaseViewModelWithActions
import com.norvevex.mcdonalds.core_ui.ui.dialogs.commons.interfaces.CustomToastInfo
import com.norvevex.mcdonalds.core_ui.ui.dialogs.commons.interfaces.DelayTime
import com.norvevex.mcdonalds.core_ui.ui.dialogs.commons.interfaces.ToastType
import com.norvevex.mcdonalds.core_ui.ui.dialogs.dialogs.InformationAlert
import com.norvevex.mcdonalds.orders_usecases.repeat.GetPendingOrderListUseCase
import com.norvevex.mcdonalds.restaurants_domain.models.Restaurant
import com.norvevex.mcdonalds.restaurants_ui.api.preferences.RestaurantPreferencesHandler
import com.norvevex.mcdonalds.restaurants_usecases.ecommerce.GetSelectedRestaurantUseCase
import com.norvevex.mcdonalds.user_domain.ecommerce.DeliveryType
import com.norvevex.mcdonalds.user_domain.ecommerce.EcommerceState
import com.norvevex.mcdonalds.user_domain.ecommerce.orDefault
import com.norvevex.mcdonalds.user_ui.analytics.fillNavEcoScreenEvent
import com.norvevex.mcdonalds.user_usecases.ecommerce.GetEcommerceStateUseCase
import com.norvevex.mcdonalds.user_usecases.user.RetrieveUserUseCase
import com.norvevex.mcdonalds.promotions_usecases.ecommerce.CheckEnableEmployeePromotionUseCase
import com.norvevex.mcdonalds.promotions_usecases.ecommerce.CheckEnableProductPromotionUseCase
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch
import timber.log.Timber
import javax.inject.Inject

/**
 * True when there are no advance-sale dates, so ordinary products always pass; otherwise the
 * result is whatever todayIsBeforeToTime() reports.
 */
fun AdvanceSaleDates?.checkIfAdvanceSaleIsInDate(): Boolean =
    this == null || todayIsBeforeToTime()

/**
 * Several members are internal so that the load action and the helper classes in this package can
 * use them; ItemListNameProvider reads args and ShowProductErrorLambda calls sendAction.
 */
class BaseProductDetailViewModel @Inject constructor(
    private val getConfiguration: GetEcommerceConfigurationUseCase,
    private val getSelectedRestaurant: GetSelectedRestaurantUseCase,
    private val getDeliveryState: GetEcommerceStateUseCase,
    private val getPendingOrderList: GetPendingOrderListUseCase,
    private val createCart: CreateCartUseCase,
    internal val getProduct: GetProductUseCase,
    private val getCartItem: GetCartItemUseCase,
    private val addCartItem: AddCartItemUseCase,
    internal val analyticsManager: AnalyticsManager,
    private val getUser: RetrieveUserUseCase,
    private val checkEnableEmployeePromotion: CheckEnableEmployeePromotionUseCase,
    private val checkEnableProductPromotion: CheckEnableProductPromotionUseCase,
    private val getEmployeePromotion: GetEmployeePromotionUseCase,
    private val updateCouponPromotion: UpdateCouponPromotionUseCase,
    private val stringsProvider: StringsProvider,
    internal val saveProductInCache: SaveProductDetailInCacheUseCase,
    savedStateHandle: SavedStateHandle,
    private val screenViewEventUseCase: SendScreenViewEventUseCase,
    private val restaurantPreferences: RestaurantPreferencesHandler,
    private val getCart: GetCartUseCase,
    private val getCountryConfiguration: RetrieveCountryConfigurationUseCase,
    private val pickingMethodsTextFactory: PickingMethodsTextFactory,
) : BaseViewModelWithActions<BaseProductDetailViewModel.UiState, BaseProductDetailViewModel.UiIntent, BaseProductDetailViewModel.UiAction>() {

    // Read once at construction. A missing "args" entry throws IllegalArgumentException, so the
    // view model cannot be built without navigation arguments.
    internal val args: ProductDetailArgs = savedStateHandle.get<ProductDetailArgs>("args") ?: throw IllegalArgumentException()

    // Working copy of the product being configured. Option, quantity and customization intents
    // replace it with modified copies, and this is what gets added to the cart. It must be
    // assigned before any handler or toProductDetailItems reads it; otherwise Kotlin throws
    // UninitializedPropertyAccessException.
    internal lateinit var cartProduct: ParcelProduct
    // Set on any quantity change and never cleared here; at add-to-cart it gates the promotion
    // refresh.
    private var changedQty = false
    // Null until fillConfigurations runs, or when the configuration use case fails. Readers then
    // fall back to false for allowOrderRestaurantClosed and to no advance-sale messages.
    private var configuration: EcommerceConfiguration? = null
    // Its advanceSaleDates decide both cart-compatibility checks, and it becomes the cart item's
    // catalogProduct.
    internal var domainProduct: Product? = null
    // Cached by fillConfigurations; sendEventToAnalytics fetches it again only while it is still
    // null.
    private var ecommerceState: EcommerceState? = null
    // Stays the default PromoTextsConfig when the country configuration has no GPay Android texts.
    private var gPayConfiguration: PromoTextsConfig = PromoTextsConfig()
    // Ids of the option groups whose hidden options are shown
    private var expandedGroups = setOf<String>()

    override val initialViewState: UiState = UiState()

    internal val productIdentifier: String
        get() = args.productIdentifier

    internal val cartItemId: String?
        get() = args.cartItemId

    // Shows the loader, then, in a coroutine, fills the cached configurations before anything else
    // so that later item building sees them. When the args carry no delivery area or no restaurant
    // id is available, the loader is cleared and ShowProductError is sent instead of loading.
    fun load() {
        setState { copy(isLoading = true) }
        viewModelScope.launch {
            Timber.i("ProductDetailViewModel: productId --> $productIdentifier")

            fillConfigurations()

            val restaurant = getSelectedRestaurant().getOrNull()

            val categoryIdentifier = args.categoryIdentifier
            val areaDelivery = args.areaDelivery
            // restaurantId is non-null only when restaurant is, which is why restaurant!! in the
            // success branch cannot throw.
            val restaurantId = restaurant?.id

            (areaDelivery != null && restaurantId != null).case_(
                {
                    // The product request runs in its own coroutine (LoadProductDetailsAction),
                    // started only when both the delivery area and the restaurant id are known.
                    LoadProductDetailsAction(this@BaseProductDetailViewModel, areaDelivery, restaurantId, categoryIdentifier, restaurant!!)()
                },
                {
                    // Clears the loader that was set at the start of load() before the error is
                    // signalled.
                    setState { copy(isLoading = false) }
                    dispatchAction(UiAction.ShowProductError)
                }
            )
        }
    }

    // setState and dispatchAction are protected; the load action and its pieces reach them here.
    internal fun reduceState(reducer: (UiState) -> UiState) = setState(reducer)
    internal fun sendAction(action: UiAction) = dispatchAction(action)

    // Returns the product promotions only when its free-shipping promotions are enabled
    internal suspend fun Product.verifyProductPromo(): List<PromotionLite>? {
        // Example: promos [A: ShippingPercentage 100, B: ShippingPercentage 50] send only A's id
        // to the check; on success the whole list, B included, is returned. A null or empty promo
        // list skips the check and yields null. A non-empty list with no full free-shipping
        // promotion still calls the check, with an empty id list.
        val callResult = promo?.takeIf { it.isNotNullAndNotEmpty() }
            ?.filter { it.type == NewPromotionType.ShippingPercentage && it.amount == 100 }
            ?.map { promotion -> promotion.id }
            ?.let { checkEnableProductPromotion.invoke(it).getOrNull() }
        // Success is judged only by the call result being non-null; its content is not inspected.
        return if (callResult.isNotNull()) promo else null
    }

    // The when is an exhaustive expression over DeliveryType, so a new type fails to compile until
    // it is mapped here.
    internal fun DeliveryType.toFacebookDataEvents(): FacebookDataEvents =
        when (this) {
            DeliveryType.PickUp -> FacebookDataEvents(FacebookAnalyticEvent.FB_CUSTOM_MOBILE_PROD_DETAIL_MOP)
            DeliveryType.Delivery -> FacebookDataEvents(FacebookAnalyticEvent.FB_CUSTOM_MOBILE_PROD_DETAIL_DELIVERY)
        }

    // Ordering is allowed when the configuration permits closed restaurants, or when any area the
    // product supports is open for the current delivery type. A null receiver is passed through to
    // the area check. A missing configuration counts as not allowing closed ordering, a null check
    // result counts as closed, and null permittedAreas is treated as no supported areas.
    internal fun Restaurant?.isRestaurantOpened(): Boolean {
        val isAllowOrderClosed =
            configuration?.allowOrderRestaurantClosed.orFalse()
        val hasAnyWithdrawalOpened =
            checkIfRestaurantHasAnyAreaOpenedForProduct(
                restaurant = this,
                selectedDelivery = ecommerceState?.type,
                productSupportedAreas = cartProduct.permittedAreas ?: emptyList()
            ).orFalse()

        return isAllowOrderClosed || hasAnyWithdrawalOpened
    }

    // Each value comes from its use case. Failures give null for configuration and ecommerceState
    // and the default PromoTextsConfig for the GPay texts. Calling this again overwrites earlier
    // values.
    private suspend fun fillConfigurations() {
        configuration = getConfiguration().getOrNull()
        ecommerceState = getDeliveryState().firstOrNull()?.getOrNull()
        gPayConfiguration =
            getCountryConfiguration().getOrNull()?.countryConfiguration?.promoGPayAndroid.orElse {
                PromoTextsConfig()
            }
    }

    // Reports ProductNotActive when cartProduct is inactive and the generic Other warning when it
    // is active.
    internal fun sendProductNotAvailableEvent() {
        analyticsManager.sendFirebaseEcommerceEvents(
            event = FirebaseAnalyticsEvents.ProductNotAvailable,
            data = FirebaseAnalyticsData(
                warning = if (cartProduct.active) AnalyticsWarningType.Other.description
                else AnalyticsWarningType.ProductNotActive.description
            )
        )
    }

    // Tags the screen view with the e-commerce and item-detail content groups, and uses the
    // product identifier as the third group.
    private fun sendScreenNameEvent() {
        screenViewEventUseCase.invoke(
            ScreenViewAnalyticsParams.Builder()
                .setContentGroup_2(ScreenViewTagAnalytics.ECOMMERCE)
                .setContentGroup2(ScreenViewTagAnalytics.ITEM_DETAIL)
                .setContentGroup3(productIdentifier)
                .build()
        )
    }

    // A null receiver returns null without calling the use case. Otherwise the first emission of
    // the cart item flow is unwrapped; a null flow, an empty flow or a failed result gives null.
    internal suspend fun String?.getCartItemById(): CartItem? {
        this?.let { cartItemIdSelected ->
            return getCartItem.invoke(cartItemId = cartItemIdSelected)?.firstOrNull()?.getOrNull()
        }
        return null
    }

    // Sends one product event to up to three backends: AppsFlyer and Facebook only when their
    // event is given, Firebase always. The user is fetched on every call. The delivery state is
    // fetched only if not cached, and the result is then stored in ecommerceState.
    internal suspend fun sendEventToAnalytics(
        firebaseEvent: FirebaseSDKEvent,
        appFlyersEvent: EcommerceAppsflyer? = null,
        facebookEvent: FacebookAnalyticEvent? = null,
        product: ParcelProduct,
        cartItemId: String? = null
    ) {
        val user = getUser.invoke().getOrNull()
        if (ecommerceState == null) {
            ecommerceState =
                getDeliveryState.invoke().firstOrNull()?.getOrNull()
        }

        // A missing configuration leaves the Firebase currency null and gives the Facebook params
        // no configuration.
        val config = getConfiguration.invoke().getOrNull()
        appFlyersEvent?.let {
            // The AppsFlyer name gets the area of the current delivery type appended after an
            // underscore; for example, eventName X becomes X_ followed by that area string. The
            // currency falls back to an empty string.
            analyticsManager.sendAppsflyersEvent(
                event = CustomAppsFlyerEvent("${appFlyersEvent.eventName}_${ecommerceState?.type?.toAnalyticsDeliveryType().toAreaAF()}"),
                params = getAppsflyerEcommerceDetailParams(
                    user = user,
                    ecommerceState = ecommerceState,
                    product = product,
                    cartItemId = cartItemId,
                    currencyAcronym = getConfiguration.invoke().getOrNull()?.currencyAcronym ?: ""
                )
            )
        }

        facebookEvent?.run {
            analyticsManager.trackFAEvent(
                event = FacebookDataEvents(this),
                params = getFacebookEcommerceDetailProductParams(
                    user = user,
                    ecommerceState = ecommerceState,
                    product = product,
                    configuration = config
                )
            )
        }

        // order_type is "cross_selling" for a CROSS_SELLING product. Otherwise it is "redeemable"
        // for a redeemable product, and otherwise the category identifier from the args, or an
        // empty string when there is none. cost_pnt carries points only for redeemable products
        // and is 0 otherwise; pre_sale is true whenever advanceSaleDates is set.
        analyticsManager.sendFirebaseEcommerceEvents(
            event = firebaseEvent,
            data = FirebaseAnalyticsData(
                items = listOf(product.toFunnelProduct()),
                currency = config?.currencyAcronym,
                order_type = (if (product.productType == ProductType.CROSS_SELLING) "cross_selling" else null)
                    .orElse { if (product.isRedeemable) "redeemable" else args.categoryIdentifier.orEmpty() },
                redeemed_product = product.isRedeemable,
                cost_pnt = (if (product.isRedeemable) product.points else null).orZero(),
                pre_sale = product.advanceSaleDates.isNotNull()
            )
        )
    }

    // AddItemToCart does not add directly: it goes through the advance-sale compatibility check
    // first. BackPressed is forwarded to the view unchanged.
    override suspend fun manageIntent(intent: UiIntent) {
        when (intent) {
            is UiIntent.SendScreenNameEvent -> sendScreenNameEvent()
            is UiIntent.OptionSelected -> onOptionItemClicked(intent.item)
            is UiIntent.CustomizationClicked -> onGoToCustomization()
            is UiIntent.ChangeQuantity -> onProductQuantityChanged(intent.quantity)
            is UiIntent.ProductCustomized -> onProductCustomized(intent.product)
            is UiIntent.AddItemToCart -> checkAdvanceSaleProduct()
            is UiIntent.BackPressed -> dispatchAction(UiAction.BackPressed)
            is UiIntent.ExternalLinkClicked -> onExternalLinkClicked(intent.url)
            is UiIntent.OnShowAddToCartToast -> onShowItemToCartToast()
            else -> {}
        }
    }

    // Success toast used both by the OnShowAddToCartToast intent and at the end of
    // onAddItemToCart.
    private fun onShowItemToCartToast() {
        val config = CustomToastInfo(
            message = stringsProvider(R.string.ecommerce_product_success_add_text),
            icon = R.drawable.ic_payment_done_yuno_black,
            type = ToastType.Success,
            delay = DelayTime.DelayCustom(2000)
        )
        dispatchAction(UiAction.ShowItemToCardToast(config))
    }

    private fun onExternalLinkClicked(linkUrl: String) {
        analyticsManager.sendFirebaseClickUrlEvent(linkUrl)
        dispatchAction(UiAction.NavigateToUrlBrowser(linkUrl))
    }

    // Toggles every option group named in the item's parents: an id already in expandedGroups is
    // removed, any other is added. Example: parents [g1] with expandedGroups {} gives {g1}, and a
    // second click gives {} again. The items are then rebuilt, since toProductDetailItems reads
    // expandedGroups.
    private fun onExpandButtonClicked(item: OptionVisibilityItem) {
        cartProduct.optionsGroups.filter { item.parents.contains(it.id) }.forEach { group ->
            expandedGroups = if (group.id in expandedGroups) expandedGroups - group.id else expandedGroups + group.id
        }

        setState { copy(items = toProductDetailItems()) }
    }

    // Visibility rows toggle group expansion and plain options change the selection; any other
    // OptionItemProduct type is ignored.
    private fun onOptionItemClicked(item: OptionItemProduct) {
        if (item is OptionVisibilityItem) {
            onExpandButtonClicked(item)
        } else if (item is OptionItem) {
            onOptionItemSelected(item)
        }
    }

    // Makes the choice exclusive within one group. The group whose idHierarchy equals the item's
    // parents gets qty 1 on the matching option and 0 on all others; other groups are left as they
    // are. Example: options A, B, C with A chosen; selecting B gives A 0, B 1, C 0. If no group
    // matches, cartProduct is rebuilt unchanged.
    private fun onOptionItemSelected(item: OptionItem) {
        val expandedProductsOption = cartProduct.optionsGroups.map { group ->
            if (group.idHierarchy == item.parents) {
                group.copy(
                    options = group.options.map { option ->
                        if (option.idHierarchy == item.idHierarchy)
                            option.copy(qty = 1) else option.copy(qty = 0)
                    }
                )
            } else {
                group
            }
        }

        cartProduct = cartProduct.copy(optionsGroups = expandedProductsOption)
        setState { copy(items = toProductDetailItems()) }
    }

    // Stores the quantity as given, rebuilds the items from it and records the change for the
    // promotion refresh in onAddItemToCart.
    private fun onProductQuantityChanged(quantity: Int) {
        cartProduct = cartProduct.copy(qty = quantity)
        setState { copy(items = toProductDetailItems()) }
        changedQty = true
    }

    // Navigates with the current working copy; the edited product comes back through the
    // ProductCustomized intent.
    private fun onGoToCustomization() {
        sendCustomizeIngredientsAnalytics()
        dispatchAction(
            UiAction.GoToCustomization(
                args = ProductCustomizeArgs(product = cartProduct)
            )
        )
    }


    // A product without a name is reported with an empty product_name.
    private fun sendCustomizeIngredientsAnalytics() {
        analyticsManager.sendFirebaseEcommerceEvents(
            event = FirebaseAnalyticsEvents.CustomizeIngredients,
            data = FirebaseAnalyticsData(product_name = cartProduct.name ?: "")
        )
    }

    // Replaces the working copy wholesale with the customized product. expandedGroups is kept, so
    // expanded groups stay expanded.
    private fun onProductCustomized(product: ParcelProduct) {
        cartProduct = product
        setState { copy(items = toProductDetailItems()) }
    }

    // The only place that turns the working copy into screen items; every handler that changes
    // cartProduct or expandedGroups calls it. GPay texts are passed only for products flagged
    // gPayPromo, and configuration may be null here.
    internal fun toProductDetailItems(): List<ProductDetailItem> =
        cartProduct.toProductDetailItems(
            stringProvider = stringsProvider,
            deliveryType = args.areaDelivery,
            config = configuration,
            fromHome = args.fromHome,
            gPayPromo = if (cartProduct.gPayPromo) gPayConfiguration else null,
            pickingMethodsTextFactory = pickingMethodsTextFactory,
            expandedGroups = expandedGroups
        )

    // Blocks mixing advance-sale and regular products in one cart. Messages come from the dlv set
    // for Delivery and from the mop set for any other or unknown type. If the cart holds an
    // advance-sale item and this product has no sale dates, the message is cartHasMcDiaProducts.
    // If the cart holds a regular item and this product has sale dates, it is
    // cartHasNoMcDiaProducts. A blocked add sends IncompatibleProduct and a warning toast; an
    // empty or compatible cart proceeds to onAddItemToCart.
    private fun checkAdvanceSaleProduct() {
        viewModelScope.launch {
            val cartList = getCart().firstOrNull()?.items ?: emptyList()
            // Read fresh here, not from the cached ecommerceState.
            val deliveryType = getDeliveryState().firstOrNull()?.getOrNull()?.type

            val preSaleMessageConfiguration = when (deliveryType) {
                DeliveryType.Delivery -> configuration?.messagesAdvanceSalesDates?.dlv
                else -> configuration?.messagesAdvanceSalesDates?.mop
            }
            val productDetailMessages = preSaleMessageConfiguration?.productDetail

            // A missing configured message becomes an empty string, which still blocks the add,
            // because only null lets it through.
            val cartMessage = if (checkIfAdvanceSalesProductsInCartWhenAddingProduct(cartItems = cartList)) {
                productDetailMessages?.cartHasMcDiaProducts ?: ""
            } else if (checkIfProductsInCartWhenAddingAdvanceSalesProduct(cartItems = cartList)) {
                productDetailMessages?.cartHasNoMcDiaProducts ?: ""
            } else {
                null
            }

            if (cartMessage != null) {
                analyticsManager.sendFirebaseEcommerceEvents(
                    event = FirebaseAnalyticsEvents.IncompatibleProduct,
                    data = FirebaseAnalyticsData(
                        warning = AnalyticsWarningType.IncompatibleProduct.description,
                        pre_sale = cartProduct.advanceSaleDates.isNotNull()
                    )
                )
                val config = CustomToastInfo(
                    message = cartMessage,
                    icon = R.drawable.ic_warning_error,
                    type = ToastType.Warning,
                    delay = DelayTime.DelayLong
                )
                dispatchAction(UiAction.ShowToast(config))
            } else {
                onAddItemToCart()
            }
        }
    }

    // True when at least one cart item lacks sale dates and the product has them. A null
    // domainProduct counts as having none, so the result is false.
    private fun checkIfProductsInCartWhenAddingAdvanceSalesProduct(cartItems: List<CartItem>): Boolean =
        cartItems.any { it.catalogProduct.advanceSaleDates == null } &&
                domainProduct?.advanceSaleDates != null

    // A null domainProduct passes the second condition, so it is treated as a regular product
    // here.
    private fun checkIfAdvanceSalesProductsInCartWhenAddingProduct(cartItems: List<CartItem>): Boolean =
        cartItems.any { it.catalogProduct.advanceSaleDates != null } &&
                domainProduct?.advanceSaleDates == null

    // The pending-order limit is checked before anything is written. Analytics are then sent, the
    // cart is created for the restaurant and delivery type, and only then is the item added. The
    // loader is cleared on both the limit exit and the normal end, and the screen closes after the
    // success toast.
    private suspend fun onAddItemToCart() {
        setState { copy(isLoading = true) }
        val ecommerceConfiguration = getConfiguration().getOrNull()
        val pendingOrders = getPendingOrderList()
        val areaDelivery = args.areaDelivery

        // Without a configuration the limit passed is 0.
        if (pendingOrders.hasExceededLimitNumOrder(ecommerceConfiguration?.limitOrder.orZero())) {
            setState { copy(isLoading = false) }
            showLimitOrderAlert()
            return
        }

        val restaurant = getSelectedRestaurant().getOrNull()
        val deliveryType =
            getDeliveryState().firstOrNull()?.getOrNull()?.type.orDefault()

        analyticsManager.setGAScreenEvent(
            event = EcommerceTagAnalytics.NAV_ECO_PRODUCT_DETAIL,
            params = fillNavEcoScreenEvent(getUser, getDeliveryState)
        )

        val afEvent = EcommerceAppsflyer.AF_ECOM_ADD_TO_CART
        val firebaseEvent = FirebaseSDKEvent.ADD_TO_CART
        val facebookEvent = FacebookAnalyticEvent.EVENT_NAME_ADDED_TO_CART
        sendEventToAnalytics(
            firebaseEvent = firebaseEvent,
            appFlyersEvent = afEvent,
            facebookEvent = facebookEvent,
            product = cartProduct,
            cartItemId = cartItemId,
        )

        // Chosen from the area in the args, not from the delivery state read above; a null area
        // sends the product-detail delivery event.
        analyticsManager.trackFAEvent(
            when (areaDelivery) {
                DeliveryType.PickUp -> FacebookDataEvents(FacebookAnalyticEvent.FB_CUSTOM_MOBILE_ADD_TO_CART_MOP)
                DeliveryType.Delivery -> FacebookDataEvents(FacebookAnalyticEvent.FB_CUSTOM_MOBILE_ADD_TO_CART_DELIVERY)
                else -> FacebookDataEvents(FacebookAnalyticEvent.FB_CUSTOM_MOBILE_PROD_DETAIL_DELIVERY)
            }
        )

        // Without a selected restaurant, the cart is created with an empty id and no fees or
        // in-person payment.
        createCart(
            createCartData = CartRestaurant(
                id = restaurant?.id ?: "",
                deliveryFee = restaurant?.delivery?.deliveryFee,
                deliveryFreeAmount = restaurant?.delivery?.deliveryFreeAmount,
                inPersonPayment = restaurant?.inPersonPayment?.toInPersonPayment()
            ),
            deliveryType = deliveryType
        )

        // cartItemId from the args is passed through; it is null when the args carry none.
        addCartItem(
            cartItemToBeAdded = cartProduct.toCartItem(
                cartItemId = cartItemId,
                catalogProduct = domainProduct?.toParcel(),
                isRedeemable = args.isRedeemable,
            ),
        )
        // Runs only when the quantity changed, the screen was not opened from home and the
        // promotion engine is on. The employee promotion is refreshed when enabled, otherwise the
        // coupon promotion; a null employee check counts as disabled.
        if (changedQty && !args.fromHome && configuration.isPromotionEngine()) {
            if (checkEnableEmployeePromotion()?.enabled.orFalse()) {
                getEmployeePromotion.invoke()
            } else {
                updateCouponPromotion.invoke()
            }
        }

        if (cartProduct.isRedeemable) restaurantPreferences.setCheckDistanceForShowRestaurantSelection(false)

        setState { copy(isLoading = false) }
        onShowItemToCartToast()
        dispatchAction(UiAction.Close)
    }

    // The single button leads to GoToMyOrders, and the cancel button is hidden.
    private fun showLimitOrderAlert() {
        val config = InformationAlert.Configuration(
            title = stringsProvider(R.string.ecommerce_limit_order_error_title),
            message = stringsProvider(R.string.ecommerce_limit_order_error_message),
            confirmConfig = InformationAlert.ConfirmConfiguration(
                stringsProvider(R.string.ecommerce_closed_withdrawal_method_button)
            ),
            cancelConfig = InformationAlert.CancelConfiguration.Hide
        )
        dispatchAction(UiAction.ShowLimitOrderAlert(config, onConfirm = { dispatchAction(UiAction.GoToMyOrders) }))
    }

    // isLoading drives the loader; items is the full rendered list, rebuilt by
    // toProductDetailItems after each edit.
    data class UiState(
        val isLoading: Boolean = false,
        val items: List<ProductDetailItem> = emptyList(),
        val isContinueButtonEnabled: Boolean = false,
        val isEditing: Boolean = false
    )

    sealed class UiIntent {
        data class OptionSelected(val item: OptionItemProduct) : UiIntent()
        data object CustomizationClicked : UiIntent()
        data class ChangeQuantity(val quantity: Int) : UiIntent()
        data object AddItemToCart : UiIntent()
        data object SendScreenNameEvent : UiIntent()
        data object BackPressed : UiIntent()
        data class ProductCustomized(val product: ParcelProduct) : UiIntent()
        data object OnShowAddToCartToast : UiIntent()

        data class ExternalLinkClicked(val url: String) : UiIntent()
    }

    // ShowItemToCardToast carries the success toast and ShowToast carries the advance-sale
    // warning. ShowLimitOrderAlert's onConfirm does nothing unless one is given.
    sealed class UiAction {
        data class ShowItemToCardToast(val config: CustomToastInfo) : UiAction()
        data object BackPressed : UiAction()
        data class GoToCustomization(val args: ProductCustomizeArgs) : UiAction()

        data object GoToMyOrders : UiAction()
        data object ShowProductError : UiAction()
        data object Close : UiAction()
        data class ShowLimitOrderAlert(
            val config: InformationAlert.Configuration,
            val onConfirm: () -> Unit = {}
        ) : UiAction()
        data class ShowToast(
            val data: CustomToastInfo
        ) : UiAction()
        data class NavigateToUrlBrowser(val linkUrl: String) : UiAction()
    }
}
