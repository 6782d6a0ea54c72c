/*
 * Hosts the profile's Compose content and turns NewProfileViewModel's actions into navigation and
 * dialogs. Actions are collected from onCreate while the fragment is at least started. Each
 * onResume asks for the user again, says whether to start phone validation, and logs a screen
 * view. Session expiry shows a dialog whose confirm sends DoLogout, and DoTaskAfterLogout returns
 * to home. Email and phone changes go through UserDialogManager, whose callbacks send the matching
 * intents back.
 */
package com.torravio.mcdonaldsbr.ui.fragments.profile

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import com.torravio.mcdonaldsbr.R
import com.torravio.mcdonaldsbr.extensions.safeNavigateTo
import com.norvevex.mcdonalds.core_ui.extensions.addRepeatingJob
import com.norvevex.mcdonalds.core_ui.ui.base.configuration.WindowComposeBarConfig
import com.norvevex.mcdonalds.core_ui.ui.hierarchy.findInHierarchy
import com.norvevex.mcdonalds.core_ui.ui.hierarchy.interfaces.NavigatorOwner
import com.norvevex.mcdonalds.core_ui.ui.hierarchy.interfaces.ShowMessageDispatcherOwner
import com.norvevex.mcdonalds.user_ui.ui.personal_data.NewProfileViewContract.UiAction
import com.norvevex.mcdonalds.user_ui.ui.personal_data.NewProfileViewContract.UiIntent
import com.norvevex.mcdonalds.user_ui.ui.personal_data.NewProfileViewModel
import com.norvevex.mcdonalds.user_ui.managers.UserDialogManager
import com.norvevex.mcdonalds.user_ui.ui.personal_data.composables.ProfilePersonalDataComposable
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * The user's profile (deep link arcosmobileapp://profile): the personal data list of user_ui,
 * whose rows open the profile forms, and the logout and delete-account actions.
 */
@AndroidEntryPoint
class NewProfileFragment : Hilt_NewProfileFragment() {

    private val viewModel by viewModels<NewProfileViewModel>()

    /**
     * Filled by Hilt when the fragment is attached, before onCreate starts collecting the actions
     * that use it.
     */
    @Inject
    lateinit var userDialogManager: UserDialogManager

    override val windowComposeBarConfig = WindowComposeBarConfig.ShowOnlyBottomBars

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Bound to the fragment's own lifecycle rather than to a view lifecycle, so collection
        // runs from each onStart to the next onStop.
        addRepeatingJob(Lifecycle.State.STARTED) { viewModel.actions.collect(::handleAction) }
    }

    override fun onResume() {
        super.onResume()
        // Loaded each time the screen shows, so a save in the profile forms shows on the return. The phone validation
        // link (arcosmobileapp://phonevalidation) opens this screen with that additional info, which is read once.
        val openValidationPhoneProcess = findInHierarchy<NavigatorOwner>()?.getAdditionalInfo() == PHONE_VALIDATION
        viewModel.sendIntent(UiIntent.LoadUser(openValidationPhoneProcess))
        // Sent on every resume, so coming back from a form logs the screen again.
        viewModel.sendIntent(UiIntent.SendScreenViewEvent)
    }

    @Composable
    override fun ScreenContent() {
        ProfilePersonalDataComposable(viewModel)
    }

    private fun handleAction(action: UiAction) {
        when (action) {
            // The login prompt receives /profile as deepLinkAnonymousUser.
            UiAction.ShowLoginDialog -> findInHierarchy<ShowMessageDispatcherOwner>()
                ?.showAuthentication(deepLinkAnonymousUser = "/profile")
            UiAction.DoTaskAfterLogout -> findInHierarchy<NavigatorOwner>()?.navigateToFragment(R.id.homeFragment)
            is UiAction.ShowInformationAlert ->
                dialogManager.showInformationAlert(action.configuration, onConfirm = action.onConfirm)
            // Confirming the expired-session dialog sends DoLogout.
            UiAction.ShowErrorSession -> dialogManager.showOneOptionSimpleDialog(getString(R.string.error_session_expired)) {
                viewModel.sendIntent(UiIntent.DoLogout)
            }
            // These errors, and the network error below, show a one-button dialog whose confirm
            // does nothing more.
            UiAction.ShowGenericError -> dialogManager.showOneOptionSimpleDialog(getString(R.string.error_unexpected)) {}
            UiAction.ShowTimeoutError -> dialogManager.showOneOptionSimpleDialog(getString(R.string.error_timeout)) {}
            UiAction.ShowWrongOldPassword -> dialogManager.showOneOptionSimpleDialog(getString(R.string.error_profile_old_password)) {}
            is UiAction.ShowSnackBarNetworkError -> dialogManager.showOneOptionSimpleDialog(getString(R.string.error_no_internet)) {}
            is UiAction.NavigateToProfileForm ->
                safeNavigateTo(NewProfileFragmentDirections.actionGlobalProfileFormsFragment(action.profileItem))
            // After the email dialog reports a change, OnEmailChanged is sent. The SMS phone
            // dialog sends PhoneValidated on success and logs the screen view again when
            // dismissed.
            UiAction.ChangeUserEmailDialog ->
                userDialogManager.showChangeEmailDialog { viewModel.sendIntent(UiIntent.OnEmailChanged) }
            is UiAction.StartSmsPhoneValidation -> userDialogManager.showVerifyPhoneNumberDialog(
                args = action.args,
                onDataValidated = { viewModel.sendIntent(UiIntent.PhoneValidated) },
                onDismiss = { viewModel.sendIntent(UiIntent.SendScreenViewEvent) }
            )
            is UiAction.ShowValidationPhoneProcess -> if (isAdded) {
                // Skipped when the fragment is no longer added.
                findInHierarchy<NavigatorOwner>()?.showWhatsappVerification(action.whatsappDeeplink)
            }
            else -> Unit
        }
    }

    /**
     * Compared with the navigator's additional info in onResume.
     */
    private companion object {
        const val PHONE_VALIDATION = "/phonevalidation"
    }
}
