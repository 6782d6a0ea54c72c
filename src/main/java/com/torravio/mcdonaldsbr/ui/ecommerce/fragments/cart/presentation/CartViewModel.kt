/*
 * Drives the cart screen: intents arrive in manageIntent, which either sends a one-shot UiAction
 * for navigation and dialogs or runs a handler that writes UiState. load subscribes once to the
 * kept cart. On each emission it rebuilds the header and product rows, then calls refreshResume
 * for totals and promotions. Later handlers read the cart, delivery state, currency and order
 * limit that load stores in private fields, so they do nothing useful before load has run.
 * Checkout goes through onChoosePayMethod, which checks login, personal data, device validation
 * and the order limit in that order.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.cart.presentation

import androidx.lifecycle.viewModelScope
import com.torravio.mcdonaldsbr.R
import com.torravio.mcdonaldsbr.extensions.sessionCountry
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.cart.presentation.CartViewContract.UiAction
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.cart.presentation.CartViewContract.UiIntent
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.cart.presentation.CartViewContract.UiState
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.products_selection.product_detail.product_detail.ProductDetailArgs
import com.norvevex.mcdonalds.analytics_data.AnalyticsManager
import com.norvevex.mcdonalds.analytics_domain.screens.ScreenViewAnalyticsParams
import com.norvevex.mcdonalds.analytics_domain.screens.ScreenViewTagAnalytics
import com.norvevex.mcdonalds.analytics_usecase.SendScreenViewEventUseCase
import com.norvevex.mcdonalds.analytics_usecase.alert.SendConfirmAlertAnalyticsUseCase
import com.norvevex.mcdonalds.analytics_usecase.alert.SendGoLoginAnalyticsUseCase
import com.norvevex.mcdonalds.cart_domain.cart.Cart
import com.norvevex.mcdonalds.cart_domain.cart.CartItem
import com.norvevex.mcdonalds.cart_domain.cart.CartItemGroup
import com.norvevex.mcdonalds.cart_ui.ui.cart.epoxy.CartUiItem
import com.norvevex.mcdonalds.cart_ui.ui.cart.epoxy.EmptyCartUiItem
import com.norvevex.mcdonalds.cart_ui.ui.cart.epoxy.IdEmptyCartUiItem
import com.norvevex.mcdonalds.cart_ui.ui.cart.epoxy.IdRestaurantHeaderCartUiItem
import com.norvevex.mcdonalds.cart_ui.ui.cart.epoxy.ProductCartUiItem
import com.norvevex.mcdonalds.cart_ui.ui.cart.epoxy.RestaurantHeaderCartUiItem
import com.norvevex.mcdonalds.cart_usecases.AddCartItemUseCase
import com.norvevex.mcdonalds.cart_usecases.GetCartItemUseCase
import com.norvevex.mcdonalds.cart_usecases.GetCartResumeUseCase
import com.norvevex.mcdonalds.cart_usecases.GetCartUseCase
import com.norvevex.mcdonalds.cart_usecases.RemoveCartItemUseCase
import com.norvevex.mcdonalds.cart_usecases.promotions.DisableDiscountUseCase
import com.norvevex.mcdonalds.cart_usecases.promotions.GetEmployeePromotionUseCase
import com.norvevex.mcdonalds.cart_usecases.promotions.GetSelectedPromotionUseCase
import com.norvevex.mcdonalds.cart_usecases.promotions.SetSelectedPromotionAndApplyUseCase
import com.norvevex.mcdonalds.catalog_domain.model.ProductLite
import com.norvevex.mcdonalds.catalog_usecases.ecommerce_products.GetCrossSellingProductsUseCase
import com.norvevex.mcdonalds.catalog_usecases.ecommerce_products.GetProductUseCase
import com.norvevex.mcdonalds.configuration_domain.ecommerce_config.CurrencyConfig
import com.norvevex.mcdonalds.configuration_domain.ecommerce_config.toCurrencyConfig
import com.norvevex.mcdonalds.configuration_domain.extensions.format.formatCurrency
import com.norvevex.mcdonalds.configuration_usecases.app.RetrieveCountryConfigurationUseCase
import com.norvevex.mcdonalds.configuration_usecases.ecommerce.GetEcommerceConfigurationUseCase
import com.norvevex.mcdonalds.core_data.preferences.PreferencesHandler
import com.norvevex.mcdonalds.core_ui.ui.dialogs.dialogs.InformationAlert
import com.norvevex.mcdonalds.core_ui.providers.StringsProvider
import com.norvevex.mcdonalds.orders_usecases.repeat.SaveTipInCacheUseCase
import com.norvevex.mcdonalds.promotions_domain.promotion.UserDiscountType
import com.norvevex.mcdonalds.promotions_usecases.ecommerce.EnableDiscountUseCase
import com.norvevex.mcdonalds.promotions_usecases.ecommerce.GetDiscountFromCacheUseCase
import com.norvevex.mcdonalds.promotions_usecases.ecommerce.RetrieveEmployeeDiscountUseCase
import com.norvevex.mcdonalds.restaurants_usecases.ecommerce.CheckIfHasSelectedRestaurantUseCase
import com.norvevex.mcdonalds.restaurants_usecases.ecommerce.GetSelectedRestaurantUseCase
import com.norvevex.mcdonalds.user_domain.User
import com.norvevex.mcdonalds.user_domain.ecommerce.DeliveryType
import com.norvevex.mcdonalds.user_domain.ecommerce.EcommerceState
import com.norvevex.mcdonalds.user_ui.dialogs.validate_phone.PhoneEmailVerificationArgs
import com.norvevex.mcdonalds.user_ui.dialogs.validate_phone.PhoneVerificationFrom
import com.norvevex.mcdonalds.user_usecases.ecommerce.GetEcommerceStateUseCase
import com.norvevex.mcdonalds.user_usecases.enrollment_dynamicform.CheckFilledAllRequiredPersonalDataUseCase
import com.norvevex.mcdonalds.user_usecases.user.RetrieveUserUseCase
import com.norvevex.mcdonalds.user_usecases.user.SaveUserUseCase
import com.norvevex.mcdonalds.user_usecases.verify_auth.CheckIfUserHasDeviceValidatedUseCase
import com.norvevex.mcdonalds.core_ui.ui.base.viewmodels.BaseViewModelWithActions
import javax.inject.Inject
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch

/**
 * The cart screen: lists the items of the cart that the app keeps (cart_ui's cache), with their
 * restaurant or address header, the totals of the cart resume and the applied promotion; changes
 * quantities, removes items, and hands the order on to checkout.
 */
