/*
 * Hosts the login-or-register Compose screen and turns its three callbacks into navigation through
 * the actions passed to `newInstance`. On creation it asks the view model to send the screen-view
 * analytics event. It collects the view model's state into the screen. It shows no system bars,
 * login banner or header content.
 */
package com.norvevex.mcdonalds.user_ui.enrollment.login_or_register

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.fragment.app.viewModels

import com.norvevex.mcdonalds.core_domain.login.DataType
import com.norvevex.mcdonalds.core_ui.compose.commons.base.compose.BaseComposeFragment
import com.norvevex.mcdonalds.core_ui.ui.base.configuration.WindowComposeBarConfig
import com.norvevex.mcdonalds.user_ui.enrollment.parcelize.SignUpParcelize

class LoginOrRegisterFragment :
    BaseComposeFragment() {
    companion object {
        /**
         * Use this factory rather than the constructor, because it is the only place `actions`
         * gets set.
         */
        fun newInstance(actions: LoginOrRegisterActions) =
            LoginOrRegisterFragment().apply {
                this.actions = actions
            }
    }

    override val windowComposeBarConfig: WindowComposeBarConfig = WindowComposeBarConfig.NoBars

    override val manageLoginBanner = false
    override val manageHeaderContent: Boolean
        get() = false

    /**
     * Stays null unless set by `newInstance`; the safe calls below make each screen callback do
     * nothing while it is null.
     */
    private var actions: LoginOrRegisterActions? = null
    private val viewModel: LoginOrRegisterViewModel by viewModels()

    /**
     * Left empty so the system back press does nothing here; the screen's own back callback is the
     * only way back.
     */
    override fun onBackPressed() {
        // NO-OP
    }

    @Composable
    override fun ScreenContent() {
        // Shows a default state (not loading) until the view model's flow emits its first value.
        val state by viewModel.state.collectAsState(initial = LoginOrRegisterContract.UiState())
        LoginOrRegisterScreen(
            state = state,
            actions = Models.LoginOrRegisterActions(
                onLogin = { actions?.goToLogin() },
                onRegister = { actions?.goToSignUp(SignUpParcelize(DataType.DATABASE)) },
                onBackPressed = { actions?.goBackFromLoginOrRegisterEmailFragment() }
            )
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs after `super.onCreate`, so the screen-view event is sent once for each created
        // fragment instance, before the content is composed.
        viewModel.sendIntent(LoginOrRegisterContract.UiIntent.SendScreenViewEvent)
    }

}
