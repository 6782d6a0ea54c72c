/*
 * Runs an email-change dialog that forwards every user event as an intent to ChangeEmailViewModel
 * and reacts to the one-shot actions it emits. onCreate starts collecting viewModel.actions and
 * then sends Load. ScreenContent renders from viewModel.state, showing either the
 * validation-blocking view or the change-email form. Most actions end in navigation through owners
 * looked up in the hierarchy, followed by dismiss(). The callbacks given to newInstance reach the
 * host when the email is verified.
 */
package com.norvevex.mcdonalds.user_ui.change_email

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import com.norvevex.mcdonalds.core_domain.inheritance.owners.KeyboardDispatcherOwner
import com.norvevex.mcdonalds.core_ui.compose.dialog.composables.VerificationAction
import com.norvevex.mcdonalds.core_ui.compose.widgets.help.ChatSupportUi
import com.norvevex.mcdonalds.core_ui.extensions.addRepeatingJob
import com.norvevex.mcdonalds.core_ui.ui.dialogs.commons.interfaces.CustomToastInfo
import com.norvevex.mcdonalds.core_ui.ui.dialogs.commons.interfaces.ToastOwnerInApp
import com.norvevex.mcdonalds.core_ui.ui.hierarchy.findInHierarchy
import com.norvevex.mcdonalds.core_ui.ui.hierarchy.interfaces.NavigatorOwner
import com.norvevex.mcdonalds.core_ui.ui.hierarchy.interfaces.ShowMessageDispatcherOwner
import com.norvevex.mcdonalds.core_ui.ui.hierarchy.mediators.NavigatorFragmentMediator
import com.norvevex.mcdonalds.system_ui.handlers.external_link.openLinkInChromeCustomTabs
import com.norvevex.mcdonalds.user_ui.composables.profile.model.UserDataUi
import com.norvevex.mcdonalds.user_ui.dialogs.validate_phone.VerificationServiceActions
import com.norvevex.mcdonalds.user_ui.dialogs.validate_phone.verify_code.EventualValidationBlocking
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ChangeEmailDialog : Hilt_ChangeEmailDialog(), VerificationServiceActions {

    private val viewModel: ChangeEmailViewModel by viewModels()
    /**
     * Set only by newInstance; a dialog created any other way, or re-created by the system after
     * process death, reaches onEmailCodeVerified with this unset and skips the callback.
     */
    private lateinit var onEmailChanged: () -> Unit

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Actions are handled only inside this job tied to the STARTED state. Load is sent just
        // after, still within onCreate.
        addRepeatingJob(Lifecycle.State.STARTED) {
            viewModel.actions.collect { action ->
                handleAction(action)
            }
        }
        // Sent on every onCreate, so a dialog re-created after a configuration change sends Load
        // again to the retained view model.
        viewModel.sendIntent(ChangeEmailViewContract.UiIntent.Load)
    }

    @Composable
    override fun ScreenContent() {
        // The default UiState() is what the first composition shows until the flow delivers a
        // value.
        val state by viewModel.state.collectAsState(ChangeEmailViewContract.UiState())

        loading(state.loading)

        // When blocking is shown it replaces the form entirely. Completing it goes home and
        // dismisses, the same as the NavigateToHomeAndDismiss action. The dialog passes itself as
        // VerificationServiceActions, so the FAQ, chat and phone clicks below return to the view
        // model.
        if(state.showValidationBlocking) {
            EventualValidationBlocking(VerificationAction(
                onBlockingCompleted = { goToHomeAndDismiss() }
            ),
                state.eventualValidationBlockingData,
                state.supportActions,
                this)
        }
        else {
            // Each callback only wraps one intent. State changes arrive back through
            // viewModel.state.
            ChangeEmailScreen(state, object : ChangeEmailActions {
                override fun onNext() {
                    viewModel.sendIntent(ChangeEmailViewContract.UiIntent.OnNext)
                }

                override fun onBack() {
                    viewModel.sendIntent(ChangeEmailViewContract.UiIntent.OnBack)
                }

                override fun onFieldChanged(userData: UserDataUi) {
                    viewModel.sendIntent(ChangeEmailViewContract.UiIntent.OnFieldChanged(userData))
                }

                override fun onChangeCode(code: String) {
                    viewModel.sendIntent(ChangeEmailViewContract.UiIntent.OnChangeCode(code))
                }

                override fun onResendCode() {
                    viewModel.sendIntent(ChangeEmailViewContract.UiIntent.OnResendCode)
                }
            })
        }
    }

    private fun handleAction(action: ChangeEmailViewContract.UiAction) {
        when(action) {
            ChangeEmailViewContract.UiAction.Dismiss -> dismiss()
            ChangeEmailViewContract.UiAction.GoToLogin -> goToLogin()
            // Like the other hierarchy lookups here, this does nothing if no matching owner is
            // found.
            ChangeEmailViewContract.UiAction.HideKeyboard -> findInHierarchy(KeyboardDispatcherOwner::class)?.closeSoftKeyboard()
            is ChangeEmailViewContract.UiAction.OnEmailCodeVerified -> onEmailCodeVerified(action.data)
            is ChangeEmailViewContract.UiAction.ShowToast -> showToast(action.customToastInfo)
            is ChangeEmailViewContract.UiAction.NavigateToUrl -> openLinkInChromeCustomTabs(
                requireContext(),
                action.url
            )
            is ChangeEmailViewContract.UiAction.OpenPhone -> findInHierarchy(NavigatorOwner::class)?.openPhone(action.phoneNumber)
            is ChangeEmailViewContract.UiAction.OpenWhatsApp -> findInHierarchy(NavigatorOwner::class)?.openWhatsApp(action.urlWhatsApp)
            ChangeEmailViewContract.UiAction.NavigateToHomeAndDismiss -> goToHomeAndDismiss()
        }
    }

    private fun goToLogin() {
        // The authentication request is made before dismissing. If no ShowMessageDispatcherOwner
        // is found, the dialog just closes.
        findInHierarchy(ShowMessageDispatcherOwner::class)?.showAuthentication()
        dismiss()
    }

    private fun goToHomeAndDismiss() {
        // If no mediator is found, the dialog still dismisses without navigating.
        findInHierarchy(NavigatorFragmentMediator::class)?.navigateToDestination(
            NavigatorFragmentMediator.NavigatorDestination.HomeFragmentDestination
        )
        dismiss()
    }

    private fun onEmailCodeVerified(data: CustomToastInfo) {
        // The order is callback, toast, then dismiss. A missing ToastOwnerInApp skips only the
        // toast.
        if (::onEmailChanged.isInitialized) onEmailChanged.invoke()
        findInHierarchy(ToastOwnerInApp::class)?.showToastInApp(data)
        dismiss()
    }

    companion object {
        /**
         * Both lambdas are assigned on the instance after construction rather than passed through
         * fragment arguments.
         */
        fun newInstance(onEmailChanged: () -> Unit, onDismiss: () -> Unit): ChangeEmailDialog {
            return ChangeEmailDialog().apply {
                this.onEmailChanged = onEmailChanged
                this.onDismiss = onDismiss
            }
        }
    }

    override fun onBackKeyPressed() {
        // The hardware back key sends the same OnBack intent as the screen's back action, so the
        // view model decides what back does.
        viewModel.sendIntent(ChangeEmailViewContract.UiIntent.OnBack)
    }

    override fun faqsClick() {
        viewModel.sendIntent(ChangeEmailViewContract.UiIntent.FaqsClicked)
    }

    override fun onChatSupportClick(chatSupportUi: ChatSupportUi) {
        viewModel.sendIntent(ChangeEmailViewContract.UiIntent.OnChatSupportClicked(chatSupportUi))
    }

    override fun customerClick() {
        // The customer-contact click maps to the PhoneClicked intent.
        viewModel.sendIntent(ChangeEmailViewContract.UiIntent.PhoneClicked)
    }
}