class CartViewModel @Inject constructor(
    private val getEcommerceState: GetEcommerceStateUseCase,
    private val getEcommerceConfiguration: GetEcommerceConfigurationUseCase,
    private val getCartItem: GetCartItemUseCase,
    private val getCartResume: GetCartResumeUseCase,
    private val addCartItem: AddCartItemUseCase,
    private val removeCartItem: RemoveCartItemUseCase,
    private val getUser: RetrieveUserUseCase,
    private val getCountryConfiguration: RetrieveCountryConfigurationUseCase,
    private val getSelectedRestaurant: GetSelectedRestaurantUseCase,
    private val disableDiscount: DisableDiscountUseCase,
    private val enableDiscount: EnableDiscountUseCase,
    private val getString: StringsProvider,
    private val analyticsManager: AnalyticsManager,
    private val saveUser: SaveUserUseCase,
    private val preferencesHandler: PreferencesHandler,
    private val getCart: GetCartUseCase,
    private val stringsProvider: StringsProvider,
    private val retrieveEmployeeDiscount: RetrieveEmployeeDiscountUseCase,
    private val getEmployeePromotion: GetEmployeePromotionUseCase,
    private val saveTipInCache: SaveTipInCacheUseCase,
    private val screenViewEvent: SendScreenViewEventUseCase,
    private val sendConfirmAlertAnalytics: SendConfirmAlertAnalyticsUseCase,
    private val getDiscountFromCache: GetDiscountFromCacheUseCase,
    private val getSelectedPromotion: GetSelectedPromotionUseCase,
    private val setPromotionAndApply: SetSelectedPromotionAndApplyUseCase,
    private val getCrossSellingProducts: GetCrossSellingProductsUseCase,
    private val checkIfHasSelectedRestaurant: CheckIfHasSelectedRestaurantUseCase,
    private val checkIfUserHasDeviceValidated: CheckIfUserHasDeviceValidatedUseCase,
    private val checkFilledAllRequiredPersonalData: CheckFilledAllRequiredPersonalDataUseCase,
    private val getProduct: GetProductUseCase,
    private val sendGoLoginAnalytics: SendGoLoginAnalyticsUseCase,
) : BaseViewModelWithActions<UiState, UiIntent, UiAction>() {

    // Default state; load sets isLoading and fills the rows once the first cart arrives.
    override val initialViewState = UiState()

    // Last cart emitted by getCart; null until the first emission, so edit, delete and pay return
    // early before then.
    private var currentCart: Cart? = null
    // Null when the configuration call fails; formatCurrency then receives null for every price
    // and for the limit message.
    private var currencyConfig: CurrencyConfig? = null
    // Read once in load and replaced only by refreshDeliveryState; the header falls back to its
    // type when the cart has none.
    private var ecommerceState: EcommerceState? = null
    // Null means no cap: onChoosePayMethod turns it into Long.MAX_VALUE, so no total can exceed
    // it.
    private var limitPriceOrder: Long? = null
    // Guards against a second collector of the cart flow, which would duplicate every state update
    // and action.
    private var isLoaded = false

    // Routes each intent either to a handler that updates state or straight to a one-shot action
    // for the view.
    override suspend fun manageIntent(intent: UiIntent) {
        when (intent) {
            UiIntent.LoadData -> load()
            UiIntent.SendScreenNameEvent -> sendScreenNameEvent()
            is UiIntent.SaveUserAndStartPayment -> saveUserAndStartPayment(intent.user)
            // Goes to finalize without the checks in onChoosePayMethod, so it must only follow a
            // flow that already ran them.
            UiIntent.OnDataValidated -> dispatchAction(UiAction.GoFinalizeOrder)
            is UiIntent.EditItem -> onEditCartItem(intent.id, intent.isRedeemable)
            is UiIntent.QtyChanged -> onChangeQuantityItem(intent.id, intent.qty)
            is UiIntent.DeleteItem -> onDeleteCartItem(intent.position)
            // Three intents share one outcome: all return to home.
            UiIntent.StartOrder,
            UiIntent.ContinueOrdering,
            UiIntent.GoHome -> dispatchAction(UiAction.GoHome)
            // The cart's own type wins over the stored delivery state; the callback reloads the
            // header only when the user actually picked something.
            UiIntent.OnChangeClicked -> dispatchAction(
                UiAction.GoToSelection(currentCart?.type ?: ecommerceState?.type) { selected ->
                    if (selected) refreshDeliveryState()
                }
            )
            // Only opens the dialog; the discount is applied elsewhere, and AddedCouponPromotion
            // then refreshes the totals.
            UiIntent.AddCouponDiscount -> onAddCouponDiscount()
            // These refresh only the totals; item rows are rebuilt by the cart flow in load when
            // an edit changes the kept cart.
            UiIntent.AddedCouponPromotion,
            UiIntent.OnItemEdited -> refreshResume()
            is UiIntent.EmployeeDiscountChecked -> onEmployeeDiscountChecked(intent.isChecked)
            is UiIntent.OnTermsAndConditionsPromotion ->
                dispatchAction(UiAction.ShowTermsAndConditionsDialog(intent.termsAndConditions))
            is UiIntent.OnClickCrossSellingProduct -> onClickCrossSellingProduct(intent.product)
            // Does nothing when no promotion is selected or it has no terms.
            UiIntent.OnMoreInfoPromotion -> state.value.selectedPromo?.termsAndConditions?.let {
                dispatchAction(UiAction.ShowTermsAndConditionsTooltip(it))
            }
            UiIntent.DeleteCouponDiscount -> onDeleteCouponDiscount()
            UiIntent.OnChoosePayMethod -> onChoosePayMethod()
        }
    }

    /**
     * Collects the kept cart for the life of the view model: each change (quantity, removal, an
     * item added from the product detail) rebuilds the rows and the totals.
     */
    private fun load() {
        // The flag is set before launching, so a repeated LoadData intent returns here instead of
        // starting a second collection.
        if (isLoaded) return
        isLoaded = true
        // Stays true until the first cart emission clears it; if the flow never emits, the screen
        // stays loading.
        setState { copy(isLoading = true) }
        viewModelScope.launch {
            // A failed configuration call gives null, leaving both currencyConfig and
            // limitPriceOrder null.
            val configuration = getEcommerceConfiguration().getOrNull()
            currencyConfig = configuration?.toCurrencyConfig()
            limitPriceOrder = configuration?.limitPriceOrder
            // Takes only the first value of the state flow; a failure or no value leaves
            // ecommerceState null.
            ecommerceState = getEcommerceState().firstOrNull()?.getOrNull()
            // collect suspends for the life of viewModelScope. Example: a cart of two items gives
            // rows [header, item, item]; an empty or null cart gives [header, empty placeholder]
            // with isCartEmpty true.
            getCart().collect { cart ->
                currentCart = cart
                // A null cart is treated exactly like an empty one.
                val items = cart?.items.orEmpty()
                setState {
                    copy(
                        isLoading = false,
                        items = listOf(ecommerceState.toHeader(cart)) +
                            items.map { it.toProductCartUiItem(currencyConfig) }
                                .ifEmpty { listOf(EmptyCartUiItem(IdEmptyCartUiItem)) },
                        isCartEmpty = items.isEmpty(),
                        deliveryType = cart?.type ?: ecommerceState?.type,
                    )
                }
                // Sent on every emission so the badge count follows quantity changes too, not only
                // additions and removals.
                dispatchAction(UiAction.UpdateCartItemsAmount)
                if (items.isEmpty()) dispatchAction(UiAction.SetCartEmpty)
                // Launches its own coroutine, so totals may arrive after the rows for the same
                // cart.
                refreshResume()
            }
        }
    }

    /** Reloads the delivery state after a new selection and rebuilds the header and the totals. */
    private fun refreshDeliveryState() = viewModelScope.launch {
        // Errors or an empty flow yield null, which makes the header fall back to the cart's type
        // with no names.
        val loadedState = getEcommerceState().firstOrNull()?.getOrNull()
        ecommerceState = loadedState
        val cart = currentCart
        // Every header row is dropped and a new one put first, so product rows keep their order
        // and the header stays at position 0, which onDeleteCartItem counts on.
        setState {
            copy(
                items = listOf(loadedState.toHeader(cart)) + items.filterNot { it is RestaurantHeaderCartUiItem },
                deliveryType = cart?.type ?: loadedState?.type,
            )
        }
        // The delivery type can change shipment and totals, so the resume is recomputed after the
        // header.
        refreshResume()
    }

    /** Totals and the applied discounts of the cart, as the cart resume computes them. */
    private fun refreshResume() = viewModelScope.launch {
        // Fetched before the resume so both pieces land in a single state update; a failure counts
        // as no employee promotion.
        val employeePromotion = getEmployeePromotion().getOrNull()
        val selectedPromo = getSelectedPromotion()
        // A failed resume clears the money fields only; the discount flags, selected promotion and
        // discount amount keep their last values.
        getCartResume().fold(
            ifLeft = {
                setState {
                    // Points drop to zero so no stale points show while the resume is unavailable.
                    copy(subtotal = null, total = null, shipment = null, taxes = null, hasTaxes = false, consumedPoints = 0)
                }
            },
            ifRight = { resume ->
                setState {
                    // Example: taxes of 0 leave hasTaxes false, so the taxes row can be hidden
                    // while its formatted value is still stored.
                    copy(
                        subtotal = resume.subtotal.formatted,
                        total = resume.total.formatted,
                        shipment = resume.shipment?.formatted?.let { ShippingUi.ShippingValue(it) },
                        taxes = resume.taxes.formatted,
                        hasTaxes = resume.taxes.amount > 0,
                        consumedPoints = resume.points,
                        hasEmployeeDiscount = employeePromotion != null || retrieveEmployeeDiscount() != null,
                        isEmployeeDiscountChecked = employeePromotion?.enabled == true,
                        selectedPromo = selectedPromo,
                        promoDiscountAmount = resume.discount?.formatted,
                    )
                }
            },
        )
    }

    // Tags the screen view with the ecommerce and cart content groups.
    private fun sendScreenNameEvent() {
        val params = ScreenViewAnalyticsParams.Builder()
            .setContentGroup_2(ScreenViewTagAnalytics.ECOMMERCE)
            .setContentGroup2(ScreenViewTagAnalytics.CART)
            .build()
        screenViewEvent(params)
    }

    // Silently does nothing if the cart is not loaded yet or the id is no longer in it, for
    // example after a concurrent removal.
    private fun onEditCartItem(id: String, isRedeemable: Boolean) {
        val cart = currentCart ?: return
        val item = cart.items.firstOrNull { it.id == id } ?: return
        // Passing cartItemId makes the product detail edit this line rather than add a new one;
        // the cart flow then re-emits the result.
        dispatchAction(
            UiAction.GoToProductDetail(
                ProductDetailArgs(
                    productIdentifier = item.identifier,
                    categoryName = item.categoryName,
                    areaDelivery = cart.type,
                    promotionAmount = item.promotionAmount,
                    cartItemId = item.id,
                    isRedeemable = isRedeemable,
                    productType = item.productType,
                )
            )
        )
    }

    // No cartItemId, so the detail adds a new item; areaDelivery is null if the cart has not
    // loaded.
    private fun onClickCrossSellingProduct(product: ProductLite) {
        dispatchAction(
            UiAction.GoToProductDetail(
                ProductDetailArgs(productIdentifier = product.identifier, areaDelivery = currentCart?.type)
            )
        )
    }

    // Values other than zero, negative ones included, are written as given.
    private fun onChangeQuantityItem(id: String, qty: Int) {
        // A quantity of zero removes the item instead of keeping a zero-quantity line.
        if (qty == 0) removeItem(id)
        else viewModelScope.launch {
            // Reads the stored item fresh and writes a copy with the new quantity; a missing item
            // or an error leaves the cart unchanged.
            getCartItem(id).firstOrNull()?.getOrNull()?.let { addCartItem(it.copy(quantity = qty)) }
        }
    }

    /**
     * The position indexes the rendered rows, header included. An item of more than one unit is
     * removed only once the user confirms.
     */
    private fun onDeleteCartItem(position: Int) {
        // Example: rows [header, A, B] with position 1 selects A; position 0 is the header, the
        // cast fails and nothing happens.
        val row = state.value.items.getOrNull(position) as? ProductCartUiItem ?: return
        val item = currentCart?.items?.firstOrNull { it.id == row.id } ?: return
        // Example: quantity 3 asks first, and confirming removes the whole line, not a single
        // unit.
        if (item.quantity > 1) {
            val config = InformationAlert.Configuration(
                title = getString(R.string.alert_error_middleware_title),
                message = getString(R.string.alert_error_middleware_subtitle),
                confirmConfig = InformationAlert.ConfirmConfiguration(text = getString(R.string.alert_error_middleware_ko)),
            )
            // Removal happens only in the confirm callback; dismissing the alert keeps the item.
            dispatchAction(UiAction.ShowConfirmationAlert(config, confirm = { removeItem(item.id) }))
        } else {
            removeItem(item.id)
        }
    }

    // Reads the current state synchronously, so the dialog reflects the last refreshResume result.
    private fun onAddCouponDiscount() {
        val current = state.value
        // Counts as applied only when the discount is offered and also checked.
        val employeeApplied = current.hasEmployeeDiscount && current.isEmployeeDiscountChecked
        dispatchAction(
            UiAction.ShowInputCouponDiscountDialog(
                hasNoEmployeeDiscountOrNotApplied = !employeeApplied,
                hasEmployeeDiscountApplied = employeeApplied,
            )
        )
    }

    // The checked flag is set right away, then refreshResume overwrites it with the promotion's
    // enabled flag once the use case has taken effect.
    private fun onEmployeeDiscountChecked(isChecked: Boolean) = viewModelScope.launch {
        if (isChecked) enableDiscount(UserDiscountType.Employee)
        else disableDiscount(userDiscountType = UserDiscountType.Employee)
        setState { copy(isEmployeeDiscountChecked = isChecked) }
        refreshResume()
    }

    // Falls back to the cached discount when no promotion is selected in state.
    private fun onDeleteCouponDiscount() = viewModelScope.launch {
        val promotion = state.value.selectedPromo ?: getDiscountFromCache().getOrNull()
        // With no promotion found, it still disables using a null id and the coupon type.
        disableDiscount(promotion?.promotionId, promotion?.userDiscountType ?: UserDiscountType.Coupon)
        // Clears the selected promotion so refreshResume no longer reports it.
        setPromotionAndApply(null)
        refreshResume()
    }

    /**
     * An anonymous user signs in first; a user whose profile lacks the data an order needs fills
     * it in; an order above the configured limit is refused; then checkout follows.
     */
    private fun onChoosePayMethod() = viewModelScope.launch {
        // An empty or null cart ends here without feedback.
        if (currentCart?.items.isNullOrEmpty()) return@launch
        val user = getUser().getOrNull()
        if (user == null) {
            sendGoLoginAnalytics()
            // After login the same intent is sent again, so every check below runs for the
            // signed-in user.
            dispatchAction(UiAction.GoLogin { sendIntent(UiIntent.OnChoosePayMethod) })
            return@launch
        }
        // The required fields depend on the country stored for the session.
        if (!checkFilledAllRequiredPersonalData(preferencesHandler.sessionCountry)) {
            dispatchAction(UiAction.ShowFillMandatoryFields(user))
            return@launch
        }
        if (!checkIfUserHasDeviceValidated()) {
            dispatchAction(UiAction.LaunchVerificationFlow(PhoneEmailVerificationArgs(PhoneVerificationFrom.CartPhone)))
            return@launch
        }
        // A failed resume gives a total of 0, which never exceeds the limit. Example: limit 5000
        // and total 6000 show the alert with 5000 formatted; a total of 5000 passes.
        val total = getCartResume().getOrNull()?.total?.amount ?: 0L
        val limit = limitPriceOrder ?: Long.MAX_VALUE
        if (total > limit) {
            val config = InformationAlert.Configuration(
                message = getString(R.string.mcentrega_cart_limit, limit.formatCurrency(currencyConfig)),
                confirmConfig = InformationAlert.ConfirmConfiguration(text = getString(R.string.action_understood)),
                cancelConfig = InformationAlert.CancelConfiguration.Hide,
            )
            dispatchAction(UiAction.ShowConfirmationAlert(config))
        } else {
            dispatchAction(UiAction.GoFinalizeOrder)
        }
    }

    // Saves the edited profile and re-runs the whole checkout sequence; the save result is not
    // examined.
    private fun saveUserAndStartPayment(user: User) = viewModelScope.launch {
        saveUser(user)
        sendIntent(UiIntent.OnChoosePayMethod)
    }

    // The removal reaches the screen through the cart flow collected in load, which rebuilds the
    // rows.
    private fun removeItem(id: String) {
        removeCartItem(id)
    }

    // The cart's type wins over the stored state. Delivery shows the address's location name with
    // no address line; PickUp or an unknown type shows the pickup restaurant's name and address.
    // An unknown type gets no type label and the non-delivery logo.
    private fun EcommerceState?.toHeader(cart: Cart?): RestaurantHeaderCartUiItem {
        val type = cart?.type ?: this?.type
        val (name, address) = when (type) {
            DeliveryType.Delivery -> this?.deliveryAddress?.toLocationName() to null
            else -> this?.pickUpRestaurant?.name to this?.pickUpRestaurant?.address
        }
        return RestaurantHeaderCartUiItem(
            id = IdRestaurantHeaderCartUiItem,
            image = if (type == DeliveryType.Delivery) R.drawable.ic_logo_moto_delivery else R.drawable.ic_logo_mcdelivery,
            typeName = when (type) {
                DeliveryType.Delivery -> stringsProvider(R.string.delivery_toggle_button)
                DeliveryType.PickUp -> stringsProvider(R.string.pickup_toggle_button)
                null -> null
            },
            name = name,
            address = address,
        )
    }
}

