/*
 * Drives the loyalty last-movements dialog by turning UI intents into state updates and one-off
 * actions. Load fetches the loyalty configuration and the user's points, then page 1 of the point
 * movements, and finally publishes the points and expiration data. PullToRefresh empties the list
 * and then runs the same path. RefreshLastMovements and LoadMore take their page number from
 * pageInfo, which each movements fetch overwrites. While a page is fetched, the list ends with a
 * loading placeholder, and each loaded movement gets a readable date string.
 */
package com.norvevex.mcdonalds.loyalty_ui.ui.dialogs.lastMovements

import androidx.lifecycle.SavedStateHandle

import arrow.core.getOrElse

import com.norvevex.mcdonalds.analytics_data.AnalyticsManager
import com.norvevex.mcdonalds.analytics_domain.screens.ScreenViewAnalyticsParams
import com.norvevex.mcdonalds.analytics_domain.screens.ScreenViewTagAnalytics
import com.norvevex.mcdonalds.analytics_usecase.SendScreenViewEventUseCase
import com.norvevex.mcdonalds.core_domain.domain.extensions.orElse
import com.norvevex.mcdonalds.core_domain.domain.extensions.case
import com.norvevex.mcdonalds.core_domain.domain.extensions.isToday
import com.norvevex.mcdonalds.core_domain.domain.extensions.orZero
import com.norvevex.mcdonalds.core_domain.domain.extensions.toDayMonthYearHourFormat
import com.norvevex.mcdonalds.core_domain.domain.extensions.toHourMinutesFormat
import com.norvevex.mcdonalds.core_ui.providers.StringsProvider
import com.norvevex.mcdonalds.core_ui.ui.base.viewmodels.BaseViewModelWithActions
import com.norvevex.mcdonalds.loyalty_domain.config_loyalty.LoyaltyConfiguration
import com.norvevex.mcdonalds.loyalty_domain.home_loyalty.LoyaltyLastMovement
import com.norvevex.mcdonalds.loyalty_domain.home_loyalty.LoyaltyLastMovementsPage
import com.norvevex.mcdonalds.loyalty_domain.home_loyalty.LoyaltyLoading
import com.norvevex.mcdonalds.loyalty_domain.home_loyalty.LoyaltyPageInfo
import com.norvevex.mcdonalds.loyalty_domain.user_loyalty.ExpirationPointsData
import com.norvevex.mcdonalds.loyalty_ui.R as loyaltyR
import com.norvevex.mcdonalds.loyalty_ui.ui.dialogs.lastMovements.LastMovementsDialogViewContract.UiAction
import com.norvevex.mcdonalds.loyalty_ui.ui.dialogs.lastMovements.LastMovementsDialogViewContract.UiAction.NavigateToEcommerce
import com.norvevex.mcdonalds.loyalty_ui.ui.dialogs.lastMovements.LastMovementsDialogViewContract.UiAction.OpenHelperCenter
import com.norvevex.mcdonalds.loyalty_ui.ui.dialogs.lastMovements.LastMovementsDialogViewContract.UiIntent
import com.norvevex.mcdonalds.loyalty_ui.ui.dialogs.lastMovements.LastMovementsDialogViewContract.UiIntent.FaqsClicked
import com.norvevex.mcdonalds.loyalty_ui.ui.dialogs.lastMovements.LastMovementsDialogViewContract.UiIntent.GoToEcommerceButtonClicked
import com.norvevex.mcdonalds.loyalty_ui.ui.dialogs.lastMovements.LastMovementsDialogViewContract.UiIntent.Load
import com.norvevex.mcdonalds.loyalty_ui.ui.dialogs.lastMovements.LastMovementsDialogViewContract.UiIntent.LoadMore
import com.norvevex.mcdonalds.loyalty_ui.ui.dialogs.lastMovements.LastMovementsDialogViewContract.UiIntent.PullToRefresh
import com.norvevex.mcdonalds.loyalty_ui.ui.dialogs.lastMovements.LastMovementsDialogViewContract.UiIntent.RefreshLastMovements
import com.norvevex.mcdonalds.loyalty_ui.ui.dialogs.lastMovements.LastMovementsDialogViewContract.UiIntent.SendScreenEvent
import com.norvevex.mcdonalds.loyalty_ui.ui.dialogs.lastMovements.LastMovementsDialogViewContract.UiState
import com.norvevex.mcdonalds.loyalty_usecases.configuration.GetLoyaltyConfigurationUseCase
import com.norvevex.mcdonalds.loyalty_usecases.user.GetLoyaltyPointsFlowUseCase
import com.norvevex.mcdonalds.loyalty_usecases.user.GetLoyaltyUserPointsUseCase
import com.norvevex.mcdonalds.loyalty_usecases.user.GetUserLoyaltyLastMovementsUseCase

import javax.inject.Inject

