/*
 * Drives the ecommerce home screen by turning UI intents into state updates and one-off UI actions
 * such as navigation, alerts and analytics events. On creation it starts coroutines that read the
 * ecommerce configuration and collect the delivery state, the pending orders, the category titles,
 * the featured categories and the home content; each flow goes to a collector object that receives
 * this view model. Loading reads the user, the selected restaurant and the loyalty points, then
 * either asks for location permission or dispatches CheckForScheme. A ManageScheme intent then
 * routes the scheme string to a deep-link action or loads home content, and manageContent reacts
 * to the loaded content kind. Most working data sits in mutable fields that these coroutines
 * share, so a value read by one step may still be null if the coroutine that fills it has not run
 * yet.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.home.presentation

import com.norvevex.mcdonalds.analytics_usecase.SendScreenViewEventUseCase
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
import androidx.lifecycle.viewModelScope
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.home.presentation.HomeEcommerceViewContract.UiAction
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.home.presentation.HomeEcommerceViewContract.UiIntent
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.home.presentation.HomeEcommerceViewContract.UiState
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.launch
import com.torravio.mcdonaldsbr.providers.Permissions
import com.norvevex.mcdonalds.core_domain.domain.extensions.case_
import com.norvevex.mcdonalds.core_domain.domain.extensions.orFalse
import com.norvevex.mcdonalds.core_domain.domain.extensions.orZero
import kotlinx.coroutines.flow.firstOrNull
import com.torravio.mcdonaldsbr.handlers.scheme_deeplinks.utility_model.EcommerceLinkData
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.orders.list.MyOrdersArgs
import com.norvevex.mcdonalds.core_domain.domain.extensions.orElse
import com.norvevex.mcdonalds.core_domain.domain.extensions.doSuspendIfTrue
import com.norvevex.mcdonalds.user_domain.ecommerce.DeliveryType
import com.norvevex.mcdonalds.user_domain.ecommerce.orDefault
import com.norvevex.mcdonalds.user_domain.ecommerce.toDeliveryType
import dagger.hilt.android.lifecycle.HiltViewModel
import com.torravio.mcdonaldsbr.mappers.analytics.getFacebookEcommerceHomeParams
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.products_selection.product_detail.product_detail.ProductDetailArgs
import com.norvevex.mcdonalds.analytics_domain.events.facebook.FacebookAnalyticEvent
import com.norvevex.mcdonalds.analytics_domain.events.facebook.FacebookDataEvents
import com.norvevex.mcdonalds.analytics_domain.events.facebook.FacebookSDKEvent
import com.norvevex.mcdonalds.analytics_domain.events.firebase.FirebaseAnalyticsEvents
import com.norvevex.mcdonalds.analytics_domain.extensions.toAnalyticsDeliveryType
import com.norvevex.mcdonalds.analytics_domain.funnel.FirebaseAnalyticsData
import com.norvevex.mcdonalds.orders_domain.extensions.isDelivered
import com.norvevex.mcdonalds.orders_domain.extensions.isRated
import com.norvevex.mcdonalds.orders_domain.orders.OrderStatus
import com.norvevex.mcdonalds.user_domain.ecommerce.needsDelivery
import com.norvevex.mcdonalds.user_domain.ecommerce.needsPickup
import com.torravio.mcdonaldsbr.R
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.orders.detail.OrderDetailLiteArgs
import com.norvevex.mcdonalds.analytics_domain.tags.EcommerceTagAnalytics
import com.norvevex.mcdonalds.core_ui.ui.dialogs.dialogs.InformationAlert
import com.norvevex.mcdonalds.home_domain.ecommerce.WithCartStatus
import com.norvevex.mcdonalds.restaurants_domain.mappers.isClosed
import com.torravio.mcdonaldsbr.handlers.scheme_deeplinks.getDeliveryTypeInCustomScheme
import com.norvevex.mcdonalds.user_ui.analytics.fillNavEcoScreenEvent
import timber.log.Timber
import com.torravio.mcdonaldsbr.model.parcelize.toParcel
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.orders.detail.PickingMethodsArgs
import com.norvevex.mcdonalds.analytics_domain.events.FirebaseSDKEvent
import com.norvevex.mcdonalds.analytics_domain.extensions.toItemListName
import com.norvevex.mcdonalds.analytics_domain.funnel.EcommerceFunnelProduct
import com.norvevex.mcdonalds.analytics_domain.screens.ScreenViewAnalyticsParams
import com.norvevex.mcdonalds.analytics_domain.screens.ScreenViewTagAnalytics
import com.torravio.mcdonaldsbr.ui.ecommerce.custom_views.toDeliveryTypeToggleUi
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.products_selection.category.MenuCategoryProductsArgs
import com.norvevex.mcdonalds.home_domain.ecommerce.CartStatus
import com.torravio.mcdonaldsbr.ui.ecommerce.custom_views.dialogs.DeliveryConfirmationAlert
import com.norvevex.mcdonalds.survey_ui.ui.csat.CsatItemParcel
import com.torravio.mcdonaldsbr.mappers.analytics.toFunnelProduct
import com.torravio.mcdonaldsbr.mappers.analytics.toFunnelProductLite
import com.torravio.mcdonaldsbr.ui.loyalty.home.composables.LoyaltyAwardData
import com.norvevex.mcdonalds.catalog_ui.parcelize.toParcel
import arrow.core.Either
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.products_selection.category.filterDarkAndRemoveEmptyCategories
import com.norvevex.mcdonalds.errors_ecommerce.models.EcommerceFailure
import kotlinx.coroutines.flow.filterNotNull

/**
 * Hilt supplies every constructor dependency. The ones marked internal can be reached from other
 * classes of the module, including the collector and launcher objects created below, each of which
 * is handed this instance.
 */
