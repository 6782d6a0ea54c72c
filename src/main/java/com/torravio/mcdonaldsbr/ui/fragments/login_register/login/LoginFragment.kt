/*
 * Runs the login screen by turning typed credentials, social sign-in taps and activity results
 * into intents for LoginViewModel, and rendering what the view model emits. Two collector jobs
 * started in onCreate feed UiState into updateUi and UiAction into handleAction. updateUi sets the
 * spinner, field errors and button enablement. handleAction shows dialogs and snackbars, or calls
 * owners found through findInHierarchy for navigation and cache clearing. Google sign-in needs a
 * client that is built only after the view model answers the ConfigureGoogleSignIn intent with a
 * ConfiguringGoogle action carrying the id. Both activity-result launchers are registered as field
 * initialisers, so they exist before the fragment is created, as the Activity Result API requires.
 */
package com.torravio.mcdonaldsbr.ui.fragments.login_register.login

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import com.facebook.login.LoginManager
import com.torravio.mcdonaldsbr.R
import com.torravio.mcdonaldsbr.databinding.NFragmentLoginBinding
import com.torravio.mcdonaldsbr.ui.commons.BaseActivity
import com.torravio.mcdonaldsbr.ui.commons.DoNothingDispatcherOwner
import com.torravio.mcdonaldsbr.ui.dialogs.LoyaltyDialogManager
import com.torravio.mcdonaldsbr.ui.fragments.login_register.NavigationOwner
import com.torravio.mcdonaldsbr.ui.fragments.login_register.reset_password.ResetPasswordFragment
import com.torravio.mcdonaldsbr.ui.loyalty.signup.OpenSignUpLoyaltyFrom
import com.torravio.mcdonaldsbr.utils.extension.SimpleTextWatcher as UserInputTextWatcher
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.norvevex.mcdonalds.core_domain.login.DataType
import com.norvevex.mcdonalds.core_ui.extensions.addRepeatingJob
import com.norvevex.mcdonalds.core_ui.extensions.onSingleClick
import com.norvevex.mcdonalds.core_ui.extensions.setInputError
import com.torravio.mcdonaldsbr.extensions.showDialog
import com.norvevex.mcdonalds.core_ui.extensions.visible
import com.norvevex.mcdonalds.core_ui.ui.dialogs.BaseDialogManager
import com.norvevex.mcdonalds.core_ui.ui.hierarchy.findInHierarchy
import com.norvevex.mcdonalds.core_ui.ui.hierarchy.interfaces.CatalogOwner
import com.norvevex.mcdonalds.core_ui.ui.hierarchy.interfaces.CheckBannerOwners
import com.norvevex.mcdonalds.core_ui.ui.hierarchy.interfaces.NavigatorOwner
import com.norvevex.mcdonalds.core_ui.ui.hierarchy.mediators.CacheMediatorOwner
import com.norvevex.mcdonalds.user_domain.signin_signup.CustomerDataIm
import com.norvevex.mcdonalds.user_domain.signin_signup.LoginIm
import com.norvevex.mcdonalds.user_ui.handlers.signin.getLoginResultFromIntent
import com.norvevex.mcdonalds.user_ui.handlers.signin.loginFacebookAuth
import com.norvevex.mcdonalds.user_ui.handlers.signin.handleOnActivityResultGoogleSignIn
import com.norvevex.mcdonalds.user_ui.handlers.signin.retrieveGoogleAccessToken
import com.norvevex.mcdonalds.user_ui.handlers.signin.retrieveGoogleClient
import com.norvevex.mcdonalds.user_ui.handlers.signin.startGoogleSignIn
import com.norvevex.mcdonalds.user_ui.managers.UserDialogManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@AndroidEntryPoint
class LoginFragment :
        Hilt_LoginFragment() {

    @Inject
    lateinit var loyaltyDialogManager: LoyaltyDialogManager

    @Inject
    lateinit var userDialogManager: UserDialogManager

    /**
     * Stays null until a ConfiguringGoogle action arrives; onViewStateRestored treats null as the
     * signal to request configuration, and startGoogleSignIn and both signOut calls may receive it
     * still null.
     */
    private var mGoogleSignInClient: GoogleSignInClient? = null

    private val viewModel: LoginViewModel by viewModels()

    private val googleLoginLauncher =
            registerForActivityResult(
                    ActivityResultContracts.StartActivityForResult()
            ) { result ->
                if (result.resultCode == Activity.RESULT_OK) {
                    // The account extracted from the result intent may be null, in which case
                    // loginByGoogle sends nothing.
                    loginByGoogle(handleOnActivityResultGoogleSignIn(result.data))
                } else {
                    // A cancelled or failed Google result sends ResetState instead of attempting a
                    // login.
                    viewModel.sendIntent(LoginViewContract.UiIntent.ResetState)
                }
            }

    /**
     * The contract's input is the permission list passed to launch in setupFacebookLogin.
     */
    private val facebookLauncher =
            registerForActivityResult(
                    LoginManager.getInstance().createLogInActivityResultContract()
            ) { result ->
                val loginResult = getLoginResultFromIntent(result.data)
                // Login continues only when the result code is OK and the SDK result could be read
                // from the intent; any other outcome sends no intent from this callback.
                if (result.resultCode == Activity.RESULT_OK && loginResult != null) {
                    // A login result without a token is dropped silently.
                    loginResult.token?.let {
                        // loginFacebookAuth delivers customer data through its callback, which is
                        // forwarded unchanged as LoginByFacebook.
                        loginFacebookAuth(it) { customerDataIm ->
                            viewModel.sendIntent(LoginViewContract.UiIntent.LoginByFacebook(customerDataIm))
                        }
                    }
                }
            }

    companion object {
        const val REQUEST_CODE_FACEBOOK_LOGIN = 64206
    }

    /**
     * Returns a new lambda on each get, which inflates NFragmentLoginBinding with the given
     * inflater, parent and attach flag.
     */
    override val getBinding: (LayoutInflater, ViewGroup?, Boolean) -> NFragmentLoginBinding
        get() = { inflater, viewGroup, bool ->
            NFragmentLoginBinding.inflate(inflater, viewGroup, bool)
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // State and actions are collected in separate jobs, so a slow action handler cannot hold
        // up rendering of state, and the reverse.
        addRepeatingJob(Lifecycle.State.STARTED) {
            viewModel.state.collect { state ->
                updateUi(state)
            }
        }
        addRepeatingJob(Lifecycle.State.STARTED) {
            viewModel.actions.collect { uiAction ->
                handleAction(uiAction)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // setupUi runs here rather than in onCreate because every listener it installs is attached
        // to views from binding.
        setupUi()
    }

    override fun onResume() {
        // Hints and the Google button label are reassigned from string resources on every resume.
        binding.mailInput.hint = getString(R.string.n_login_text_user)
        binding.passwordInput.hint = getString(R.string.n_login_text_password)
        binding.googleButtonText.text = getString(R.string.n_login_button_google_access)

        // Both intents are sent on every resume, so returning to this screen from another one
        // repeats the resume handling and the screen-view event.
        viewModel.sendIntent(LoginViewContract.UiIntent.CallingFromResume)

        viewModel.sendIntent(LoginViewContract.UiIntent.SendScreenViewEvent)
        super.onResume()
    }


    /**
     * Reached only through the ConfiguringGoogle action. Signing out right after building the
     * client clears any cached Google account, so the next sign-in asks the user to pick an
     * account.
     */
    private fun setUpGoogleClient(googleId: String) {
        mGoogleSignInClient = activity.retrieveGoogleClient(googleId)
        mGoogleSignInClient?.signOut()
    }

    private fun setupUi() {
        setupClickListeners()
        setupTextChangedListeners()
        setupFacebookLogin()
    }

    private fun setupClickListeners() {
        // The reset-password dialog is prefilled with the current email text, untrimmed and
        // possibly empty.
        binding.forgotPasswordText.setOnClickListener {
            showDialog(
                    ResetPasswordFragment.
                    newInstance(binding.mailInputText.text.toString())
            )
        }

        binding.loginButtonContainer.setOnClickListener {
            loginByEmail()
        }
        // Email login starts disabled; updateUi enables it only when state reports
        // enabledLoginButton, no loading and loginButtonsEnabled.
        binding.loginButtonContainer.isEnabled = false
        binding.googleLoginButton.onSingleClick {
            startGoogleSignIn(googleLoginLauncher, mGoogleSignInClient)
        }
    }

    private fun setupTextChangedListeners() {
        // Each change sends the whole current text rather than the edit, so the view model always
        // validates the latest value, one intent per keystroke.
        binding.mailInputText.addTextChangedListener(object : UserInputTextWatcher {
            override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
            ) {
                viewModel.sendIntent(
                        LoginViewContract.UiIntent.ValidateEmail(s.toString())
                )
            }
        })

        // Password validation mirrors the email watcher; the password is never trimmed, here or in
        // loginByEmail.
        binding.passwordInputText.addTextChangedListener(object : UserInputTextWatcher {
            override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
            ) {
                viewModel.sendIntent(
                        LoginViewContract.UiIntent.ValidatePassword(s.toString())
                )
            }
        })
    }

    private fun setupFacebookLogin() {
        binding.facebookLoginContainer.btnFacebookText.setText(R.string.n_login_button_facebook_access)
        binding.facebookLoginContainer.facebookSigninButton.onSingleClick {
            // FacebookClicked is sent before the login screen opens, so the view model sees the
            // tap even if the user then cancels.
            viewModel.sendIntent(LoginViewContract.UiIntent.FacebookClicked)
            // Requests read access to the public profile and the email address for the Facebook
            // login.
            val permissions = listOf("public_profile", "email")
            facebookLauncher.launch(permissions)
        }
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        // This callback runs on every view creation, including after the view is recreated. The
        // null check avoids asking the view model to configure Google again while this instance
        // already holds a client.
        if (mGoogleSignInClient == null) {
            viewModel.sendIntent(LoginViewContract.UiIntent.ConfigureGoogleSignIn)
        }
    }

    /**
     * Example: a valid email and password during a request give enabledLoginButton true and
     * isLoading true, so the spinner shows and the login button stays disabled.
     */
    private fun updateUi(state: LoginViewContract.UiState) {
        with(binding) {
            loading.visible(state.isLoading)
            loginButtonContainer.isEnabled =
                    state.enabledLoginButton &&
                            !state.isLoading &&
                            state.loginButtonsEnabled
            mailInput.setInputError(state.errorEmail)
            passwordInput.setInputError(state.errorPassword)
            // The social buttons ignore enabledLoginButton, since their flows read no typed
            // credentials; only loading and loginButtonsEnabled gate them.
            googleLoginButton.isEnabled = !state.isLoading && state.loginButtonsEnabled
            facebookLoginContainer.facebookSigninButton.isEnabled =
                    !state.isLoading && state.loginButtonsEnabled
        }
    }

    /**
     * Each action maps to one UI effect. Owners are looked up with findInHierarchy, and when none
     * is found the ?. call skips the effect without any error.
     */
    private fun handleAction(action: LoginViewContract.UiAction) {
        when (action) {
            is LoginViewContract.UiAction.AccountNotVerified -> {
                // The account-not-verified branch resets state before showing the confirmation
                // dialog, so the loading state does not linger behind it.
                showAccountMustBeVerified(action.email, action.type)
            }
            LoginViewContract.UiAction.AccountWithoutPassword -> {
                showErrorDialog(R.string.error_email_without_password)
            }
            is LoginViewContract.UiAction.ConfiguringGoogle -> {
                setUpGoogleClient(action.googleId)
            }
            is LoginViewContract.UiAction.GoToConfirmEmailAndOptins -> {
                showConfirmEmailAndOptins(action.customerDataIm, action.dataType)
            }
            is LoginViewContract.UiAction.NetworkError -> {
                (requireActivity() as BaseActivity).showSnackbarError(
                        view = binding.loginContainer,
                        text = R.string.error_no_internet,
                        onAction = { action.retry() }
                )
            }
            is LoginViewContract.UiAction.UserLogged -> {
                navigateToDestination(action.refresh, action.mustShowLoyaltySignUp)
            }
            LoginViewContract.UiAction.UserNotActive -> {
                showError(getString(R.string.error_user_deleted))
            }
            LoginViewContract.UiAction.UserError -> {
                showError(getString(R.string.error_login_message))
            }
            LoginViewContract.UiAction.UserNotRegistered -> {
                showErrorDialog(R.string.error_user_not_exist)
            }
            is LoginViewContract.UiAction.ClearEcommerceProductsAndCouponCache -> {
                // endCallback is handed to the cache owner, so it runs only if a
                // CacheMediatorOwner is found in the hierarchy.
                findInHierarchy(CacheMediatorOwner::class)
                        ?.clearEcommerceProductsAndCouponCache(action.endCallback)
            }
            LoginViewContract.UiAction.ClearHomeCouponsAndCatalogCache ->
                findInHierarchy(CacheMediatorOwner::class)?.clearHomeCouponsAndCatalogCache()
            is LoginViewContract.UiAction.RetrieveMenus -> {
                findInHierarchy(NavigatorOwner::class)?.retrieveMenus(true)
            }
            else -> {
                // Any action not matched above is routed to the do-nothing owner.
                findInHierarchy(DoNothingDispatcherOwner::class)?.doNothing()
            }
        }
    }

    private fun navigateToDestination(refresh: Boolean, mustShowLoyaltySignUp: Boolean) {
        // Banner configuration is checked on every successful login. When the loyalty sign-up must
        // be shown, home items are not loaded here and navigation waits for the dialog's
        // onDestination callback.
        findInHierarchy(CheckBannerOwners::class)?.checkBannerConfig()
        if (mustShowLoyaltySignUp) {
            showLoyaltySignUpDialog(refresh)
        } else {
            findInHierarchy(CatalogOwner::class)?.loadHomeItems()
            goToDestinationAfterLogin(refresh)
        }
    }

    private fun goToDestinationAfterLogin(refresh: Boolean) {
        findInHierarchy(NavigationOwner::class)?.goToDestination(refresh)
    }

    private fun showLoyaltySignUpDialog(refresh: Boolean) {
        // The dialog has no close icon, so leaving it goes through onDestination, which carries
        // the same refresh flag into navigation.
        loyaltyDialogManager.showLoyaltySignUpAlert(
                showCloseIcon = false,
                from = OpenSignUpLoyaltyFrom.LOGIN,
                onDestination = {
                    goToDestinationAfterLogin(refresh)
                }
        )
    }

    private fun showErrorDialog(messageId: Int) {
        // Used for error dialogs that end a login attempt. Signing out of Google lets the next
        // Google attempt pick an account again, and ResetState is sent before the dialog appears.
        mGoogleSignInClient?.signOut()
        viewModel.sendIntent(LoginViewContract.UiIntent.ResetState)
        (dialogManager as BaseDialogManager).showOneOptionDialog(getString(messageId))
    }

    /**
     * Unlike showErrorDialog, this only shows the message: it neither signs out of Google nor
     * resets view model state.
     */
    private fun showError(message: String) {
        (dialogManager as BaseDialogManager).showOneOptionDialog(message)
    }

    private fun showAccountMustBeVerified(email: String, type: DataType) {
        // State is reset and the soft keyboard closed before the confirmation dialog opens, so the
        // keyboard does not stay over it.
        viewModel.sendIntent(LoginViewContract.UiIntent.ResetState)
        (requireActivity() as BaseActivity).closeSoftKeyboard()
        userDialogManager.showConfirmationEmail(email, type)
    }

    private fun loginByEmail() {
        // The email is trimmed but the password is sent exactly as typed, so spaces inside or
        // around a password are kept.
        viewModel.sendIntent(
                LoginViewContract.UiIntent.LoginByEmail(
                        LoginIm(
                                email = binding.mailInputText.text.toString().trim(),
                                password = binding.passwordInputText.text.toString()
                        )
                )
        )
    }

    private fun loginByGoogle(googleSignInAccount: GoogleSignInAccount?) {
        // Work is launched on Dispatchers.Default because retrieving the Google access token is a
        // blocking call that must stay off the main thread. The scope is tied to the fragment
        // lifecycle, so the work is cancelled when the fragment is destroyed.
        lifecycleScope.launch(Dispatchers.Default) {
            // A null account sends no intent, so the view model is not reset from here. The access
            // token is fetched before the intent is built.
            googleSignInAccount?.let {
                viewModel.sendIntent(
                        LoginViewContract.UiIntent.LoginByGoogle(
                                it,
                                retrieveGoogleAccessToken(requireContext(), it)
                        )
                )
            }
        }
    }

    private fun showConfirmEmailAndOptins(customerDataIm: CustomerDataIm, dataType: DataType) {
        // Confirming the email and opt-ins is delegated to the NavigationOwner found in the
        // hierarchy, and nothing happens if none exists.
        findInHierarchy(
                NavigationOwner::class
        )?.showConfirmEmailAndOptins(customerDataIm, dataType)
    }
}
