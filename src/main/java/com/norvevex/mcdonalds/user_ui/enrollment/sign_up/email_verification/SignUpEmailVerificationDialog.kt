/*
 * Shows a full-screen email-code verification dialog for sign-up and hands all user input to
 * SignUpEmailVerificationViewModel as UiIntents. The view model answers in two ways: a state
 * stream that the Compose content renders, and a one-off action stream that onCreate collects and
 * handleAction turns into toasts, links, phone or WhatsApp launches, or closing the dialog. The
 * dialog also implements VerificationServiceActions, so the support buttons on the blocking screen
 * come back through the same intent path. Create it through newInstance, which puts the customer
 * data in the arguments and sets the callbacks.
 */
package com.norvevex.mcdonalds.user_ui.enrollment.sign_up.email_verification

import android.os.Bundle
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import com.norvevex.mcdonalds.core_domain.inheritance.owners.KeyboardDispatcherOwner
import com.norvevex.mcdonalds.core_ui.compose.commons.base.progress_bar.LoadingSpinner
import com.norvevex.mcdonalds.core_ui.compose.dialog.composables.VerificationAction
import com.norvevex.mcdonalds.core_ui.compose.themes.white
import com.norvevex.mcdonalds.core_ui.compose.widgets.help.ChatSupportUi
import com.norvevex.mcdonalds.core_ui.extensions.addRepeatingJob
import com.norvevex.mcdonalds.core_ui.ui.dialogs.commons.interfaces.CustomToastInfo
import com.norvevex.mcdonalds.core_ui.ui.dialogs.commons.interfaces.ToastOwnerInApp
import com.norvevex.mcdonalds.core_ui.ui.hierarchy.findInHierarchy
import com.norvevex.mcdonalds.core_ui.ui.hierarchy.interfaces.NavigatorOwner
import com.norvevex.mcdonalds.system_ui.handlers.external_link.openLinkInChromeCustomTabs
import com.norvevex.mcdonalds.user_domain.signin_signup.CustomerDataIm
import com.norvevex.mcdonalds.user_ui.dialogs.validate_phone.VerificationServiceActions
import com.norvevex.mcdonalds.user_ui.dialogs.validate_phone.verify_code.EventualValidationBlocking
import com.norvevex.mcdonalds.user_ui.dialogs.validate_phone.verify_code.VerifyEmailCode
import com.norvevex.mcdonalds.user_ui.dialogs.validate_phone.verify_code.VerifyEmailCodeConfig
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SignUpEmailVerificationDialog : Hilt_SignUpEmailVerificationDialog(), VerificationServiceActions {
    /**
     * Scoped to this dialog, so the view model and its state live as long as the fragment's
     * ViewModelStore, including across configuration changes.
     */
    private val viewModel: SignUpEmailVerificationViewModel by viewModels()
    /**
     * Only newInstance sets this, and it is not saved in the arguments Bundle. If the system
     * recreates the dialog from its arguments, this is null and codeValidated only dismisses.
     */
    private var onUserRegistered: (() -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Load is sent on every onCreate, including a recreation that reuses the existing view
        // model.
        viewModel.sendIntent(SignUpEmailVerificationViewContract.UiIntent.Load)

        // Actions are collected only while the lifecycle is at least STARTED, so fragment
        // transactions and context lookups in handleAction run while the view is active.
        addRepeatingJob(Lifecycle.State.STARTED) {
            viewModel.actions.collect { action ->
                handleAction(action)
            }
        }
    }

    @Composable
    override fun ScreenContent() {
        // Until the flow emits, the screen renders a default UiState().
        val state by viewModel.state.collectAsState(SignUpEmailVerificationViewContract.UiState())

        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(white),
            contentAlignment = Alignment.TopStart
        ) {
            Content(state = state)
            LoadingSpinner(isLoading = state.isLoading)
        }
    }

    @Composable
    private fun Content(state: SignUpEmailVerificationViewContract.UiState) {
        // Once the maximum number of attempts is reached, the code-entry UI is replaced by the
        // blocking screen. Its back action calls onDismiss, while the close icon on the code
        // screen calls dismiss.
        if (state.showMaxAttemptsReached) {
            EventualValidationBlocking(
                action = VerificationAction(onClickBack = { onDismiss() }),
                data = state.eventualValidationBlockingData,
                supportActions = state.supportActions,
                supportCallbacks = this
            )
        } else {
            VerifyEmailCodeScreen(state)
        }
    }

    @Composable
    private fun VerifyEmailCodeScreen(
        state: SignUpEmailVerificationViewContract.UiState,
    ) {
        // Mostramos el componente de verificaci√≥n base de VerifyEmailCode
        VerifyEmailCode(
            config = VerifyEmailCodeConfig(
                title = state.title,
                description = state.description,
                retryMessage = state.retryMessage,
                boldTitle = state.boldTitle,
                verificationCode = state.verificationCode,
                isCodeButtonEnabled = state.isCodeButtonEnabled,
                verificationCodeInputError = state.verificationCodeInputError,
            ),
            action = VerificationAction(
                onCodeChange = { viewModel.sendIntent(SignUpEmailVerificationViewContract.UiIntent.OnVerificationCodeChanged(it)) },
                onClickRetry = { viewModel.sendIntent(SignUpEmailVerificationViewContract.UiIntent.OnResendCode) },
                onClose = ::dismiss
            )
        )

        LoadingSpinner(isLoading = state.isLoading)
    }

    /**
     * Finishes a successful registration: it shows the toast, runs the callback, then closes the
     * dialog.
     */
    private fun codeValidated(customToastInfo: CustomToastInfo) {
        // If no ToastOwnerInApp is found in the hierarchy, the toast is skipped, but the callback
        // and dismiss still run.
        val toastOwner = findInHierarchy(ToastOwnerInApp::class)

        toastOwner?.showToastInApp(customToastInfo)
        // This runs before dismiss, so the caller reacts while the dialog is still attached.
        onUserRegistered?.invoke()

        dismiss()
    }

    private fun handleAction(action: SignUpEmailVerificationViewContract.UiAction) {
        when (action) {
            is SignUpEmailVerificationViewContract.UiAction.OnUserRegistered -> {
                codeValidated(action.customToastInfo)
            }
            is SignUpEmailVerificationViewContract.UiAction.ShowToast -> {
                showToast(action.customToastInfo)
            }
            is SignUpEmailVerificationViewContract.UiAction.NavigateToUrl -> {
                openLinkInChromeCustomTabs(requireContext(), action.url)
            }
            is SignUpEmailVerificationViewContract.UiAction.OpenPhone -> {
                // Only the view model supplies the number, because customerClick sends
                // PhoneClicked without one. If no NavigatorOwner is found, nothing happens.
                findInHierarchy(NavigatorOwner::class)?.openPhone(action.phoneNumber)
            }
            is SignUpEmailVerificationViewContract.UiAction.OpenWhatsApp -> {
                findInHierarchy(NavigatorOwner::class)?.openWhatsApp(action.urlWhatsApp)
            }
            // HideKeyboard is an object with no payload, so it is matched by equality rather than
            // with is.
            SignUpEmailVerificationViewContract.UiAction.HideKeyboard -> {
                findInHierarchy(KeyboardDispatcherOwner::class)?.closeSoftKeyboard()
            }
        }
    }

    override fun faqsClick() {
        viewModel.sendIntent(SignUpEmailVerificationViewContract.UiIntent.FaqsClicked)
    }

    override fun onChatSupportClick(chatSupportUi: ChatSupportUi) {
        viewModel.sendIntent(SignUpEmailVerificationViewContract.UiIntent.WhatsAppClicked(chatSupportUi))
    }

    /**
     * The phone number is resolved by the view model and comes back as an OpenPhone action.
     */
    override fun customerClick() {
        viewModel.sendIntent(SignUpEmailVerificationViewContract.UiIntent.PhoneClicked)
    }

    companion object {
        fun newInstance(
            customerDataIm: CustomerDataIm?,
            onUserRegistered: () -> Unit,
            onGoToHome: () -> Unit,
            onDismiss: () -> Unit
        ) = SignUpEmailVerificationDialog().apply {
            // The customer data goes under the key "args" and may be null. Whatever reads it must
            // use the same key, and at runtime the value must be a type that bundleOf can store.
            arguments = bundleOf(
                "args" to customerDataIm,
            )

            this.onUserRegistered = onUserRegistered
            // This sets the onDismiss inherited from the base class, which the blocking screen's
            // back action calls.
            this.onDismiss = onDismiss
        }
    }
}
