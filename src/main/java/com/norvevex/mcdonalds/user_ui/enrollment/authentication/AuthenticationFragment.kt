/*
 * Runs the sign-in choice screen: Compose callbacks and the Facebook and Google activity results
 * become `AuthenticationContract.UiIntent`s sent to `AuthenticationViewModel`. The `UiAction`s the
 * view model emits are collected and dispatched in `handleAction`, which goes to
 * `AuthenticationActions` callbacks, to owners found in the fragment hierarchy, or to dialogs. The
 * Google client is set up on request: `onViewStateRestored` sends `ConfigureGoogleSignIn` when no
 * client exists, the view model replies with `ConfiguringGoogle`, and `setUpGoogleClient` stores
 * the result. `actions` is assigned only in `newInstance`, so an instance built by the system's
 * no-argument constructor has null `actions`, and every callback through it is skipped.
 */
package com.norvevex.mcdonalds.user_ui.enrollment.authentication

import android.app.Activity
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.StringRes
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import com.facebook.login.LoginManager
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.norvevex.mcdonalds.core_domain.inheritance.owners.KeyboardDispatcherOwner
import com.norvevex.mcdonalds.core_domain.login.DataType
import com.norvevex.mcdonalds.core_ui.extensions.addRepeatingJob
import com.norvevex.mcdonalds.core_ui.ui.base.configuration.WindowComposeBarConfig
import com.norvevex.mcdonalds.core_ui.ui.dialogs.BaseDialogManager
import com.norvevex.mcdonalds.core_ui.ui.hierarchy.findInHierarchy
import com.norvevex.mcdonalds.core_ui.ui.hierarchy.interfaces.AuthenticationArgs
import com.norvevex.mcdonalds.core_ui.ui.hierarchy.interfaces.CatalogOwner
import com.norvevex.mcdonalds.core_ui.ui.hierarchy.interfaces.CheckBannerOwners
import com.norvevex.mcdonalds.core_ui.ui.hierarchy.interfaces.NavigatorOwner
import com.norvevex.mcdonalds.core_ui.ui.hierarchy.interfaces.ShowMessageDispatcherOwner
import com.norvevex.mcdonalds.core_ui.ui.hierarchy.mediators.CacheMediatorOwner
import com.norvevex.mcdonalds.user_ui.R as UserUiR
import com.norvevex.mcdonalds.user_ui.handlers.signin.getLoginResultFromIntent
import com.norvevex.mcdonalds.user_ui.handlers.signin.handleOnActivityResultGoogleSignIn
import com.norvevex.mcdonalds.user_ui.handlers.signin.loginFacebookAuth
import com.norvevex.mcdonalds.user_ui.handlers.signin.retrieveGoogleAccessToken
import com.norvevex.mcdonalds.user_ui.handlers.signin.retrieveGoogleClient
import com.norvevex.mcdonalds.user_ui.handlers.signin.startGoogleSignIn
import com.norvevex.mcdonalds.user_ui.managers.UserDialogManager
import com.norvevex.mcdonalds.user_ui.mappers.signin_signup.toCustomerDataIm
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@AndroidEntryPoint
internal class AuthenticationFragment: Hilt_AuthenticationFragment(){
    companion object {
        /**
         * `args` goes into the arguments bundle under the key "args", so it outlives recreation,
         * while `actions` lives only in a field. `bundleOf` accepts null but throws for a runtime
         * type that `Bundle` cannot store.
         */
        fun newInstance(
            args: AuthenticationArgs?, actions: AuthenticationActions
        ) = AuthenticationFragment().apply {
            arguments = bundleOf(
                "args" to args
            )
            this.actions = actions
        }
    }

    /**
     * Every use goes through `?.`, so while this is null the navigation and loading callbacks
     * silently do nothing.
     */
    private var actions: AuthenticationActions? = null

    /**
     * These three overrides opt this screen out of the login banner, the window bars and the
     * shared header.
     */
    override val manageLoginBanner = false

    override val windowComposeBarConfig: WindowComposeBarConfig
        get() = WindowComposeBarConfig.NoBars

    override val manageHeaderContent: Boolean
        get() = false

    @Inject
    lateinit var userDialogManager: UserDialogManager

    internal val viewModel: AuthenticationViewModel by viewModels()

