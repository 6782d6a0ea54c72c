package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.payment.finalize_order

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.torravio.domain.delivery.Order
import com.torravio.domain.delivery.PaymentUrl
import com.torravio.mcdonaldsbr.mappers.analytics.fillNavEcoScreenEvent
import com.torravio.mcdonaldsbr.model.parcelize.toOrder
import com.torravio.mcdonaldsbr.providers.PermissionsRequester
import com.torravio.mcdonaldsbr.providers.StringsProvider
import com.torravio.mcdonaldsbr.ui.commons.BaseViewModelWithActions
import com.torravio.mcdonaldsbr.ui.dialogs.ecommerce_dialog_config.EcommerceDialogConfig
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.cart.presentation.CartProductsLoader
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.orders.detail.OrderDetailArgs
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.payment.finalize_order.configurations.TipConfigurationOrder
import com.torravio.usecases.delivery.GetDeliveryStateUseCase
import com.torravio.usecases.delivery.GetEcommerceConfigurationUseCase
import com.torravio.usecases.delivery.cache.SaveTipInCacheUseCase
import com.torravio.usecases.delivery.cart.ClearCartUseCase
import com.torravio.usecases.delivery.cart.GetCartResumeUseCase
import com.torravio.usecases.delivery.cart.GetCartUseCase
import com.torravio.usecases.delivery.orders.CreateOrderUseCase
import com.torravio.usecases.delivery.orders.GetPendingOrderUseCase
import com.torravio.usecases.delivery.orders.PayOrderAlreadyCreatedUseCase
import com.torravio.usecases.delivery.products.GetProductUseCase
import com.torravio.usecases.delivery.promotions.ClearDiscountsInCacheUseCase
import com.torravio.usecases.delivery.promotions.RetrieveEmployeeDiscountUseCase
import com.torravio.usecases.delivery.restaurants.GetSelectedRestaurantUseCase
import com.torravio.usecases.location.GetCurrentLocationUseCase
import com.norvevex.mcdonalds.analytics_data.AnalyticsManager
import com.norvevex.mcdonalds.analytics_domain.tags.EcommerceTagAnalytics
import com.norvevex.mcdonalds.cart_domain.cart.CartResume
import com.norvevex.mcdonalds.configuration_domain.ecommerce_config.EcommerceConfiguration
import com.norvevex.mcdonalds.configuration_domain.ecommerce_config.PaymentMethod
import com.norvevex.mcdonalds.configuration_usecases.app.RetrieveCountryConfigurationUseCase
import com.norvevex.mcdonalds.core_domain.domain_extensions.orFalse
import com.norvevex.mcdonalds.push_notification_usecases.oblazo.OblazoInitUseCase
import com.norvevex.mcdonalds.push_notification_usecases.oblazo.OblazoSendExternalIdUseCase
import com.norvevex.mcdonalds.user_domain.User
import com.norvevex.mcdonalds.user_domain.user_fiscal.UserFiscalData
import com.norvevex.mcdonalds.user_usecases.user.RetrieveUserFiscalDataUseCase
import com.norvevex.mcdonalds.user_usecases.user.RetrieveUserUseCase
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Finalizes an order, either a new one built from the current cart or one already created and
 * passed in through the saved state args.
 */
