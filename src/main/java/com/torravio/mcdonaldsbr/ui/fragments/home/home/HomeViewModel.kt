/*
 * Turns home screen intents into state changes and one-off actions. manageIntent sends each
 * UiIntent to a private handler, and that handler either changes UiState through setState or emits
 * navigation and alert actions through dispatchAction. load shows the cached items at once and
 * then asks HomeLoader for fresh content. initCollects starts four collectors on viewModelScope
 * that keep the items, pending orders, ecommerce actions and restaurant dialog in step until
 * cancelCollects stops them. Every item update goes through withOrderStatus, which uses the stored
 * pendingOrders to put one status card in front. Handlers that need an identified user go through
 * requireLogin.
 */
package com.torravio.mcdonaldsbr.ui.fragments.home.home

import androidx.lifecycle.viewModelScope
import arrow.core.flatMap
import com.norvevex.mcdonalds.analytics_data.AnalyticsManager
import com.norvevex.mcdonalds.analytics_domain.events.firebase.FirebaseAnalyticsCustomEvent
import com.norvevex.mcdonalds.analytics_domain.events.firebase.FirebaseAnalyticsEvents
import com.norvevex.mcdonalds.analytics_domain.funnel.FirebaseAnalyticsData
import com.norvevex.mcdonalds.analytics_domain.screens.ScreenViewAnalyticsParams
import com.norvevex.mcdonalds.analytics_domain.screens.ScreenViewTagAnalytics
import com.norvevex.mcdonalds.analytics_usecase.SendScreenViewEventUseCase
import com.norvevex.mcdonalds.analytics_usecase.alert.SendGoLoginAnalyticsUseCase
import com.norvevex.mcdonalds.analytics_usecase.orders.SendEcommerceAnalyticsUseCase
import com.norvevex.mcdonalds.analytics_usecase.products.GetFunnelCategoriesFlowUseCase
import com.norvevex.mcdonalds.cart_usecases.GetCartResumeUseCase
import com.norvevex.mcdonalds.cart_usecases.UpdateCartWithRepeatOrderUseCase
import com.norvevex.mcdonalds.catalog_usecases.ecommerce_products.CheckIfProductExistsInCatalogUseCase
import com.norvevex.mcdonalds.catalog_usecases.ecommerce_products.GetProductUseCase
import com.norvevex.mcdonalds.configuration_domain.home_config.BannerType
import com.norvevex.mcdonalds.configuration_usecases.app.RetrieveCountryConfigurationUseCase
import com.norvevex.mcdonalds.configuration_usecases.ecommerce.CheckIfCountryHasEcommerce
import com.norvevex.mcdonalds.configuration_usecases.ecommerce.GetEcommerceConfigurationUseCase
import com.norvevex.mcdonalds.core_data.preferences.PreferencesHandler
import com.norvevex.mcdonalds.core_domain.deeplinks.utility_model.EcommerceLinkData
import com.norvevex.mcdonalds.core_domain.info.MoreInfo
import com.norvevex.mcdonalds.core_ui.compose.dialog.FullScreenAlertArgs
import com.norvevex.mcdonalds.core_ui.di.annotations.CurrentVersionApp
import com.norvevex.mcdonalds.core_ui.preferences.PermissionsPreferencesHandler
import com.norvevex.mcdonalds.core_ui.providers.PermissionsRequester
import com.norvevex.mcdonalds.core_ui.providers.StringsProvider
import com.norvevex.mcdonalds.core_ui.ui.base.viewmodels.BaseViewModelWithActions
import com.norvevex.mcdonalds.core_usecases.EmitDeeplinkUseCase
import com.norvevex.mcdonalds.errors_commons.models.Failure
import com.norvevex.mcdonalds.errors_commons.models.NetworkFailure
import com.norvevex.mcdonalds.home_domain.action.EcommerceAction
import com.norvevex.mcdonalds.home_domain.home.banner.Banner
import com.norvevex.mcdonalds.home_domain.home.banner.BannerBackend
import com.norvevex.mcdonalds.home_domain.home.section.SectionCard
import com.norvevex.mcdonalds.home_ui.services.middleware.mappers.asMenuItem
import com.norvevex.mcdonalds.home_usecases.GetEcommerceActionFlowUseCase
import com.norvevex.mcdonalds.home_usecases.GetFeaturedCategoriesFlowUseCase
import com.norvevex.mcdonalds.loyalty_usecases.location.GetCurrentLocationUseCase
import com.norvevex.mcdonalds.menu_domain.items.BackendAppMenuItem
import com.norvevex.mcdonalds.orders_domain.extensions.isDelivered
import com.norvevex.mcdonalds.orders_domain.orders.Order
import com.norvevex.mcdonalds.orders_domain.orders.OrderDeliveryType
import com.norvevex.mcdonalds.orders_domain.orders.OrderStatus
import com.norvevex.mcdonalds.orders_usecases.repeat.CollectPendingOrderListUseCase
import com.norvevex.mcdonalds.orders_usecases.repeat.GetOrderByIdUseCase
import com.norvevex.mcdonalds.orders_usecases.repeat.GetRepeatableOrdersUseCase
import com.norvevex.mcdonalds.orders_usecases.repeat.OrderDeliveryUseCase
import com.norvevex.mcdonalds.orders_usecases.repeat.RepeatOrderUseCase
import com.norvevex.mcdonalds.restaurants_usecases.GetRestaurantDialogShowingUseCase
import com.norvevex.mcdonalds.restaurants_usecases.ecommerce.CheckIfHasSelectedRestaurantUseCase
import com.norvevex.mcdonalds.restaurants_usecases.ecommerce.GetSelectedRestaurantUseCase
import com.norvevex.mcdonalds.restaurants_usecases.ecommerce.SaveStateByRestaurantCodeUseCase
import com.norvevex.mcdonalds.survey_ui.ui.csat.CsatItemParcel
import com.norvevex.mcdonalds.survey_usecases.GetCsatSurveyUseCase
import com.norvevex.mcdonalds.usecases.RetrieveMenuUseCase
import com.norvevex.mcdonalds.user_domain.ecommerce.DeliveryType
import com.norvevex.mcdonalds.user_domain.ecommerce.toDeliveryType
import com.norvevex.mcdonalds.user_usecases.ecommerce.GetEcommerceStateUseCase
import com.norvevex.mcdonalds.user_usecases.user.RetrieveUserUseCase
import com.norvevex.mcdonalds.user_usecases.user.SaveUserUseCase
import com.torravio.mcdonalds.core.utils.hoursToNow
import com.torravio.mcdonaldsbr.R
import com.torravio.mcdonaldsbr.handlers.utils.checkServerVersionIsGreaterThan
import com.torravio.mcdonaldsbr.model.parcelize.toParcel
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.home.presentation.CurrentOrderStatus
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.home.presentation.HomeDeliveryItem
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.home.presentation.OrderStatusDeliveryItem
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.home.presentation.TabsSectionDeliveryItem
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.orders.detail.OrderDetailLiteArgs
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.orders.detail.PickingMethodsArgs
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.orders.list.MyOrdersArgs
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.products_selection.category.MenuCategoryProductsArgs
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.products_selection.product_detail.product_detail.ProductDetailArgs
import com.torravio.mcdonaldsbr.ui.fragments.home.home.HomeViewContract.HomeNavigationAction
import com.torravio.mcdonaldsbr.ui.fragments.home.home.HomeViewContract.UiAction
import com.torravio.mcdonaldsbr.ui.fragments.home.home.HomeViewContract.UiIntent
import com.torravio.mcdonaldsbr.ui.fragments.home.home.HomeViewContract.UiState
import com.torravio.mcdonaldsbr.ui.fragments.home.home.loader.HomeLoader
import com.torravio.mcdonaldsbr.ui.fragments.home.home.usecases.GetHomeItemsCacheUseCase
import com.torravio.mcdonaldsbr.ui.fragments.home.home.usecases.GetHomeItemsFlowUseCase
import com.torravio.mcdonaldsbr.ui.loyalty.home.composables.LoyaltyAwardData
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

