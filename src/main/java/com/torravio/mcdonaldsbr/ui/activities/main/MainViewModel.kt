package com.torravio.mcdonaldsbr.ui.activities.main

import androidx.lifecycle.viewModelScope
import arrow.core.Either
import com.torravio.domain.middleware.home.MenuItem
import com.torravio.mcdonaldsbr.R
import com.torravio.mcdonaldsbr.services.utils.WindowBrightness
import com.torravio.mcdonaldsbr.ui.activities.main.contract.MainViewContract
import com.torravio.mcdonaldsbr.ui.activities.main.contract.MainViewContract.UiAction
import com.torravio.mcdonaldsbr.ui.activities.main.contract.MainViewContract.UiIntent
import com.torravio.mcdonaldsbr.ui.activities.main.contract.MainViewContract.UiState
import com.torravio.mcdonaldsbr.ui.activities.main.contract.MainHeaderMediatorUiIntent
import com.torravio.mcdonaldsbr.ui.activities.main.contract.NotificationMediatorViewContract.NotificationUiIntent
import com.torravio.mcdonaldsbr.ui.activities.main.mediators.CacheMediator
import com.torravio.mcdonaldsbr.ui.activities.main.mediators.CacheMediatorFactory
import com.torravio.mcdonaldsbr.ui.activities.main.mediators.EcommerceMediator
import com.torravio.mcdonaldsbr.ui.activities.main.mediators.EcommerceMediatorFactory
import com.torravio.mcdonaldsbr.ui.activities.main.mediators.LoyaltyMediator
import com.torravio.mcdonaldsbr.ui.activities.main.mediators.LoyaltyMediatorFactory
import com.torravio.mcdonaldsbr.ui.activities.main.mediators.MainHeaderMediator
import com.torravio.mcdonaldsbr.ui.activities.main.mediators.MainHeaderMediatorFactory
import com.torravio.mcdonaldsbr.ui.activities.main.mediators.NavigationMediator
import com.torravio.mcdonaldsbr.ui.activities.main.mediators.NavigationMediatorFactory
import com.torravio.mcdonaldsbr.ui.activities.main.mediators.NotificationMediator
import com.torravio.mcdonaldsbr.ui.activities.main.mediators.NotificationMediatorFactory
import com.torravio.mcdonaldsbr.ui.fragments.home.buildVersionTyC
import com.norvevex.mcdonalds.analytics_data.AnalyticsManager
import com.norvevex.mcdonalds.analytics_domain.tags.google.GoogleTagAnalytics
import com.norvevex.mcdonalds.cart_usecases.GetCartUseCase
import com.norvevex.mcdonalds.configuration_domain.app_config.Configuration
import com.norvevex.mcdonalds.configuration_usecases.app.RetrieveCountryConfigurationUseCase
import com.norvevex.mcdonalds.core_ui.di.annotations.CurrentVersionApp
import com.norvevex.mcdonalds.home_usecases.header.SetCartItemsAmountCacheUseCase
import com.norvevex.mcdonalds.core_data.preferences.PreferencesHandler
import com.norvevex.mcdonalds.core_domain.models.menu.AppMenuItem
import com.norvevex.mcdonalds.core_ui.ui.base.viewmodels.BaseViewModelWithActions
import com.norvevex.mcdonalds.core_ui.ui.hierarchy.interfaces.LoginBannerConfig
import com.norvevex.mcdonalds.core_ui.ui.hierarchy.interfaces.PersonalDataBannerConfig
import com.norvevex.mcdonalds.core_ui.ui.hierarchy.interfaces.WindowBarsConfig
import com.norvevex.mcdonalds.home_ui.ui.loader.LatestRestaurantOrderLoader
import com.norvevex.mcdonalds.usecases.RetrieveMenuUseCase
import com.norvevex.mcdonalds.user_domain.User
import com.norvevex.mcdonalds.user_usecases.user.RetrieveUserUseCase
import com.norvevex.mcdonalds.user_usecases.user.SaveUserUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch
import timber.log.Timber

