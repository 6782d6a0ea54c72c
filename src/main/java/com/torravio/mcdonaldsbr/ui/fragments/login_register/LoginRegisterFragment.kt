/*
 * Hosts a two-tab login and register pager as a dismissible screen and turns one-off actions from
 * LoginRegisterViewModel into UI changes and navigation. Requests go to the view model through
 * sendIntent, and its actions come back through the collector started in onCreate, where
 * manageAction routes them. Most exits call dismiss together with onConfirm or onCancel. The
 * ecommerce deep link path asks the view model to check first, and a failed confirmation dialog
 * shows an error and then navigates home.
 */
package com.torravio.mcdonaldsbr.ui.fragments.login_register

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import com.torravio.mcdonaldsbr.R
import com.torravio.mcdonaldsbr.databinding.FragmentLoginregisterBinding
import com.torravio.mcdonaldsbr.ui.fragments.login_register.register.ConfirmationEmailAndOptinsFragment
import com.norvevex.mcdonalds.analytics_data.AnalyticsManager
import com.norvevex.mcdonalds.analytics_domain.tags.google.GoogleTagAnalytics
import com.norvevex.mcdonalds.core_domain.login.DataType
import com.norvevex.mcdonalds.core_ui.extensions.addRepeatingJob
import com.torravio.mcdonaldsbr.extensions.showDialog
import com.norvevex.mcdonalds.core_ui.extensions.gone
import com.norvevex.mcdonalds.core_ui.extensions.onSingleClick
import com.norvevex.mcdonalds.core_ui.ui.hierarchy.findInHierarchy
import com.norvevex.mcdonalds.core_ui.ui.hierarchy.interfaces.NavigatorOwner
import com.norvevex.mcdonalds.core_ui.ui.hierarchy.interfaces.ShowMessageDispatcherOwner
import com.norvevex.mcdonalds.user_domain.signin_signup.CustomerDataIm
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import timber.log.Timber

