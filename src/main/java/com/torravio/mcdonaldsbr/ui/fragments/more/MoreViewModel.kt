/*
 * Builds the more screen's state and forwards its analytics. Load reads the user, the e-commerce
 * configuration and the sign-up flow. It then may start QR generation and the walkthrough check,
 * fills in the user fields, and finally fetches the vertical menu, marking the cached selection.
 * The user field is written by load and later read by getUserQr, so the QR depends on load having
 * run first. Every state change goes through setState with a copy, and errors or item clicks leave
 * as dispatched actions.
 */
package com.torravio.mcdonaldsbr.ui.fragments.more

import androidx.compose.ui.graphics.asImageBitmap
import androidx.lifecycle.viewModelScope
import arrow.core.Either
import com.torravio.mcdonaldsbr.extensions.toFormatEventString
import com.torravio.mcdonaldsbr.preferences.DeveloperPreferences
import com.torravio.mcdonaldsbr.ui.fragments.more.MoreViewContract.UiAction
import com.torravio.mcdonaldsbr.ui.fragments.more.MoreViewContract.UiIntent
import com.torravio.mcdonaldsbr.ui.fragments.more.MoreViewContract.UiState
import com.norvevex.mcdonalds.analytics_data.AnalyticsManager
import com.norvevex.mcdonalds.analytics_domain.events.firebase.FirebaseAnalyticsCustomEvent
import com.norvevex.mcdonalds.analytics_domain.events.firebase.FirebaseAnalyticsEvents
import com.norvevex.mcdonalds.analytics_domain.funnel.AnalyticsWalkthroughStep
import com.norvevex.mcdonalds.analytics_domain.funnel.AnalyticsWalkthroughType
import com.norvevex.mcdonalds.analytics_domain.funnel.FirebaseAnalyticsData
import com.norvevex.mcdonalds.analytics_domain.screens.ScreenViewAnalyticsParams
import com.norvevex.mcdonalds.analytics_domain.screens.ScreenViewTagAnalytics
import com.norvevex.mcdonalds.analytics_usecase.SendScreenViewEventUseCase
import com.norvevex.mcdonalds.configuration_usecases.ecommerce.GetEcommerceConfigurationUseCase
import com.norvevex.mcdonalds.core_data.preferences.PreferencesHandler
import com.norvevex.mcdonalds.core_domain.domain.extensions.orFalse
import com.norvevex.mcdonalds.core_domain.domain.extensions.removeMask
import com.norvevex.mcdonalds.core_ui.ui.base.viewmodels.BaseViewModelWithActions
import com.norvevex.mcdonalds.core_ui.utils.QRCreator
import com.norvevex.mcdonalds.errors_commons.models.Failure
import com.norvevex.mcdonalds.loyalty_usecases.user.GetLoyaltySignUpFlowUseCase
import com.norvevex.mcdonalds.menu_domain.items.BackendAppMenuItem
import com.norvevex.mcdonalds.menu_domain.items.VerticalMenuUi
import com.norvevex.mcdonalds.menu_ui.services.mappers.toVerticalMenuUi
import com.norvevex.mcdonalds.usecases.RetrieveMenuUseCase
import com.norvevex.mcdonalds.usecases.cache.GetMenuItemSelectedCacheUseCase
import com.norvevex.mcdonalds.usecases.cache.SaveMenuItemSelectedCacheUseCase
import com.norvevex.mcdonalds.user_domain.User
import com.norvevex.mcdonalds.user_usecases.user.RetrieveUserUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch

const val PIPE_CODE = "FF99"

