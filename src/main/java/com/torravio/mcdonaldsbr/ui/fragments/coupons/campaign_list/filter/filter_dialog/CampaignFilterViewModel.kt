/*
 * Backs a coupon filter dialog. UI intents arrive through manageIntent and go to handlers that
 * call coupon filter use cases and update a UiState holding a loading flag, the non-empty filter
 * categories and a result count. loadFilters gathers the user and the filter stream. Each stream
 * emission sets loading back to false. The other handlers only set loading to true, except
 * clearCheckedChips, which resets it itself when the use case returns false. sendAnalytics reads
 * the checked keys from the current state, so it reflects whatever the last emission delivered.
 */
package com.torravio.mcdonaldsbr.ui.fragments.coupons.campaign_list.filter.filter_dialog

import androidx.lifecycle.viewModelScope
import com.torravio.mcdonaldsbr.ui.fragments.coupons.campaign_list.filter.filter_dialog.CampaignFilterViewModel.UiAction
import com.torravio.mcdonaldsbr.ui.fragments.coupons.campaign_list.filter.filter_dialog.CampaignFilterViewModel.UiIntent
import com.torravio.mcdonaldsbr.ui.fragments.coupons.campaign_list.filter.filter_dialog.CampaignFilterViewModel.UiIntent.ApplyFilter
import com.torravio.mcdonaldsbr.ui.fragments.coupons.campaign_list.filter.filter_dialog.CampaignFilterViewModel.UiIntent.ClearFilters
import com.torravio.mcdonaldsbr.ui.fragments.coupons.campaign_list.filter.filter_dialog.CampaignFilterViewModel.UiIntent.LoadFilters
import com.torravio.mcdonaldsbr.ui.fragments.coupons.campaign_list.filter.filter_dialog.CampaignFilterViewModel.UiIntent.RecoverFilter
import com.torravio.mcdonaldsbr.ui.fragments.coupons.campaign_list.filter.filter_dialog.CampaignFilterViewModel.UiIntent.SendAnalytics
import com.torravio.mcdonaldsbr.ui.fragments.coupons.campaign_list.filter.filter_dialog.CampaignFilterViewModel.UiState
import com.norvevex.mcdonalds.analytics_data.AnalyticsManager
import com.norvevex.mcdonalds.analytics_domain.appsflyer.EcoAnalyticParam
import com.norvevex.mcdonalds.analytics_domain.events.AnalyticsEvents
import com.norvevex.mcdonalds.analytics_domain.params.AnalyticsParams
import com.norvevex.mcdonalds.analytics_domain.tags.google.GoogleTagAnalytics
import com.norvevex.mcdonalds.core_ui.ui.base.viewmodels.BaseViewModelWithActions
import com.norvevex.mcdonalds.promotions_domain.campaign.CategoryKey
import com.norvevex.mcdonalds.promotions_domain.campaign.SearchKey
import com.norvevex.mcdonalds.promotions_usecases.coupons.GetNumberOfCouponsFilteredUseCase
import com.norvevex.mcdonalds.promotions_usecases.coupons.LoadCouponFiltersUseCase
import com.norvevex.mcdonalds.promotions_usecases.coupons.RecoverFiltersInCacheUseCase
import com.norvevex.mcdonalds.promotions_usecases.coupons.SetCheckedFilterUseCase
import com.norvevex.mcdonalds.promotions_usecases.coupons.UncheckEnabledChipsUseCase
import com.norvevex.mcdonalds.user_domain.User
import com.norvevex.mcdonalds.user_usecases.user.RetrieveUserUseCase
import kotlinx.coroutines.launch
import javax.inject.Inject

