package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.home.presentation

import androidx.lifecycle.viewModelScope
import com.example.analytics_usecase.screenviews.SendScreenViewEventUseCase
import com.torravio.mcdonaldsbr.providers.PermissionsRequester
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.home.presentation.HomeEcommerceViewContract.UiAction
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.home.presentation.HomeEcommerceViewContract.UiIntent
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.home.presentation.HomeEcommerceViewContract.UiState
import com.norvevex.mcdonalds.analytics_data.AnalyticsManager
import com.norvevex.mcdonalds.analytics_usecase.orders.SendEcommerceAnalyticsUseCase
import com.norvevex.mcdonalds.cart_usecases.ClearCartUseCase
import com.norvevex.mcdonalds.cart_usecases.GetCartUseCase
import com.norvevex.mcdonalds.cart_usecases.UpdateCartWithRepeatOrderUseCase
import com.norvevex.mcdonalds.catalog_usecases.ecommerce_products.CheckIfProductExistsInCatalogUseCase
import com.norvevex.mcdonalds.catalog_usecases.ecommerce_products.GetProductUseCase
import com.norvevex.mcdonalds.configuration_usecases.app.RetrieveCountryConfigurationUseCase
import com.norvevex.mcdonalds.configuration_usecases.deeplink.SetDeeplinkCacheUseCase
import com.norvevex.mcdonalds.configuration_usecases.ecommerce.GetEcommerceConfigurationUseCase
import com.norvevex.mcdonalds.core_data.preferences.DeliveryPreferencesHandler
import com.norvevex.mcdonalds.core_data.preferences.LoyaltyPreferencesHandler
import com.norvevex.mcdonalds.core_data.preferences.PreferencesHandler
import com.norvevex.mcdonalds.core_ui.preferences.PermissionsPreferencesHandler
import com.norvevex.mcdonalds.core_ui.providers.StringsProvider
import com.norvevex.mcdonalds.core_ui.ui.base.viewmodels.BaseViewModelWithActions
import com.norvevex.mcdonalds.home_usecases.GetCategoriesFlowUseCase
import com.norvevex.mcdonalds.location_usecases.address.CheckIfShowRestaurantSelectionUseCase
import com.norvevex.mcdonalds.loyalty_usecases.user.CheckIfShowLoyaltySignUpUseCase
import com.norvevex.mcdonalds.loyalty_usecases.user.GetLoyaltyUserPointsUseCase
import com.norvevex.mcdonalds.orders_domain.orders.Order
import com.norvevex.mcdonalds.orders_usecases.repeat.CollectPendingOrderListUseCase
import com.norvevex.mcdonalds.orders_usecases.repeat.EmitPendingOrderListUseCase
import com.norvevex.mcdonalds.orders_usecases.repeat.GetOrderByIdUseCase
import com.norvevex.mcdonalds.orders_usecases.repeat.GetRepeatableOrdersUseCase
import com.norvevex.mcdonalds.orders_usecases.repeat.RepeatOrderUseCase
import com.norvevex.mcdonalds.restaurants_ui.api.preferences.RestaurantPreferencesHandler
import com.norvevex.mcdonalds.restaurants_usecases.ecommerce.GetRestaurantAvailabilityUseCase
import com.norvevex.mcdonalds.restaurants_usecases.ecommerce.GetRestaurantByCodeUseCase
import com.norvevex.mcdonalds.restaurants_usecases.ecommerce.GetSelectedRestaurantUseCase
import com.norvevex.mcdonalds.restaurants_usecases.ecommerce.SaveStateByRestaurantCodeUseCase
import com.norvevex.mcdonalds.survey_usecases.GetCsatSurveyUseCase
import com.norvevex.mcdonalds.user_usecases.ecommerce.GetEcommerceStateUseCase
import com.norvevex.mcdonalds.user_usecases.ecommerce.SetDeliveryTypeUseCase
import com.norvevex.mcdonalds.user_usecases.user.RetrieveUserUseCase
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.launch

