/*
 * Turns onboarding-page intents into screen events sent through AnalyticsManager, one event per
 * page shown. The view model keeps no state and emits no actions.
 */
package com.torravio.mcdonaldsbr.ui.delivery.fragments.on_boarding

import com.torravio.domain.analitycs.EcommerceTagAnalytics
import com.torravio.mcdonaldsbr.handlers.analytics.AnalyticsManager
import com.torravio.mcdonaldsbr.ui.commons.BaseViewModelWithActions

import javax.inject.Inject

class OnBoardingPageViewModel @Inject constructor(
        private val analyticsManager: AnalyticsManager
) : BaseViewModelWithActions<OnBoardingPageViewModel.UiState, OnBoardingPageViewModel.UiIntent, OnBoardingPageViewModel.UiAction>() {

    override val initialViewState: UiState = UiState()

    /**
     * Each of the three intents sends one screen event, matched by page number. Nothing is written
     * to UiState and no UiAction is emitted.
     */
    override suspend fun manageIntent(intent: UiIntent) {
        when (intent) {
            is UiIntent.AnalyticOnBoarding1 -> analyticsManager.setGAScreenEvent(EcommerceTagAnalytics.NAV_ECO_ONBOARDING_1)
            is UiIntent.AnalyticOnBoarding2 -> analyticsManager.setGAScreenEvent(EcommerceTagAnalytics.NAV_ECO_ONBOARDING_2)
            is UiIntent.AnalyticOnBoarding3 -> analyticsManager.setGAScreenEvent(EcommerceTagAnalytics.NAV_ECO_ONBOARDING_3)
        }
    }

    /**
     * Empty because this screen keeps no view state, so the initial state is just a fresh
     * instance.
     */
    class UiState

    /**
     * Has no subclasses, so this view model cannot emit any one-off actions.
     */
    sealed class UiAction

    sealed class UiIntent {
        object AnalyticOnBoarding1 : UiIntent()
        object AnalyticOnBoarding2 : UiIntent()
        object AnalyticOnBoarding3 : UiIntent()
    }

}