@HiltViewModel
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
) : BaseViewModelWithActions<HomeEcommerceViewContract.UiState, HomeEcommerceViewContract.UiIntent, HomeEcommerceViewContract.UiAction>() {

    // The selected restaurant as read by load. It stays null until load runs or when retrieval
    // fails, and it supplies restaurantCode to several analytics events.
    // checkRestaurantFromLinkData declares a local val with the same name, which hides this field
    // inside that method.
    private var restaurant: Restaurant? = null
    // Set by the first init coroutine from the ecommerce configuration. While it is null, or after
    // a failed read, load treats loyalty as disabled, so userPoints stays 0.
    private var config: EcommerceConfiguration? = null
    // Read by load through getUser, with a failure leaving null. setMopAsDeliveryType sends its
    // toggle analytics only when this is non-null, and checkLoyaltyOptinAction reads its loyalty
    // flag.
    private var user: User? = null
    // The delivery state that alerts, analytics and navigation read as the current type and
    // pick-up restaurant. onRestaurantSelected refreshes it from the first value of the state
    // flow. While it is null, ecommerceState?.type.orDefault() falls back to the default type.
    internal var ecommerceState: EcommerceState? = null
    // Assigned in the second collection job of initCollects before the featured flow is collected.
    // The pick-up label in the riders, no-coverage and closed-restaurant alerts is derived from it
    // through toDeliveryTypeToggleUi.
    internal var countryConfiguration: Configuration? = null
    // The last HomeContent loaded by contentLoader. manageContent branches on its kind.
    // refreshContent replaces it without calling manageContent.
    internal var content: HomeContent? = null

    // The order that the pick-up method, order detail and rating checks act on. Each of those
    // steps returns without doing anything while it is null.
    internal var currentOrder:Order? = null
    // Set by load from the pick-up restaurant check, and reset to false when the user declines the
    // location permission prompt.
    internal var showRestaurantSelectionByDistance = false
    // Stays null until checkForRepeatableOrders runs, and a failed fetch becomes an empty list.
    // getOrder searches only this list, so repeat-order analytics are sent only for orders found
    // here.
    internal var repeatableOrders: List<Order>? = null
    // Loyalty points set by load. The value is 0 unless both the user and the configuration have
    // loyalty enabled and the points fetch succeeds.
    internal var userPoints = 0
    // Read by onSelectProduct and sendProductImpressions. While it is null, product selection
    // returns early and no impressions are sent.
    internal var featuredCategories:List<CategoryLite>? = null

    // The three collection jobs started by initCollects, kept so that cancelCollects can stop all
    // of them together.
    private var tripleJobCategory: Triple<Job, Job, Job>? = null


    /** Lets the collectors of this package update the screen's state. */
    internal fun updateState(newState: UiState.() -> UiState) = setState(newState)

    /** Lets the launchers of this package hand the screen an action. */
    internal fun sendAction(action: UiAction) = dispatchAction(action)

    // The screen starts from a default UiState. load and manageContent then change the loading and
    // error flags.
    override val initialViewState = UiState()


    // Starts three independent coroutines in viewModelScope. Their relative order is not fixed, so
    // code that reads config or ecommerceState may run before they are filled.
    init {
        viewModelScope.launch {
            // A failed configuration read leaves both config and ecommerceConfig null.
            config = getConfiguration().getOrNull()
            ecommerceConfig = config
            // mapNotNull drops failed emissions, so only successful delivery states reach the
            // collector. collect suspends for as long as the flow lives, which keeps this
            // coroutine running.
            getDeliveryState().mapNotNull { it.getOrNull() }.collect(EcommerceStateCollector(this@HomeEcommerceViewModel))
        }
        viewModelScope.launch {
            // Screen-view analytics are sent first, then the funnel screen event, in that order
            // within this coroutine.
            sendScreenNameEvent()
            sendFunnelAnalytics()
            // The start-ecommerce Firebase and Facebook events are sent only when the delivery
            // intro is no longer pending.
            if (!deliveryPreferencesHandler.showIntroDelivery)
                sendFirebaseAnalytic()
        }
        // The pending order list is collected for the whole life of viewModelScope, and each
        // emission goes to OrdersCollector with this view model.
        viewModelScope.launch {
            collectPendingOrderList()
                .collect(OrdersCollector(this@HomeEcommerceViewModel))
        }
    }


    // Reached from both the Retry and the LoadContent intents. It shows the loading flag, reads
    // the user and restaurant, asks for pending orders, computes points, then either requests
    // permission or checks the scheme, and clears the loading flag at the end in both branches.
    private suspend fun load() {
        setState { copy(isLoading = true) }
        user = getUser().getOrNull()
        restaurant = getSelectedRestaurant().getOrNull()
        // Asks for the pending order list again. The CheckPendingOrders intent makes the same
        // call.
        emitPendingOrderList()
        // Loyalty points are only fetched when both the user and the configuration have loyalty enabled
        userPoints = if (user?.loyalty.orFalse() && config?.loyalty.orFalse()) {
            // A failed fetch or missing points become 0 through orZero. The true argument is
            // passed to the points use case as given.
            getLoyaltyUserPoints(true).getOrNull()?.currentPoints.orZero()
        } else 0

        // The prompt appears only when location is not granted and its alert was never shown. In
        // that branch no CheckForScheme is dispatched here; managePermissionRequest dispatches it
        // after the user answers.
        if (!permissionsRequester.checkPermissions(Permissions.location) && !permissionsPreferences.locationPermissionAlertShowed) {
            dispatchAction(HomeEcommerceViewContract.UiAction.ShowPermissionRequest)
        } else {
            // The distance check runs before the scheme check is dispatched, so the flag is
            // already set when the scheme is handled.
            showRestaurantSelectionByDistance = mustShowRestaurantSelectionForDistance()
            checkForScheme(fromRestaurantSelection = false, removeExtra = false)
        }

        // The loading flag is cleared as soon as these steps return. checkForScheme only
        // dispatches an action and does not wait for the scheme to be handled.
        setState { copy(isLoading = false) }
    }


    // Uses only the first emission of the delivery state. A missing emission, a failed result or a
    // state without a pick-up restaurant all give false through orFalse.
    internal suspend fun mustShowRestaurantSelectionForDistance(): Boolean =

        getDeliveryState().firstOrNull()?.getOrNull()?.pickUpRestaurant

            ?.let { checkIfShowRestaurantSelection(it) }.orFalse()


    // On acceptance it launches the no-argument managePermissionRequest in a new coroutine; on
    // refusal it clears the distance flag. CheckForScheme is dispatched right away in both cases,
    // without waiting for that coroutine.
    private fun managePermissionRequest(acceptAskPermissions: Boolean) {
        acceptAskPermissions.case_(
            ifTrue = {
                viewModelScope.launch { managePermissionRequest() }
            },
            ifFalse = {
                showRestaurantSelectionByDistance = false
            }
        )
        checkForScheme(fromRestaurantSelection = false, removeExtra = false)
    }


    // Failure folds to an empty list. repeatableOrders is assigned before the state update, and
    // FeaturedCategoriesState receives this view model to build the new state.
    private suspend fun checkForRepeatableOrders() {
        repeatableOrders = getRepeatableOrders().fold({ emptyList() }, { it })
        setState(FeaturedCategoriesState(this))
    }


    /**
     * A scheme goes on to the intro, the place selection, the link's own action or, when none
     * applies, loads the home content.
     */
    private fun manageScheme(scheme: String): Job = viewModelScope.launch {
        // Parses the scheme once; its restaurant, action and emptiness decide the branch below.
        val ecommerceLinkData = EcommerceLinkData(scheme)
        // The type is null when the scheme carries no delivery type, and then the state keeps its
        // current type.
        val type = getDeliveryTypeInCustomScheme(scheme).toDeliveryType()
        // Only a type that differs from the current state is stored, and then the cache is cleared.
        type?.takeIf { it != ecommerceState?.type }?.let {
            setDeliveryType(it)
            dispatchAction(UiAction.ClearEcommerceCache())
        }
        when {
            // The branches are tried in order, and the first three apply only when the link names
            // no restaurant. For example, a link with restaurant code "123" skips the intro and
            // selection branches and goes to link handling when its data is not empty.
            deliveryPreferencesHandler.showIntroDelivery && ecommerceLinkData.restaurant.isEmpty() ->
                dispatchAction(UiAction.GoToIntro(ecommerceLinkData.isLinkToSetType()))
            // needsPickup and needsDelivery are given the link's type, so a link that sets a type
            // can send the user to the matching restaurant or address selection.
            ecommerceState.needsPickup(type) && ecommerceLinkData.restaurant.isEmpty() ->
                dispatchAction(UiAction.GoToSelection(DeliveryType.PickUp, preferences.sessionCountry))
            ecommerceState.needsDelivery(type) && ecommerceLinkData.restaurant.isEmpty() ->
                dispatchAction(UiAction.GoToSelection(DeliveryType.Delivery, preferences.sessionCountry))
            // A blank scheme or empty link data falls through to loading the normal home content.
            scheme.isNotBlank() && !ecommerceLinkData.isEmpty() -> handleEcommerceLinkData(ecommerceLinkData, scheme)
            else -> {
                // The loaded content is stored in the field before manageContent reads it.
                content = contentLoader.load()
                manageContent()
            }
        }
    }


    private suspend fun checkLoyaltyOptinAction(ecommerceLinkData: EcommerceLinkData) {
        // The delivery type comes from the link's area. When that area has none, it falls back to
        // the current state's type, or the default when the state is null.
        val deliveryTypeFromLinkData = ecommerceLinkData.area.toDeliveryType()
        val type = deliveryTypeFromLinkData.orElse {
            ecommerceState?.type.orDefault()
        }

        // An identified user with loyalty gets the link's restaurant checked only when one is
        // given. GoToLoyalty is dispatched after that suspending check returns.
        if (user?.loyalty.orFalse() && preferences.isIdentifiedUser()) {
            if (ecommerceLinkData.restaurant.isNotBlank()) {
                checkRestaurantFromLinkData(ecommerceLinkData.restaurant, type)
            }

            dispatchAction(HomeEcommerceViewContract.UiAction.GoToLoyalty)
        } else {
            // A blank restaurant in the link falls back to the currently selected one
            checkRestaurantFromLinkData(
                restaurantCode = ecommerceLinkData.restaurant.takeIf { it.isNotBlank() }.orElse {
                    // When the link's restaurant is blank the selected restaurant's code is used,
                    // and "" when there is no selected restaurant.
                    restaurant?.code
                } ?: "",
                type = type
            )
        }
    }


    // An unknown restaurant dispatches CheckForScheme with removeExtra set. A known one stores the
    // state for that restaurant, then loads and handles content, in that order.
    private suspend fun checkRestaurantFromLinkData(restaurantCode: String, type: DeliveryType) {
        val restaurant = getRestaurantByCode(type, restaurantCode)

        if (restaurant == null) {
            checkForScheme(false, true)
        } else {
            saveStateByRestaurantCode(type, restaurantCode)
            content = contentLoader.load()
            manageContent()
            // Passing true means this path never dispatches the sign-up prompt, because the flag
            // makes shouldShowSignUp false.
            checkIfUserHasToLoyaltySignUp(skipSignUpOnDeepLinkCheck = true)
        }
    }


    suspend fun handleEcommerceLinkData(ecommerceLinkData: EcommerceLinkData, scheme: String) {
        // Routes on the link's action. Action values not listed here are ignored.
        when (ecommerceLinkData.action) {
            EcommerceLinkData.EcommerceLinkDataAction.GoToProductDetail -> {
                handleProductDetail(ecommerceLinkData)
            }
            EcommerceLinkData.EcommerceLinkDataAction.GoToOrderDetail -> {
                getOrderDetailAndNavigate(ecommerceLinkData)
            }
            EcommerceLinkData.EcommerceLinkDataAction.ShowRatingOrder -> {
                // The link's id is used as the order id for the rating lookup.
                getOrderToShowRatingAlert(ecommerceLinkData.id)
            }
            EcommerceLinkData.EcommerceLinkDataAction.GoToLoyalty -> {
                checkLoyaltyOptinAction(ecommerceLinkData)
            }
            EcommerceLinkData.EcommerceLinkDataAction.Other -> {
                when {
                    // The path checks run in order, so a scheme containing both "/myorders" and
                    // "/cart" opens my orders.
                    scheme.contains("/myorders") ->
                        dispatchAction(HomeEcommerceViewContract.UiAction.GoToMyOrders(MyOrdersArgs()))
                    scheme.contains("/cart") ->
                        dispatchAction(HomeEcommerceViewContract.UiAction.GoToCart)
                    ecommerceLinkData.restaurant.isNotBlank() -> {
                        // The restaurant is stored as a pick-up restaurant. Content is reloaded
                        // and handled only when the save returns true, while the sign-up check
                        // below runs either way.
                        saveStateByRestaurantCode(
                            DeliveryType.PickUp,
                            ecommerceLinkData.restaurant
                        ).doSuspendIfTrue {
                            content = contentLoader.load()
                            manageContent()
                        }

                        checkIfUserHasToLoyaltySignUp()
                    }
                    else -> checkForScheme(false, true)
                }
            }
            else -> Unit
        }
    }


    // Only dispatches the action. removeExtra is true on the fallback paths after a link could not
    // be handled.
    private fun checkForScheme(fromRestaurantSelection: Boolean, removeExtra: Boolean) {
        dispatchAction(
            HomeEcommerceViewContract.UiAction.CheckForScheme(
                fromRestaurantSelection,
                removeExtra
            )
        )
    }


    // Kotlin runs init blocks and property initializers in the order they are written, so this
    // runs after the first init block has launched its coroutines.
    init {
        initCollects()
    }


    private fun initCollects() {
        // Stops any earlier collection jobs first, so repeated InitCollects intents do not leave
        // duplicate collectors running.
        cancelCollects()
        // getCategoriesFlow returns three flows, which are destructured here as categories,
        // featured and home content.
        val (categories, featured, homeContent) = getCategoriesFlow()
        // The three collections run concurrently in viewModelScope; cancelCollects stops them.
        tripleJobCategory = Triple(
            viewModelScope.launch { categories.collect(CategoryTitlesCollector(this@HomeEcommerceViewModel)) },
            viewModelScope.launch {
                // The featured collector reads the configuration read here. It stays null if
                // retrieval fails.
                countryConfiguration = getCountryConfiguration().getOrNull()
                // Null featured emissions are dropped before reaching the collector.
                featured.filterNotNull().collect(FeaturedCategoriesCollector(this@HomeEcommerceViewModel))
            },
            viewModelScope.launch { homeContent.collect(HomeContentCollector(this@HomeEcommerceViewModel)) },
        )
    }


    private fun isPickupOrDeliverySet(): Boolean {
        // True when the state still needs either a pick-up or a delivery selection. A null state
        // is passed to these extensions as it is.
        return ecommerceState.needsPickup() ||
            ecommerceState.needsDelivery()
    }


    // The restaurant code comes from the state's pick-up restaurant, or the selected restaurant
    // when there is none. Both may be null, and the events are still sent.
    private suspend fun sendFirebaseAnalytic() {
        val state = getDeliveryState().firstOrNull()?.getOrNull()
        val pickupCode =
            state?.pickUpRestaurant?.code
                ?: getSelectedRestaurant().getOrNull()?.code
        analyticsManager.sendFirebaseEcommerceEvents(
            FirebaseAnalyticsEvents.StartEcommerce,
            FirebaseAnalyticsData(
                deliveryType = state?.type?.toAnalyticsDeliveryType(),
                restaurantCode = pickupCode
            )
        )
        analyticsManager.trackFAEvent(
            FacebookDataEvents(FacebookSDKEvent.EVENT_NAME_SEARCHED),
            null,
            getFacebookEcommerceHomeParams(state?.type)
        )
        // The per-type Facebook product-list event is sent only when the state has a type; the
        // searched event above is sent in every case.
        state?.type?.let {
            when (it) {
                DeliveryType.PickUp -> analyticsManager.trackFAEvent(
                    FacebookDataEvents(FacebookAnalyticEvent.FB_CUSTOM_MOBILE_PROD_LIST_MOP)
                )
                DeliveryType.Delivery -> analyticsManager.trackFAEvent(
                    FacebookDataEvents(FacebookAnalyticEvent.FB_CUSTOM_MOBILE_PROD_LIST_DELIVERY)
                )
            }
        }
    }


    suspend fun getOrderToShowRatingAlert(id: String): Unit = run {
        // An anonymous user gets the anonymous alert; confirming leads to login, and after login
        // the same method runs again in a new coroutine with the same id.
        if (preferences.isIdentifiedUser().not()) {
            dispatchAction(
                UiAction.ShowAnonymousAlert {
                    dispatchAction(UiAction.GoLogin { viewModelScope.launch { getOrderToShowRatingAlert(id) } })
                }
            )
            return@run
        }
        // A failed order lookup is ignored. A delivered order shows the rating alert; a finished
        // order that was already rated shows the thanks alert; any other status does nothing.
        getOrderById(id).apply {
            onRight {
                when {
                    it.isDelivered() -> showRatingAlert(it)
                    it.status == OrderStatus.Finished && it.isRated() -> showThanksRatingAlert()
                }
            }
        }
    }


    private suspend fun handleProductDetail(ecommerceLinkData: EcommerceLinkData) {
        ecommerceLinkData.run {
            val productId = this.id
            val deliveryType = this.area.toDeliveryType()
            // A non-null result from the catalog check means the product exists for the link's
            // area; otherwise the unavailable-product action is dispatched.
            if (checkIfProductExistsInCatalog(productId, deliveryType) != null) {
                dispatchAction(
                    UiAction.GoToProductDetail(
                        ProductDetailArgs(
                            productIdentifier = productId,
                            areaDelivery = deliveryType
                        )
                    )
                )
            } else {
                dispatchAction(UiAction.ShowProductUnavailable)
            }
        }
    }


    private fun getOrderDetailAndNavigate(ecommerceLinkData: EcommerceLinkData) {
        // Navigates with only the order id and no order data, without fetching the order first.
        dispatchAction(HomeEcommerceViewContract.UiAction.GoToOrderDetail(OrderDetailLiteArgs(ecommerceLinkData.id, null)))
    }


    internal suspend fun manageContent() {
        // Branches on the stored content kind, and content kinds not listed here do nothing.
        when (content) {
            is HomeContent.WithCategoriesEmitted -> {
                // Repeatable orders are fetched only for identified users.
                if (preferences.isIdentifiedUser()) checkForRepeatableOrders()
                // The cast and the closed-restaurant check are wrapped together, so any exception
                // from either is logged and the product impressions are still sent.
                try {
                    val content = content as HomeContent.WithCategoriesEmitted
                    checkRestaurantClosed(content.restaurant)
                } catch (exc: Exception) {
                    Timber.e(exc)
                }
                sendProductImpressions()
            }
            is HomeContent.NetworkError -> {
                setState { copy(isLoading = false, showError = true) }
                dispatchAction(HomeEcommerceViewContract.UiAction.ShowGenericFailure)
            }
            is HomeContent.RestaurantClosed -> {
                // The closed-address screen event is always sent for this content.
                analyticsManager.setGAScreenEvent(
                    EcommerceTagAnalytics.NAV_ECO_DELIVERY_ADDRESS_KO,
                    fillNavEcoScreenEvent(getUser, getDeliveryState),
                )
                // The closed alert runs only when the state needs neither a pick-up nor a delivery
                // selection and the intro is not pending.
                if (isPickupOrDeliverySet().not() && !deliveryPreferencesHandler.showIntroDelivery) {
                    onSelectedRestaurantClosed()
                }
            }

            is HomeContent.RidersNotAvailable -> {
                // Both the riders alert and the error analytics are sent for this content.
                showRidersNotAvailableAlert()
                sendErrorAnalytics(FirebaseAnalyticsEvents.RidersNotAvailable)
            }
            is HomeContent.RestaurantNotAvailable -> {
                onSelectedRestaurantNotAvailableDelivery()
                sendErrorAnalytics(FirebaseAnalyticsEvents.RestaurantNotAvailable)
                // The error flag is cleared so that only the alert is shown.
                setState { copy(isLoading = false, showError = false) }
            }
            is HomeContent.Empty -> setState { copy(isLoading = false, showError = false, sections = emptyList(), items = emptyList()) }
            is HomeContent.Idle -> content = contentLoader.load()
            else -> Unit
        }
        // Runs after the branch for every content kind that carries a cart status.
        if (content is WithCartStatus) onCartStatus(status = (content as WithCartStatus).cartStatus)
        // Runs in its own coroutine, so manageContent returns without waiting for it.
        viewModelScope.launch { resetDeeplinkCacheAndLoyalty() }
    }


    internal suspend fun sendFunnelAnalytics() {
        // Sends the home screen event with fields filled from the user and delivery state use
        // cases.
        analyticsManager.setGAScreenEvent(
            EcommerceTagAnalytics.NAV_ECO_HOME,
            fillNavEcoScreenEvent(getUser, getDeliveryState),
        )
    }


    private suspend fun sendOnRestaurantClosedAnalytics() {
        // The restaurant code is read fresh from the selected restaurant rather than from the
        // restaurant field.
        val selectedRestaurant = getSelectedRestaurant().getOrNull()
        analyticsManager.sendClosedRestaurantEvent(
            data = FirebaseAnalyticsData(
                deliveryType = ecommerceState?.type?.toAnalyticsDeliveryType(),
                restaurantCode = selectedRestaurant?.code,
            ),
        )
    }


    private suspend fun checkRestaurantClosed(restaurant: Restaurant) {
        // Returns at once unless availability for the restaurant's id reports it closed.
        if (!getRestaurantAvailability(restaurant.id).isClosed()) return
        val message = stringsProvider(R.string.ecommerce_message_closed_restaurant)
        val configuration = InformationAlert.Configuration(
            title = stringsProvider(R.string.ecommerce_totally_closed_restaurant_title),
            message = message,
            confirmConfig = InformationAlert.ConfirmConfiguration(
                text = stringsProvider(
                    R.string.ecommerce_ok_closed_restaurant,
                ),
            ),
            cancelConfig = InformationAlert.CancelConfiguration.Show(
                text = stringsProvider(
                    R.string.ordering_detail_cancel_button,
                ),
            ),
        )
        // Analytics are sent before the alert is dispatched.
        sendOnRestaurantClosedAnalytics()
        dispatchAction(
            HomeEcommerceViewContract.UiAction.ShowConfirmationAlert(
                configuration,
                {
                    // Confirming opens restaurant selection for the current type, or the default
                    // type when the state is null.
                    dispatchAction(
                        HomeEcommerceViewContract.UiAction.GoToSelection(
                            ecommerceState?.type.orDefault(),
                            preferences.sessionCountry
                        )
                    )
                },
            ),
        )
    }


    private suspend fun sendSelectItemAnalytics(
        item: EcommerceFunnelProduct,
        isLoyalty: Boolean,
        points: Int = 0,
    ) {
        // Currency is read through getConfiguration on each call, unlike the impressions, which
        // use the stored ecommerceConfig. Points default to 0 for products that are not loyalty
        // products.
        analyticsManager.sendFirebaseEcommerceEvents(
            FirebaseSDKEvent.SELECT_ITEM,
            FirebaseAnalyticsData(
                arrayProducts = listOf(item),
                currencyAcronym = getConfiguration().getOrNull()?.currencyAcronym,
                deliveryType = ecommerceState?.type?.toAnalyticsDeliveryType(),
                itemName = item.toItemListName(fromHome = true),
                loyalty = isLoyalty,
                points = points,
                restaurantCode = restaurant?.code,
            ),
        )
    }


    private fun onSelectMyOrders(args: MyOrdersArgs) {
        // The my-orders event is sent for every tap. Anonymous users also get the warning-login
        // event and the anonymous alert, and confirming login then opens my orders with the same
        // args.
        sendMyOrdersEventAnalytics()
        if (preferences.isIdentifiedUser()) {
            dispatchAction(UiAction.GoToMyOrders(args))
        } else {
            sendWarningLoginAnalytics()
            dispatchAction(
                UiAction.ShowAnonymousAlert(
                    onConfirm = {
                        dispatchAction(
                            UiAction.GoLogin(
                                onConfirm = {
                                    dispatchAction(UiAction.GoToMyOrders(args))
                                },
                            ),
                        )
                    },
                ),
            )
        }
    }


    private fun sendMyOrdersEventAnalytics() {
        // Only the delivery type is sent, and it is null when there is no state.
        analyticsManager.sendFirebaseEcommerceEvents(
            FirebaseAnalyticsEvents.MyOrders,
            FirebaseAnalyticsData(
                deliveryType = ecommerceState?.type?.toAnalyticsDeliveryType(),
            ),
        )
    }


    private fun goToPickupMethodSelection() {
        // Does nothing without a current order; otherwise the order is converted into parcel args.
        val orderSelected = currentOrder ?: return
        val pickMethodsArgs = PickingMethodsArgs(orderSelected.toParcel())

        dispatchAction(UiAction.GoToPickUpMethodSelection(pickMethodsArgs))
    }


    private suspend fun sendScreenNameEvent() {
        // Only the first delivery state emission is read, and its type fills the delivery type
        // field, which is null when the state is missing.
        val state = getDeliveryState().firstOrNull()?.getOrNull()

        screenViewEventUseCase(
            ScreenViewAnalyticsParams
                .Builder()
                .setContentGroup_2(ScreenViewTagAnalytics.ECOMMERCE)
                .setContentGroup2(ScreenViewTagAnalytics.HOME)
                .setDeliveryType(state?.type?.toAnalyticsDeliveryType())
                .build(),
        )
    }


    internal suspend fun checkIfUserHasToLoyaltySignUp(
        skipSignUpOnDeepLinkCheck: Boolean = false,
    ) {
        // Returns without prompting when no restaurant is selected or the read fails.
        val restaurant = getSelectedRestaurant().getOrNull() ?: return
        // Loyalty sign-up is offered only at a restaurant with loyalty, and not on a deep link's
        // own check.
        val shouldShowSignUp = !skipSignUpOnDeepLinkCheck && restaurant.loyalty.orFalse() &&
            checkIfShowLoyaltySignUp()

        // Because && short-circuits, checkIfShowLoyaltySignUp is called only when skipping is off
        // and the restaurant has loyalty.
        if (shouldShowSignUp) {
            dispatchAction(UiAction.ShowLoyaltySignUp)
        }
    }


    internal suspend fun checkShowRatingOrderAlert() {
        // Returns when there is no current order or it is not delivered.
        val order = currentOrder ?: return
        if (order.isDelivered().not()) return
        // The rating alert is shown only when getCsatSurvey returns null for the order; any result
        // ends the method.
        getCsatSurvey(order.id)?.let {
            // A survey result already exists for this order
            return
        } ?: run {
            showRatingAlert(order = order)
        }
    }


    private fun showRatingAlert(order: Order) {
        // The order id is logged before the rating action is dispatched.
        Timber.i("Rating Order -> id: ${order.id}")
        dispatchAction(HomeEcommerceViewContract.UiAction.ShowRatingOrder(CsatItemParcel(order.id)))
    }


    internal suspend fun onChangeRestaurantOrAddress() {
        // Does nothing when the state or its type is missing.
        val ecommerceState = ecommerceState ?: return
        val currentType = ecommerceState.type ?: return

        // A missing cart counts as empty. A non-empty cart dispatches ChangePlace, otherwise
        // restaurant selection opens for the current type.
        val cart = getCart().firstOrNull()?.items.orEmpty()
        if (cart.isNotEmpty()) {
            dispatchAction(HomeEcommerceViewContract.UiAction.ChangePlace(currentType))
        } else {
            dispatchAction(
                HomeEcommerceViewContract.UiAction.GoToSelection(
                    type = currentType,
                    country = preferences.sessionCountry
                )
            )
        }
    }


    // Switches to pick-up; with items in the cart the change has to be confirmed first
    private fun setMopAsDeliveryType() = viewModelScope.launch {
        // This method does not store the type itself; it only dispatches actions with PickUp.
        val deliveryType = DeliveryType.PickUp

        // The toggle and Facebook events are sent only when a user was loaded.
        if (user != null) {
            analyticsManager.sendFirebaseEcommerceEvents(
                FirebaseAnalyticsEvents.ToogleMop,
                FirebaseAnalyticsData(deliveryType = deliveryType.toAnalyticsDeliveryType())
            )
            analyticsManager.trackFAEvent(
                FacebookDataEvents(FacebookSDKEvent.EVENT_NAME_SEARCHED),
                null,
                getFacebookEcommerceHomeParams(deliveryType)
            )

            analyticsManager.trackFAEvent(FacebookDataEvents(FacebookAnalyticEvent.FB_CUSTOM_MOBILE_PROD_LIST_MOP))
        }

        // With items in the cart the change goes through ChangeDeliveryType; with an empty cart
        // the ecommerce cache is cleared first, and pick-up selection opens from that action's
        // callback.
        val cart = getCart().firstOrNull()?.items.orEmpty()
        if (cart.isNotEmpty()) {
            dispatchAction(HomeEcommerceViewContract.UiAction.ChangeDeliveryType(deliveryType))
        } else {
            dispatchAction(
                HomeEcommerceViewContract.UiAction.ClearEcommerceCache {
                    dispatchAction(
                        HomeEcommerceViewContract.UiAction.GoToSelection(
                            type = deliveryType,
                            country = preferences.sessionCountry
                        )
                    )
                }
            )
        }
    }


    private fun showThanksRatingAlert(
        onConfirm: () -> Unit = {},
    ) {
        // Only a close button is shown, and the cancel option is hidden.
        val deliveryConfirmAlert = InformationAlert.Configuration(
            title = stringsProvider(R.string.ecommerce_rating_order_ok_title),
            message = stringsProvider(R.string.ecommerce_rating_order_ok_message),
            image = R.drawable.menu_shiny,
            confirmConfig = InformationAlert.ConfirmConfiguration(stringsProvider(R.string.generic_close_button)),
            cancelConfig = InformationAlert.CancelConfiguration.Hide,
        )

        dispatchAction(
            HomeEcommerceViewContract.UiAction.ShowConfirmationAlert(
                config = deliveryConfirmAlert,
                onConfirm = { onConfirm() }
            )
        )
    }


    private fun onCartStatus(status: CartStatus) {
        // An invalid cart is cleared in the background. Both that step and the alert below can
        // happen for the same status.
        if (!status.isValid) viewModelScope.launch { clearCart() }
        if (status.hasChanged) {
            val deliveryConfirmAlert = InformationAlert.Configuration(
                title = stringsProvider(R.string.alert_change_restaurant_delivery_title),
                message = stringsProvider(R.string.mcdelivery_restart_cart_dialog_message),
                confirmConfig = InformationAlert.ConfirmConfiguration(
                    text = stringsProvider(R.string.alert_dialog_button_accept),
                    bgColorRes = R.color.orange_500,
                    textColorRes = R.color.white
                ),
                cancelConfig = InformationAlert.CancelConfiguration.Hide
            )

            // This alert has no confirm callback.
            dispatchAction(HomeEcommerceViewContract.UiAction.ShowConfirmationAlert(deliveryConfirmAlert))
        }
    }


    private fun showRidersNotAvailableAlert() {
        // Clears the cart in the background before building the alert.
        viewModelScope.launch { clearCart() }
        // The pick-up label is used both as the button title and inside the message.
        val ctaMessage = countryConfiguration.toDeliveryTypeToggleUi().pickupText
        // The loading flag is cleared here, which also ends the loading started by repeatOrder on
        // the riders failure path.
        setState { copy(isLoading = false) }

        val deliveryConfirmAlert = DeliveryConfirmationAlert.Configuration(
            title = stringsProvider(R.string.ecommerce_no_riders_available),
            message = stringsProvider(R.string.ecommerce_no_riders_available_message, ctaMessage),
            image = R.drawable.ic_search_rider,
            confirmConfig = DeliveryConfirmationAlert.ConfirmConfiguration(
                title = ctaMessage,
                subtitle = stringsProvider(R.string.ecommerce_near_restaurant_message)
            ),
            cancelConfig = DeliveryConfirmationAlert.CancelConfiguration.Show(
                text = stringsProvider(R.string.generic_cancel_button)
            )
        )

        // Confirming switches to pick-up through setMopAsDeliveryType.
        dispatchAction(HomeEcommerceViewContract.UiAction.ShowDeliveryConfirmationAlert(deliveryConfirmAlert, {
            setMopAsDeliveryType()
        }))
    }


    private fun onSelectedRestaurantClosed() {
        // Clears the cart, then chooses the alert from the current type, or the default type when
        // the state is null.
        viewModelScope.launch { clearCart() }

        val currentType = ecommerceState?.type.orDefault()
        // Types other than PickUp and Delivery do nothing.
        when (currentType) {
            DeliveryType.PickUp -> onSelectedRestaurantNotAvailablePickup()
            DeliveryType.Delivery -> showDeliveryRestaurantClosedAlert()
            else -> {}
        }
    }


    private fun showDeliveryRestaurantClosedAlert() {
        // The pick-up label is used as both the message argument and the button title.
        val deliveryTypeText = countryConfiguration.toDeliveryTypeToggleUi().pickupText
        val noRestaurantTitle = stringsProvider(R.string.ecommerce_no_restaurant_title)
        val noRestaurantMessage =
            stringsProvider(R.string.ecommerce_no_restaurant_message, deliveryTypeText)
        val restaurantMessage = stringsProvider(R.string.ecommerce_near_restaurant_message)

        val config = DeliveryConfirmationAlert.Configuration(
            title = noRestaurantTitle,
            message = noRestaurantMessage,
            confirmConfig = DeliveryConfirmationAlert.ConfirmConfiguration(
                title = deliveryTypeText,
                subtitle = restaurantMessage
            ),
            cancelConfig = DeliveryConfirmationAlert.CancelConfiguration.Show(stringsProvider(R.string.generic_cancel_button))
        )

        dispatchAction(
            HomeEcommerceViewContract.UiAction.ShowDeliveryConfirmationAlert(
                config = config,
                onConfirm = { setMopAsDeliveryType() })
        )
    }


    private fun onSelectedRestaurantNotAvailableDelivery() {
        // Clears the cart in the background before showing the no-coverage alert.
        viewModelScope.launch { clearCart() }

        val ctaMessage = countryConfiguration.toDeliveryTypeToggleUi().pickupText
        val deliveryConfirmAlert = DeliveryConfirmationAlert.Configuration(
            title = stringsProvider(R.string.ecommerce_no_coverage_title),
            message = stringsProvider(R.string.ecommerce_no_coverage_message, ctaMessage),
            confirmConfig = DeliveryConfirmationAlert.ConfirmConfiguration(
                title = ctaMessage,
                subtitle = stringsProvider(R.string.ecommerce_near_restaurant_message)
            ),
            cancelConfig = DeliveryConfirmationAlert.CancelConfiguration.Show(
                text = stringsProvider(R.string.generic_cancel_button)
            )
        )

        // Confirming switches to pick-up through setMopAsDeliveryType.
        dispatchAction(HomeEcommerceViewContract.UiAction.ShowDeliveryConfirmationAlert(deliveryConfirmAlert, {
            setMopAsDeliveryType()
        }))
    }


    private fun onSelectedRestaurantNotAvailablePickup() {
        // Uses the app name as the title and a change button, with the default cancel
        // configuration.
        val deliveryConfirmAlert = InformationAlert.Configuration(
            title = stringsProvider(R.string.app_name),
            message = stringsProvider(R.string.pickup_restaurant_closed_error),
            confirmConfig = InformationAlert.ConfirmConfiguration(stringsProvider(R.string.action_change)),
        )

        // Closing the alert in any way, confirmed or cancelled, opens pick-up selection.
        val goToPickUpSelection = {
            dispatchAction(
                HomeEcommerceViewContract.UiAction.GoToSelection(
                    type = DeliveryType.PickUp,
                    country = preferences.sessionCountry
                )
            )
        }
        dispatchAction(
            HomeEcommerceViewContract.UiAction.ShowConfirmationAlert(
                config = deliveryConfirmAlert,
                onConfirm = goToPickUpSelection,
                onCancel = goToPickUpSelection,
            )
        )
    }


    private fun goToSelectedTab(selectedTab: Int) {
        // An index outside the sections does nothing. For example, with 3 sections a tab of 5
        // gives null from getOrNull and the method returns.
        val interval = state.value.sections.getOrNull(selectedTab) ?: return
        // The section at that index is passed into the category args.
        dispatchAction(HomeEcommerceViewContract.UiAction.GoToMenuCategories(MenuCategoryProductsArgs(interval)))
    }


    override suspend fun manageIntent(intent: HomeEcommerceViewContract.UiIntent) {

        // Each intent maps to one handler. The return after some branches has the same effect as
        // falling through, since the when is the last statement.
        when (intent) {
            is HomeEcommerceViewContract.UiIntent.SelectTab -> goToSelectedTab(intent.selectedTab)
            is HomeEcommerceViewContract.UiIntent.SelectMyOrders -> onSelectMyOrders(intent.args)
            is HomeEcommerceViewContract.UiIntent.Retry -> {
                // Retry and LoadContent both run the full load.
                load()

                return
            }

            is HomeEcommerceViewContract.UiIntent.CheckPendingOrders -> {
                // Only asks for the pending orders again.
                emitPendingOrderList()
                return
            }

            is HomeEcommerceViewContract.UiIntent.SelectPickUpMethod -> goToPickupMethodSelection()
            is HomeEcommerceViewContract.UiIntent.OnOrderDetail -> {
                // Navigates only when there is a current order, passing both its id and its
                // parcel.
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
                // manageScheme launches its own job, so this intent returns before the scheme is
                // handled.
                manageScheme(intent.scheme)
                return
            }

            is HomeEcommerceViewContract.UiIntent.RefreshContent -> {
                // Reloads content with forceUpdate and does not run manageContent.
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

            // These two intents let the screen stop and restart the three collection jobs.
            HomeEcommerceViewContract.UiIntent.CancelCollects -> cancelCollects()
            HomeEcommerceViewContract.UiIntent.InitCollects -> initCollects()

            is HomeEcommerceViewContract.UiIntent.ManageRequestPermission -> managePermissionRequest(
                intent.request
            )

            is HomeEcommerceViewContract.UiIntent.GoToRestaurantSelection -> {
                // Passes the intent's type and country straight into the selection action.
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
        // Does nothing before initCollects has run. The cancelled jobs stay referenced until
        // initCollects replaces them.
        tripleJobCategory?.apply {
            first.cancel()
            second.cancel()
            third.cancel()
        }
    }


    private suspend fun refreshContent() {
        // Only the field changes; the UI reacts to the new content only when something later calls
        // manageContent.
        content = contentLoader.load(forceUpdate = true)
    }


    private fun sendWarningLoginAnalytics() {
        analyticsManager.sendFirebaseWarningLoginEvent(
            data = FirebaseAnalyticsData(
                deliveryType = ecommerceState?.type?.toAnalyticsDeliveryType(),
            )
        )
    }


    private suspend fun onSelectLoyaltyProduct(selected: LoyaltyAwardData) {
        // Launches a new coroutine, so the intent returns before the product is fetched.
        viewModelScope.launch {
            // The restaurant id is empty when the state has no pick-up restaurant.
            getProduct(
                productIdentifier = selected.barcode,
                area = ecommerceState?.type.orDefault(),
                restaurantId = ecommerceState?.pickUpRestaurant?.id.orEmpty()
            ).fold(
                ifLeft = { setState { copy(isLoading = false) } },
                ifRight = {
                    val en = it.toParcel().toFunnelProduct()
                    sendSelectItemAnalytics(
                        item = en,
                        isLoyalty = true,
                        points = selected.pointsNeeded
                    )
                    val args = ProductDetailArgs(
                        productIdentifier = selected.barcode,
                        areaDelivery = ecommerceState?.type,
                        fromHome = true,
                        isRedeemable = true
                    )
                    dispatchAction(HomeEcommerceViewContract.UiAction.GoToProductDetail(args))
                    setState { copy(isLoading = false) }

                }
            )
        }
    }


    private suspend fun onSelectProduct(selected: ProductHomeDeliveryItem) {

        // Finds the first featured category that holds a product with the selected id. Without a
        // match, or with no featured categories, it returns silently.
        val category =
            featuredCategories?.firstOrNull { category -> category.products.any { it.id == selected.id } }
                ?: return
        val lite = category.products.firstOrNull { it.id == selected.id } ?: return
        // The category's own product entry, not the selected item, supplies the analytics data and
        // the args.
        val en = lite.toParcel().toFunnelProductLite()
        sendSelectItemAnalytics(
            item = en,
            isLoyalty = false
        )
        // The args use the product's identifier and category fields rather than the selected
        // item's id.
        val args = ProductDetailArgs(
            productIdentifier = lite.identifier,
            categoryName = lite.categoryName,
            categoryIdentifier = lite.categoryId,
            areaDelivery = ecommerceState?.type,
            fromHome = true
        )

        dispatchAction(
            HomeEcommerceViewContract.UiAction.GoToProductDetail(args = args)
        )
    }



    // Copy of config set by the first init coroutine, read only by sendProductImpressions.
    private var ecommerceConfig: EcommerceConfiguration? = null




    private fun sendErrorAnalytics(
        errorImpression: FirebaseAnalyticsEvents
    ) {
        // The given event is sent with the current delivery type and the restaurant field's code,
        // each null when unknown.
        analyticsManager.sendFirebaseEcommerceEvents(
            errorImpression,
            FirebaseAnalyticsData(
                deliveryType = ecommerceState?.type?.toAnalyticsDeliveryType(),
                restaurantCode = restaurant?.code
            )
        )
    }


    private fun sendProductImpressions() {
        // Sends one VIEW_ITEM_LIST event per category left after
        // filterDarkAndRemoveEmptyCategories. For example, two categories with 3 and 2 products
        // give two events with 3 and 2 products.
        featuredCategories?.filterDarkAndRemoveEmptyCategories()?.forEach {
            val funnelProducts = it.products.map { product -> product.toParcel().toFunnelProductLite() }
            analyticsManager.sendFirebaseEcommerceEvents(
                FirebaseSDKEvent.VIEW_ITEM_LIST,
                FirebaseAnalyticsData(
                    products = funnelProducts,
                    currencyAcronym = ecommerceConfig?.currencyAcronym,
                    itemListName = funnelProducts.firstOrNull()
                        ?.toItemListName(fromHome = true),
                    deliveryType = ecommerceState?.type?.toAnalyticsDeliveryType(),
                    loyalty = it.id == LOYALTY_CATEGORY_ID,
                    restaurantCode = restaurant?.code
                )
            )
        }
    }


    private suspend fun startRepeatOrder(orderId: String) {
        // The analytics event is sent before the repeat starts.
        sendRepeatOrderAnalytic(FirebaseAnalyticsEvents.RepeatOrder, orderId)
        repeatOrder(orderId)
    }


    internal suspend fun repeatOrder(orderId: String) {
        // Shows loading while the repeat use case runs.
        setState { copy(isLoading = true) }
        when (val repeatOrder = repeatOrderUseCase(orderId)) {
            is Either.Right -> {
                // On success the loading flag is cleared, and confirming the alert runs
                // RepeatOrderLauncher with this view model, the order id and the result.
                setState { copy(isLoading = false) }
                dispatchAction(
                    HomeEcommerceViewContract.UiAction.ShowConfirmationAlert(
                        config = InformationAlert.Configuration(
                            title = stringsProvider(R.string.ecommerce_repeat_order_alert_title),
                            message = "",
                            confirmConfig = InformationAlert.ConfirmConfiguration(
                                text = stringsProvider(R.string.ecommerce_repeat_order_alert_confirm)
                            ),
                        ),
                        onConfirm = RepeatOrderLauncher(this, orderId, repeatOrder.value),
                    )
                )
            }

            is Either.Left -> {
                // The retry alert configuration is built before the failure kind is checked, and
                // it is used only when the failure is not RidersNotAvailable.
                val config = InformationAlert.Configuration(
                    title = stringsProvider(R.string.repeat_order_generic_error_title),
                    message = stringsProvider(R.string.error_unexpected),
                    confirmConfig = InformationAlert.ConfirmConfiguration(
                        text = stringsProvider(R.string.action_retry)
                    ),
                )

                // A riders failure shows the riders alert, which also clears the loading flag and
                // the cart.
                if (repeatOrder.value is EcommerceFailure.RidersNotAvailable) {
                    showRidersNotAvailableAlert()
                } else {
                    dispatchAction(
                        HomeEcommerceViewContract.UiAction.ShowConfirmationAlert(
                            config = config,
                            onConfirm = { viewModelScope.launch { repeatOrder(orderId) } },
                        )
                    )
                }
            }

        }
    }


    internal fun showRepeatOrderGenericFailure() {
        // Same title and message as the retry alert, but with only an acknowledge button and no
        // callback.
        val config = InformationAlert.Configuration(
            title = stringsProvider(R.string.repeat_order_generic_error_title),
            message = stringsProvider(R.string.error_unexpected),
            confirmConfig = InformationAlert.ConfirmConfiguration(
                text = stringsProvider(R.string.action_understood)
            ),
            cancelConfig = InformationAlert.CancelConfiguration.Hide
        )

        dispatchAction(HomeEcommerceViewContract.UiAction.ShowConfirmationAlert(config = config))
    }


    private fun getOrder(orderId: String): Order? =

        repeatableOrders?.firstOrNull { it.id == orderId }


    internal fun sendRepeatOrderAnalytic(
        analyticEvent: FirebaseAnalyticsEvents,
        orderId: String
    ) {
        // No event is sent when the order is not found.
        getOrder(orderId)?.let { order ->
            // The order counts as loyalty when it holds any redeemable product
            val redeemableProducts = order.products.filter { it.isRedeemable }
            sendEcommerceAnalyticsUseCase(
                event = analyticEvent,
                data = FirebaseAnalyticsData(
                    transactionId = order.id,
                    restaurantCode = order.restaurant?.code,
                    loyalty = redeemableProducts.isNotEmpty(),
                )
            )
        }
    }


    private suspend fun onRestaurantSelected(restaurantHasDelivery: Boolean) {
        // Does nothing when the selected restaurant has no delivery.
        if (!restaurantHasDelivery) {
            return
        }
        // Refreshes the state from the first emission before dispatching CheckForScheme, so the
        // scheme is handled against the new restaurant, and a failed read leaves it null.
        ecommerceState = getDeliveryState().firstOrNull()?.getOrNull()
        checkForScheme(fromRestaurantSelection = true, removeExtra = false)
    }
}