class CampaignFilterViewModel @Inject constructor(
    private val loadCouponFilters: LoadCouponFiltersUseCase,
    private val setCheckedFilter: SetCheckedFilterUseCase,
    private val recoverFiltersInCache: RecoverFiltersInCacheUseCase,
    private val uncheckEnabledChips: UncheckEnabledChipsUseCase,
    private val getNumberOfCouponsFiltered: GetNumberOfCouponsFilteredUseCase,
    private val getUser: RetrieveUserUseCase,
    private val analyticsManager: AnalyticsManager,
) : BaseViewModelWithActions<UiState, UiIntent, UiAction>() {

    /**
     * Set by loadFilters from the user use case. It stays null until then or when retrieval fails,
     * and sendAnalytics then skips the id and country params.
     */
    private var user: User? = null

    override val initialViewState get() =
        UiState()

    sealed class UiIntent {
        data object LoadFilters : UiIntent()
        data class ApplyFilter(val category: Pair<String, SearchKey>) : UiIntent()
        data object RecoverFilter : UiIntent()
        data object ClearFilters : UiIntent()
        data object SendAnalytics : UiIntent()
    }

    sealed class UiAction {
        data object Dismiss : UiAction()
    }

    /**
     * results is recomputed on every filter emission. filters never holds a category whose isEmpty
     * is true.
     */
    data class UiState(
        val loading: Boolean = false,
        val filters: List<CategoryKey> = emptyList(),
        val results: Int = 0
    )

    override suspend fun manageIntent(intent: UiIntent) {
        when (intent) {
            LoadFilters -> loadFilters()
            is ApplyFilter ->
                applyFilter(intent.category.first, intent.category.second)

            RecoverFilter -> recoverFilter()
            ClearFilters -> clearCheckedChips()
            SendAnalytics -> sendAnalytics()
        }
    }

    /**
     * The collect runs inside viewModelScope, so every later emission of the filter stream
     * replaces filters and results and clears loading until the ViewModel is cleared.
     */
    private fun loadFilters() = viewModelScope.launch {
        user = getUser().getOrNull()
        loadCouponFilters().collect {
            val filters = it.filter { categoryKey ->
                !categoryKey.isEmpty
            }
            setState {
                copy(
                    loading = false,
                    filters = filters,
                    results = getNumberOfCouponsFiltered()
                )
            }
        }
    }

    private fun applyFilter(category: String, searchKey: SearchKey) {
        setState { copy(loading = true) }
        // The count spans the checked keys of every category. For example, with keys a and b
        // checked and b being unchecked, the size is 2, so setCheckedFilter is called. With only b
        // checked, the size is 1, so the branch goes to clearCheckedChips.
        val allKeys = _state.value.filters.flatMap { it.keys }
            .filter { it.checked }
        // Unchecking the only checked filter clears all chips instead
        if (searchKey.checked || allKeys.size > 1) {
            setCheckedFilter(category, searchKey)
        } else {
            clearCheckedChips()
        }
    }


    /**
     * Dismiss is dispatched right after the cache use case is called, without waiting for a new
     * filter emission.
     */
    private fun recoverFilter() {
        setState { copy(loading = true) }
        recoverFiltersInCache()
        dispatchAction(UiAction.Dismiss)
    }

    private fun clearCheckedChips() {
        setState { copy(loading = true) }
        // If the use case returns false, loading is reset here. Otherwise loading stays true until
        // the filter stream emits again.
        val response = uncheckEnabledChips()
        if (!response) {
            setState { copy(loading = false) }
        }
    }

    private fun sendAnalytics() {
        val allKeys = _state.value.filters.flatMap { it.keys }
            .filter {
                it.checked
            }
        // Each checked key maps to itself, and repeated keys collapse into one entry. For example,
        // checked keys a and b give {a=a, b=b}, and the FILTER param becomes "a_b".
        val keys = allKeys.associate { it.key to it.key }

        // No event of either kind is sent when no key is checked.
        if (keys.isNotEmpty()) {
            val googleParams = keys
            // The Google screen event receives the same key-to-key map as its params.
            analyticsManager.setGAScreenEvent(
                GoogleTagAnalytics.NAV_COUPONFILTER,
                googleParams
            )
            val analyticsParams = AnalyticsParams().apply {
                addEvent(EcoAnalyticParam.FILTER, keys.values.joinToString("_"))
                // MC_ID and COUNTRY are added only when the user and that field are both non-null.
                user?.let {
                    it.mcId?.let { mcId ->
                        addEvent(EcoAnalyticParam.MC_ID, mcId)
                    }
                }
                user?.let {
                    it.country?.let { country ->
                        addEvent(EcoAnalyticParam.COUNTRY, country)
                    }
                }
            }
            // This call sends one COUPON_FILTER event per sendAnalytics call, holding the joined
            // filter string and any user fields added above.
            analyticsManager.trackEvent(AnalyticsEvents.COUPON_FILTER, analyticsParams)
        }
    }

}