class HomeEcommerceViewModel @Inject constructor(
    private val getConfiguration: GetEcommerceConfigurationUseCase,
    internal val preferences: PreferencesHandler,
    internal val restaurantPreferencesHandler: RestaurantPreferencesHandler,
    private val getCountryConfiguration: RetrieveCountryConfigurationUseCase,
    private val getDeliveryState: GetEcommerceStateUseCase,
    private val getCart: GetCartUseCase,
    private val clearCart: ClearCartUseCase,
    private val collectPendingOrderList: CollectPendingOrderListUseCase,
    private val emitPendingOrderList: EmitPendingOrderListUseCase,
    internal val setDeliveryType: SetDeliveryTypeUseCase,
    internal val stringsProvider: StringsProvider,
    private val analyticsManager: AnalyticsManager,
    private val getUser: RetrieveUserUseCase,
    private val getOrderById: GetOrderByIdUseCase,
    private val checkIfProductExistsInCatalog: CheckIfProductExistsInCatalogUseCase,
    private val getCategoriesFlow: GetCategoriesFlowUseCase,
    private val getSelectedRestaurant: GetSelectedRestaurantUseCase,
    private val getRestaurantAvailability: GetRestaurantAvailabilityUseCase,
    private val saveStateByRestaurantCode: SaveStateByRestaurantCodeUseCase,
    private val getRestaurantByCode: GetRestaurantByCodeUseCase,
    internal val contentLoader: HomeContentLoader,
    private val checkIfShowRestaurantSelection: CheckIfShowRestaurantSelectionUseCase,
    internal val deliveryPreferencesHandler: DeliveryPreferencesHandler,
    private val getRepeatableOrders: GetRepeatableOrdersUseCase,
    private val repeatOrderUseCase: RepeatOrderUseCase,
    internal val updateCartWithRepeatOrder: UpdateCartWithRepeatOrderUseCase,
    private val sendEcommerceAnalyticsUseCase: SendEcommerceAnalyticsUseCase,
    private val screenViewEventUseCase: SendScreenViewEventUseCase,
    internal val permissionsRequester: PermissionsRequester,
    private val permissionsPreferences: PermissionsPreferencesHandler,
    private val getProduct: GetProductUseCase,
    private val getLoyaltyUserPoints: GetLoyaltyUserPointsUseCase,
    private val checkIfShowLoyaltySignUp: CheckIfShowLoyaltySignUpUseCase,
    private val getCsatSurvey: GetCsatSurveyUseCase,
    internal val loyaltyPreferences: LoyaltyPreferencesHandler,
    internal val setDeeplinkCacheUseCase: SetDeeplinkCacheUseCase
) : BaseViewModelWithActions<UiState, UiIntent, UiAction>() {
    // The screen starts from a default UiState.
    override val initialViewState = UiState()
    // Starts as an empty list, so reads before any assignment see no orders rather than null.
    internal var repeatableOrders: List<Order> = listOf()
    // Three job slots, all null until assigned.
    private var tripleJobCategory = Triple<Job?, Job?, Job?>(null, null, null)

    init {
        // Each long-lived collection has its own coroutine because collect suspends until its flow
        // ends; sharing one coroutine would hold back the later steps. All three are cancelled
        // with viewModelScope.
        viewModelScope.launch {
            // This runs before the state collection starts in the same coroutine, so every
            // ecommerce state is handled after the configuration call has returned. A failed
            // configuration result reaches setConfig as null instead of throwing.
            setConfig(getConfiguration().getOrNull())
            // Null delivery states are dropped, so the collector only ever gets a non-null state.
            // Collecting suspends this coroutine for as long as the flow stays open.
            getDeliveryState().mapNotNull { it }.collect { ecommerceState ->
                handler(EcommerceStateCollector)(ecommerceState)
            }
        }
        viewModelScope.launch {
            // The screen name event goes first, then the funnel event, then the intro check, all
            // in sequence.
            sendScreenNameEvent()
            sendFunnelAnalytics()
            // The Firebase analytic is sent only when the delivery intro is not to be shown.
            if (!deliveryPreferencesHandler.getShowIntroDelivery())
                sendFirebaseAnalytic()
        }
        // Pending order lists are collected concurrently with the delivery state, so neither
        // collection waits for the other.
        viewModelScope.launch {
            collectPendingOrderList()
                .collect(RepeatableOrdersCollector)
        }
    }
}
