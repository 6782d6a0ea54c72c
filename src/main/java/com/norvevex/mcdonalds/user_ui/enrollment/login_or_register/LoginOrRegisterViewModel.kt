/*
 * Handles the login-or-register screen's intents, whose only job is to report a screen view. The
 * fragment sends `SendScreenViewEvent`, `manageIntent` routes it to `sendScreenNameEvent`, and
 * that builds the analytics parameters and hands them to the injected use case. State stays at its
 * initial value.
 */
package com.norvevex.mcdonalds.user_ui.enrollment.login_or_register

import com.norvevex.mcdonalds.analytics_domain.screens.ScreenViewAnalyticsParams
import com.norvevex.mcdonalds.analytics_domain.screens.ScreenViewTagAnalytics
import com.norvevex.mcdonalds.analytics_usecase.SendScreenViewEventUseCase
import com.norvevex.mcdonalds.core_ui.ui.base.viewmodels.BaseViewModelWithActions

import javax.inject.Inject

class LoginOrRegisterViewModel @Inject constructor(
    private val screenViewEventUseCase: SendScreenViewEventUseCase
) : BaseViewModelWithActions<LoginOrRegisterContract.UiState, LoginOrRegisterContract.UiIntent, LoginOrRegisterContract.UiAction>() {

    override val initialViewState = LoginOrRegisterContract.UiState()

    /**
     * The `when` covers the one intent, so adding an intent forces a new branch here.
     */
    override suspend fun manageIntent(intent: LoginOrRegisterContract.UiIntent) {
        when (intent) {
            LoginOrRegisterContract.UiIntent.SendScreenViewEvent -> sendScreenNameEvent()
        }
    }

    /**
     * Tags the view with `USER`, `LOGIN`, and the `screenName` of `SELECT`.
     */
    private fun sendScreenNameEvent() {
        screenViewEventUseCase(
            ScreenViewAnalyticsParams.Builder()
                .setContentGroup_2(ScreenViewTagAnalytics.USER)
                .setContentGroup2(ScreenViewTagAnalytics.LOGIN)
                .setContentGroup3(ScreenViewTagAnalytics.SELECT.screenName)
                .build()
        )
    }

}
