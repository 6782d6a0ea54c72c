/*
 * Drives a three-page onboarding pager. manageIntent routes each UI intent to a handler that
 * updates the current page in state, sends analytics, or dispatches a navigation action. Selecting
 * a page sends a tag event for pages 0 to 2 and stores the position. The next click moves forward
 * until page 2, then dispatches login navigation. Screen-view events are skipped when the same
 * page is reported twice in a row.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.on_boarding

import androidx.lifecycle.viewModelScope
import com.norvevex.mcdonalds.analytics_data.AnalyticsManager
import com.norvevex.mcdonalds.analytics_domain.screens.ScreenViewAnalyticsParams
import com.norvevex.mcdonalds.analytics_domain.screens.ScreenViewTagAnalytics
import com.norvevex.mcdonalds.analytics_domain.tags.EcommerceTagAnalytics
import com.norvevex.mcdonalds.analytics_usecase.SendScreenViewEventUseCase
import com.norvevex.mcdonalds.core_ui.ui.base.viewmodels.BaseViewModelWithActions
import com.norvevex.mcdonalds.user_ui.analytics.fillNavEcoScreenEvent
import com.norvevex.mcdonalds.user_usecases.ecommerce.GetEcommerceStateUseCase
import com.norvevex.mcdonalds.user_usecases.user.RetrieveUserUseCase
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

internal class OnBoardingPageViewModel @Inject constructor(
    private val getUser: RetrieveUserUseCase,
    private val getDeliveryState: GetEcommerceStateUseCase,
    private val analyticsManager: AnalyticsManager,
    private val screenViewEventUseCase: SendScreenViewEventUseCase
) : BaseViewModelWithActions<OnBoardingPageViewModel.UiState, OnBoardingPageViewModel.UiIntent, OnBoardingPageViewModel.UiAction>() {

    /**
     * Page of the last screen-view event sent; it is null until the first event, so that event is
     * always sent.
     */
    private var lastPageSeen: Int? = null

    override val initialViewState: UiState = UiState()


    override suspend fun manageIntent(intent: UiIntent) {
        when (intent) {
            is UiIntent.OnPageSelected -> onPageSelected(intent.position)
            UiIntent.OnNextClick -> onNextClick()
            UiIntent.OnRegisterClick -> onRegister()
            is UiIntent.SendScreenViewEvent -> sendScreenNameEvent(intent.page)
        }
    }

    private fun sendScreenNameEvent(page : Int) {
        if (lastPageSeen == null || lastPageSeen != page) {
            // The screen name gets a one-based suffix: page 0 appends 1 and page 2 appends 3.
            ScreenViewAnalyticsParams.Builder()
                .setContentGroup_2(ScreenViewTagAnalytics.ONBOARDING)
                .setContentGroup2(
                    contentGroupAsString = ScreenViewTagAnalytics.ONBOARDING_NEW_USER.screenName + (page+1)
                )
                .build().let { screenViewEventUseCase.invoke(it) }
            // Set only after sending, so reports of 0, 0, 1, 0 send three events, because only the
            // immediate repeat is skipped.
            lastPageSeen = page
        }
    }

    private fun onPageSelected(position: Int) {
        // Positions outside 0 to 2 send no tag event but are still stored in state.
        when (position) {
            0 -> sendAnalyticOnBoarding(EcommerceTagAnalytics.NAV_ECO_ONBOARDING_1)
            1 -> sendAnalyticOnBoarding(EcommerceTagAnalytics.NAV_ECO_ONBOARDING_2)
            2 -> sendAnalyticOnBoarding(EcommerceTagAnalytics.NAV_ECO_ONBOARDING_3)
        }
        setState { copy(currentPosition = position) }
    }

    /**
     * Launched in viewModelScope so the suspending user and ecommerce-state lookups run off the
     * intent handler. Callers ignore the returned Job.
     */
    private fun sendAnalyticOnBoarding(event: EcommerceTagAnalytics): Job = viewModelScope.launch {
        analyticsManager.setGAScreenEvent(event, fillNavEcoScreenEvent(getUser, getDeliveryState))
    }

    private fun onNextClick() {
        // For example, from position 1 this moves to 2; a click at 2 navigates to login instead of
        // advancing.
        if (state.value.currentPosition != 2) {
            setState { copy(currentPosition = (currentPosition + 1)) }
        } else {
            dispatchAction(UiAction.NavigateLogin)
        }
    }

    private fun onRegister() {
        dispatchAction(UiAction.NavigateRegister)
    }

    data class UiState(
        val currentPosition: Int = 0
    )

    sealed class UiIntent {
        data class OnPageSelected(val position: Int) : UiIntent()
        data class SendScreenViewEvent(val page : Int): UiIntent()
        data object OnNextClick : UiIntent()
        data object OnRegisterClick : UiIntent()
    }

    sealed class UiAction {
        data object NavigateLogin : UiAction()
        data object NavigateRegister : UiAction()
    }
}