@AndroidEntryPoint
class LoginRegisterFragment :
    Hilt_LoginRegisterFragment(),
    NavigationOwner,
    UserPagerOwner {

    /**
     * Created in setupView; because it is lateinit, reading it before then throws.
     */
    private lateinit var adapter: LoginRegisterAdapter

    @Inject
    lateinit var analyticsManager: AnalyticsManager

    override val getBinding: (LayoutInflater, ViewGroup?, Boolean) -> FragmentLoginregisterBinding
        get() = FragmentLoginregisterBinding::inflate
    private val userPager get() = binding.userPager

    private var onConfirm: () -> Unit = {}
    private var onCancel: () -> Unit = {}
    /**
     * Parsed from the arguments on every access and not cached; it is null when no arguments were
     * set, which sends goToFinalDestination down the plain dismiss path.
     */
    private val deepLinkAnonymousUser: String? get() = arguments?.let { LoginRegisterFragmentArgs.fromBundle(it) }?.deepLinkAnonymousUser
    /**
     * Falls back to true when arguments are absent, so the close button then stays visible.
     */
    private val anonymousUserAllowed: Boolean get() = arguments?.let { LoginRegisterFragmentArgs.fromBundle(it) }?.anonymousUserAllowed ?: true
    private var registerTab: Boolean = false

    private val viewModel by viewModels<LoginRegisterViewModel>()


    companion object {
        // Only an exact match with deepLinkAnonymousUser makes goToFinalDestination send
        // CheckIfHasEcommerce instead of closing.
        const val FROM_ECOMMERCE_FRAGMENT = "ecommerceModule"

        fun newInstance(
            onConfirm: () -> Unit = {},
            onCancel: () -> Unit = {},
            deepLinkAnonymousUser: String? = null,
            anonymousUserAllowed: Boolean = true,
            registerTab: Boolean = false,
            onDismiss: () -> Unit = {}
        ): LoginRegisterFragment {
            // The callbacks and the tab live only in fields, so a fragment the system recreates
            // gets the defaults again: empty callbacks, login tab selected. The deep link and the
            // anonymous flag are kept in the arguments, which the system restores.
            return LoginRegisterFragment().apply {
                this.setOnDismiss(onDismiss)
                this.onConfirm = onConfirm
                this.onCancel = onCancel
                this.arguments = LoginRegisterFragmentArgs(deepLinkAnonymousUser, anonymousUserAllowed).toBundle()
                this.registerTab = registerTab
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered in onCreate, so each fragment instance starts one collector, and collection
        // is tied to the STARTED state.
        addRepeatingJob(Lifecycle.State.STARTED) {
            viewModel.actions.collect { action ->
                manageAction(action)
            }
        }
    }

    override fun setupView() {
        analyticsManager.setGAScreenEvent(GoogleTagAnalytics.NAV_LOGIN_SCREEN)
        adapter = LoginRegisterAdapter(this)
        binding.userPager.adapter = adapter
        // Without anonymous access the close button is hidden, so the user cannot leave through
        // it.
        if (!anonymousUserAllowed) {
            binding.closeButton.gone()
        }
        binding.closeButton.onSingleClick {
            dismiss()
            onCancel()
        }
        binding.userTabLayout.bindViewPager(binding.userPager)
        // The tab is requested through the view model rather than set here; only the
        // SelectRegisterTab branch of manageAction moves the pager.
        if (registerTab) viewModel.sendIntent(LoginRegisterViewContract.UiIntent.OnRegisterTab)


    }


    private fun manageAction(action: LoginRegisterViewContract.UiAction) {
        when (action) {
            LoginRegisterViewContract.UiAction.GenericFailure -> showSnackBar()
            LoginRegisterViewContract.UiAction.SelectRegisterTab -> {
                // Both the tab strip and the pager are set to index 1, the second page.
                binding.userTabLayout.selectedTabPosition = 1
                binding.userPager.currentItem = 1
            }

            LoginRegisterViewContract.UiAction.GoBack -> {
                dismiss()
                onCancel()
            }

            LoginRegisterViewContract.UiAction.GoHome -> {
                dismiss()
                onConfirm()
            }

            // Menus are refreshed before navigating; if no NavigatorOwner is found in the
            // hierarchy, retrieveMenus is simply not called.
            LoginRegisterViewContract.UiAction.RefreshMenuAndNavigate -> {
                refreshMenus()
                goToFinalDestination()
            }
        }
    }

    private fun refreshMenus() {
        findInHierarchy<NavigatorOwner>()?.retrieveMenus(true)
    }

    /**
     * With refresh, the work goes through the view model, which can answer with
     * RefreshMenuAndNavigate and so reach goToFinalDestination later; without refresh, navigation
     * happens at once.
     */
    override fun goToDestination(refresh: Boolean) {
        if (refresh) {
            viewModel.sendIntent(LoginRegisterViewContract.UiIntent.RetrieveMenusAndNavigate)
        } else {
            goToFinalDestination()
        }
    }

    private fun goToFinalDestination() {
        if (deepLinkAnonymousUser == FROM_ECOMMERCE_FRAGMENT) {
            viewModel.sendIntent(LoginRegisterViewContract.UiIntent.CheckIfHasEcommerce)
        } else {
            dismiss()
            onConfirm()
        }
    }

    /**
     * Animates the pager to the given position; userPager reads the binding on each call.
     */
    override fun setCurrentItem(position: Int) {
        userPager.setCurrentItem(position, true)
    }

    /**
     * The snack bar action resends RetrieveMenusAndNavigate, so a retry repeats the
     * refresh-then-navigate path.
     */
    private fun showSnackBar() {
        findInHierarchy<ShowMessageDispatcherOwner>()?.showSnackbarError(
            binding.root,
            R.string.error_unexpected,
            true,
            action = {
                viewModel.sendIntent(LoginRegisterViewContract.UiIntent.RetrieveMenusAndNavigate)
            })
    }


    override fun showConfirmEmailAndOptins(
        customerDataIm: CustomerDataIm,
        dataType: DataType
    ) {
        // Any exception thrown while building or showing the dialog is logged, then turned into
        // the generic error and a delayed move home instead of propagating.
        try {
            // A null email in the metadata is passed on as an empty string; the dialog's confirm
            // callback runs onConfirm before dismissing this fragment.
            showDialog(
                ConfirmationEmailAndOptinsFragment.newInstance(
                    customerDataIm.metadata.email ?: "",
                    dataType.type,
                    customerDataIM = customerDataIm,
                    onConfirm = {
                        onConfirm()
                        dismiss()
                    }
                )
            )
        } catch (e: Exception) {
            Timber.e(e)
            showUnexpectedErrorAndGoToHome()
        }
    }

    /**
     * Same flow as the overload above, but it starts from an email alone and passes no customer
     * data to the dialog.
     */
    override fun showConfirmEmailAndOptins(
        email: String,
        dataType: DataType
    ) {
        try {
            showDialog(
                ConfirmationEmailAndOptinsFragment.newInstance(
                    email,
                    dataType.type,
                    onConfirm = {
                        onConfirm()
                        dismiss()
                    }
                )
            )
        } catch (e: Exception) {
            Timber.e(e)
            showUnexpectedErrorAndGoToHome()
        }
    }

    private fun showUnexpectedErrorAndGoToHome() {
        findInHierarchy<ShowMessageDispatcherOwner>()?.showSnackbarError(
            layout = binding.root,
            stringId = R.string.error_unexpected_generic,
            permanent = true,
            action = {
            }
        )
        // Navigate home shortly after the error is shown
        Handler(Looper.getMainLooper()).postDelayed({
            // Runs on the main thread 1500 ms later, whether or not this fragment is still shown;
            // the NavigatorOwner lookup is done again at that moment.
            findInHierarchy<NavigatorOwner>()?.navigateToFragment(
                R.id.homeFragment
            )
        }, 1500)
    }
}
