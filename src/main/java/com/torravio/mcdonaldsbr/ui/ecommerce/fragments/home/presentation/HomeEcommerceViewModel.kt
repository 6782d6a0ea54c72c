package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.home.presentation

import com.example.analytics_usecase.screenviews.SendScreenViewEventUseCase
import com.torravio.mcdonaldsbr.providers.PermissionsRequester
import com.norvevex.mcdonalds.analytics_data.AnalyticsManager
import com.norvevex.mcdonalds.analytics_usecase.orders.SendEcommerceAnalyticsUseCase
import com.norvevex.mcdonalds.cart_usecases.ClearCartUseCase
import com.norvevex.mcdonalds.cart_usecases.GetCartUseCase
import com.norvevex.mcdonalds.cart_usecases.UpdateCartWithRepeatOrderUseCase
import com.norvevex.mcdonalds.catalog_domain.model.CategoryLite
import com.norvevex.mcdonalds.catalog_usecases.ecommerce_products.CheckIfProductExistsInCatalogUseCase
import com.norvevex.mcdonalds.catalog_usecases.ecommerce_products.GetProductUseCase
import com.norvevex.mcdonalds.configuration_domain.app_config.Configuration
import com.norvevex.mcdonalds.configuration_domain.ecommerce_config.EcommerceConfiguration
import com.norvevex.mcdonalds.configuration_usecases.app.RetrieveCountryConfigurationUseCase
import com.norvevex.mcdonalds.configuration_usecases.deeplink.SetDeeplinkCacheUseCase
import com.norvevex.mcdonalds.configuration_usecases.ecommerce.GetEcommerceConfigurationUseCase
import com.norvevex.mcdonalds.core_data.preferences.DeliveryPreferencesHandler
import com.norvevex.mcdonalds.core_data.preferences.LoyaltyPreferencesHandler
import com.norvevex.mcdonalds.core_data.preferences.PreferencesHandler
import com.norvevex.mcdonalds.core_ui.preferences.PermissionsPreferencesHandler
import com.norvevex.mcdonalds.core_ui.providers.StringsProvider
import com.norvevex.mcdonalds.core_ui.ui.base.viewmodels.BaseViewModelWithActions
import com.norvevex.mcdonalds.home_domain.ecommerce.HomeContent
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
import com.norvevex.mcdonalds.restaurants_domain.models.Restaurant
import com.norvevex.mcdonalds.restaurants_ui.api.preferences.RestaurantPreferencesHandler
import com.norvevex.mcdonalds.restaurants_usecases.ecommerce.GetRestaurantAvailabilityUseCase
import com.norvevex.mcdonalds.restaurants_usecases.ecommerce.GetRestaurantByCodeUseCase
import com.norvevex.mcdonalds.restaurants_usecases.ecommerce.GetSelectedRestaurantUseCase
import com.norvevex.mcdonalds.restaurants_usecases.ecommerce.SaveStateByRestaurantCodeUseCase
import com.norvevex.mcdonalds.survey_usecases.GetCsatSurveyUseCase
import com.norvevex.mcdonalds.user_domain.User
import com.norvevex.mcdonalds.user_domain.ecommerce.EcommerceState
import com.norvevex.mcdonalds.user_usecases.ecommerce.GetEcommerceStateUseCase
import com.norvevex.mcdonalds.user_usecases.ecommerce.SetDeliveryTypeUseCase
import com.norvevex.mcdonalds.user_usecases.user.RetrieveUserUseCase
import javax.inject.Inject
import kotlin.Triple
import kotlinx.coroutines.Job

/**
 * View model for the ecommerce home screen. Every collaborator, including the starting UiState, is
 * injected, so the first state can be swapped without touching this class.
 */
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
    internal val setDeeplinkCacheUseCase: SetDeeplinkCacheUseCase,
    private val initialViewState: HomeEcommerceViewContract.UiState,
) : BaseViewModelWithActions<HomeEcommerceViewContract.UiState, HomeEcommerceViewContract.UiIntent, HomeEcommerceViewContract.UiAction>() {

    // These nullable fields start as null and stay null until something assigns them, so every
    // read must handle null.
    private var restaurant: Restaurant? = null
    private var config: EcommerceConfiguration? = null
    private var user: User? = null
    // Internal members can be read and written from anywhere in the same module, not only from
    // this class, so any of them may change outside this file.
    internal var ecommerceState: EcommerceState? = null
    internal var countryConfiguration: Configuration? = null
    internal var content: HomeContent? = null

    // Null means no order is held; there is no empty placeholder order.
    internal var currentOrder:Order? = null
    // Starts as false, so restaurant selection by distance stays off until this is set to true.
    internal var showRestaurantSelectionByDistance = false
    // Null and an empty list are different states here; a check for one does not cover the other.
    internal var repeatableOrders: List<Order>? = null
    // Starts at zero, so a zero can mean either no points or points not yet set.
    internal var userPoints = 0
    // Nullable like repeatableOrders, so null and an empty category list must both be handled.
    internal var featuredCategories:List<CategoryLite>? = null

    // Holds three jobs as one value. Assigning a new Triple, or null, only drops the reference;
    // the old jobs keep running unless each one is cancelled first.
    private var tripleJobCategory: Triple<Job, Job, Job>? = null

}
