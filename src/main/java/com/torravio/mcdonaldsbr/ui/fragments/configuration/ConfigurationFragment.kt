/*
 * Draws the screen from two flows of ConfigurationViewModel: state goes to updateUi, one-shot
 * actions go to handleAction, and both are collected only while the fragment is at least STARTED.
 * Every click becomes a UiIntent sent back to the same view model, so the fragment keeps no
 * settings of its own. Effects that reach outside the screen, such as clearing caches, reloading
 * menus, navigating or signing in, go to whichever ancestor implements the matching interface,
 * found with findInHierarchy. When no ancestor does, they do nothing.
 */
package com.torravio.mcdonaldsbr.ui.fragments.configuration

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import com.torravio.mcdonaldsbr.R
import com.torravio.mcdonaldsbr.databinding.FragmentConfigurationLayoutBinding
import com.torravio.mcdonaldsbr.extensions.loadImage
import com.norvevex.mcdonalds.core_ui.ui.hierarchy.interfaces.NavigatorOwner
import com.torravio.mcdonaldsbr.ui.activities.main.interfaces.WindowBarsConfig
import com.norvevex.mcdonalds.core_ui.ui.hierarchy.mediators.CacheMediatorOwner
import com.torravio.mcdonaldsbr.ui.fragments.configuration.ConfigurationViewContract.UiAction
import com.torravio.mcdonaldsbr.ui.fragments.configuration.ConfigurationViewContract.UiIntent
import com.torravio.mcdonaldsbr.ui.fragments.configuration.ConfigurationViewContract.UiState
import com.norvevex.mcdonalds.core_ui.extensions.addRepeatingJob
import com.norvevex.mcdonalds.core_ui.extensions.visible
import com.norvevex.mcdonalds.core_ui.ui.hierarchy.findInHierarchy
import com.norvevex.mcdonalds.core_ui.ui.hierarchy.interfaces.LoadingOverlay
import com.norvevex.mcdonalds.core_ui.ui.hierarchy.interfaces.ShowMessageDispatcherOwner
import com.norvevex.mcdonalds.user_ui.enrollment.ChangeCountriesDialog
import dagger.hilt.android.AndroidEntryPoint

/**
 * Configuration panel (deep link arcosmobileapp://configuration): the country, the notification
 * opt-ins and the app version. Each switch sends its intent to [ConfigurationViewModel], which
 * saves the choice and answers with the state this screen draws.
 */
@AndroidEntryPoint
class ConfigurationFragment : Hilt_ConfigurationFragment() {

    /**
     * Matches the (inflater, parent, attach) shape of the view binding's inflate function, which
     * is passed by reference.
     */
    override val getBinding: (LayoutInflater, ViewGroup?, Boolean) -> FragmentConfigurationLayoutBinding =
        FragmentConfigurationLayoutBinding::inflate

    override val windowBarsConfig: WindowBarsConfig = WindowBarsConfig.onlyTopBar

