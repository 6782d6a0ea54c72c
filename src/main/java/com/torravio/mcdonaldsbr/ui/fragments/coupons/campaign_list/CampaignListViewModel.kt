/*
 * Drives the coupon campaign list screen: manageIntent routes each UiIntent to a loader, a filter
 * or a navigation step, and results reach the view only through setState and dispatchAction. A
 * load fetches campaigns for the current location and session country, then either stores the
 * Coupon in state or turns the failure into an empty view or an action. Filtering combines the
 * typed text, kept in filterText, with the chip selection that showBudget signals, and the chosen
 * list is both saved through a use case and put in filteredCoupon. Chip changes and ecommerce
 * actions reach the screen only after InitCollect has run, and CancelCollect stops both collectors
 * together.
 */
package com.torravio.mcdonaldsbr.ui.fragments.coupons.campaign_list

import androidx.lifecycle.viewModelScope
import arrow.core.Either
import com.torravio.mcdonaldsbr.R
import com.torravio.mcdonaldsbr.ui.activities.main.MoreInfo
import com.torravio.mcdonaldsbr.ui.fragments.coupons.campaign_list.CampaignListViewContract.UiAction
import com.torravio.mcdonaldsbr.ui.fragments.coupons.campaign_list.CampaignListViewContract.UiIntent
import com.torravio.mcdonaldsbr.ui.fragments.coupons.campaign_list.CampaignListViewContract.UiState
import com.norvevex.mcdonalds.analytics_data.AnalyticsManager
import com.norvevex.mcdonalds.analytics_domain.screens.ScreenViewAnalyticsParams
import com.norvevex.mcdonalds.analytics_domain.screens.ScreenViewTagAnalytics
import com.norvevex.mcdonalds.analytics_domain.tags.google.GoogleTagAnalytics
import com.norvevex.mcdonalds.analytics_usecase.SendScreenViewEventUseCase
import com.norvevex.mcdonalds.configuration_usecases.ecommerce.CheckIfCountryHasEcommerce
import com.norvevex.mcdonalds.core_data.preferences.PreferencesHandler
import com.norvevex.mcdonalds.core_ui.compose.commons.base.compose.header.BaseHeaderComposeViewModelWithActions
import com.norvevex.mcdonalds.core_ui.providers.StringsProvider
import com.norvevex.mcdonalds.errors_commons.models.Failure
import com.norvevex.mcdonalds.errors_commons.models.NetworkFailure
import com.norvevex.mcdonalds.home_domain.action.EcommerceAction
import com.norvevex.mcdonalds.home_usecases.GetEcommerceActionFlowUseCase
import com.norvevex.mcdonalds.loyalty_usecases.location.GetCurrentLocationUseCase
import com.norvevex.mcdonalds.promotions_domain.campaign.Campaign
import com.norvevex.mcdonalds.promotions_domain.campaign.CampaignType
import com.norvevex.mcdonalds.promotions_domain.campaign.Coupon
import com.norvevex.mcdonalds.promotions_domain.campaign.ImageLink
import com.norvevex.mcdonalds.promotions_domain.campaign.TypeCoupon
import com.norvevex.mcdonalds.promotions_domain.campaign.contains
import com.norvevex.mcdonalds.promotions_usecases.coupons.GetFilteredCouponsUseCase
import com.norvevex.mcdonalds.promotions_usecases.coupons.GetOriginalCampaignListFilteredByChipsUseCase
import com.norvevex.mcdonalds.promotions_usecases.coupons.LoadCouponFiltersUseCase
import com.norvevex.mcdonalds.promotions_usecases.coupons.RetrieveAllCouponsUseCase
import com.norvevex.mcdonalds.promotions_usecases.coupons.SaveCurrentFilterKeysUseCase
import com.norvevex.mcdonalds.promotions_usecases.coupons.SaveFilteredCampaignsUseCase
import com.norvevex.mcdonalds.user_usecases.auth.SaveCustomerTokenUseCase
import com.norvevex.mcdonalds.user_usecases.ecommerce.GetEcommerceStateUseCase
import com.norvevex.mcdonalds.user_usecases.user.RetrieveUserUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Maps the search text and the chip flag to one of four states, where blank means empty or
 * whitespace only. For example, text "  " with chips gives ONLY_CHIPS_FILTERED, while text "fries"
 * without chips falls to the else branch and gives ONLY_TEXT_FILTERED.
 */