class MoreViewModel @Inject constructor(
    private val retrieveMenusUseCase: RetrieveMenuUseCase,
    private val analyticsManager: AnalyticsManager,
    private val getUserSignUpFlow: GetLoyaltySignUpFlowUseCase,
    private val getEcommerceConfiguration: GetEcommerceConfigurationUseCase,
    private val retrieveUserUseCase: RetrieveUserUseCase,
    private val preferencesHandler: PreferencesHandler,
    private val saveMenuItemSelectedCache: SaveMenuItemSelectedCacheUseCase,
    private val getMenuItemSelectedCache: GetMenuItemSelectedCacheUseCase,
    private val screenViewEventUseCase: SendScreenViewEventUseCase,
    private val developerPreferences: DeveloperPreferences
) : BaseViewModelWithActions<UiState, UiIntent, UiAction>() {
    /**
     * This is null until load runs, and it stays null when user retrieval fails. In that case the
     * QR string and the user fields are built from empty or null values.
     */
    private var user: User? = null

    override val initialViewState get(): UiState = UiState()

    override suspend fun manageIntent(intent: UiIntent) {
        when (intent) {
            is UiIntent.Load -> load()
            is UiIntent.ManageError -> manageError(intent.error)
            is UiIntent.SendFireBaseAnalytics -> sendMenuFirebaseAnalytics(intent.menuItem)
            is UiIntent.SendWarningLoginEvent -> sendWarningLoginAnalytics()
            is UiIntent.SaveMenuItemSelected -> selectMenuItem(intent.menuItem)
            is UiIntent.SendScreenViewEvent -> sendScreenNameEvent()
            is UiIntent.DeveloperPreferencesClicked -> onDeveloperPreferencesClicked()
            // Only the UI flag is cleared here. The stored preference was already turned off when
            // the walkthrough was first shown.
            UiIntent.HideWalkThrough -> setState { copy(showWalkThrough = false) }
            UiIntent.SendLoginEvent -> sendLoginEvent()
        }
    }

    private fun sendLoginEvent() {
        analyticsManager.sendFirebaseEcommerceEvents(
            event = FirebaseAnalyticsEvents.GoLogin,
            data = FirebaseAnalyticsData()
        )
    }

    private fun sendScreenNameEvent() {
        screenViewEventUseCase(
            ScreenViewAnalyticsParams.Builder().setContentGroup_2(
                ScreenViewTagAnalytics.MENU
            ).build()
        )
    }

    /**
     * The item is saved to the cache first, so a later Load keeps the same highlight when
     * retrieveVerticalMenu reads the cache back. The list is then re-marked from the current
     * state, and the click action is sent last.
     */
    private fun selectMenuItem(menuItem: BackendAppMenuItem) {
        saveMenuItemSelectedCache(menuItem)
        val list = state.value.menuList.map { verticalMenu ->
            verticalMenu.checkSelectedItem(menuItem)
        }
        setState { copy(menuList = list) }

        dispatchAction(UiAction.OnItemClicked(menuItem))
    }

    private fun sendWalkThroughAnalytics() {
        analyticsManager.sendFirebaseEcommerceEvents(
            event = FirebaseAnalyticsEvents.WalkThroughAccount,
            data = FirebaseAnalyticsData(
                walkThroughStep = AnalyticsWalkthroughStep.ACCOUNT.step,
                walkThroughType = AnalyticsWalkthroughType.NO_ECOMMERCE.type
            )
        )
    }

    private suspend fun load() {
        // Failures here do not stop loading. Either results become null, and an empty or null
        // sign-up flow value becomes false.
        user = retrieveUserUseCase().getOrNull()
        val ecommerceConfiguration = getEcommerceConfiguration().getOrNull()
        val signUpFlow = getUserSignUpFlow().firstOrNull().orFalse()

        // When the configuration is missing, this is set to false.
        setState { copy(isLoyaltyCountry = ecommerceConfiguration?.loyalty.orFalse()) }

        // The QR and the walkthrough are set up when either the sign-up flow or the
        // configuration's showUserQr is true.
        val fullLoginFlow = signUpFlow || ecommerceConfiguration?.showUserQr.orFalse()

        if (fullLoginFlow) {
            getUserQr()
            checkIfShowWalkThrough()
        }

        // The user name ends up null both when it is missing and when it is an empty string, so
        // the UI sees a single "no name" case. A non-empty first name passes through unchanged.
        setState {
            copy(
                userName = user?.firstname.let {
                    if (it != null) {
                        it.takeIf { it.isNotEmpty() }
                    } else {
                        null
                    }
                },
                userMcId = user?.mcId
                ,
                developerPreferencesEnabled = developerPreferences.isEnabled
            )
        }

        // The menu is fetched last, so the loading flag turns on only after the user fields are
        // already set.
        retrieveVerticalMenu()
    }

    /**
     * The walkthrough is shown only once. The preference is cleared as soon as it is first seen,
     * and the analytics event is sent only on that pass.
     */
    private fun checkIfShowWalkThrough() {
        with(preferencesHandler) {
            if (showProfileWalkThrough) {
                sendWalkThroughAnalytics()
                showProfileWalkThrough = false
                setState { copy(showWalkThrough = true) }
            }
        }
    }

    /**
     * Runs in its own coroutine, so load continues without waiting, and qrBitmap may arrive after
     * the menu. Missing fields become empty strings, so with no user the content is just the two
     * separators. If QRCreator returns null, qrBitmap is set to null.
     */
    private fun getUserQr() {
        viewModelScope.launch {
            val qrString =
                (user?.mcId ?: "") + "FF99" + (user?.firstname ?: "") + "FF99" + (user?.cpf.orEmpty()
                    .removeMask())
            val bitmap = QRCreator.getQR(qrString)?.asImageBitmap()
            setState { copy(qrBitmap = bitmap) }
        }
    }

    private fun sendWarningLoginAnalytics() {
        analyticsManager.sendFirebaseWarningLoginEvent(FirebaseAnalyticsData())
    }

    /**
     * The event name is built from a fixed prefix and the item's formatted name.
     */
    private fun sendMenuFirebaseAnalytics(menuItem: BackendAppMenuItem) {
        analyticsManager.sendFirebaseEcommerceEvents(
            event = FirebaseAnalyticsCustomEvent(eventName = "submenu_more_${menuItem.name.toFormatEventString()}"),
            data = FirebaseAnalyticsData()
        )
    }

    /**
     * On failure, the error is routed back through the ManageError intent. That handler clears
     * isLoading and dispatches GenericFailure. On success, each vertical menu is mapped to its UI
     * form, and the cached option is marked in the same state update that clears isLoading.
     */
    private suspend fun retrieveVerticalMenu() {
        setState { copy(isLoading = true) }
        val option = getMenuItemSelectedCache()
        when (val result = retrieveMenusUseCase()) {
            is Either.Left -> sendIntent(UiIntent.ManageError(result.value))
            is Either.Right -> setState {
                val list = result.value.vertical.map { verticalMenu ->
                    verticalMenu.toVerticalMenuUi().checkSelectedItem(menuItemSelected = option)
                }
                copy(
                    isLoading = false,
                    menuList = list
                )
            }
        }
    }

    private fun manageError(e: Failure) {
        setState { copy(isLoading = false) }
        dispatchAction(UiAction.GenericFailure(error = e))
    }

    /**
     * This rebuilds the menu while keeping its title and position. Items are compared by name, so
     * a cached item matches a freshly loaded one even when they are different instances. A null
     * menu stays null.
     */
    private fun VerticalMenuUi.checkSelectedItem(menuItemSelected: BackendAppMenuItem?): VerticalMenuUi {
        return VerticalMenuUi(
            title = title,
            position = position,
            menu = this.menu?.map { menuItemUi ->
                menuItemUi.copy(
                    isSelected = menuItemUi.menuItem.name == menuItemSelected?.name
                )
            }
        )
    }

    /**
     * Only delegates to DeveloperPreferences. No state changes here.
     */
    private fun onDeveloperPreferencesClicked() {
        developerPreferences.show()
    }
}