    /**
     * Scoped to this fragment, so the state outlives a configuration change of the view.
     */
    private val viewModel by viewModels<ConfigurationViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered once in onCreate rather than each time the view is bound; a fragment reaches
        // STARTED only after its view exists, which lets updateUi and handleAction use binding.
        addRepeatingJob(Lifecycle.State.STARTED) {
            viewModel.state.collect(::updateUi)
        }
        addRepeatingJob(Lifecycle.State.STARTED) {
            viewModel.actions.collect(::handleAction)
        }
    }

    override fun onBindViews(root: View, savedInstanceState: Bundle?, isViewRestored: Boolean) {
        with(binding) {
            // versionName may be null; orEmpty shows an empty label instead of the text null. Flag
            // 0 asks for no extra package details.
            tvAppVersion.text = requireContext().packageManager
                .getPackageInfo(requireContext().packageName, 0).versionName.orEmpty()
            layoutNotifications.setOnClickListener { viewModel.sendIntent(UiIntent.OpenNotificationSettings) }
            // The list answers a back press with an empty code: only a chosen country is saved.
            imgCountry.setOnClickListener {
                // The width in pixels of the current display is sent along with the chosen code.
                ChangeCountriesDialog.newInstance(onBack = { code ->
                    if (code.isNotEmpty()) viewModel.sendIntent(UiIntent.SaveCountry(code, resources.displayMetrics.widthPixels))
                }, onDismiss = {}).show(childFragmentManager, ChangeCountriesDialog::class.java.simpleName)
            }
            switchNotificationsAlertCoupons.setOnClickListener {
                // isChecked is read inside the click listener, so it is the value after the toggle
                // that is sent; the next state then sets it again in updateUi.
                viewModel.sendIntent(UiIntent.SaveCouponsNotificationState(switchNotificationsAlertCoupons.isChecked))
            }
            switchEmailNotifications.setOnClickListener {
                viewModel.sendIntent(UiIntent.SaveEmailNotificationsState(switchEmailNotifications.isChecked))
            }
            switchWhatsappNotifications.setOnClickListener {
                viewModel.sendIntent(UiIntent.SaveWhatsappNotificationsState(switchWhatsappNotifications.isChecked))
            }
        }
        // Sent after the listeners are in place, every time the view is bound, whether or not it
        // was restored.
        viewModel.sendIntent(UiIntent.LoadCountries)
    }

    override fun onResume() {
        super.onResume()
        // The system notification setting may have changed while the app was in the background.
        viewModel.sendIntent(UiIntent.CheckNotificationsEnabled)
        // Sent on every resume, so coming back from another screen also counts as a screen view.
        viewModel.sendIntent(UiIntent.SendScreenViewEvent)
    }

    private fun updateUi(state: UiState) {
        // Without a LoadingOverlay among the ancestors, no progress is shown.
        findInHierarchy<LoadingOverlay>()?.loading(state.showProgressDialog)
        with(binding) {
            // A null icon leaves the current image in place instead of clearing it.
            state.iconCountry?.let { imgCountry.loadImage(it) }
            // The label, then the device's state: "Notifications: Enabled".
            pushNotificationsText.text = getString(R.string.configuration_text_notifications) + ": " + getString(
                if (state.notificationsEnabled) R.string.configuration_text_notifications_enabled
                else R.string.configuration_text_notifications_disabled
            )
            // Coupon alerts are offered to a signed-in user, WhatsApp's to one whose phone is verified.
            alertCouponsLayout.visible(state.isUserLogged)
            // Setting isChecked does not fire the click listeners above, so redrawing never sends
            // a new save intent.
            switchNotificationsAlertCoupons.isChecked = state.couponNotificationStatus
            switchEmailNotifications.isChecked = state.emailNotificationStatus
            whatsappNotificationsContainer.visible(state.phoneVerified)
            switchWhatsappNotifications.isChecked = state.whatsAppNotificationsStatus
        }
    }

    private fun handleAction(action: UiAction) {
        // RetrieveMenus forces a fresh load and sends its wrapped intent only when the reload
        // reports it has finished, so the view model's next step waits for the menus.
        when (action) {
            UiAction.ClearCouponsCache -> findInHierarchy<CacheMediatorOwner>()?.clearAllCoupons()
            UiAction.ClearCaches -> findInHierarchy<CacheMediatorOwner>()?.clearAllCache()
            UiAction.ClearEcommerceProductAndCouponCache ->
                findInHierarchy<CacheMediatorOwner>()?.clearEcommerceProductsAndCouponCache()
            is UiAction.RetrieveMenus -> findInHierarchy<NavigatorOwner>()?.retrieveMenus(
                forceUpdate = true,
                onRetrieveMenusFinished = { viewModel.sendIntent(action.intent) }
            )
            UiAction.NavigateToLogin -> findInHierarchy<ShowMessageDispatcherOwner>()
                ?.showAuthentication(deepLinkAnonymousUser = "/configuration")
            UiAction.NavigateToCoupons -> findInHierarchy<NavigatorOwner>()?.navigateToFragment(R.id.myCouponsFragment)
            UiAction.GoToHome -> findInHierarchy<NavigatorOwner>()?.navigateToFragment(R.id.homeFragment)
            // Both club actions are passed back unchanged as the intents of the same name.
            UiAction.DisableClubVip -> viewModel.sendIntent(UiIntent.DisableClubVip)
            UiAction.EnableClubVip -> viewModel.sendIntent(UiIntent.EnableClubVip)
            is UiAction.ShowInformationAlert -> dialogManager.showInformationAlert(
                action.configuration,
                onConfirm = action.onConfirmed,
                onCancel = action.onCancelled
            )
            // Only the no-connection error offers a retry, through the snackbar action that sends
            // RetryOperation.
            UiAction.ShowNoConnectionError -> showSnackError(R.string.error_no_internet)
            UiAction.ShowTimeoutError -> dialogManager.showOneOptionSimpleDialog(getString(R.string.error_timeout)) {}
            // Of the one-button dialogs, only this one acts on confirm, by logging the user out;
            // the timeout and generic dialogs close with no effect.
            UiAction.ShowErrorSession -> dialogManager.showOneOptionSimpleDialog(getString(R.string.error_session_expired)) {
                viewModel.sendIntent(UiIntent.LogoutUser)
            }
            UiAction.ShowGenericError -> dialogManager.showOneOptionSimpleDialog(getString(R.string.error_unexpected)) {}
        }
    }

    /**
     * error is a string resource id.
     */
    private fun showSnackError(error: Int) {
        findInHierarchy<ShowMessageDispatcherOwner>()?.showSnackbarError(
            layout = binding.root,
            stringId = error,
            action = { viewModel.sendIntent(UiIntent.RetryOperation) }
        )
    }
}
