/*
 * Hosts the sign-up form as a Compose-backed fragment. It forwards every form event to
 * SignUpViewModel as an intent and turns the view model's one-off actions into dialogs, toasts,
 * snackbars or navigation callbacks. State flows from viewModel.state into ScreenContent, which
 * draws the back app bar and SignUpView, with this fragment as the form's action receiver.
 * Navigation goes through a SignUpActions field that only newInstance sets; while it is null, each
 * actions?. call is skipped.
 */
package com.norvevex.mcdonalds.user_ui.enrollment.sign_up.fragment

import android.os.Bundle
import android.view.View

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle

import com.norvevex.mcdonalds.core_ui.compose.commons.utils.annotated.TermsTag
import com.norvevex.mcdonalds.core_ui.compose.themes.dimen16
import com.norvevex.mcdonalds.core_ui.compose.widgets.appbar.TopSimpleBackAppBar
import com.norvevex.mcdonalds.core_ui.extensions.addRepeatingJob
import com.torravio.mcdonaldsbr.extensions.showDialog
import com.norvevex.mcdonalds.core_ui.ui.base.configuration.WindowComposeBarConfig
import com.norvevex.mcdonalds.core_ui.ui.dialogs.BaseDialogManager
import com.norvevex.mcdonalds.core_ui.ui.dialogs.commons.interfaces.CustomToastInfo
import com.norvevex.mcdonalds.core_ui.ui.dialogs.commons.interfaces.ToastOwnerInApp
import com.norvevex.mcdonalds.core_ui.ui.dialogs.dialogs.webview.WebViewDialogFragment
import com.norvevex.mcdonalds.core_ui.ui.hierarchy.findInHierarchy
import com.norvevex.mcdonalds.core_ui.ui.hierarchy.interfaces.CheckBannerOwners
import com.norvevex.mcdonalds.core_ui.ui.hierarchy.interfaces.ShowMessageDispatcherOwner
import com.norvevex.mcdonalds.errors_commons.models.Failure
import com.norvevex.mcdonalds.user_ui.R
import com.norvevex.mcdonalds.user_ui.enrollment.enrollment_dynamic_form.EnrollmentDynamicFormArgs
import com.norvevex.mcdonalds.user_ui.enrollment.parcelize.SignUpParcelize
import com.norvevex.mcdonalds.user_ui.enrollment.sign_up.SignUpFormActions
import com.norvevex.mcdonalds.user_ui.enrollment.sign_up.SignUpViewContract
import com.norvevex.mcdonalds.user_ui.enrollment.sign_up.SignUpViewModel
import com.norvevex.mcdonalds.user_ui.enrollment.sign_up.compose.SignUpView
import com.norvevex.mcdonalds.user_ui.enrollment.sign_up.model.SignUpCheckOptInField
import com.norvevex.mcdonalds.user_ui.enrollment.sign_up.model.SignUpFormField
import com.norvevex.mcdonalds.user_ui.managers.UserDialogManager

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

@AndroidEntryPoint
class SignUpFragment : Hilt_SignUpFragment(), SignUpFormActions {

    /**
     * The screen draws its own TopSimpleBackAppBar in Content, so no window bars are requested.
     */
    override val windowComposeBarConfig: WindowComposeBarConfig
        get() = WindowComposeBarConfig.NoBars
    override val manageHeaderContent: Boolean get() = false
    override val manageLoginBanner: Boolean
        get() = false

    @Inject
    lateinit var userDialogManager: UserDialogManager

    /**
     * Scoped to this fragment, so the view model and its state outlive view recreation but not the
     * fragment itself.
     */
    private val viewModel: SignUpViewModel by viewModels()
    /**
     * A plain field, not part of arguments, so it is not restored with them and stays null unless
     * set by newInstance.
     */
    private var actions: SignUpActions? = null