/**
 * Joins the option names of one row.
 */
private const val OPTIONS_SEPARATOR = " - "

/** The options chosen for the item, nested ones after their parent. */
private fun List<CartItemGroup>.optionNames(): List<String> = flatMap { group ->
    group.options.filter { it.quantity > 0 }.flatMap { option ->
        val name = if (option.quantity > 1) "${option.quantity} ${option.name}" else option.name
        // Example: an option "Cheese" of quantity 2 holding a nested "Bacon" yields "2 Cheese",
        // "Bacon"; options of quantity 0 and their nested options are skipped.
        listOf(name) + option.optionsGroups.optionNames()
    }
}

/**
 * Line price is (productPrice + optionsPrice) × quantity; example: 1000 + 200 with quantity 2
 * formats 2400. The promotion price shows only for promo items with a positive amount, negated and
 * also multiplied by quantity.
 */
internal fun CartItem.toProductCartUiItem(config: CurrencyConfig?): ProductCartUiItem = ProductCartUiItem(
    id = id,
    name = name.orEmpty(),
    imageUrl = catalogProduct.imageUrl,
    formattedPrice = ((productPrice + optionsPrice) * quantity).formatCurrency(config),
    quantity = quantity,
    maxQuantity = catalogProduct.maxQuantity,
    options = groups.optionNames().joinToString(OPTIONS_SEPARATOR),
    promotionPrice = promotionAmount.takeIf { isPromo && it > 0 }?.let { "-" + (it * quantity).formatCurrency(config) },
    isPromo = isPromo,
    isRedeemable = isRedeemable,
    points = points,
    isAdvanceSale = catalogProduct.advanceSaleDates != null,
    productType = productType,
)
