/*
 * Runs a dialog that verifies a phone number with an SMS code, with a view model making the
 * decisions. Input from the Compose screen goes to the view model as UiIntent values. The view
 * model's UiAction values come back to handleAction, which turns them into toasts, alerts, links,
 * keyboard hiding, navigation or dismissal. A StartSmsRetriever action starts the Play services
 * SMS Retriever and registers a receiver that passes each retrieved message back as an intent.
 * Callbacks given to newInstance run when the phone is validated or the user goes home.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.validate_phone

import android.content.IntentFilter
import android.os.Bundle
import android.view.View
import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import com.torravio.mcdonaldsbr.handlers.external_link.openLinkInChromeCustomTabs
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.norvevex.mcdonalds.core_domain.inheritance.owners.KeyboardDispatcherOwner
import com.norvevex.mcdonalds.core_ui.compose.commons.base.dialog.BaseDialogComposeFragment
import com.norvevex.mcdonalds.core_ui.compose.dialog.composables.PhoneVerificationAction
import com.norvevex.mcdonalds.core_ui.extensions.addRepeatingJob
import com.norvevex.mcdonalds.core_ui.ui.dialogs.commons.interfaces.ToastOwnerInApp
import com.norvevex.mcdonalds.core_ui.ui.hierarchy.findInHierarchy
import com.norvevex.mcdonalds.core_ui.ui.hierarchy.interfaces.NavigatorOwner
import com.norvevex.mcdonalds.core_ui.ui.hierarchy.interfaces.ShowMessageDispatcherOwner

class PhoneVerificationFragment : BaseDialogComposeFragment() {

    // region PROPERTIES
    private val viewModel: PhoneVerificationViewModel by viewModels()

    /**
     * Kept so the receiver can be unregistered later. A new one is created for each
     * StartSmsRetriever action, and the field is cleared in onDestroy.
     */
    private var smsVerificationBroadcastReceiver: SmsVerificationBroadcastReceiver? = null

    /**
     * Guards each unregisterReceiver call, because Android throws IllegalArgumentException when
     * asked to unregister a receiver that is not registered.
     */
    private var isBroadcastReceiverRegistered = false

    /**
     * Set only by newInstance and held only in memory, so a fragment rebuilt by the system keeps
     * this empty default.
     */
    private var onPhoneValidated: () -> Unit = {}

    /**
     * The last step that got a screen-view event. It starts as null, so the first composition
     * always sends one.
     */
    private var previousScreen: PhoneVerificationStep? = null

    private var onBackHome: () -> Unit = {}

    // endregion

    // region LIFECYCLE
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // region OBSERVER
        addRepeatingJob(Lifecycle.State.STARTED) {
            // Set up in onCreate so the collector exists before onViewCreated sends Setup.
            viewModel.actions.collect(::handleAction)
        }
        // endregion
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Sent on each view creation, so a recreated view asks the view model to set up again.
        viewModel.sendIntent(PhoneVerificationContract.UiIntent.Setup)
    }
    // endregion

    // region FUNCTIONS
    private fun handleAction(action: PhoneVerificationContract.UiAction) {
        when (action) {
            is PhoneVerificationContract.UiAction.ShowToast -> showToast(action.customToastInfo)

            is PhoneVerificationContract.UiAction.ShowToastMessageInApp -> {
                findInHierarchy(ToastOwnerInApp::class)?.showToastInApp(action.data)
            }

            is PhoneVerificationContract.UiAction.ShowConfirmationAlert -> {
                // The same onConfirm is passed for both callback parameters, so both paths run
                // identical code.
                ecommerceDialogManager.showInformationAlert(
                    action.config,
                    action.onConfirm,
                    action.onConfirm,
                )
            }

            is PhoneVerificationContract.UiAction.NavigateToUrl -> {
                openLinkInChromeCustomTabs(requireContext(), action.url)
            }

            is PhoneVerificationContract.UiAction.OpenWhatsApp -> {
                findInHierarchy(NavigatorOwner::class)?.openWhatsApp(action.urlWhatsApp)
            }

            // The retriever client is started first and the receiver registered second, and both
            // happen again on every repeat of this action.
            PhoneVerificationContract.UiAction.StartSmsRetriever -> {
                startSmsRetriever()
                startSmsCodeReceiver()
            }
            PhoneVerificationContract.UiAction.HideKeyboard -> {
                findInHierarchy(KeyboardDispatcherOwner::class)?.closeSoftKeyboard()
            }

            // The caller's home callback runs before the dialog closes.
            PhoneVerificationContract.UiAction.GoToHome -> {
                onBackHome()
                dismiss()
            }

            PhoneVerificationContract.UiAction.GoToLogin -> {
                findInHierarchy(ShowMessageDispatcherOwner::class)?.showAuthentication()
            }

            is PhoneVerificationContract.UiAction.Dismiss -> {
                dismiss(phoneValited = action.isPhoneValited)
            }

            // GoBack has no effect here.
            PhoneVerificationContract.UiAction.GoBack -> {}
        }
    }

    /**
     * The dialog always closes, but onPhoneValidated runs only on success. For example, Dismiss
     * with isPhoneValited false closes the dialog without calling it.
     */
    private fun dismiss(phoneValited: Boolean) {
        if (phoneValited) onPhoneValidated()
        dismiss()
    }

    private fun startSmsCodeReceiver() {
        // A new receiver replaces the field each time, after the previous one is unregistered.
        // Incoming SMS content is sent to the view model, not handled here.
        if (isBroadcastReceiverRegistered) {
            requireActivity().unregisterReceiver(smsVerificationBroadcastReceiver)
            isBroadcastReceiverRegistered = false
        }
        smsVerificationBroadcastReceiver = SmsVerificationBroadcastReceiver().apply {
            onReceiveSmsMessage = {
                viewModel.sendIntent(PhoneVerificationContract.UiIntent.OnReceivedSmsMessage(it))
            }
        }

        // Matches only the SMS Retriever broadcast action, so other broadcasts never reach the
        // receiver.
        val messageRetrievedFilter = IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION)
        requireActivity().registerReceiver(smsVerificationBroadcastReceiver, messageRetrievedFilter)
        isBroadcastReceiverRegistered = true
    }

    private fun startSmsRetriever() {
        val client = SmsRetriever.getClient(requireActivity())
        // The returned Task is not observed, so a failure to start is not reported to the view
        // model.
        client.startSmsRetriever()
    }

    override fun onDestroy() {
        // The flag is not reset here because the fragment is being destroyed and the field is
        // cleared next.
        if (isBroadcastReceiverRegistered) {
            requireActivity().unregisterReceiver(smsVerificationBroadcastReceiver)
        }
        smsVerificationBroadcastReceiver = null
        super.onDestroy()
    }
    // endregion

    @Composable
    override fun ScreenContent() {
        val state by viewModel.state.collectAsState()

        // Compares with the last step so that recompositions on the same step send nothing. For
        // example, steps A, A, B produce two events, one for A and one for B.
        if (state.step != previousScreen) {
            viewModel.sendIntent(PhoneVerificationContract.UiIntent.SendScreenViewEvent(state.step))
            previousScreen = state.step
        }

        // With enabled set to false this handler never intercepts back presses, so OnBackPressed
        // is never sent from here.
        BackHandler(enabled = false) {
            viewModel.sendIntent(PhoneVerificationContract.UiIntent.OnBackPressed)
        }

        // Each screen callback only wraps its argument, if it has one, in an intent; the fragment
        // adds no logic of its own.
        PhoneVerificationScreenContent(
            state = state,
            action = PhoneVerificationAction(
                onChangePhone = { viewModel.sendIntent(PhoneVerificationContract.UiIntent.OnSuffixPhoneChanged(it)) },
                onRequestVerification = { viewModel.sendIntent(PhoneVerificationContract.UiIntent.OnSendPhoneNumber) },
                onChangeCode = { viewModel.sendIntent(PhoneVerificationContract.UiIntent.OnSmsCodeChanged(it)) },
                onResend = { viewModel.sendIntent(PhoneVerificationContract.UiIntent.OnResendSmsCode) },
                onGoToMenu = { viewModel.sendIntent(PhoneVerificationContract.UiIntent.GoToHome) },
                onCustomerSupport = { viewModel.sendIntent(PhoneVerificationContract.UiIntent.OnCustomerSupport) },
                onWhatsappSupport = { viewModel.sendIntent(PhoneVerificationContract.UiIntent.OnWhatsappSupport) },
            ),
        )

    }

    companion object {
        fun newInstance(
            onPhoneValidated: () -> Unit = {},
            onBackHome: () -> Unit = {},
            onDismiss: () -> Unit = {},
        ): PhoneVerificationFragment {
            // Callbacks are assigned after construction, and onDismiss is handed to the base
            // dialog through setOnDismiss.
            return PhoneVerificationFragment().apply {
                this.onPhoneValidated = onPhoneValidated
                this.onBackHome = onBackHome
                setOnDismiss(onDismiss)
            }
        }
    }
}
