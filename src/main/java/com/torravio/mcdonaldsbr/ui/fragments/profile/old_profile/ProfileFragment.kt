/*
 * Runs the profile screen: it draws Compose content from the view model's state and turns the view
 * model's one-shot UiActions into dialogs, snackbars, keyboard closing and navigation. Input from
 * the profile rows arrives through the ComposableProfileActions callbacks, and input from the
 * footer links and button is sent to the view model as UiIntents, so each change goes fragment,
 * then sendIntent, then state or actions, then back to the fragment. Action collection is set up
 * in onCreate and bound to the STARTED state. The first load is requested in onViewCreated, and
 * each onResume reports a screen view. Collaborators come from findInHierarchy, and with `?.` each
 * call does nothing when no owner is found.
 */
package com.torravio.mcdonaldsbr.ui.fragments.profile.old_profile

import android.os.Bundle
import android.view.View
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.tooling.preview.Preview
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import com.torravio.mcdonaldsbr.R
import com.torravio.mcdonaldsbr.ui.fragments.profile.old_profile.ProfileViewContract.UiAction
import com.torravio.mcdonaldsbr.ui.fragments.profile.old_profile.ProfileViewContract.UiIntent
import com.torravio.mcdonaldsbr.ui.fragments.profile.old_profile.ProfileViewContract.UiState
import com.google.android.material.snackbar.Snackbar
import com.norvevex.mcdonalds.core_domain.inheritance.owners.KeyboardDispatcherOwner
import com.norvevex.mcdonalds.core_ui.compose.commons.base.BaseScaffold
import com.norvevex.mcdonalds.core_ui.compose.commons.utils.annotated.addClickableText
import com.norvevex.mcdonalds.core_ui.compose.themes.spacing16
import com.norvevex.mcdonalds.core_ui.compose.themes.spacing24
import com.norvevex.mcdonalds.core_ui.compose.themes.spacing4
import com.norvevex.mcdonalds.core_ui.compose.themes.spacing8
import com.norvevex.mcdonalds.core_ui.compose.themes.typoCaptionHyperlink
import com.norvevex.mcdonalds.core_ui.compose.themes.typoH1
import com.norvevex.mcdonalds.core_ui.compose.widgets.buttons.FlatButton
import com.norvevex.mcdonalds.core_ui.compose.widgets.buttons.FlatButtonType
import com.norvevex.mcdonalds.core_ui.compose.widgets.texts.DrawableAnnotatedText
import com.norvevex.mcdonalds.core_ui.extensions.addRepeatingJob
import com.torravio.mcdonaldsbr.extensions.safeNavigateTo
import com.norvevex.mcdonalds.core_ui.ui.base.configuration.WindowComposeBarConfig
import com.norvevex.mcdonalds.core_ui.ui.hierarchy.findInHierarchy
import com.norvevex.mcdonalds.core_ui.ui.hierarchy.interfaces.LoadingOverlay
import com.norvevex.mcdonalds.core_ui.ui.hierarchy.interfaces.NavigatorOwner
import com.norvevex.mcdonalds.core_ui.ui.hierarchy.interfaces.ShowMessageDispatcherOwner
import com.norvevex.mcdonalds.core_ui.ui.hierarchy.mediators.CacheMediatorOwner
import com.norvevex.mcdonalds.errors_commons.models.Failure
import com.norvevex.mcdonalds.user_ui.composables.profile.composables.ProfilePhoneRowValidationType
import com.norvevex.mcdonalds.user_ui.composables.profile.model.UserDataUi
import com.norvevex.mcdonalds.user_ui.composables.profile.model.UserFormUi
import com.norvevex.mcdonalds.user_ui.dialogs.validate_phone.PhoneEmailVerificationArgs
import com.norvevex.mcdonalds.user_ui.dialogs.validate_phone.PhoneVerificationFrom
import com.norvevex.mcdonalds.user_ui.managers.UserDialogManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class ProfileFragment : Hilt_ProfileFragment(), ComposableProfileActions {
    /**
     * Scoped to this fragment, so state and actions outlive view recreation as long as the
     * fragment is alive.
     */
    private val viewModel: ProfileViewModel by viewModels()
    override val windowComposeBarConfig: WindowComposeBarConfig.ShowIconAndBottomBar = WindowComposeBarConfig.ShowIconAndBottomBar

    /**
     * Written in initViews and used there only to build the LoadUser intent; true means the screen
     * was opened for phone validation.
     */
    private var openValidationPhoneProcess: Boolean = false

    /**
     * Field-injected by Hilt before onCreate, so the action handlers that run later can use it.
     */
    @Inject
    lateinit var userDialogManager: UserDialogManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered once in onCreate rather than per view, so recreating the view does not add a
        // second action collector.
        addRepeatingJob(Lifecycle.State.STARTED) {
            viewModel.actions.collect { action ->
                handleAction(action)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, not only the first, so returning to the screen reports another
        // view event.
        viewModel.sendIntent(UiIntent.SendScreenViewEvent)
    }

    /**
     * NavigateToHome goes to navigateToOnBoarding, which clears caches before it opens the home
     * destination.
     */
    private fun handleAction(action: UiAction) {
        when (action) {
            is UiAction.ShowSnackBarNetworkError -> showNoConnectionError(action.retry)
            is UiAction.ShowErrorSession -> showErrorSession()
            is UiAction.NavigateToHome -> navigateToOnBoarding()
            is UiAction.ShowValidationPhoneProcess -> showWhatsappDialog(action.whatsappDeeplink)
            is UiAction.ShowTimeoutError -> showTimeoutError()
            is UiAction.ShowWrongOldPassword -> showWrongOldPassword()
            is UiAction.ShowGenericError -> showGenericError()
            is UiAction.ShowAgeWarning -> showAgeWarning()
            is UiAction.ShowLoginDialog -> showAlertLogoutSession()
            is UiAction.ShowDeleteDialog -> showDeleteUserDialog()
            is UiAction.ShowSuccessSaveAlert -> showSaveSuccessful()
            is UiAction.CloseKeyBoard -> closeKeyBoard()
            is UiAction.ShowPasswordFormatError -> showPasswordFormatError()
            UiAction.StartSmsPhoneValidation -> startSmsPhoneValidation()
        }
    }

    private fun startSmsPhoneValidation() {
        // A successful verification sends PhoneValidated, the right button leaves for the home
        // deeplink, and dismissing the dialog reports the screen view again.
        userDialogManager.showVerifyPhoneNumberDialog(
            args = PhoneEmailVerificationArgs(from = PhoneVerificationFrom.CartPhone),
            callback = {
                viewModel.sendIntent(UiIntent.PhoneValidated)
            },
            rightButton = {
                (this findInHierarchy NavigatorOwner::class)?.navigateToDeeplink("sampleshop://home")
            },
            onDismiss = {
                viewModel.sendIntent(UiIntent.SendScreenViewEvent)
            }
        )
    }

    /**
     * Does nothing when no KeyboardDispatcherOwner is found in the hierarchy.
     */
    private fun closeKeyBoard() {
        (this findInHierarchy KeyboardDispatcherOwner::class)?.closeSoftKeyboard()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs on every view creation, so coming back to the fragment from the back stack reloads
        // the user.
        initUi()
    }

    @Composable
    override fun ScreenContent() {
        // UiState() is the initial value shown until the flow emits.
        val state = viewModel.state.collectAsState(UiState()).value
        Content(state)
    }

    @Composable
    private fun Content(state: UiState) {
        // SideEffect runs after each successful recomposition, so the hierarchy's loading overlay
        // tracks state.loading without the composable body touching it.
        SideEffect {
            (this findInHierarchy LoadingOverlay::class)?.loading(state.loading)
        }
        Column(modifier = Modifier.fillMaxSize()) {
            // weight(1f) gives the scrolling column only the space left over, so the footer stays
            // at the bottom and is not scrolled away.
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .weight(1f)
                    .verticalScroll(rememberScrollState())
            ) {
                Text(
                    text = stringResource(R.string.menu_section_profile),
                    modifier = Modifier.padding(horizontal = spacing24),
                    style = typoH1
                )
                // Until userData is loaded, only the title shows above the footer.
                state.userData?.let { ProfileItemsFactory(it, this@ProfileFragment, state.showPasswordFields, state.profilePhoneRowValidationType) }
            }
            FooterWithButton()
        }
    }

    @Composable
    private fun FooterWithButton() {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .padding(horizontal = spacing24, vertical = spacing8)
        ) {
            Row {
                // The tag passed to DrawableAnnotatedText must equal the one given to
                // addClickableText, otherwise the click does not resolve to the link.
                DrawableAnnotatedText(
                    annotatedString = buildAnnotatedString {
                        addClickableText(
                            context = LocalContext.current,
                            tag = "click1",
                            text = stringResource(R.string.profile_button_close_session)
                        )
                    },
                    tag = "click1",
                    textStyle = typoCaptionHyperlink,
                    onClick = { viewModel.sendIntent(UiIntent.LogoutClicked) }
                )
                // The flexible spacer pushes the logout and delete links to opposite edges of the
                // row.
                Spacer(modifier = Modifier.weight(1f))
                DrawableAnnotatedText(
                    annotatedString = buildAnnotatedString {
                        addClickableText(
                            context = LocalContext.current,
                            tag = "click2",
                            text = stringResource(R.string.profile_button_remove_account)
                        )
                    },
                    tag = "click2",
                    textStyle = typoCaptionHyperlink,
                    onClick = { viewModel.sendIntent(UiIntent.DeleteUserClicked) }
                )
            }
            Spacer(modifier = Modifier.height(spacing4))
            // Save first asks for validation with VerifyFields; the saving itself is requested
            // later with SaveProfile, for example from the age-warning dialog.
            FlatButton(
                text = stringResource(R.string.action_save),
                type = FlatButtonType.Yellow,
                onClick = { viewModel.sendIntent(UiIntent.VerifyFields) }
            )
            Spacer(modifier = Modifier.height(spacing16))
        }
    }

    /**
     * With the default state, userData is null, so the preview shows only the title and the
     * footer.
     */
    @Composable
    @Preview
    private fun ContentPreview() {
        BaseScaffold {
            Content(UiState())
        }
    }

    private fun initUi() {
        initViews()
    }

    private fun initViews() {
        // The screen was reached through the phone validation link
        openValidationPhoneProcess = (this findInHierarchy NavigatorOwner::class)?.getAdditionalInfo(isClear = true) == "/phonevalidation"
        viewModel.sendIntent(UiIntent.LoadUser(openValidationPhoneProcess))
    }

    private fun showDeleteUserDialog() {
        // Only the accept button (left) deletes; cancel just closes the dialog.
        dialogManager.showTwoOptionDialog(
            message = getString(R.string.profile_remove_account_message),
            leftText = getString(R.string.alert_dialog_button_accept),
            rightText = getString(R.string.alert_dialog_button_cancel),
            leftAction = { viewModel.sendIntent(UiIntent.DeleteUser) },
        )
    }

    private fun showWhatsappDialog(whatsappDeeplink: String) {
        // An action can arrive after the fragment has been detached, so navigation is skipped when
        // it is not added.
        if (isAdded) {
            (this findInHierarchy NavigatorOwner::class)?.showWhatsappVerification(whatsappDeeplink)
        }
    }

    private fun showSaveSuccessful() {
        // The password fields are cleared even when the fragment is not added; only the snackbar
        // depends on isAdded.
        viewModel.sendIntent(UiIntent.ClearPasswordFields)
        if (isAdded) {
            Snackbar.make(binding.root, R.string.alert_save_successful, Snackbar.LENGTH_SHORT)
                .show()
        }
    }

    private fun showGenericError() {
        (this findInHierarchy ShowMessageDispatcherOwner::class)?.showBaseError(Failure.GenericFailure())
    }

    private fun showTimeoutError() {
        dialogManager.showOneOptionDialog(
            message = getString(R.string.error_timeout)
        )
    }

    private fun showWrongOldPassword() {
        dialogManager.showOneOptionDialog(
            message = getString(R.string.error_profile_old_password)
        )
    }

    private fun showAgeWarning() {
        // Accepting the warning confirms the save despite it, by sending SaveProfile directly.
        dialogManager.showOneOptionDialog(
            message = getString(R.string.profile_age_warning),
            acceptAction = { viewModel.sendIntent(UiIntent.SaveProfile) },
        )
    }

    private fun showPasswordFormatError() {
        dialogManager.showOneOptionDialog(
            message = getString(R.string.error_password_format),
        )
    }

    private fun showErrorSession() {
        // Both buttons send DoLogout, so any choice on an expired session logs the user out.
        dialogManager.showTwoOptionDialog(
            message = getString(R.string.error_session_expired),
            leftAction = { viewModel.sendIntent(UiIntent.DoLogout) },
            rightAction = { viewModel.sendIntent(UiIntent.DoLogout) },
        )
    }

    private fun showAlertLogoutSession() {
        // Only the left button confirms; the other one only closes the dialog.
        dialogManager.showTwoOptionDialog(
            message = getString(R.string.alert_profile_logout_confirmation),
            leftAction = { viewModel.sendIntent(UiIntent.DoLogout) },
        )
    }

    /**
     * Caches are cleared before retrieveMenus(true) is called, so the menus are not fetched from
     * data of the old session.
     */
    private fun navigateToOnBoarding() {
        (this findInHierarchy CacheMediatorOwner::class)?.clearAllCache()
        (this findInHierarchy NavigatorOwner::class)?.retrieveMenus(true)
        safeNavigateTo(R.id.homeFragment)
    }

    private fun showNoConnectionError(retry: NoConnectionProfileRetry) {
        // LENGTH_INDEFINITE keeps the snackbar up until retry is tapped or it is replaced; retry
        // repeats the operation named by retry.
        Snackbar.make(binding.root, R.string.error_no_internet, Snackbar.LENGTH_INDEFINITE)
            .setAction(R.string.action_retry) {
                when (retry) {
                    NoConnectionProfileRetry.SAVE_USER -> viewModel.sendIntent(UiIntent.SaveProfile)
                    NoConnectionProfileRetry.LOGOUT -> viewModel.sendIntent(UiIntent.DoLogout)
                    // A failed delete asks for confirmation again instead of deleting at once.
                    NoConnectionProfileRetry.DELETE_USER -> showDeleteUserDialog()
                    // A retried load always passes false, so it never opens the phone validation
                    // process again.
                    NoConnectionProfileRetry.LOAD_USER -> viewModel.sendIntent(UiIntent.LoadUser(false))
                }
            }
            .setActionTextColor(ContextCompat.getColor(requireContext(), R.color.white))
            .show()
    }

    /**
     * The row callbacks below only forward input to the view model; validation and state changes
     * happen there.
     */
    override fun onVerifyActionClicked(profilePhoneRowValidationType: ProfilePhoneRowValidationType) {
        viewModel.sendIntent(UiIntent.VerifyButtonClicked(profilePhoneRowValidationType))
    }

    override fun onEditTextChanged(userData: UserDataUi) {
        viewModel.sendIntent(UiIntent.DataChanged(userData))
    }

    override fun onDocumentTypeChanged(documentType: UserFormUi) {
        viewModel.sendIntent(UiIntent.DocumentTypeChanged(documentType))
    }
}