class FinalizeOrderViewModel @Inject constructor(
    private val config: GetEcommerceConfigurationUseCase,
    private val getCountryConfiguration: RetrieveCountryConfigurationUseCase,
    private val getCartResume: GetCartResumeUseCase,
    private val stringsProvider: StringsProvider,
    private val createOrderUseCase: CreateOrderUseCase,
    private val clearCartUseCase: ClearCartUseCase,
    private val payOrderAlreadyCreated: PayOrderAlreadyCreatedUseCase,
    private val getDeliveryState: GetDeliveryStateUseCase,
    private val getPendingOrder: GetPendingOrderUseCase,
    private val analyticsManager: AnalyticsManager,
    private val getUser: RetrieveUserUseCase,
    private val retrieveEmployeeDiscount: RetrieveEmployeeDiscountUseCase,
    private val clearDiscounts: ClearDiscountsInCacheUseCase,
    private val getSelectedRestaurant: GetSelectedRestaurantUseCase,
    private val permissionsRequester: PermissionsRequester,
    private val getCurrentLocation: GetCurrentLocationUseCase,
    private val retrieveUserFiscalData: RetrieveUserFiscalDataUseCase,
    private val oblazoInit: OblazoInitUseCase,
    private val oblazoSendExternalId: OblazoSendExternalIdUseCase,
    private val ecommerceDialogConfig: EcommerceDialogConfig,
    private val saveTipInCache: SaveTipInCacheUseCase,
    getCart: GetCartUseCase,
    getProduct: GetProductUseCase,
    savedStateHandle: SavedStateHandle,
) : BaseViewModelWithActions<FinalizeOrderViewModel.UiState, FinalizeOrderViewModel.UiIntent, FinalizeOrderViewModel.UiAction>() {

    override val initialViewState: UiState = UiState()

    private val cartProductsLoader = CartProductsLoader(
        getCart = getCart,
        getProduct = getProduct,
        getDeliveryState = getDeliveryState,
        config = config,
        getSelectedRestaurant = getSelectedRestaurant
    )

    // Null when the screen is opened without OrderDetailArgs; load() then takes the cart path.
    private val args: OrderDetailArgs? = savedStateHandle["args"]

    // Mirrors configuration.calculateCartBackend and stays false until load() has read the
    // configuration.
    private var backendCartCalculate = false

    private var maxPercentAmountTip: Long? = null

    private var tipOrderSelected: TipConfigurationOrder ?= null

    private var paymentUrl: PaymentUrl? = null

    private var orderCreated: Order? = null

    private var userFiscalData: UserFiscalData? = null

    private var selectedPaymentMethod: PaymentMethod? = null

    internal var cartResume: CartResume? = null

    internal var configuration: EcommerceConfiguration? = null

    internal var user: User? = null

    // Mirrors configuration.hasTaxes and is false when the configuration could not be read.
    private var hasTaxes = false

    // Loads user, configuration and fiscal data, then the order or cart, and sends the screen analytics.
    private fun load() {
        viewModelScope.launch {
            setState { initialLoadStateUpdate() }

            // A failed user lookup leaves user null; loading continues without it.
            user = getUser().orNull()

            // refresh = true asks for the configuration again on every load instead of reusing an
            // earlier result. A failed call leaves configuration null, and the two flags below
            // then fall back to false.
            configuration = config(refresh = true).orNull()
            hasTaxes = configuration?.hasTaxes.orFalse()
            backendCartCalculate = configuration?.calculateCartBackend.orFalse()

            // Fiscal data is fetched only when fiscal fields must be shown, so userFiscalData
            // stays null otherwise. When several records come back, only the first is kept.
            if (mustShowFiscalFields()) {
                val countryConfiguration = getCountryConfiguration()
                    .orNull()
                    ?.countryConfiguration
                // A missing country configuration or URL becomes an empty string, so the fiscal
                // lookup still runs instead of being skipped.
                val identityManager = countryConfiguration?.identity_manager_android_url.orEmpty()
                userFiscalData =
                    retrieveUserFiscalData(identityManager).orNull()?.firstOrNull()
            }

            // The loaded state is set after user, configuration and fiscal data are resolved, so
            // the order or cart step below runs with those fields already filled.
            setState { loadStateUpdate() }

            // When navigation args carry an order, the screen shows that existing order and skips
            // the cart entirely; only without args is the cart resume loaded.
            args?.let {
                setCreatedOrder(it.order.toOrder())
            } ?: run {
                getCartResumeData()
            }

            // Screen analytics are sent after the order or cart branch has run, and
            // fillNavEcoScreenEvent receives the use cases themselves rather than the values
            // already read here.
            analyticsManager.setGAScreenEvent(
                screen = EcommerceTagAnalytics.NAV_ECO_PAYMENT_ORDER_DETAIL,
                map = fillNavEcoScreenEvent(getUser, getDeliveryState)
            )
            sendProductsToAnalytics()
        }

    }

}
