/*
 * Drives the registration screen, where a user can register by email or sign in with Google or
 * Facebook, by forwarding taps and sign-in results to a shared view model as intents. The view
 * model answers through two streams: a state stream that only toggles the loading indicator and
 * the enabled flag of the social buttons, and an action stream of one-off commands. Those commands
 * are routed to navigation, dialogs, cache clearing and sign-in setup. Google sign-in takes a
 * round trip: the tap sends an intent, the view model replies with a client id, and the result
 * returns through an activity-result launcher.
 */
package com.torravio.mcdonaldsbr.ui.fragments.login_register.register

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import com.facebook.login.LoginManager
import com.torravio.mcdonaldsbr.R
import com.torravio.mcdonaldsbr.databinding.NFragmentRegisterBinding
import com.torravio.mcdonaldsbr.ui.commons.BaseActivity
import com.torravio.mcdonaldsbr.ui.commons.DoNothingDispatcherOwner
import com.torravio.mcdonaldsbr.ui.fragments.login_register.NavigationOwner
import com.torravio.mcdonaldsbr.ui.fragments.login_register.UserPagerOwner
import com.torravio.mcdonaldsbr.ui.fragments.login_register.register.RegisterViewContract.UiAction
import com.torravio.mcdonaldsbr.ui.fragments.login_register.register.RegisterViewContract.UiIntent
import com.torravio.mcdonaldsbr.ui.fragments.login_register.register.RegisterViewContract.UiState
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.norvevex.mcdonalds.core_domain.login.DataType
import com.norvevex.mcdonalds.core_ui.extensions.addRepeatingJob
import com.norvevex.mcdonalds.core_ui.extensions.onSingleClick
import com.torravio.mcdonaldsbr.extensions.showDialog
import com.norvevex.mcdonalds.core_ui.extensions.visible
import com.norvevex.mcdonalds.core_ui.ui.hierarchy.findInHierarchy
import com.norvevex.mcdonalds.core_ui.ui.hierarchy.mediators.CacheMediatorOwner
import com.norvevex.mcdonalds.user_ui.handlers.signin.getLoginResultFromIntent
import com.norvevex.mcdonalds.user_ui.handlers.signin.handleOnActivityResultGoogleSignIn
import com.norvevex.mcdonalds.user_ui.handlers.signin.loginFacebookAuth
import com.norvevex.mcdonalds.user_ui.handlers.signin.retrieveGoogleAccessToken
import com.norvevex.mcdonalds.user_ui.handlers.signin.retrieveGoogleClient
import com.norvevex.mcdonalds.user_ui.handlers.signin.startGoogleSignIn
import com.norvevex.mcdonalds.user_ui.managers.UserDialogManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Actions the view model emits lead back here, while every user or sign-in result goes out as a
 * UiIntent.
 */
@AndroidEntryPoint
class RegisterFragment : Hilt_RegisterFragment() {
    @Inject
    lateinit var userDialogManager: UserDialogManager

    /**
     * Rebuilt on each SetupGoogle action and kept only so it can be signed out before the new
     * sign-in flow starts.
     */
    private var mGoogleSignInClient: GoogleSignInClient? = null

    /**
     * Scoped to the hosting activity, so its state outlives this fragment's view and is shared
     * with other fragments that ask for the same activity-scoped model.
     */
    internal val viewModel: RegisterViewModel by activityViewModels()

    override val getBinding: (LayoutInflater, ViewGroup?, Boolean) -> NFragmentRegisterBinding
        get() = NFragmentRegisterBinding::inflate

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Collection runs only while the fragment is at least STARTED and restarts on each start,
        // so state changes are not applied to a stopped view.
        addRepeatingJob(Lifecycle.State.STARTED) {
            viewModel.state.collect { state ->
                updateUi(state)
            }
        }