private fun MenuItem.isNotCommon() = listOf(R.id.homeEcommerceFragment, R.id.myOrdersFragment).contains(id)

/**
 * True when at least one item is the ecommerce home; the orders fragment is not counted here.
 */
fun List<MenuItem>.hasNotCommonMainFragments(): Boolean = any {
    listOf(R.id.homeEcommerceFragment).contains(it.id)
}

/**
 * Drives MainActivity: the bottom menu that the configuration's menu gives, the bars and banners
 * each screen asks for, and the mediators (cache, navigation, notifications, ecommerce) that
 * MainViewModel_MembersInjector sets after construction and SetupMediators builds.
 */
@HiltViewModel
class MainViewModel @Inject constructor(
    private val retrieveMenu: RetrieveMenuUseCase,
    private val preferences: PreferencesHandler,
    private val analyticsManager: AnalyticsManager,
) : BaseViewModelWithActions<UiState, UiIntent, UiAction>() {

    @Inject
    lateinit var ecommerceMediatorFactory: EcommerceMediatorFactory

    @Inject
    lateinit var cacheMediatorFactory: CacheMediatorFactory

    @Inject
    lateinit var navigationMediatorFactory: NavigationMediatorFactory

    @Inject
    lateinit var notificationMediatorFactory: NotificationMediatorFactory

    @Inject
    lateinit var latestRestaurantOrderLoader: LatestRestaurantOrderLoader

    @Inject
    lateinit var loyaltyMediatorFactory: LoyaltyMediatorFactory

    @Inject
    lateinit var mainHeaderMediatorFactory: MainHeaderMediatorFactory

    @Inject
    lateinit var getCart: GetCartUseCase

    @Inject
    lateinit var setCartItemsAmountCache: SetCartItemsAmountCacheUseCase

    /** The account and configuration that the entry screen's rate and terms dialogs change and read. */
    @Inject
    lateinit var retrieveUser: RetrieveUserUseCase

    @Inject
    lateinit var saveUser: SaveUserUseCase

    @Inject
    lateinit var retrieveCountryConfiguration: RetrieveCountryConfigurationUseCase

    @Inject
    @field:CurrentVersionApp
    lateinit var appVersion: String

    /**
     * Set by SetupMediators; the activity's cache-owner calls go to it.
     */
    lateinit var cacheMediator: CacheMediator
        private set

    /**
     * Set by SetupMediators; the activity's loyalty-owner calls go to it.
     */
    lateinit var loyaltyMediator: LoyaltyMediator
        private set

    /**
     * Set by SetupMediators; the activity's ecommerce-mediator-owner calls go to it.
     */
    lateinit var ecommerceMediator: EcommerceMediator
        private set

    private lateinit var navigationMediator: NavigationMediator
    private lateinit var notificationMediator: NotificationMediator
    private lateinit var mainHeaderMediator: MainHeaderMediator

    /**
     * The bottom menu last given to the view, so a screen reached by id finds its menu item.
     */
    private var menu: List<AppMenuItem> = emptyList()

    override val initialViewState: UiState = UiState()

    override suspend fun manageIntent(intent: UiIntent) {
        when (intent) {
            UiIntent.SetupMediators -> setupMediators()
            UiIntent.DoInitTask -> doInitTask()
            is UiIntent.RetrieveMenus -> retrieveMenus(intent.forceUpdate, intent.onRetrieveMenusFinished)
            is UiIntent.OnBottomNavItemSelected -> onMenuItemSelected(intent.item)
            is UiIntent.CheckStateBars -> checkStateBars(intent.config)
            is UiIntent.CheckBrightness -> checkBrightness(intent.appMenuItem, intent.fragmentId)
            is UiIntent.CheckBannerConfig -> checkBannerConfig(intent.loginConfig, intent.personalConfig)
            is UiIntent.EmitDeeplink -> dispatchAction(UiAction.ExecuteActionDispatcher(intent.deepLink))
            is UiIntent.SendScreenEvent -> analyticsManager.setGAScreenEvent(intent.tagAnalytics)
            is UiIntent.OnLoginClick -> dispatchAction(UiAction.GoToLoginAndRegister(intent.fragmentId))
            is UiIntent.ManageErrors -> dispatchAction(UiAction.NetworkFailure(intent.retry))
            is UiIntent.LoadLatestOrderRestaurants -> viewModelScope.launch {
                latestRestaurantOrderLoader.load()
                intent.endCallback()
            }
            is NotificationUiIntent -> notificationMediator.manageIntent(intent)
            is com.torravio.mcdonaldsbr.ui.activities.main.contract.NavigationMediatorContract ->
                navigationMediator.manageIntent(intent)
            is UiIntent.OnShowWhatsappVerification, UiIntent.ComingBackFromWhatsApp -> manageWhatsappVerification(intent)
            // The header: its checks go to MainHeaderMediator; its cart count follows the cart. This bottom bar has no
            // walk-through steps, so the walk-through ends there, as a skip does, with the header's toast check.
            is MainHeaderMediatorUiIntent -> mainHeaderMediator.manageIntent(intent)
            UiIntent.UpdateAmountCartItem ->
                setCartItemsAmountCache(getCart().firstOrNull()?.items.orEmpty().sumOf { it.quantity })
            is UiIntent.ShowBottomBarWalkThrough, is UiIntent.OnSkipWalkThrough -> dispatchAction(UiAction.CheckHeaderToast)
            // As the home's: a like keeps the rating and opens the store, a skip the running version (not the account's
            // own appVersion, which the User receiver would give), closed terms their version.
            UiIntent.LikeRateApp -> changeUser({ rateAppOk = true }) { dispatchAction(UiAction.NavigateToCustomTab(it.android_store_url)) }
            UiIntent.SkipRateApp -> changeUser({ rateAppVersion = this@MainViewModel.appVersion })
            UiIntent.OnCloseTerms -> changeUser({ versionTyc = buildVersionTyC(it) })
            // The other intents belong to parts that are not joined to the main screen yet.
            else -> Timber.w("MainViewModel: no handler for %s", intent)
        }
    }

    private fun setupMediators() {
        cacheMediator = cacheMediatorFactory.create(viewModelScope, ::dispatchAction)
        navigationMediator = navigationMediatorFactory.create(viewModelScope, ::dispatchAction)
        notificationMediator = notificationMediatorFactory.create(viewModelScope, ::dispatchAction)
        ecommerceMediator = ecommerceMediatorFactory.create(viewModelScope, ::dispatchAction)
        loyaltyMediator = loyaltyMediatorFactory.create(viewModelScope, ::dispatchAction)
        mainHeaderMediator = mainHeaderMediatorFactory.create(viewModelScope, ::dispatchAction)
    }

    /**
     * The WhatsApp phone verification, as the older main activity does it: its dialog's button opens the WhatsApp
     * link, and the return to the app from there resets the verification's counts.
     */
    private fun manageWhatsappVerification(intent: UiIntent) {
        when (intent) {
            is UiIntent.OnShowWhatsappVerification -> {
                analyticsManager.setGAScreenEvent(GoogleTagAnalytics.NAV_WHATSAPP_TEL)
                dispatchAction(
                    UiAction.ShowWhatsappPhoneVerification(
                        validatePhone = {
                            analyticsManager.setGAScreenEvent(GoogleTagAnalytics.NAV_WHATSAPP_INIT)
                            preferences.comingBackFromWhatsapp = true
                            dispatchAction(UiAction.StartPhoneValidationProcess(intent.whatsAppUrl))
                        },
                        onDismiss = { preferences.dismissPhoneValidationAlertCount += 1 },
                    )
                )
            }
            else -> if (preferences.comingBackFromWhatsapp) {
                preferences.comingBackFromWhatsapp = false
                preferences.openHomePhoneValidationCount = 0
                preferences.dismissPhoneValidationAlertCount = 0
            }
        }
    }

    /** Fetches the signed-in account, changes it and saves it, then goes on with the configuration. */
    private suspend fun changeUser(change: User.(Configuration) -> Unit, then: (Configuration) -> Unit = {}) {
        val configuration = retrieveCountryConfiguration().getOrNull() ?: return
        val user = retrieveUser(true).getOrNull() ?: return
        user.change(configuration)
        saveUser(user)
        then(configuration)
    }

    private fun doInitTask() {
        sendIntent(NotificationUiIntent.SubscribeFirebaseTopic)
        sendIntent(UiIntent.RetrieveMenus(forceUpdate = false) {})
    }

    /**
     * Each menu item gets the destination id that its link names, so the bottom bar's ids are the
     * navigation graph's. A failure offers a retry.
     */
    private fun retrieveMenus(forceUpdate: Boolean, onRetrieveMenusFinished: () -> Unit) {
        viewModelScope.launch {
            when (val result = retrieveMenu(forceUpdate)) {
                is Either.Right -> {
                    val horizontal = result.value.horizontal.onEach {
                        it.id = navigationMediator.getDestinationId(it.link)
                    }
                    menu = horizontal
                    dispatchAction(
                        UiAction.UpdateBottomBar(
                            horizontalMenu = horizontal,
                            hasLoyalty = horizontal.any { it.id == R.id.loyaltyFragment }
                        )
                    )
                }
                is Either.Left -> dispatchAction(UiAction.NetworkFailure {
                    sendIntent(UiIntent.RetrieveMenus(forceUpdate, onRetrieveMenusFinished))
                })
            }
            onRetrieveMenusFinished()
        }
    }

    /**
     * A destination of the graph is navigated to; a web link or one the graph does not hold opens
     * outside. An item that needs a registered user asks for the login first.
     */
    private fun onMenuItemSelected(item: AppMenuItem) {
        item.id = navigationMediator.getDestinationId(item.link)
        when {
            item.forceRegister && !preferences.isIdentifiedUser() ->
                dispatchAction(UiAction.GoToLoginAndRegister(item.id))
            item.id != -1 && item.id != R.id.webviewFragment ->
                dispatchAction(UiAction.NavigateToFragment(item))
            else -> dispatchAction(UiAction.NavigateToWebOrActivity(item))
        }
    }

    /**
     * A menu item marked maxBright (the QR code) turns the screen to full brightness while it shows.
     */
    private fun checkBrightness(appMenuItem: AppMenuItem?, fragmentId: Int?) {
        val item = appMenuItem ?: menu.firstOrNull { it.id == fragmentId }
        dispatchAction(
            UiAction.SetBrightness(if (item?.maxBright == true) WindowBrightness.Full else WindowBrightness.Auto)
        )
    }

    /**
     * The first screen that asks for the restaurant top bar has the header added; a screen without it hides the header
     * and its toast.
     */
    private fun checkStateBars(config: WindowBarsConfig) {
        val showRestaurantTopBar = config.topBar && config.hasRestaurantTopBar
        if (showRestaurantTopBar && !state.value.headerAdded) dispatchAction(UiAction.AddMainHeader(replace = false))
        if (!showRestaurantTopBar) dispatchAction(UiAction.DismissHeaderToast)
        setState {
            copy(
                showMcTopBar = config.topBar && !config.hasRestaurantTopBar,
                showRestaurantTopBar = showRestaurantTopBar,
                showBottomBar = config.bottomBar,
                headerAdded = headerAdded || showRestaurantTopBar
            )
        }
    }

    /**
     * The login banner is for users who are not identified; the personal-data banner shows as the
     * screen asks.
     */
    private fun checkBannerConfig(loginConfig: LoginBannerConfig, personalConfig: PersonalDataBannerConfig) {
        setState {
            copy(
                showLoginBanner = loginConfig == LoginBannerConfig.Visible && !preferences.isIdentifiedUser(),
                showPersonalDataBanner = personalConfig == PersonalDataBannerConfig.Visible
            )
        }
    }
}