    /**
     * Stays null until a `ConfiguringGoogle` action arrives, and goes back to null if
     * `retrieveGoogleClient` returns null.
     */
    private var mGoogleSignInClient: GoogleSignInClient? = null
    /**
     * Registered at construction, as the Activity Result API requires registration before the
     * fragment starts. Only `RESULT_OK` is handled; a cancelled sign-in produces nothing.
     */
    private val googleLoginLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            loginByGoogle(handleOnActivityResultGoogleSignIn(result.data))
        }
    }

    /**
     * A login intent reaches the view model only if the result code is `RESULT_OK`, the parsed
     * result is non-null, it carries a token, and `loginFacebookAuth` hands back non-null data. A
     * failure at any of these four checks drops the attempt without any message.
     */
    private val facebookLauncher = registerForActivityResult(LoginManager.getInstance().createLogInActivityResultContract()) {
        val result = getLoginResultFromIntent( it.data)
        if (it.resultCode == Activity.RESULT_OK && result != null) {
            result.token?.let { token ->
                loginFacebookAuth(token){
                    it?.let { data -> viewModel.sendIntent(AuthenticationContract.UiIntent.LoginByFacebook(data)) }
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set up in `onCreate`, before any view exists, so each fragment instance collects
        // `viewModel.actions` in one job, bounded by the `STARTED` state passed to
        // `addRepeatingJob`.
        addRepeatingJob(Lifecycle.State.STARTED) {
            viewModel.actions.collect {
                handleAction(it)
            }
        }
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        // Checking for an existing client avoids asking the view model to configure Google again
        // when one is already built.
        if (mGoogleSignInClient == null) {
            viewModel.sendIntent(AuthenticationContract.UiIntent.ConfigureGoogleSignIn)
        }
    }

    override fun onResume() {
        super.onResume()
        // Sent on every resume, including the return from the Facebook or Google activities.
        viewModel.sendIntent(AuthenticationContract.UiIntent.CallingFromResume)
    }

    @Composable
    override fun ScreenContent() {
        // Until the view model emits, the screen renders a default `UiState()`.
        val state by viewModel.state.collectAsState(initial = AuthenticationContract.UiState())
        // This call sits in the composable body, so it runs again on every recomposition with the
        // current loading flag.
        actions?.loading(state.isLoading)
        AuthenticationScreen(
            state,
            Models.AuthenticationActions(
                onGuestLogin = { viewModel.sendIntent(AuthenticationContract.UiIntent.OnGuestLogin) },
                onMailAuthentication = { viewModel.sendIntent(AuthenticationContract.UiIntent.OnMailAuthentication) },
                onChangeCountry = { viewModel.sendIntent(AuthenticationContract.UiIntent.OnChangeCountry) },
                onSocialLoginFb = {
                    viewModel.sendIntent(AuthenticationContract.UiIntent.FacebookClicked)
                    facebookLauncher.launch(listOf("public_profile", "email"))
                },
                onSocialLoginGoogle = { startGoogleSignIn(googleLoginLauncher, mGoogleSignInClient) },
            )
        )
    }

    /**
     * Each `UiAction` maps to one reaction. A `findInHierarchy` lookup that finds no owner skips
     * the step, and actions not listed fall into the empty `else`.
     */
    private fun handleAction(action: AuthenticationContract.UiAction) {
        when(action) {
            is AuthenticationContract.UiAction.ConfiguringGoogle -> setUpGoogleClient(action.googleId)
            AuthenticationContract.UiAction.GoToMail -> actions?.goToLoginOrRegister()
            is AuthenticationContract.UiAction.UserLogged -> navigateToDestination()
            is AuthenticationContract.UiAction.NetworkError -> showNetworkError(action)
            is AuthenticationContract.UiAction.LoadLatestOrderRestaurants -> findInHierarchy(CatalogOwner::class)?.run { loadLatestOrderRestaurant(action.endCallback)}
            is AuthenticationContract.UiAction.AccountNotVerified -> showAccountMustBeVerified(action.email, action.type)
            AuthenticationContract.UiAction.OnContinueAsGuest -> actions?.onContinueAsGuest()
            // Shows the dialog directly. `UserNotRegistered` uses the same message but goes
            // through `showErrorDialog`, which also signs the Google client out.
            AuthenticationContract.UiAction.UserError -> {
                val message = getString(UserUiR.string.error_user_not_exist)
                showError(message)
            }
            AuthenticationContract.UiAction.UserNotActive -> {
                val message = getString(UserUiR.string.error_user_deleted)
                showError(message)
            }
            AuthenticationContract.UiAction.UserNotRegistered -> showErrorDialog(UserUiR.string.error_user_not_exist)
            AuthenticationContract.UiAction.AccountWithoutPassword -> showErrorDialog(UserUiR.string.error_email_without_password)
            AuthenticationContract.UiAction.GoChangeCountry -> actions?.onChangesCountries()
            is AuthenticationContract.UiAction.GoToConfirmEmailAndOptions -> actions?.goToSignUp(action.data)
            AuthenticationContract.UiAction.RetrieveMenus -> retrieveMenus()
            is AuthenticationContract.UiAction.ShowToastInDialog -> actions?.showToastInDialog(action.data)
            is AuthenticationContract.UiAction.ClearEcommerceProductsAndCouponCache -> findInHierarchy(CacheMediatorOwner::class)?.run { clearEcommerceProductsAndCouponCache(action.endCallback)}
            AuthenticationContract.UiAction.ClearHomeCouponsAndCatalogCache -> findInHierarchy(CacheMediatorOwner::class)?.run { clearHomeCouponsAndCatalogCache()}
            // Sends the action straight back to the view model as an intent, so the post-login
            // work runs there after the fragment has received it.
            AuthenticationContract.UiAction.DoTaskAfterLogin -> viewModel.sendIntent(AuthenticationContract.UiIntent.DoTaskAfterLogin)
            else -> {}
        }
    }

    private fun showAccountMustBeVerified(email: String, type: DataType) {
        // The keyboard is closed before the confirmation-email dialog opens.
        findInHierarchy(KeyboardDispatcherOwner::class)?.run { closeSoftKeyboard() }
        userDialogManager.showConfirmationEmail(email, type)
    }

    private fun showErrorDialog(@StringRes message: Int) {
        // Signing the Google client out means a rejected Google account does not stay signed in on
        // the client for the next attempt.
        mGoogleSignInClient?.signOut()
        showError(getString(message))
    }

    /**
     * Throws `ClassCastException` if `dialogManager` is not a `BaseDialogManager`.
     */
    private fun showError(message: String) {
        (dialogManager as BaseDialogManager).showOneOptionDialog(message = message)
    }

    /**
     * The action's own `retry` becomes the snackbar's button, so retrying repeats whatever request
     * failed.
     */
    private fun showNetworkError(action: AuthenticationContract.UiAction.NetworkError) {
        findInHierarchy(ShowMessageDispatcherOwner::class)?.run {
            showSnackbarError(
                layout = binding.root,
                stringId = UserUiR.string.error_no_internet,
                action = { action.retry() }
            )
        }
    }

    private fun retrieveMenus() {
        findInHierarchy(NavigatorOwner::class)?.run {
            retrieveMenus(true)
        }
    }

    private fun navigateToDestination() {
        // The banner configuration is checked before `onUserLogged` hands control to the caller.
        findInHierarchy(CheckBannerOwners::class)?.run { checkBannerConfig() }
        actions?.onUserLogged()
    }

    private fun setUpGoogleClient(googleId: String) {
        // The new client is signed out at once, so each sign-in starts with no previously
        // signed-in account on it. A null from `retrieveGoogleClient` leaves the field null, and
        // the next `onViewStateRestored` asks for configuration again.
        mGoogleSignInClient = activity.retrieveGoogleClient(googleId)?.also {
            it.signOut()
        }
    }

    private fun loginByGoogle(googleSignInAccount: GoogleSignInAccount?) {
        // `Dispatchers.Default` keeps `retrieveGoogleAccessToken` off the main thread.
        // `requireContext()` is evaluated inside the coroutine, so it needs the fragment to still
        // be attached then. A null account sends nothing.
        CoroutineScope(Dispatchers.Default).launch {
            googleSignInAccount?.let {
                viewModel.sendIntent(
                    AuthenticationContract.UiIntent.LoginByGoogle(
                        it.toCustomerDataIm(),
                        retrieveGoogleAccessToken(requireContext(), it)
                    )
                )
            }
        }
    }

    override fun onBackPressed() {
        // Back presses are ignored on this screen.
    }
}