        addRepeatingJob(Lifecycle.State.STARTED) {
            viewModel.actions.collect { action ->
                handleAction(action)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupClickListeners()
    }

    override fun onResume() {
        super.onResume()
        // Both intents are sent on every resume, including returns from the sign-in screens, in
        // this order.
        viewModel.sendIntent(UiIntent.CallingFromResume)
        viewModel.sendIntent(UiIntent.SendScreenViewEvent)
    }

    private fun updateUi(state: UiState) {
        with(binding) {
            loading.visible(state.isLoading)
            // Both social buttons are enabled only when nothing is loading and the state allows
            // manual login; for example, isLoading = false with manualLoginButtonEnabled = false
            // still disables them.
            googleLoginButton.isEnabled = !state.isLoading && state.manualLoginButtonEnabled
            facebookSigninContainer.facebookSigninButton.isEnabled =
                !state.isLoading && state.manualLoginButtonEnabled
        }
    }

    private fun handleAction(action: UiAction) {
        when (action) {
            is UiAction.GoToConfirmEmailAndOptins -> showConfirmEmailAndOptins(
                action.email,
                action.dataType
            )
            UiAction.UserLogged -> goToDestination()
            is UiAction.AccountMustBeVerified -> showAccountMustBeVerified(
                action.email,
                action.type
            )
            is UiAction.NetworkError -> (requireActivity() as BaseActivity).showSnackbarError(
                view = binding.registerContainer,
                text = R.string.error_no_internet,
                onAction = {
                    action.retry()
                }
            )

            is UiAction.SetupGoogle -> setupGoogleClient(action.googleId)
            is UiAction.NavigateToForm -> navigateToForm()
            is UiAction.ClearCouponsCache -> findInHierarchy(CacheMediatorOwner::class)?.clearAllCoupons()
            is UiAction.ClearEcommerceAndProductsCache -> findInHierarchy(CacheMediatorOwner::class)?.clearEcommerceAndProducts()
            else -> {
                // Any action without a branch here is passed to the DoNothingDispatcherOwner in
                // the hierarchy, if one is found.
                findInHierarchy(DoNothingDispatcherOwner::class)?.doNothing()
            }
        }
    }

    private fun setupClickListeners() = binding.run {
        mailRegisterButton.onSingleClick {
            viewModel.sendIntent(UiIntent.NavigateToForm)
        }
        setupFacebookRegister()
        // Nothing is launched here; the view model is expected to reply with SetupGoogle, which
        // reaches setupGoogleClient.
        googleLoginButton.setOnClickListener {
            viewModel.sendIntent(UiIntent.StartGoogleSignIn)
        }
    }

    private fun setupFacebookRegister() = binding.facebookSigninContainer.facebookSigninButton.run {
        onSingleClick {
            // Asks Facebook login for the public_profile and email permissions; the result arrives
            // in facebookLauncher.
            facebookLauncher.launch(
                listOf(
                    "public_profile",
                    "email"
                )
            )
        }
    }

    private fun navigateToForm() {
        showDialog(RegisterFormFragment.newInstance())
    }

    private fun showConfirmEmailAndOptins(email: String, dataType: DataType) {
        findInHierarchy(NavigationOwner::class)?.showConfirmEmailAndOptins(
            email,
            dataType
        )
    }

    /**
     * Registered as a property initializer because the Activity Result API requires registration
     * before the fragment is started.
     */
    private val googleLoginLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                val account: GoogleSignInAccount? = handleOnActivityResultGoogleSignIn(result.data)
                signInByGoogle(account)
            } else {
                // A cancelled or failed Google sign-in resets the state, which lets the buttons be
                // enabled again.
                viewModel.sendIntent(UiIntent.ResetState)
            }
        }

    private val facebookLauncher =
        registerForActivityResult(LoginManager.getInstance().createLogInActivityResultContract()) {
            val loginResult = getLoginResultFromIntent(it.data)
            // The flow goes on only for an OK result that parses into a login result with a token,
            // and only if loginFacebookAuth then returns non-null data; in every other case no
            // intent is sent.
            if (it.resultCode == Activity.RESULT_OK && loginResult != null) {
                loginResult.token?.let { token ->
                    loginFacebookAuth(token) { data ->
                        data?.let { viewModel.sendIntent(UiIntent.StartSignInByFacebook(it)) }
                    }
                }
            }
        }

    private fun setupGoogleClient(googleId: String) {
        mGoogleSignInClient = requireActivity().retrieveGoogleClient(googleId)
        // Signing out first clears the account cached by the client, so the new sign-in does not
        // silently reuse it.
        mGoogleSignInClient?.signOut()
        startGoogleSignIn(googleLoginLauncher, mGoogleSignInClient)
    }

    private fun signInByGoogle(account: GoogleSignInAccount?) {
        // The access-token lookup runs on the IO dispatcher, off the main thread. A null account
        // ends the coroutine without sending any intent.
        val scope = CoroutineScope(Dispatchers.IO)
        scope.launch {
            account ?: return@launch
            val accessToken = retrieveGoogleAccessToken(requireContext(), account)
            viewModel.sendIntent(UiIntent.CheckIfUserExists(account, accessToken))
        }
    }

    private fun goToDestination() {
        // The state is reset before leaving the screen, so that a stale state is not shown on
        // return.
        viewModel.sendIntent(UiIntent.ResetState)
        findInHierarchy(NavigationOwner::class)?.goToDestination()
    }

    private fun showAccountMustBeVerified(email: String, type: DataType) {
        // The state is reset before the dialog opens. The dialog's close callback resets it again
        // and switches the pager.
        viewModel.sendIntent(UiIntent.ResetState)
        userDialogManager.showConfirmationEmail(
            email,
            type,
            this::closeAccountMustBeVerified
        )
    }

    /**
     * Also used as the callback for the confirmation-email dialog. Index 0 selects the pager's
     * first page.
     */
    internal fun closeAccountMustBeVerified() {
        viewModel.sendIntent(UiIntent.ResetState)
        findInHierarchy(UserPagerOwner::class)?.setCurrentItem(0)
    }
}