    companion object {
        /**
         * The parcelable goes into the fragment arguments under the key "args", which survive
         * recreation; the callbacks are only assigned to the field.
         */
        fun newInstance(
            actions: SignUpActions,
            signUpParcelize: SignUpParcelize
        ) = SignUpFragment().apply {
            arguments = bundleOf("args" to signUpParcelize)
            this.actions = actions
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Collects view-model actions only while the lifecycle is at least STARTED, so an action
        // is not handled while the screen is stopped.
        addRepeatingJob(Lifecycle.State.STARTED) {
            viewModel.actions.collect {
                handleAction(it)
            }
        }
        // Sent on each onViewCreated, so a recreated view asks the view model to load again.
        viewModel.sendIntent(SignUpViewContract.UiIntent.Load)
    }

    @Composable
    override fun ScreenContent() {
        // Until the first emission, a default UiState is used.
        val state by viewModel.state.collectAsState(SignUpViewContract.UiState())
        // Runs on every recomposition, reporting the current loading flag to the host each time
        // rather than only on change.
        actions?.loading(state.isLoading)
        Content(state)
    }

    @Composable
    private fun Content(state: SignUpViewContract.UiState) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            TopSimpleBackAppBar {
                actions?.goBackFromLoginOrSignUp()
            }
            Spacer(Modifier.height(dimen16))
            SignUpView(
                signUpFormFields = state.signUpFormFields,
                signUpCheckOptInField = state.signUpCheckOptInField,
                signUpType = state.signUpType,
                enabledButton = state.buttonEnabled,
                actions = this@SignUpFragment
            )
        }
    }

    /**
     * Each UiAction case maps to one UI effect or host callback; the view model decides which case
     * to emit.
     */
    private fun handleAction(contractUiActions: SignUpViewContract.UiAction) {
        when (contractUiActions) {
            is SignUpViewContract.UiAction.GenericError -> {
                showGenericError(contractUiActions.error)
            }
            is SignUpViewContract.UiAction.OnUserLogged -> {
                actions?.onUserLogged()
            }
            is SignUpViewContract.UiAction.NetworkError -> {
                showSnackBar(contractUiActions.retry)
            }
            is SignUpViewContract.UiAction.OpenWeb -> {
                activity?.let {
                    it.showDialog(
                        WebViewDialogFragment.newInstance(contractUiActions.url)
                    )
                }
            }
            SignUpViewContract.UiAction.AccountError -> {
                showAccountError()
            }
            is SignUpViewContract.UiAction.GoToEmailVerification -> {
                // The first lambda runs when the user continues from the verification dialog, and
                // the second sends them home.
                userDialogManager.showVerifySignUpEmailDialog(contractUiActions.customerDataIm, {
                    // With enrollment active, the banner owner re-checks its config before the
                    // dynamic form opens; otherwise the view model is told the user registered
                    // without enrolling.
                    if (contractUiActions.isEnrollmentActive) {
                        findInHierarchy(CheckBannerOwners::class)?.checkBannerConfig()
                        actions?.goToEnrollmentDynamicForm(EnrollmentDynamicFormArgs(true))
                    } else {
                        viewModel.sendIntent(SignUpViewContract.UiIntent.UserRegisteredWithoutEnrollment)
                    }
                }, {
                    actions?.onGoToHomeClicked()
                })
            }
            SignUpViewContract.UiAction.GoToEnrollmentDynamicForm -> {
                actions?.goToEnrollmentDynamicForm(EnrollmentDynamicFormArgs(true))
            }
            is SignUpViewContract.UiAction.ShowToastInAppAndNavigate -> {
                showToastAndNavigate(contractUiActions.data)
            }
        }
    }

    /**
     * The toast is shown only if a ToastOwnerInApp is found in the hierarchy, but onUserLogged
     * runs either way.
     */
    private fun showToastAndNavigate(data: CustomToastInfo) {
        findInHierarchy(ToastOwnerInApp::class)?.showToastInApp(data)
        actions?.onUserLogged()
    }

    /**
     * This and the next three callbacks come from SignUpView and only wrap their input in a
     * UiIntent; validation and link handling happen in the view model.
     */
    override fun onEditTextChanged(signUpFormField: SignUpFormField) {
        viewModel.sendIntent(
            SignUpViewContract.UiIntent.DataChanged(signUpFormField)
        )
    }

    override fun onCheckValueChanged(signUpCheckOptInField: SignUpCheckOptInField) {
        viewModel.sendIntent(
            SignUpViewContract.UiIntent.OnCheckValueChanged(signUpCheckOptInField)
        )
    }

    override fun onValidateForm() {
        viewModel.sendIntent(
            SignUpViewContract.UiIntent.OnValidateForm
        )
    }

    override fun onClickLink(tag: TermsTag) {
        viewModel.sendIntent(
            SignUpViewContract.UiIntent.OnClickLink(tag)
        )
    }

    /**
     * Casts dialogManager directly, so a manager that is not a BaseDialogManager throws a
     * ClassCastException here.
     */
    private fun showAccountError() {
        (dialogManager as BaseDialogManager).showOneOptionDialog(
            getString(R.string.error_user_email_exist)
        )
    }

    /**
     * If no ShowMessageDispatcherOwner is found, the error is dropped without being shown.
     */
    private fun showGenericError(error: Failure) {
        findInHierarchy(ShowMessageDispatcherOwner::class)?.showBaseError(error)
    }

    /**
     * The snackbar is anchored to binding.root, and its action invokes the retry lambda that came
     * with the NetworkError action.
     */
    private fun showSnackBar(retry: () -> Unit) {
        findInHierarchy(ShowMessageDispatcherOwner::class)?.showSnackbarError(
            layout = binding.root,
            stringId = R.string.error_no_internet,
            action = { retry() }
        )
    }

    /**
     * Back presses that reach this fragment do nothing; leaving the screen goes through the app
     * bar's goBackFromLoginOrSignUp callback.
     */
    override fun onBackPressed() = Unit
}