class LastMovementsDialogViewModel @Inject constructor(
    private val stringsProvider: StringsProvider,
    private val getLastMovements: GetUserLoyaltyLastMovementsUseCase,
    private val screenViewEventUseCase: SendScreenViewEventUseCase,
    private val analyticsManager: AnalyticsManager,
    private val getPointsFlow: GetLoyaltyPointsFlowUseCase,
    private val getLoyaltyUserPoints: GetLoyaltyUserPointsUseCase,
    private val getLoyaltyConfiguration: GetLoyaltyConfigurationUseCase,
    savedStateHandle: SavedStateHandle
) : BaseViewModelWithActions<UiState, UiIntent, UiAction>() {

    /**
     * Set by load and left null if the configuration fetch fails; while null, faqsClicked uses an
     * empty URL because the chain ends in orEmpty.
     */
    private var loyaltyConfig: LoyaltyConfiguration? = null

    override val initialViewState: UiState = UiState()

    /**
     * Navigation arguments read from the saved state under the "args" key; when they are absent,
     * load keeps the expiration data already in state.
     */
    private val fragmentArgs: LastMovementsDialogFragmentArgs? = savedStateHandle.get("args")

    /**
     * Pagination from the latest movements response, including a failed one, which stores the
     * empty page's default pagination.
     */
    private var pageInfo: LoyaltyPageInfo = LoyaltyPageInfo()

    init {
        setState { copy() }
    }

    override suspend fun manageIntent(intent: UiIntent) {
        when (intent) {
            FaqsClicked -> faqsClicked()
            GoToEcommerceButtonClicked -> dispatchAction(NavigateToEcommerce)
            Load -> load()
            PullToRefresh -> onPullToRefresh()
            // Example: after page 2 arrives, RefreshLastMovements fetches page 2 again and
            // LoadMore fetches page 3.
            RefreshLastMovements -> refreshLastMovements(pageNumber = pageInfo.page)
            LoadMore -> refreshLastMovements(pageNumber = pageInfo.page.plus(1))
            SendScreenEvent -> sendScreenNameEvent()
        }
    }

    private fun faqsClicked() {
        val faqsUrl = loyaltyConfig?.loyaltyRemoteConfiguration?.faqsUrl.orEmpty()
        // The analytics event and the help-center action both use the same URL.
        analyticsManager.sendFirebaseClickUrlEvent(faqsUrl)
        dispatchAction(OpenHelperCenter(faqsUrl))
    }

    private suspend fun load() {
        setState { copy(isLoading = true) }
        loyaltyConfig = getLoyaltyConfiguration.invoke().getOrNull()
        // The flow's value is read only after this forced update returns; null points become 0 and
        // are copied into the existing userLoyaltyPoints as its first parameter.
        getLoyaltyUserPoints(forceUpdate = true)
        val userCurrentPoints = getPointsFlow().value?.currentPoints.orZero().let { state.value.userLoyaltyPoints.copy(it) }
        val userCurrentPointsExpirationData = fragmentArgs?.expirationPoints?.run {
            ExpirationPointsData(this.points, this.date)
        }.orElse {
            state.value.expirationPointsData
        }
        // This call already sets isLoading to false; the setState after it adds the points and
        // expiration data.
        refreshLastMovements(pageNumber = 1)
        setState {
            copy(
                isLoading = false,
                userLoyaltyPoints = userCurrentPoints,
                expirationPointsData = userCurrentPointsExpirationData
            )
        }
    }

    private fun sendScreenNameEvent() {
        // Tags the screen view with the LOYALTY and HISTORY content groups.
        screenViewEventUseCase(ScreenViewAnalyticsParams.Builder()
            .setContentGroup_2(ScreenViewTagAnalytics.LOYALTY)
            .setContentGroup2(ScreenViewTagAnalytics.HISTORY).build())
    }

    private suspend fun onPullToRefresh() {
        // Emptying the list first makes load rebuild it from page 1 instead of adding page 1 after
        // the old items.
        setState { copy(lastMovements = arrayListOf()) }
        load()
    }

    private suspend fun refreshLastMovements(pageNumber: Int) {
        // The snapshot is taken before the placeholder is added, so the list built here never
        // holds LoyaltyLoading, and the final setState replaces the spinner.
        var lastMovements = state.value.lastMovements
        setState { copy(lastMovements = lastMovements.plus(LoyaltyLoading)) }
        val newMovements =
            getLastMovements(pageNumber).getOrElse {
                // A failed fetch gives an empty page, and its default pagination is stored in the
                // next line.
                LoyaltyLastMovementsPage()
            }
        pageInfo = newMovements.pagination
        // Only append while fewer items are shown than the server reports in total
        if (lastMovements.size < pageInfo.totalItems.orZero()) {
            // Example: with 10 items shown and totalItems 25, the new page is appended; with 25
            // shown, or with a null total read as 0, nothing is added. The formatted date goes
            // into each copy's first constructor parameter.
            val newItems = newMovements.loyaltyLastMovements.map {
                it.copy(it.setDateString(stringsProvider = stringsProvider))
            }
            lastMovements = lastMovements.plus(newItems)
        }
        removeSpinner()
        setState {
            copy(isLoading = false, lastMovements = lastMovements)
        }
    }

    /**
     * Returns the list without its last element when any element is a LoyaltyLoading placeholder,
     * since refreshLastMovements adds the placeholder at the end; otherwise returns the list
     * unchanged. It does not change state.
     */
    private fun removeSpinner() = state.value.lastMovements.any { it is LoyaltyLoading }.case(
        trueCase = { state.value.lastMovements.dropLast(1) },
        falseCase = { state.value.lastMovements }
    )

    /**
     * A movement dated today gets the localized string with only its hour and minutes filled in;
     * any other date gets the day-month-year-hour format.
     */
    private fun LoyaltyLastMovement.setDateString(stringsProvider: StringsProvider): String {
        return this.date.let {
            if (it.isToday()) {
                val time = it.toHourMinutesFormat()
                stringsProvider(loyaltyR.string.loyalty_home_empty_last_movement_today_and, time)
            } else {
                it.toDayMonthYearHourFormat()
            }
        }
    }
}