/**
 * Copies the banner's action fields into a menu item named by the banner code. onBannerClicked
 * uses this only when no horizontal menu entry shares the banner's link.
 */
internal fun BannerBackend.toMenuItem(): BackendAppMenuItem = BackendAppMenuItem(
    name = this.code,
    forceRegister = this.action.forceRegister,
    nativeWebView = this.action.nativeWebView,
    link = this.action.link,
    customTab = this.action.customTab,
    mcdID = this.action.mcdID,
    totp = this.action.totp,
    userID = this.action.userID,
    quitApp = this.action.quitApp,
    maxBright = this.action.maxBright
)

/**
 * View model of the home: the country's banners and section cards and, where the country sells
 * online, the selected restaurant's rows (tabs, featured and recommended products, loyalty awards,
 * repeatable orders and the status of the order in progress). The rows come from [HomeLoader]
 * through the home item cache; clicks and deep links become [HomeViewContract.UiAction]s.
 */
@HiltViewModel
@Suppress("LongParameterList")
class HomeViewModel @Inject constructor(
    private val analyticsManager: AnalyticsManager,
    private val retrieveMenu: RetrieveMenuUseCase,
    @CurrentVersionApp private val appVersion: String,
    private val screenViewEvent: SendScreenViewEventUseCase,
    private val getConfiguration: GetEcommerceConfigurationUseCase,
    private val preferences: PreferencesHandler,
    private val getCountryConfiguration: RetrieveCountryConfigurationUseCase,
    private val getDeliveryState: GetEcommerceStateUseCase,
    private val collectPendingOrderList: CollectPendingOrderListUseCase,
    private val getCurrentLocation: GetCurrentLocationUseCase,
    private val stringsProvider: StringsProvider,
    private val getUser: RetrieveUserUseCase,
    private val getOrderById: GetOrderByIdUseCase,
    private val checkIfProductExistsInCatalog: CheckIfProductExistsInCatalogUseCase,
    private val getSelectedRestaurant: GetSelectedRestaurantUseCase,
    private val saveStateByRestaurantCode: SaveStateByRestaurantCodeUseCase,
    private val contentItemLoader: HomeLoader,
    private val repeatOrder: RepeatOrderUseCase,
    private val updateCartWithRepeatOrder: UpdateCartWithRepeatOrderUseCase,
    private val sendEcommerceAnalytics: SendEcommerceAnalyticsUseCase,
    private val getHomeItemsFlow: GetHomeItemsFlowUseCase,
    private val saveUser: SaveUserUseCase,
    private val getProduct: GetProductUseCase,
    private val getHomeItemsCache: GetHomeItemsCacheUseCase,
    private val getFeaturedCategoriesFlow: GetFeaturedCategoriesFlowUseCase,
    private val checkIfCountryHasEcommerce: CheckIfCountryHasEcommerce,
    private val getDialogShowing: GetRestaurantDialogShowingUseCase,
    private val getEcommerceActionFlow: GetEcommerceActionFlowUseCase,
    private val permissionsRequester: PermissionsRequester,
    private val emitDeeplink: EmitDeeplinkUseCase,
    private val getRepeatableOrders: GetRepeatableOrdersUseCase,
    private val getCsatSurvey: GetCsatSurveyUseCase,
    private val checkIfHasSelectedRestaurant: CheckIfHasSelectedRestaurantUseCase,
    private val getFunnelCategoriesFlow: GetFunnelCategoriesFlowUseCase,
    private val getCartResume: GetCartResumeUseCase,
    private val orderDelivery: OrderDeliveryUseCase,
    private val permissionsPreferences: PermissionsPreferencesHandler,
    private val sendGoLoginAnalytics: SendGoLoginAnalyticsUseCase,
) : BaseViewModelWithActions<UiState, UiIntent, UiAction>() {

    override val initialViewState = UiState()

    /** The orders in progress, newest first, as the pending order flow last gave them. */
    private var pendingOrders: List<Order> = emptyList()
    // Holds the jobs that initCollects starts. cancelCollects cancels and empties this list, and
    // initCollects calls it first, so only one set of collectors is ever kept here.
    private var collectJobs: List<Job> = emptyList()

    // Suspending handlers finish before this returns. onRepeatOrder and showRatingOrderOf instead
    // launch their own coroutine, or show the login alert, and then return at once.
    override suspend fun manageIntent(intent: UiIntent) {
        when (intent) {
            UiIntent.Load -> load()
            is UiIntent.SectionClicked -> onSectionClicked(intent.sectionCard)
            is UiIntent.BannerClicked -> onBannerClicked(intent.banner)
            is UiIntent.CheckForInterstitial -> checkForInterstitial(intent.moreInfo)
            is UiIntent.ManageMoreInfoAndCheckRatingOrderAlert -> {
                // The scheme's navigation or alert is dispatched before the rating alert check for
                // the first pending order.
                manageScheme(intent.scheme)
                checkShowRatingOrderAlert()
            }
            is UiIntent.ManageScheme -> manageScheme(intent.scheme)
            is UiIntent.HandleProductDetail -> handleProductDetail(intent.ecommerceLinkData)
            is UiIntent.CheckAdditionalInfo -> intent.additionalInfo?.takeIf { it.isNotBlank() }?.let { manageScheme(it) }
            UiIntent.SendWarningLoginEvent -> analyticsManager.sendFirebaseWarningLoginEvent(FirebaseAnalyticsData())
            // The analytics event is sent and the screen opens with no login check, unlike the
            // requireLogin paths.
            UiIntent.SendEventAndNavigateToLoyalty -> {
                sendGoLoginAnalytics()
                dispatchAction(HomeNavigationAction.GoToMym)
            }
            UiIntent.SendScreenNameEvent -> sendScreenNameEvent()
            // When no order is pending, the intent is ignored and nothing is dispatched.
            UiIntent.OnOrderDetail -> pendingOrders.firstOrNull()?.let {
                dispatchAction(HomeNavigationAction.GoToOrderDetail(OrderDetailLiteArgs(it.id, null)))
            }
            is UiIntent.RepeatOrder -> onRepeatOrder(intent.orderId)
            is UiIntent.CheckSoftForceUpdate -> checkSoftForceUpdate(intent.showNotificationAlert)
            is UiIntent.SelectMyOrders -> onSelectMyOrders(intent.args)
            is UiIntent.OnFeaturedSelected -> goToProductDetail(intent.product.id)
            is UiIntent.OnLoyaltyProductSelected -> onLoyaltyProductSelected(intent.product)
            is UiIntent.SelectTab -> dispatchAction(HomeNavigationAction.GoToMenuCategories(MenuCategoryProductsArgs(intent.selectedTab)))
            // Calling this again restarts all four collectors.
            UiIntent.InitCollects -> initCollects()
            UiIntent.CancelCollects -> cancelCollects()
            // Applies the stored order list to the current items again, which rebuilds the status
            // card without waiting for a new emission.
            UiIntent.CheckPendingOrders -> updateOrderStatus(pendingOrders)
            // Uses the same first pending order as OnOrderDetail and does nothing when the list is
            // empty.
            UiIntent.SelectPickUpMethod -> pendingOrders.firstOrNull()?.let {
                dispatchAction(HomeNavigationAction.GoToPickUpMethodSelection(PickingMethodsArgs(it.toParcel())))
            }
            is UiIntent.OnAdvanceSaleReceiveNow -> onOrderDelivery(intent.orderId)
            is UiIntent.OnArrivedPayCounter -> onOrderDelivery(intent.orderId)
        }
    }

    /**
     * Shows what the cache holds at once, then loads the home again. A country without a session
     * has no home to load.
     */
    private suspend fun load() {
        // Without a session country, the state is left untouched and only the country error is
        // dispatched.
        if (preferences.sessionCountry.isBlank()) {
            dispatchAction(UiAction.ShowCountryError)
            return
        }
        // Evaluated once here and reused for the state, the restaurant check and the modal
        // decision below.
        val hasEcommerce = checkIfCountryHasEcommerce()
        // Sets loading and shows whatever the cache holds. An empty cache keeps the items already
        // in state, so a reload does not blank the list.
        setState {
            copy(
                isLoading = true,
                items = withOrderStatus(getHomeItemsCache().ifEmpty { items }, pendingOrders),
                countryHasEcommerce = hasEcommerce,
            )
        }
        // The && short-circuit means the restaurant check is only called for countries with
        // ecommerce. Otherwise the flag is false.
        val hasSelectedRestaurant = hasEcommerce && checkIfHasSelectedRestaurant()
        // A Left result clears loading and sets emptyView only when no items are shown. Its retry
        // sends Load again. A Right result fills the state and then dispatches the restaurant
        // modal check for a country with ecommerce but no selected restaurant.
        contentItemLoader.load(hasEcommerce).fold(
            ifLeft = { failure ->
                setState { copy(isLoading = false, emptyView = items.isEmpty(), hasSelectedRestaurant = hasSelectedRestaurant) }
                manageErrors(failure) { sendIntent(UiIntent.Load) }
            },
            ifRight = { home ->
                setState {
                    // The cache is read again after the loader returns, so items and sections
                    // reflect what it holds now rather than the copy shown at the start. Sections
                    // are the non-null titles of every tab row; for example, tabs with titles [A,
                    // null] and [B] give [A, B]. emptyView is true only when banners, sections and
                    // cache are all empty.
                    copy(
                        isLoading = false,
                        home = home,
                        items = withOrderStatus(getHomeItemsCache(), pendingOrders),
                        sections = getHomeItemsCache().filterIsInstance<TabsSectionDeliveryItem>()
                            .flatMap { tabs -> tabs.items.mapNotNull { it.title } },
                        emptyView = home.banners.isEmpty() && home.sections.isEmpty() && getHomeItemsCache().isEmpty(),
                        hasSelectedRestaurant = hasSelectedRestaurant,
                    )
                }
                if (hasEcommerce && !hasSelectedRestaurant) dispatchAction(UiAction.CheckIfShowRestaurantModal)
            },
        )
    }

    // Only the no-internet failure gets the network error action; any other Failure gets the
    // generic one. Both actions carry the caller's retry callback.
    private fun manageErrors(failure: Failure, retry: () -> Unit) {
        when (failure) {
            is NetworkFailure.NoInternetConnection -> dispatchAction(UiAction.NetworkError(retry))
            else -> dispatchAction(UiAction.GenericError(retry))
        }
    }

    /**
     * The home item cache, the pending orders and the ecommerce actions are collected until
     * [UiIntent.CancelCollects]; a second [UiIntent.InitCollects] replaces the running collectors.
     */
    private fun initCollects() {
        // Cancelling first means a repeated InitCollects never leaves two collectors writing the
        // same state.
        cancelCollects()
        // Each collector runs in viewModelScope, so it also ends when the view model is cleared.
        collectJobs = listOf(
            viewModelScope.launch {
                // Each cache emission replaces the items. The status card is rebuilt from
                // pendingOrders as they stand at that moment.
                getHomeItemsFlow().collect { items -> setState { copy(items = withOrderStatus(items, pendingOrders)) } }
            },
            viewModelScope.launch {
                // Every emission both stores the list and rebuilds the items, through
                // updateOrderStatus.
                collectPendingOrderList().collect { orders -> updateOrderStatus(orders) }
            },
            viewModelScope.launch {
                // A deep link first emits null through emitDeeplink and is then handled as a
                // scheme. The walkthrough action turns its preference off before dispatching.
                getEcommerceActionFlow().collect { action ->
                    when (action) {
                        is EcommerceAction.ExecuteDeeplink -> {
                            emitDeeplink(null)
                            manageScheme(action.deeplink)
                        }
                        EcommerceAction.ShowWalkThrough -> {
                            preferences.showEcommerceWalkthrough = false
                            dispatchAction(UiAction.ShowWalkThrough)
                        }
                    }
                }
            },
            viewModelScope.launch {
                // A null value counts as not showing. distinctUntilChanged lets the dialog be
                // dispatched once per change from false to true, not for each repeated true. The
                // delivery type comes from a separate first() read of the same flow.
                getDialogShowing().map { it?.showingRestaurantDialog == true }.distinctUntilChanged().collect { showing ->
                    if (showing) dispatchAction(UiAction.ShowRestaurantDialog(getDialogShowing().first()?.area?.toDeliveryType()))
                }
            },
        )
    }

    private fun cancelCollects() {
        // The list is emptied after cancelling, so a later call does not cancel the same jobs
        // again.
        collectJobs.forEach { it.cancel() }
        collectJobs = emptyList()
    }

    private fun updateOrderStatus(orders: List<Order>) {
        // Stored before the state update, so later cache emissions and the intents that read
        // pendingOrders see the same list.
        pendingOrders = orders
        setState { copy(items = withOrderStatus(items, orders)) }
    }

    /** The status card of the order in progress goes first; several orders show one summary card. */
    private fun withOrderStatus(items: List<HomeDeliveryItem>, orders: List<Order>): List<HomeDeliveryItem> {
        // Any existing status card is removed first, so at most one card remains. For example,
        // [Status, Banner] with one delivery order gives [Status(Delivery), Banner]. With no
        // orders it gives [Banner].
        val others = items.filterNot { it is OrderStatusDeliveryItem }
        // Two or more orders always give MultipleOrders. With one order, a null result from
        // toCurrentOrderStatus returns the items without a card.
        val status = when {
            orders.size > 1 -> CurrentOrderStatus.MultipleOrders
            else -> orders.firstOrNull()?.toCurrentOrderStatus()
        } ?: return others
        return listOf(OrderStatusDeliveryItem(status)) + others
    }

    private fun onSectionClicked(sectionCard: SectionCard) {
        // The event name is built from the section code, lowercased with spaces turned into
        // underscores. For example, "Hot Deals" becomes "home_hot_deals". Other characters are
        // kept.
        analyticsManager.sendFirebaseEcommerceEvents(
            FirebaseAnalyticsCustomEvent("home_${sectionCard.code.lowercase().replace(" ", "_")}"),
            FirebaseAnalyticsData(),
        )
        dispatchAction(HomeNavigationAction.NavigateToScheme(sectionCard.asMenuItem()))
    }

    /**
     * A banner opens the menu entry with the same link when the menu has one, else a menu item made
     * from the banner's own action.
     */
    private suspend fun onBannerClicked(banner: Banner) {
        // Banners that are not BannerBackend are ignored without any action.
        if (banner !is BannerBackend) return
        // A menu failure offers a retry that sends the same BannerClicked intent again. On
        // success, the first horizontal item whose link equals the banner's link is used.
        retrieveMenu().fold(
            ifLeft = { manageErrors(it) { sendIntent(UiIntent.BannerClicked(banner)) } },
            ifRight = { menu ->
                val item = menu.horizontal.firstOrNull { it.link == banner.action.link }
                if (item != null) dispatchAction(HomeNavigationAction.Navigate(item))
                else dispatchAction(HomeNavigationAction.NavigateToScheme(banner.toMenuItem()))
            },
        )
    }

    /** The home interstitial of Ad Manager, when the country's configuration names one. */
    private suspend fun checkForInterstitial(moreInfo: MoreInfo?) {
        // Without a session country nothing is dispatched, not even the country error that load
        // would show.
        if (preferences.sessionCountry.isBlank()) return
        // The country error is checked before any configuration is fetched.
        if (moreInfo == MoreInfo.COUNTRY_ERROR) {
            dispatchAction(UiAction.ShowCountryError)
            return
        }
        // A failed configuration fetch ends the check silently.
        val configuration = getCountryConfiguration().getOrNull() ?: return
        if (configuration.bannersType == BannerType.ADMANAGER) {
            // Only the first home interstitial unit is used. An empty list shows none.
            configuration.adManagerBanners.adManagerAdUnitHomeInterstitial.firstOrNull()?.let {
                dispatchAction(UiAction.ShowInterstitial(it, preferences.sessionCountry))
            }
        }
    }

    /**
     * Offers the store when the server knows a newer version than this one and the last offer is
     * older than the configured number of hours. Only counted when no notification alert is due.
     */
    private suspend fun checkSoftForceUpdate(showNotificationAlert: ShowNotificationAlert) {
        // Nothing is checked or recorded while a notification alert is due.
        if (showNotificationAlert == ShowNotificationAlert.TRUE) return
        val configuration = getCountryConfiguration().getOrNull() ?: return
        val timeVersion = configuration.time_version
        // A time_version of zero or less turns the check off.
        if (timeVersion > 0 && checkServerVersionIsGreaterThan(configuration.last_version, appVersion)) {
            // When the dialog was never shown, the hours default to Int.MAX_VALUE, so it shows.
            // For example, with time_version 24, a value of 30 shows the dialog. A value of 24
            // does not, because the comparison is strict.
            val hours = preferences.updateDialogLastShow?.hoursToNow() ?: Int.MAX_VALUE
            if (hours > timeVersion) {
                // The time is saved before dispatching, so checks inside the next window skip the
                // dialog.
                preferences.updateDialogLastShow = Date()
                dispatchAction(UiAction.ShowUpdateDialog(configuration.android_store_url))
            }
        }
    }

    private fun sendScreenNameEvent() {
        screenViewEvent(
            ScreenViewAnalyticsParams.Builder()
                .setContentGroup_2(ScreenViewTagAnalytics.HOME)
                .build()
        )
    }

    /** Handles an ecommerce deep link or app scheme; a blank scheme does nothing. */
    private suspend fun manageScheme(scheme: String) {
        if (scheme.isBlank()) return
        val linkData = EcommerceLinkData(scheme)
        // The parsed action picks the branch. Only Other looks at the raw scheme text.
        when (linkData.action) {
            EcommerceLinkData.EcommerceLinkDataAction.GoToProductDetail -> handleProductDetail(linkData)
            EcommerceLinkData.EcommerceLinkDataAction.GoToMenuCategories ->
                dispatchAction(HomeNavigationAction.GoToMenuCategories(MenuCategoryProductsArgs(linkData.id.ifBlank { null })))
            EcommerceLinkData.EcommerceLinkDataAction.ShowRestaurantModal ->
                dispatchAction(UiAction.ShowRestaurantDialog(linkData.area.toDeliveryType(), linkData))
            EcommerceLinkData.EcommerceLinkDataAction.ShowDeliveryHub -> dispatchAction(UiAction.ShowDeliveryHubDialog)
            EcommerceLinkData.EcommerceLinkDataAction.GoToCampaignList -> dispatchAction(HomeNavigationAction.GoToCampaignList)
            EcommerceLinkData.EcommerceLinkDataAction.GoToOrderDetail ->
                dispatchAction(HomeNavigationAction.GoToOrderDetail(OrderDetailLiteArgs(linkData.id, null)))
            // Goes through requireLogin, so anonymous users see the login alert before any rating
            // lookup.
            EcommerceLinkData.EcommerceLinkDataAction.ShowRatingOrder -> showRatingOrderOf(linkData.id)
            EcommerceLinkData.EcommerceLinkDataAction.GoToLoyalty -> {
                // The restaurant is saved with the link's delivery type, or PickUp when the area
                // maps to none. The loyalty screen opens whether or not a restaurant was given.
                if (linkData.restaurant.isNotBlank()) {
                    saveStateByRestaurantCode(linkData.area.toDeliveryType() ?: DeliveryType.PickUp, linkData.restaurant)
                }
                dispatchAction(HomeNavigationAction.GoToMym)
            }
            // The checks run in order. A scheme containing both "/myorders" and "/cart" goes to my
            // orders. A restaurant code is checked before the fallback, which opens the scheme as
            // a menu link and asks for additional info to be removed.
            EcommerceLinkData.EcommerceLinkDataAction.Other -> when {
                scheme.contains("/myorders") -> onSelectMyOrders(MyOrdersArgs())
                scheme.contains("/cart") -> dispatchAction(HomeNavigationAction.GoToCart)
                linkData.restaurant.isNotBlank() -> {
                    // Home is reloaded only when saving the restaurant state reports true.
                    if (saveStateByRestaurantCode(DeliveryType.PickUp, linkData.restaurant)) load()
                }
                else -> dispatchAction(
                    HomeNavigationAction.NavigateToScheme(BackendAppMenuItem(link = scheme), removeAdditionalInfo = true)
                )
            }
        }
    }

    /** Opens the product when the catalog of the selected restaurant has it. */
    private suspend fun handleProductDetail(linkData: EcommerceLinkData) {
        // The area may map to no delivery type. In that case null is passed to both the catalog
        // check and the arguments.
        val deliveryType = linkData.area.toDeliveryType()
        if (checkIfProductExistsInCatalog(linkData.id, deliveryType) != null) {
            dispatchAction(HomeNavigationAction.GoToProductDetail(ProductDetailArgs(linkData.id, areaDelivery = deliveryType, fromHome = true)))
        } else {
            dispatchAction(UiAction.ShowProductUnavailable)
        }
    }

    private suspend fun goToProductDetail(productId: String) {
        // Takes the first emission of the ecommerce state. An empty flow or a failed state leaves
        // the delivery type null.
        val deliveryType = getDeliveryState().firstOrNull()?.getOrNull()?.type
        dispatchAction(HomeNavigationAction.GoToProductDetail(ProductDetailArgs(productId, areaDelivery = deliveryType, fromHome = true)))
    }

    /** A loyalty award opens its product as a redeemable one; an award the catalog lacks is unavailable. */
    private suspend fun onLoyaltyProductSelected(award: LoyaltyAwardData) {
        val restaurant = getSelectedRestaurant().getOrNull()
        // Having no selected restaurant makes the award unavailable before the catalog is even
        // asked. The catalog lookup uses the barcode with no delivery type.
        if (restaurant == null || checkIfProductExistsInCatalog(award.barcode, null) == null) {
            dispatchAction(UiAction.ShowProductUnavailable)
            return
        }
        // The delivery type is read only after both checks pass, the same way as in
        // goToProductDetail.
        val deliveryType = getDeliveryState().firstOrNull()?.getOrNull()?.type
        dispatchAction(
            HomeNavigationAction.GoToProductDetail(
                ProductDetailArgs(award.barcode, areaDelivery = deliveryType, fromHome = true, isRedeemable = award.isRedeemable)
            )
        )
    }

    /** Anonymous users are asked to log in first, and go on to the same place afterwards. */
    private fun requireLogin(then: () -> Unit) {
        // Identified users run the action directly, with no alert and no analytics event.
        if (preferences.isIdentifiedUser()) {
            then()
        } else {
            // The go-login event is sent when the alert is shown, before the user answers it.
            sendGoLoginAnalytics()
            // The alert holds a callback that dispatches GoLogin carrying the same action.
            dispatchAction(UiAction.ShowAnonymousAlert { dispatchAction(HomeNavigationAction.GoLogin(then)) })
        }
    }

    private fun onSelectMyOrders(args: MyOrdersArgs) {
        // The event is sent on every selection, including by anonymous users who then get the
        // login alert.
        analyticsManager.sendFirebaseEcommerceEvents(FirebaseAnalyticsEvents.MyOrders, FirebaseAnalyticsData())
        requireLogin { dispatchAction(HomeNavigationAction.GoToMyOrders(args)) }
    }

    /** Fills the cart with the order's products and opens it. */
    private fun onRepeatOrder(orderId: String) = requireLogin {
        // The work is launched as its own coroutine because requireLogin takes a callback that is
        // not suspend.
        viewModelScope.launch {
            setState { copy(isLoading = true) }
            // The cart is updated only when repeatOrder returns Right. The first Left found is the
            // result.
            val result = repeatOrder(orderId).flatMap { updateCartWithRepeatOrder(it, orderId) }
            // Loading is cleared before the result is handled, whichever way it went.
            setState { copy(isLoading = false) }
            result.fold(
                ifLeft = { manageErrors(it) { sendIntent(UiIntent.RepeatOrder(orderId)) } },
                ifRight = { dispatchAction(HomeNavigationAction.GoToCart) },
            )
        }
    }

    /** Tells the restaurant the customer is there for an order paid at the counter or sold in advance. */
    private suspend fun onOrderDelivery(orderId: String) {
        setState { copy(isLoading = true) }
        val result = orderDelivery(orderId)
        setState { copy(isLoading = false) }
        // Every failure shows the same advance sale alert with fixed texts, and no retry is
        // offered. On success, the returned order replaces the pending order with the same id.
        // When no id matches, the list is kept as it was and the items are rebuilt.
        result.fold(
            ifLeft = {
                dispatchAction(
                    UiAction.ShowErrorAlertAdvancedSale(
                        FullScreenAlertArgs(
                            icon = R.drawable.ic_search_rider,
                            title = R.string.repeat_order_generic_error_title,
                            description = stringsProvider(R.string.error_unexpected),
                            yellowButtonText = R.string.alert_dialog_button_accept,
                            topModalAlertArgs = null,
                        )
                    )
                )
            },
            ifRight = { order -> updateOrderStatus(pendingOrders.map { if (it.id == order.id) order else it }) },
        )
    }

    /** The rating alert of the newest delivered order that has no survey answer yet. */
    private suspend fun checkShowRatingOrderAlert() {
        // Only the first pending order is checked. With no pending orders nothing happens.
        val order = pendingOrders.firstOrNull() ?: return
        if (order.isDelivered() && getCsatSurvey(order.id) == null) {
            dispatchAction(UiAction.ShowRatingOrder(CsatItemParcel(order.id)))
        }
    }

    // Launched as its own coroutine for the same reason as onRepeatOrder.
    private fun showRatingOrderOf(orderId: String) = requireLogin {
        viewModelScope.launch {
            // A failed order lookup is ignored; only a Right order is checked.
            getOrderById(orderId).onRight { order ->
                if (order.isDelivered() && getCsatSurvey(order.id) == null) {
                    dispatchAction(UiAction.ShowRatingOrder(CsatItemParcel(order.id)))
                }
            }
        }
    }
}

/**
 * The status card of one order in progress: delivery orders show every status, pick-up orders
 * the steps from payment to delivery; advance sales and pay-at-counter orders have their own cards.
 */
private fun Order.toCurrentOrderStatus(): CurrentOrderStatus? = when {
    // The branches are tried in order. An advance sale with delivery gets its own card, and any
    // other delivery order shows its status whatever it is.
    isAdvanceSale && type == OrderDeliveryType.Delivery -> CurrentOrderStatus.AdvanceSaleDelivery(subStatus, id)
    type == OrderDeliveryType.Delivery -> CurrentOrderStatus.Delivery(status)
    // Everything else, including advance sale pick-ups, shows a card only when the status order
    // falls inside the inclusive range from PaymentPending to Delivered. Outside that range the
    // result is null, so withOrderStatus adds no card.
    status.order !in OrderStatus.PaymentPending.order..OrderStatus.Delivered.order -> null
    else -> CurrentOrderStatus.PickUp(status, restaurant?.hourClose)
}
