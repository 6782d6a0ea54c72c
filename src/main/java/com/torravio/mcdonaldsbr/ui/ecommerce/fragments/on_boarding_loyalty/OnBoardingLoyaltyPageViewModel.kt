/*
 * Backs the loyalty onboarding pages: UI intents arrive through manageIntent and are routed to
 * loading, navigation or analytics. OnLoad fetches the loyalty configuration in a coroutine, keeps
 * it in loyaltyConfig, then fills UiState with the onboarding title and the session country. Until
 * that finishes, the state holds the empty defaults. Start clicks become a NavigateLoyalty action,
 * and page changes send screen-view events, deduplicated through lastPageSeen.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.on_boarding_loyalty

import androidx.lifecycle.viewModelScope

import com.norvevex.mcdonalds.analytics_domain.screens.ScreenViewAnalyticsParams
import com.norvevex.mcdonalds.analytics_domain.screens.ScreenViewTagAnalytics
import com.norvevex.mcdonalds.analytics_usecase.SendScreenViewEventUseCase
import com.norvevex.mcdonalds.core_data.preferences.PreferencesHandler
import com.norvevex.mcdonalds.core_domain.domain.extensions.emptyString
import com.norvevex.mcdonalds.core_ui.ui.base.viewmodels.BaseViewModelWithActions
import com.norvevex.mcdonalds.loyalty_domain.config_loyalty.LoyaltyConfiguration
import com.norvevex.mcdonalds.loyalty_ui.ui.utilities.LoyaltyTextFactory
import com.norvevex.mcdonalds.loyalty_usecases.configuration.GetLoyaltyConfigurationUseCase

import javax.inject.Inject

import kotlinx.coroutines.launch

class OnBoardingLoyaltyPageViewModel @Inject constructor(
    private val screenViewEventUseCase: SendScreenViewEventUseCase,
    val loyaltyTextFactory: LoyaltyTextFactory,
    val preferencesHandler: PreferencesHandler,
    private val getLoyaltyConfiguration: GetLoyaltyConfigurationUseCase
) : BaseViewModelWithActions<OnBoardingLoyaltyPageViewModel.UiState, OnBoardingLoyaltyPageViewModel.UiIntent, OnBoardingLoyaltyPageViewModel.UiAction>() {

    /**
     * Null before any event, so the first page reported always sends; only consecutive repeats are
     * skipped, e.g. pages 0, 0, 1, 0 send three events.
     */
    private var lastPageSeen: Int? = null
    var loyaltyConfig: LoyaltyConfiguration? = null

    override val initialViewState = UiState()

    override suspend fun manageIntent(intent: UiIntent) {
        when (intent) {
            is UiIntent.OnLoad -> {
                load()
            }

            UiIntent.OnClickStart -> onClickStart()

            is UiIntent.SendScreenViewEvent -> sendScreenNameEvent(intent.page)
        }
    }

    private fun load() {
        // Launched separately, so manageIntent returns before the configuration arrives and the
        // state update happens later.
        viewModelScope.launch {
            // A failed fetch leaves loyaltyConfig null, so the title is built from an empty name
            // instead of throwing.
            loyaltyConfig = getLoyaltyConfiguration().getOrNull()
            setState {
                copy(
                    loyaltyOnBoardingTexts = LoyaltyOnBoardingTexts(loyaltyTextFactory.getOnBoardingTitle(
                        loyaltyConfig?.loyaltyRemoteConfiguration?.name.orEmpty()
                    )),
                    countryCode = preferencesHandler.getSessionCountry().orEmpty()
                )
            }
        }
    }

    // Only reports a page when it differs from the last one reported
    private fun sendScreenNameEvent(page: Int) {
        if (lastPageSeen != page) {
            screenViewEventUseCase(
                ScreenViewAnalyticsParams.Builder()
                    .setContentGroup_2(ScreenViewTagAnalytics.ONBOARDING)
                    .setContentGroup2(contentGroupAsString = ScreenViewTagAnalytics.ONBOARDING_LOYALTY.screenName + (page + 1))
                    .build()
            )
            // Recorded only after the event is sent, so the next call compares against the page
            // actually reported.
            lastPageSeen = page
        }
    }

    private fun onClickStart() {
        dispatchAction(UiAction.NavigateLoyalty)
    }

    sealed class UiAction {
        data object NavigateLoyalty : UiAction()
    }

    sealed class UiIntent {
        data object OnLoad : UiIntent()
        data object OnClickStart : UiIntent()
        data class SendScreenViewEvent(val page: Int) : UiIntent()
    }

    /**
     * Both defaults are empty strings until load() copies in the real values.
     */
    data class UiState(
        val loyaltyOnBoardingTexts: LoyaltyOnBoardingTexts = LoyaltyOnBoardingTexts(emptyString()),
        val countryCode: String = emptyString()
    )

}
