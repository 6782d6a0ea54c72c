/*
 * Hosts a Compose login-by-email screen that is driven by LoginViewModel. The view model's state
 * is rendered by LoginScreen, and user input goes back as intents through sendIntent. One-shot
 * actions from the view model are collected in onCreate and routed by handleAction to error
 * dialogs, a retry snackbar, or owners found with findInHierarchy. After a successful login the
 * flow goes fragment, view model, fragment again: banners are checked, GoToDestination is sent,
 * and only the returning action tells the host through onUserLogged.
 */
package com.norvevex.mcdonalds.user_ui.enrollment.login

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import com.norvevex.mcdonalds.core_domain.domain.extensions.emptyString
import com.norvevex.mcdonalds.core_ui.compose.commons.base.compose.BaseComposeFragment
import com.norvevex.mcdonalds.core_ui.extensions.addRepeatingJob
import com.norvevex.mcdonalds.core_ui.ui.base.configuration.WindowComposeBarConfig
import com.norvevex.mcdonalds.core_ui.ui.dialogs.BaseDialogManager
import com.norvevex.mcdonalds.core_ui.ui.hierarchy.findInHierarchy
import com.norvevex.mcdonalds.core_ui.ui.hierarchy.interfaces.CatalogOwner
import com.norvevex.mcdonalds.core_ui.ui.hierarchy.interfaces.CheckBannerOwners
import com.norvevex.mcdonalds.core_ui.ui.hierarchy.interfaces.NavigatorOwner
import com.norvevex.mcdonalds.core_ui.ui.hierarchy.interfaces.ShowMessageDispatcherOwner
import com.norvevex.mcdonalds.core_ui.ui.hierarchy.mediators.CacheMediatorOwner
import com.norvevex.mcdonalds.user_domain.signin_signup.LoginIm
import com.norvevex.mcdonalds.user_ui.R
import com.norvevex.mcdonalds.user_ui.enrollment.login.LoginContract.UiAction
import com.norvevex.mcdonalds.user_ui.enrollment.login.LoginContract.UiAction.AccountWithoutPassword
import com.norvevex.mcdonalds.user_ui.enrollment.login.LoginContract.UiAction.ClearEcommerceProductsAndCouponCache
import com.norvevex.mcdonalds.user_ui.enrollment.login.LoginContract.UiAction.ClearHomeCouponsAndCatalogCache
import com.norvevex.mcdonalds.user_ui.enrollment.login.LoginContract.UiAction.LoadLatestOrderRestaurant
import com.norvevex.mcdonalds.user_ui.enrollment.login.LoginContract.UiAction.NetworkError
import com.norvevex.mcdonalds.user_ui.enrollment.login.LoginContract.UiAction.RetrieveMenus
import com.norvevex.mcdonalds.user_ui.enrollment.login.LoginContract.UiAction.UserError
import com.norvevex.mcdonalds.user_ui.enrollment.login.LoginContract.UiAction.UserLogged
import com.norvevex.mcdonalds.user_ui.enrollment.login.LoginContract.UiAction.UserNotActive
import com.norvevex.mcdonalds.user_ui.enrollment.login.LoginContract.UiAction.UserNotRegistered
import com.norvevex.mcdonalds.user_ui.enrollment.login.LoginContract.UiIntent
import com.norvevex.mcdonalds.user_ui.enrollment.login.LoginContract.UiIntent.LoginByEmail
import com.norvevex.mcdonalds.user_ui.enrollment.login.LoginContract.UiIntent.ValidateEmail
import com.norvevex.mcdonalds.user_ui.enrollment.login.LoginContract.UiIntent.ValidatePassword
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class LoginFragment : Hilt_LoginFragment() {

    override val manageLoginBanner: Boolean = false
    override val manageHeaderContent: Boolean = false
    /**
     * viewModels() scopes the view model to this fragment, so its state outlives configuration
     * changes together with the fragment.
     */
    private val viewModel: LoginViewModel by viewModels()
    /**
     * Host callbacks are set only by newInstance, and every use goes through ?. so a null value
     * turns loading, back, forgot-password and logged-in calls into no-ops.
     */
    private var actions: LoginEmailActions? = null
    /**
     * Prefilled address from newInstance, or an empty string when none was given; it is read only
     * once, in onCreate.
     */
    private var email: String = emptyString()


    /**
     * Back presses from the base class do nothing here; leaving the screen goes through
     * LoginScreen's onBackPressed, which calls goBackFromLoginOrSignUp.
     */
    override fun onBackPressed() {
        //  Intentional empty override ----------------------------------------------------------///
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Sent only on first creation, so the prefilled address is validated once and later
        // edits are kept when the screen comes back.
        if (savedInstanceState == null) {
            viewModel.sendIntent(ValidateEmail(email))
        }
        // Every action the view model emits passes through handleAction, with collection tied to
        // the STARTED lifecycle state.
        addRepeatingJob(Lifecycle.State.STARTED) {
            viewModel.actions.collect { action ->
                handleAction(action)
            }
        }
    }

    override fun onResume() {
        super.onResume()
    }

    @Composable
    override fun ScreenContent() {
        // The default UiState is shown until the view model's state flow delivers its first value.
        val state = viewModel.state.collectAsState(LoginContract.UiState())

        // Runs on every recomposition of ScreenContent, so the host is handed the current
        // isLoading value again each time the state changes.
        actions?.loading(state.value.isLoading)
        // The email lambda parameter shadows the field, so typing never updates the field; the
        // live address exists only in state, which is what onForgotPassword passes on.
        LoginScreen(
            state = state.value,
            actions = Models.LoginActions(
                onContinue = { mail, pass -> viewModel.sendIntent(LoginByEmail(LoginIm(mail, pass))) },
                onBackPressed = { actions?.goBackFromLoginOrSignUp() },
                onEmailChange = { email -> viewModel.sendIntent(ValidateEmail(email)) },
                onPassChange = { pass -> viewModel.sendIntent(ValidatePassword(pass)) },
                onForgotPassword = { actions?.goToForgotPassword(state.value.email) }
            )
        )
    }

    /**
     * The four user errors each show a one-button dialog with their own message. NetworkError
     * offers a retry snackbar, and the remaining actions go to owners found in the hierarchy,
     * which are silently skipped when no owner is found.
     */
    private fun handleAction(action: UiAction) {
        when (action) {
            is UserLogged -> navigateToDestination()
            UserNotRegistered -> {
                val message = getString(R.string.error_user_not_exist)
                showError(message)
            }

            UserNotActive -> {
                val message = getString(R.string.error_user_deleted)
                showError(message)
            }

            AccountWithoutPassword -> {
                val message = getString(R.string.error_email_without_password)
                showError(message)
            }

            UserError -> {
                val message = getString(R.string.error_login_message)
                showError(message)
            }

            is NetworkError -> {
                val reference = findInHierarchy(ShowMessageDispatcherOwner::class)
                reference?.showSnackbarError(
                    binding.root,
                    R.string.error_no_internet,
                    action = { action.retry() }
                )
            }

            is LoadLatestOrderRestaurant -> {
                // endCallback is handed over unchanged for the owner to call.
                findInHierarchy(CatalogOwner::class)?.loadLatestOrderRestaurant(action.endCallback)
            }

            UiAction.GoToDestination -> {
                goToDestination()
            }

            is ClearEcommerceProductsAndCouponCache -> {
                val owner = findInHierarchy(CacheMediatorOwner::class)
                owner?.clearEcommerceProductsAndCouponCache(action.endCallback)
            }

            ClearHomeCouponsAndCatalogCache -> {
                findInHierarchy(CacheMediatorOwner::class)?.clearHomeCouponsAndCatalogCache()
            }

            RetrieveMenus -> {
                val owner = findInHierarchy(NavigatorOwner::class)
                owner?.retrieveMenus(true)
            }

            // The action is turned straight back into the matching intent, so this step runs in
            // the view model after the fragment has received it.
            UiAction.DoTaskAfterLogin -> viewModel.sendIntent(UiIntent.DoTaskAfterLogin)
        }
    }

    /**
     * The banner configuration is checked before GoToDestination is sent; the view model answers
     * with a GoToDestination action, which handleAction routes to goToDestination.
     */
    private fun navigateToDestination() {
        val owner = findInHierarchy(CheckBannerOwners::class)
        owner?.checkBannerConfig()

        viewModel.sendIntent(UiIntent.GoToDestination)
    }

    private fun goToDestination() {
        actions?.onUserLogged()
    }


    /**
     * The message is shown through the base dialog manager with a single option.
     */
    private fun showError(message: String) {
        (dialogManager as BaseDialogManager).showOneOptionDialog(message = message)
    }

    companion object {

        /**
         * A null email becomes an empty string through orEmpty, so onCreate always validates a
         * non-null address.
         */
        fun newInstance(actions: LoginEmailActions, email: String?) = LoginFragment().apply {
            this.actions = actions
            this.email = email.orEmpty()
        }
    }

    /**
     * NoBars is returned on every read.
     */
    override val windowComposeBarConfig: WindowComposeBarConfig
        get() = WindowComposeBarConfig.NoBars
}
