/*
 * Hosts a Compose enrollment form whose view model owns all decisions: each user event on the
 * screen becomes a UiIntent, and the rendered UI is a projection of the view model's UiState.
 * One-shot UiActions flow back while the view is at least STARTED and are routed to dialogs, the
 * nearest navigator, toast and loyalty owners found in the view hierarchy, or the host's
 * callbacks. The host's callbacks reach the fragment only through newInstance, and the Load intent
 * starts the flow once the view exists.
 */
package com.norvevex.mcdonalds.user_ui.enrollment.enrollment_dynamic_form

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import com.norvevex.mcdonalds.core_ui.extensions.addRepeatingJob
import com.torravio.mcdonaldsbr.extensions.showDialog
import com.norvevex.mcdonalds.core_ui.interfaces.LoyaltyOwner
import com.norvevex.mcdonalds.core_ui.ui.base.configuration.WindowComposeBarConfig
import com.norvevex.mcdonalds.core_ui.ui.dialogs.commons.interfaces.CustomToastInfo
import com.norvevex.mcdonalds.core_ui.ui.dialogs.commons.interfaces.ToastOwnerInApp
import com.norvevex.mcdonalds.core_ui.ui.dialogs.dialogs.webview.WebViewDialogFragment
import com.norvevex.mcdonalds.core_ui.ui.hierarchy.findInHierarchy
import com.norvevex.mcdonalds.core_ui.ui.hierarchy.interfaces.NavigatorOwner
import com.norvevex.mcdonalds.core_ui.ui.hierarchy.interfaces.ShowMessageDispatcherOwner
import com.norvevex.mcdonalds.user_ui.R
import com.norvevex.mcdonalds.user_ui.composables.profile.model.UserDataUi
import com.norvevex.mcdonalds.user_ui.dialogs.validate_phone.PhoneEmailVerificationArgs
import com.norvevex.mcdonalds.user_ui.dialogs.validate_phone.PhoneNumberData
import com.norvevex.mcdonalds.user_ui.dialogs.validate_phone.PhoneVerificationFrom
import com.norvevex.mcdonalds.user_ui.managers.UserDialogManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class EnrollmentDynamicFormFragment : Hilt_EnrollmentDynamicFormFragment() {

    /**
     * Host-supplied callbacks; it stays null unless the fragment was built through newInstance, so
     * the loading report in ScreenContent is then skipped.
     */
    private var actions: EnrollmentDynamicFormActions? = null
    companion object {
        fun newInstance(
            args: EnrollmentDynamicFormArgs = EnrollmentDynamicFormArgs(),
            actions: EnrollmentDynamicFormActions,
            showToastInDialog: (CustomToastInfo) -> Unit,
            onDismiss: () -> Unit
        ) = EnrollmentDynamicFormFragment()
            .apply {
                // Only args goes into the arguments bundle, under the key args, which lets it
                // outlive recreation; the three callbacks are plain fields and keep their no-op
                // defaults otherwise.
                arguments = bundleOf("args" to args)
                this.actions = actions
                this.showToastInDialog = showToastInDialog
                this.onDismiss = onDismiss
            }

    }

    /**
     * The form draws no system bars, header or login banner of its own.
     */
    override val windowComposeBarConfig: WindowComposeBarConfig = WindowComposeBarConfig.NoBars

    override val manageHeaderContent: Boolean = false

    override val manageLoginBanner: Boolean = false

    @Inject
    lateinit var userDialogManager: UserDialogManager

    private val viewModel: EnrollmentDynamicFormViewModel by viewModels()

    /**
     * Both callbacks default to no-ops, so actions that reach them before newInstance has set them
     * do nothing.
     */
    private var showToastInDialog : (CustomToastInfo) -> Unit = {}

    private var onDismiss: () -> Unit = {}

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The action collector is registered before Load is sent, and it is active only between
        // STARTED and STOPPED.
        addRepeatingJob(Lifecycle.State.STARTED) {
            viewModel.actions.collect { handleAction(it) }
        }
        viewModel.sendIntent(EnrollmentDynamicFormContract.UiIntent.Load)
    }

    /**
     * Back is delegated to the view model rather than popping directly, so it can decide what
     * leaving the form means.
     */
    override fun onBackPressed() {
        viewModel.sendIntent(EnrollmentDynamicFormContract.UiIntent.Back)
    }

    private fun startPhoneValidation(data: PhoneNumberData) {
        // Once the dialog reports success, the view model is told so it can continue past the
        // phone step.
        userDialogManager.showVerifyPhoneNumberDialog(
            PhoneEmailVerificationArgs(
                PhoneVerificationFrom.SignUpPhone,
                data
            ),
            { viewModel.sendIntent(EnrollmentDynamicFormContract.UiIntent.OnPhoneValidated) }
        )
    }

    @Composable
    override fun ScreenContent() {

        // The initial value is a default UiState, so the first composition renders before the view
        // model emits.
        val state = viewModel.state.collectAsState(EnrollmentDynamicFormContract.UiState())

        // Runs on every recomposition, reporting the current loading flag to the host each time.
        actions?.loading(state.value.isLoading)
        // Every callback except the terms link is turned into an intent; the terms link opens a
        // web view dialog directly.
        EnrollmentDynamicFormScreen(
            state = state.value,
            actions = object : EnrollmentDynamicFormsActions {
                override fun onEditTextChanged(userData: UserDataUi) {
                    viewModel.sendIntent(EnrollmentDynamicFormContract.UiIntent.OnFieldChanged(userData))
                }

                override fun onDocumentTypeChanged(documentType: String) {
                    viewModel.sendIntent(EnrollmentDynamicFormContract.UiIntent.DocumentTypeChanged(documentType))
                }

                override fun onOptinCpfChanged(check: Boolean) {
                    viewModel.sendIntent(EnrollmentDynamicFormContract.UiIntent.OnOptinChanged(check))
                }

                override fun onTermsAndConditions(link: String) {
                    showDialog(WebViewDialogFragment.newInstance(link))
                }

                override fun onPhoneChanged(suffix: String) {
                    viewModel.sendIntent(EnrollmentDynamicFormContract.UiIntent.OnPhoneChanged(suffix))
                }

                override fun onContinue() {
                    viewModel.sendIntent(EnrollmentDynamicFormContract.UiIntent.Continue)
                }

                override fun onBack() = viewModel.sendIntent(EnrollmentDynamicFormContract.UiIntent.Back)

                override fun onSupportPhoneClick() {
                    viewModel.sendIntent(EnrollmentDynamicFormContract.UiIntent.OnSupportPhone)
                }

                override fun onSupportWhatsappClick() {
                    viewModel.sendIntent(EnrollmentDynamicFormContract.UiIntent.OnSupportWhatsApp)
                }
            }
        )
    }

    /**
     * The when is exhaustive over UiAction, so adding an action to the contract requires a branch
     * here.
     */
    private fun handleAction(action: EnrollmentDynamicFormContract.UiAction) {
        when (action) {
            is EnrollmentDynamicFormContract.UiAction.NetworkError -> showNetworkError(action)
            is EnrollmentDynamicFormContract.UiAction.ShowPhoneVerification -> startPhoneValidation(action.phoneData)
            is EnrollmentDynamicFormContract.UiAction.ShowToastInDialog -> {
                showToastInDialog(action.data)
            }
            is EnrollmentDynamicFormContract.UiAction.OnSupportPhone -> {
                // If no NavigatorOwner is found in the hierarchy, the safe call makes the support
                // request a no-op.
                findInHierarchy(NavigatorOwner::class)?.openPhone(action.phone)
            }

            is EnrollmentDynamicFormContract.UiAction.OnSupportWhatsApp -> {
                findInHierarchy(NavigatorOwner::class)?.openWhatsApp(action.linkWhatsApp)
            }

            is EnrollmentDynamicFormContract.UiAction.ShowToastInAppAndGoHome -> showToastInAppAndGoHome(action.data)

            // Registers with the loyalty owner first, then asks the view model for the toast,
            // whose result returns through this handler as another action.
            EnrollmentDynamicFormContract.UiAction.RegisterInLoyalty -> {
                findInHierarchy(LoyaltyOwner::class)?.registerInLoyalty()
                viewModel.sendIntent(EnrollmentDynamicFormContract.UiIntent.BuildToastToShow)
            }
        }
    }

    /**
     * The toast is handed to the in-app owner before onDismiss, so it is queued outside this
     * fragment before the host closes it.
     */
    private fun showToastInAppAndGoHome(data: CustomToastInfo) {
        showToastInApp(data)
        onDismiss()
    }

    private fun showToastInApp(data: CustomToastInfo) {
        val toastOwnerInApp = findInHierarchy(ToastOwnerInApp::class)
        toastOwnerInApp?.showToastInApp(data = data)
    }

    /**
     * The snackbar attaches to this fragment's root view, and its action reruns whatever retry the
     * view model packed into the error.
     */
    private fun showNetworkError(action: EnrollmentDynamicFormContract.UiAction.NetworkError) {
        findInHierarchy(ShowMessageDispatcherOwner::class)?.showSnackbarError(
            binding.root,
            R.string.error_no_internet,
            action = { action.retry() })
    }

}