fun getFilterState(filter: String, hasChipFilter: Boolean): FilterState {
    return when {
        (filter.isBlank() && !hasChipFilter) -> FilterState.NOT_FILTERED
        (filter.isBlank() && hasChipFilter) -> FilterState.ONLY_CHIPS_FILTERED
        (filter.isNotBlank() && hasChipFilter) -> FilterState.ALL_FILTERS
        else -> FilterState.ONLY_TEXT_FILTERED
    }
}

/**
 * Coupons list: loads the campaigns of the session country, filters them by the search text and
 * the chips chosen in the filter dialog, and routes clicks, deep links and errors to actions.
 */
@HiltViewModel
@Suppress("LongParameterList")
class CampaignListViewModel @Inject constructor(
    private val getCurrentLocation: GetCurrentLocationUseCase,
    private val retrieveAllCouponsUseCase: RetrieveAllCouponsUseCase,
    private val preferences: PreferencesHandler,
    private val analyticsManager: AnalyticsManager,
    private val saveCustomerTokenUseCase: SaveCustomerTokenUseCase,
    private val saveFilteredCampaigns: SaveFilteredCampaignsUseCase,
    private val loadCouponFilters: LoadCouponFiltersUseCase,
    private val getFilteredCoupons: GetFilteredCouponsUseCase,
    private val saveCurrentFilter: SaveCurrentFilterKeysUseCase,
    private val getOriginalCampaignListFilteredByChips: GetOriginalCampaignListFilteredByChipsUseCase,
    private val getUser: RetrieveUserUseCase,
    private val screenViewEventUseCase: SendScreenViewEventUseCase,
    private val getDeliveryState: GetEcommerceStateUseCase,
    private val getStringProvider: StringsProvider,
    private val checkShowHeader: CheckIfCountryHasEcommerce,
    private val getEcommerceActionFlowUseCase: GetEcommerceActionFlowUseCase,
) : BaseHeaderComposeViewModelWithActions<UiState, UiIntent, UiAction>() {

    override val initialViewState: UiState = UiState()

    /** Collectors started by InitCollect, cancelled by CancelCollect. */
    private var collectJob: Job? = null

    /** The text typed in the search bar, kept so a chip change filters with it. */
    private var filterText: String = ""

    override suspend fun manageIntent(intent: UiIntent) {
        when (intent) {
            UiIntent.LoadCoupons -> loadCoupons(forceUpdate = false)
            UiIntent.RefreshCoupons -> loadCoupons(forceUpdate = true)
            // The user is refreshed first, and the forced coupon reload starts only after that
            // suspending call returns.
            UiIntent.RefreshUserAndCoupons -> {
                getUser(forceUpdate = true)
                loadCoupons(forceUpdate = true)
            }
            is UiIntent.ManageScheme -> manageScheme(intent.scheme)
            is UiIntent.FilterCoupon -> filterCoupons(intent.filter)
            UiIntent.ShowFilterScreen -> {
                // Snapshot of the chips, so the dialog can restore them when it is closed
                // without applying.
                saveCurrentFilter()
                dispatchAction(UiAction.ShowFilterScreen)
            }
            is UiIntent.NavigateToCouponDetail -> navigateToCouponDetail(intent.campaignType, intent.categoryId)
            UiIntent.SendScreenViewEvent -> sendScreenViewEvent()
            is UiIntent.SetEmptyViewVisible -> setState { copy(emptyView = intent.visible) }
            is UiIntent.ShowEmptyView -> showEmptyView(getStringProvider(intent.stringMessage), intent.code)
            UiIntent.InitCollect -> initCollect()
            // Both collectors are children of collectJob, so one cancel stops them together;
            // clearing the field lets a later InitCollect start fresh ones.
            UiIntent.CancelCollect -> {
                collectJob?.cancel()
                collectJob = null
            }
        }
    }

    /**
     * Sets the progress flags, refreshes the ecommerce header flag, then requests every coupon for
     * the current location and session country and routes the Either to showCoupons or
     * manageFailure. Each branch clears loading and refreshing again.
     */
    private suspend fun loadCoupons(forceUpdate: Boolean) {
        // A forced reload comes from the pull to refresh, which shows its own indicator.
        setState { copy(loading = !forceUpdate, refreshing = forceUpdate) }
        // The header check is awaited before the coupon request, so the header flag is set even
        // when that request fails.
        val showHeader = checkShowHeader()
        setState { copy(showEcommerceHeader = showHeader) }
        // A missing session country is sent as an empty string rather than null.
        when (val result = retrieveAllCouponsUseCase(
            getCurrentLocation(), preferences.getSessionCountry().orEmpty(), forceUpdate
        )) {
            is Either.Right -> showCoupons(result.value)
            is Either.Left -> manageFailure(result.value)
        }
    }

    /**
     * With no categories, this shows the empty view instead and leaves state.coupon as it was.
     */
    private fun showCoupons(coupon: Coupon) {
        if (coupon.categoryList.isEmpty()) {
            showEmptyView(getStringProvider(R.string.coupons_campaigns_empty))
            return
        }
        // Inside copy, filteredCoupon reads the current state, so a filter result kept from before
        // a refresh keeps the vertical list hidden.
        setState {
            copy(
                loading = false,
                refreshing = false,
                coupon = coupon,
                emptyView = false,
                emptySearch = false,
                showSearchBar = true,
                showVerticalList = filteredCoupon == null
            )
        }
    }

    /**
     * Clears the progress flags, then maps each failure type to either an action or an empty view
     * message. For a GenericFailure, a code of 0 gives no code text, while a code of 503 is shown
     * as "503". Unlisted types get the server error text with no code.
     */
    private suspend fun manageFailure(failure: Failure) {
        setState { copy(loading = false, refreshing = false) }
        when (failure) {
            is Failure.NotAuthorized -> {
                // The session is no longer valid: the user is treated as anonymous from now on.
                preferences.setIdentifiedUser(false)
                // The preference and the token are both reset before ShowErrorSession is
                // dispatched, so the reset has already happened when the action goes out.
                saveCustomerTokenUseCase("")
                dispatchAction(UiAction.ShowErrorSession)
            }
            is NetworkFailure.TooManyRequests -> dispatchAction(UiAction.ShowTooManyRequestsError(failure.code))
            is NetworkFailure.NoInternetConnection -> showEmptyView(getStringProvider(R.string.error_no_internet))
            is NetworkFailure.Timeout -> showEmptyView(getStringProvider(R.string.error_timeout))
            is NetworkFailure.Untrusted -> showEmptyView(getStringProvider(R.string.error_untrusted_certificate))
            is Failure.EmptyResponse -> showEmptyView(getStringProvider(R.string.coupons_campaigns_empty))
            is Failure.GenericFailure -> showEmptyView(
                getStringProvider(R.string.coupons_campaigns_server_error),
                failure.code.takeIf { it != 0 }?.toString().orEmpty()
            )
            else -> showEmptyView(getStringProvider(R.string.coupons_campaigns_server_error))
        }
    }

    /**
     * Every outcome without a list ends here, with both progress indicators cleared. The code
     * defaults to empty, so a caller that passes none also clears any earlier code text.
     */
    private fun showEmptyView(message: String, code: String = "") {
        setState {
            copy(
                loading = false,
                refreshing = false,
                emptyView = true,
                emptyViewMessage = message,
                errorCodeText = code
            )
        }
    }

    /**
     * The country error marker gets its own action, any other non-blank scheme is executed as an
     * action, and a blank scheme is ignored.
     */
    private fun manageScheme(scheme: String) {
        when {
            scheme == MoreInfo.COUNTRY_ERROR.info -> dispatchAction(UiAction.ShowCountryError)
            scheme.isNotBlank() -> dispatchAction(UiAction.ExecuteAction(scheme))
        }
    }

    /** Campaigns of every category but the Ad Manager ones. */
    private fun allCampaigns(): List<Campaign> =
        _state.value.coupon?.categoryList.orEmpty()
            .filterNot { it.kind == TypeCoupon.ADMANAGER }
            .flatMap { it.campaignList }

    /**
     * Stores the text in filterText so that later chip changes reuse it, and reads the chip side
     * from showBudget, which the chip collector sets. For example, "fries" with no chip checked
     * searches every campaign from allCampaigns, while the same text with a chip checked searches
     * only the chip-filtered list. The result is saved, with isPredictive true for any non-blank
     * text, and then shown.
     */
    private fun filterCoupons(filter: String) {
        filterText = filter
        val filtered: List<Campaign>? = when (getFilterState(filter, _state.value.showBudget)) {
            // Null, not an empty list, marks the unfiltered case; an empty list means the search
            // found nothing.
            FilterState.NOT_FILTERED -> null
            FilterState.ONLY_TEXT_FILTERED -> allCampaigns().filter { it.contains(filter) }
            FilterState.ONLY_CHIPS_FILTERED -> getOriginalCampaignListFilteredByChips()
            FilterState.ALL_FILTERS -> getOriginalCampaignListFilteredByChips().filter { it.contains(filter) }
        }
        saveFilteredCampaigns(filtered, isPredictive = filter.isNotBlank(), filter = filter)
        showFiltered(filtered)
    }

    /**
     * Null brings back the vertical category list, an empty list sets emptySearch, and any other
     * list replaces the vertical list as the search result.
     */
    private fun showFiltered(filtered: List<Campaign>?) {
        setState {
            copy(
                filteredCoupon = filtered,
                emptySearch = filtered?.isEmpty() == true,
                showVerticalList = filtered == null
            )
        }
    }

    /**
     * Cancels any earlier job first, so repeated InitCollect calls never leave duplicate
     * collectors running. Both children run in viewModelScope, so they also stop when the
     * ViewModel is cleared.
     */
    private fun initCollect() {
        collectJob?.cancel()
        collectJob = viewModelScope.launch {
            launch {
                // The chips change in the filter dialog; the cache already holds the list they
                // select, so it is shown as it is when no search text is typed.
                loadCouponFilters().collect { categories ->
                    val hasChipFilter = categories.any { category -> category.keys.any { it.checked } }
                    setState { copy(showBudget = hasChipFilter, visibleFilterButton = categories.isNotEmpty()) }
                    when {
                        // These branches mirror getFilterState with the stored text: chips plus
                        // text search the chip-filtered list, no selection with no text clears the
                        // filter, and text alone searches every campaign.
                        hasChipFilter && filterText.isBlank() -> showFiltered(getFilteredCoupons())
                        hasChipFilter -> showFiltered(
                            getOriginalCampaignListFilteredByChips().filter { it.contains(filterText) }
                        )
                        filterText.isBlank() -> showFiltered(null)
                        else -> showFiltered(allCampaigns().filter { it.contains(filterText) })
                    }
                }
            }
            launch {
                // A deep link goes through the same ExecuteAction path as scheme links, and other
                // action types are ignored here.
                getEcommerceActionFlowUseCase().collect { action ->
                    when (action) {
                        is EcommerceAction.ExecuteDeeplink -> dispatchAction(UiAction.ExecuteAction(action.deeplink))
                        EcommerceAction.ShowWalkThrough -> dispatchAction(UiAction.ShowWalkThrough)
                        else -> Unit
                    }
                }
            }
        }
    }

    /**
     * Only a Campaign opens the coupon detail, and it logs the navigation screen event first; an
     * ImageLink runs its link as an action, and any other CampaignType does nothing.
     */
    private fun navigateToCouponDetail(campaignType: CampaignType, categoryId: String) {
        when (campaignType) {
            is Campaign -> {
                analyticsManager.setGAScreenEvent(GoogleTagAnalytics.NAV_COUPON_DETAIL)
                dispatchAction(UiAction.NavigateToCouponDetail(campaignType, categoryId))
            }
            is ImageLink -> dispatchAction(UiAction.ExecuteAction(campaignType.link))
            else -> Unit
        }
    }

    /**
     * Logs the list screen twice, once as the screen event name through analyticsManager and once
     * as a screen view event whose content group is COUPONS.
     */
    private fun sendScreenViewEvent() {
        analyticsManager.setGAScreenEvent(GoogleTagAnalytics.NAV_COUPON_LIST)
        screenViewEventUseCase(
            ScreenViewAnalyticsParams.Builder()
                .setContentGroup_2(ScreenViewTagAnalytics.COUPONS)
                .build()
        )
    }
}
