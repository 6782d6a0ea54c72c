package com.norvevex.mcdonalds.home_ui.ui.viewmodel

import androidx.lifecycle.viewModelScope
import arrow.core.Either
import com.norvevex.mcdonalds.analytics_data.AnalyticsManager
import com.norvevex.mcdonalds.analytics_domain.funnel.AnalyticsDeliveryType
import com.norvevex.mcdonalds.configuration_domain.app_config.Configuration
import com.norvevex.mcdonalds.configuration_usecases.app.RetrieveCountryConfigurationUseCase
import com.norvevex.mcdonalds.configuration_usecases.ecommerce.GetEcommerceConfigurationUseCase
import com.norvevex.mcdonalds.core_data.preferences.PreferencesHandler
import com.norvevex.mcdonalds.core_domain.domain.extensions.emptyString
import com.norvevex.mcdonalds.core_domain.info.MoreInfo
import com.norvevex.mcdonalds.core_ui.providers.Permissions
import com.norvevex.mcdonalds.core_ui.providers.PermissionsRequester
import com.norvevex.mcdonalds.core_ui.providers.StringsProvider
import com.norvevex.mcdonalds.core_ui.ui.base.viewmodels.BaseViewModelWithActions
import com.norvevex.mcdonalds.home_ui.ui.loader.LatestRestaurantOrderLoader
import com.norvevex.mcdonalds.home_ui.ui.loader.RestaurantLoaderStatus
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.orders.detail.OrderDetailLiteArgs
import com.norvevex.mcdonalds.push_notification_usecases.salesforce.SendSalesforcePushOptin
import com.norvevex.mcdonalds.restaurants_usecases.ecommerce.CheckIfHasSelectedRestaurantUseCase
import com.norvevex.mcdonalds.system_usecases.dialog.CheckDialogUseCase
import com.norvevex.mcdonalds.system_usecases.dialog.DialogType
import com.norvevex.mcdonalds.system_usecases.store.RequestStoreOpinionUseCase
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class EntryAppViewModel @Inject constructor(
    private val preferencesHandler: PreferencesHandler,
    private val retrieveCountryConfigurationUseCase: RetrieveCountryConfigurationUseCase,
    private val checkDialogUseCase: CheckDialogUseCase,
    private val sendSalesforcePushOptin: SendSalesforcePushOptin,
    private val requestStoreOpinion: RequestStoreOpinionUseCase,
    private val stringsProvider: StringsProvider,
    private val latestRestaurantOrderLoader: LatestRestaurantOrderLoader,
    private val permissionsRequester: PermissionsRequester,
    private val getEcommerceConfiguration: GetEcommerceConfigurationUseCase,
    private val checkIfUserIfHasSelectedRestaurant: CheckIfHasSelectedRestaurantUseCase,
    private val analyticsManager: AnalyticsManager
) : BaseViewModelWithActions<EntryAppViewModelContract.UiState, EntryAppViewModelContract.UiIntent, EntryAppViewModelContract.UiAction>() {

    private lateinit var configuration: Configuration
    private var reviewAppShown = false

    override val initialViewState: EntryAppViewModelContract.UiState = EntryAppViewModelContract.UiState()

    override suspend fun manageIntent(intent: EntryAppViewModelContract.UiIntent) {
        when (intent) {
            is EntryAppViewModelContract.UiIntent.Load -> load(intent.moreInfo)
            EntryAppViewModelContract.UiIntent.CheckDynamicLinks -> dispatchAction(EntryAppViewModelContract.UiAction.CheckDynamicLinks)
            is EntryAppViewModelContract.UiIntent.GetScheme -> checkInitialStatus(intent.deeplink)
            is EntryAppViewModelContract.UiIntent.Continue -> {
                // Same message lookup as in load, so both entry paths feed checkShowDialog
                // identically.
                val whatsAppMsg =
                    stringsProvider.invoke(com.norvevex.mcdonalds.core_ui.R.string.alert_dialog_text_key_validate)
                checkShowDialog(whatsAppMsg, intent.moreInfo)
            }
            EntryAppViewModelContract.UiIntent.OnChangeCountries -> onChooseCountry()
        }
    }

    private suspend fun load(moreInfo: MoreInfo?) {
        // A blank session country means none was chosen yet. Country selection must come before
        // configuration, which is fetched for that country.
        if (preferencesHandler.getSessionCountry().orEmpty().isBlank()) {
            onChooseCountry()
        } else {
            val whatsAppMsg = stringsProvider.invoke(com.norvevex.mcdonalds.core_ui.R.string.alert_dialog_text_key_validate)
            checkShowDialog(whatsAppMsg, moreInfo)
        }
    }

    private suspend fun loadConfig() {
        // A failed country configuration falls back to a default Configuration instead of
        // aborting. This leaves the lateinit field always set after loadConfig returns.
        configuration = when (val result = retrieveCountryConfigurationUseCase(true)) {
            is Either.Right -> result.value
            is Either.Left -> Configuration()
        }
        getEcommerceConfiguration.invoke(true)
        dispatchAction(EntryAppViewModelContract.UiAction.RetrieveMenus)
    }

    private fun onChooseCountry() {
        dispatchAction(
            EntryAppViewModelContract.UiAction.GoToSelectCountriesWithGeolocation {
                // This runs as a callback after the country screen returns. If the country is
                // still blank, the user left without picking one, and the app is finished.
                if (preferencesHandler.getSessionCountry().orEmpty().isNotBlank()) {
                    dispatchAction(EntryAppViewModelContract.UiAction.RetrievesMenusAndShowLoginDialog)
                } else {
                    dispatchAction(EntryAppViewModelContract.UiAction.FinishApp)
                }
            }
        )
    }

    /**
     * Configuration is always loaded before the dialog choice, because checkDialogUseCase and
     * showRateDialog read the configuration field. Calling either before this point would throw,
     * since the field is lateinit.
     */
    private suspend fun checkShowDialog(whatsAppMsg: String, moreInfo: MoreInfo?) {
        loadConfig()
        val type = if (moreInfo == MoreInfo.FAVOURITE_ON_BOARDING) {
            DialogType.FavouriteOnBoarding
        } else {
            checkDialogUseCase(configuration, preferencesHandler.toDialogCheck(), whatsAppMsg)
        }
        // The same dialog is not shown twice in a row, except the favourite on-boarding
        with(type::class.java.simpleName) {
            // The dialog type's simple class name is stored as the last shown notification. A
            // repeat of that type is skipped, while FavouriteOnBoarding passes every time. The
            // skipped path still dispatches CheckDynamicLinks below.
            if (preferencesHandler.getHomeNotification() != this || type == DialogType.FavouriteOnBoarding) {
                preferencesHandler.setHomeNotification(this)
                when (type) {
                    is DialogType.WhatsAppDialog -> showWhatsApp(type.whatsappDeepLink)
                    is DialogType.TermsDialog -> showTermsDialog()
                    is DialogType.RateDialog -> showRateDialog()
                    is DialogType.None -> sendSalesforcePushOptin(checkNotificationPermissions())
                    is DialogType.FavouriteOnBoarding -> showFavouriteOnBoarding()
                    DialogType.NpsSurvey -> showNpsSurvey()
                }
            }
        }
        // Runs after any dialog branch, and also when the dialog was suppressed, so dynamic links
        // are always checked once loading finishes.
        dispatchAction(EntryAppViewModelContract.UiAction.CheckDynamicLinks)
    }

    /**
     * An empty deeplink is the default when no scheme is supplied.
     */
    private fun checkInitialStatus(deeplink: String = emptyString()) {
        // The order loader and the restaurant check run on the IO dispatcher, so the resulting
        // actions are dispatched from that context.
        viewModelScope.launch(Dispatchers.IO) {
            val status = latestRestaurantOrderLoader.load(true, deeplink)
            // With no selected restaurant, analytics falls back to the GENERIC store code with the
            // PickUp delivery type before any navigation.
            if (!checkIfUserIfHasSelectedRestaurant()) {
                setGenericRestaurantCodeAnalytics()
            }
            when (status) {
                is RestaurantLoaderStatus.ExecuteDeeplink -> {
                    dispatchAction(EntryAppViewModelContract.UiAction.ExecuteDeeplink(deeplink))
                }
                RestaurantLoaderStatus.GoToHome -> {
                    // Home items are cleared before navigating, so the home screen does not show
                    // stale entries.
                    dispatchAction(EntryAppViewModelContract.UiAction.ClearHomeItems)
                    goToHome()
                }
                is RestaurantLoaderStatus.GoToOrderDetail -> {
                    dispatchAction(
                        EntryAppViewModelContract.UiAction.GoToOrderDetail(
                            OrderDetailLiteArgs(status.orderId, null)
                        )
                    )
                }
            }
        }
    }

    private fun setGenericRestaurantCodeAnalytics() {
        analyticsManager.setRestaurantCodeWithDeliveryType(
            restaurantCode = "GENERIC",
            deliveryType = AnalyticsDeliveryType.PickUp
        )
    }

    private fun goToHome() {
        dispatchAction(EntryAppViewModelContract.UiAction.NavigateToHome)
    }
    private fun showWhatsApp(whatsappDeepLink: String) {
        // Resets the phone validation counter to 0 each time the WhatsApp validation is shown.
        preferencesHandler.openHomePhoneValidationCount = 0
        dispatchAction(EntryAppViewModelContract.UiAction.ShowWhatsAppValidation(whatsappDeepLink))
    }

    private fun showTermsDialog() {
        dispatchAction(EntryAppViewModelContract.UiAction.ShowTermsDialog)
    }

    private fun checkNotificationPermissions(): Boolean =
        permissionsRequester.checkPermissions(Permissions.notification)

    private suspend fun showRateDialog() {
        // The push opt-in is sent with the current notification permission state both here and for
        // DialogType.None.
        sendSalesforcePushOptin(checkNotificationPermissions())
        // Without native rating, the in-app rate dialog is shown every time this branch is
        // reached. The once-only flag applies only to the native request.
        if (!configuration.countryConfiguration.useNativeRating) {
            dispatchAction(EntryAppViewModelContract.UiAction.ShowRateDialog)
        } else {
            // The native store review request runs on the Main dispatcher. The reviewAppShown flag
            // limits it to once per ViewModel instance, even if the rate dialog type comes up
            // again.
            withContext(Dispatchers.Main) {
                if (!reviewAppShown) {
                    reviewAppShown = true
                    requestStoreOpinion()
                }
            }
        }
    }

    private fun showFavouriteOnBoarding() {
        dispatchAction(EntryAppViewModelContract.UiAction.ShowFavouriteOnBoarding)
    }

    private fun showNpsSurvey() {
        dispatchAction(EntryAppViewModelContract.UiAction.ShowNpsSurvey)
    }
}

/**
 * Snapshots the handler's current values into a map keyed by fixed strings; those keys are the
 * contract for whoever reads the map, so renaming one breaks the lookup silently.
 */
internal fun PreferencesHandler.toDialogCheck() = mapOf(
    "userIdentified" to this.isIdentifiedUser(),
    "openHomePhoneValidationCount" to this.openHomePhoneValidationCount,
    "dismissPhoneValidationAlertCount" to this.dismissPhoneValidationAlertCount,
    "timesHomeIsOpened" to this.getTimesHomeIsOpened(),
    "openCount" to this.getUserAppOpensCount(),
    "couponCount" to this.getCouponCount(),
    "sessionCountry" to this.getSessionCountry(),
)
