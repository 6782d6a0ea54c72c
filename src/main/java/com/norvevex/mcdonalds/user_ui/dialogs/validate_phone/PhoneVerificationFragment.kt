/*
 * Shows a phone verification dialog in Compose, run by three view models. The main one coordinates
 * the steps, one handles entering the phone number and one handles checking the code. Each view
 * model's action flow is collected in its own job and routed to a handler. Each handler either
 * performs a UI side effect, such as navigating, showing a toast or alert, or dismissing, or
 * forwards an intent to another view model. For SMS codes, the verify-code view model asks for the
 * retriever, and the fragment registers a receiver that feeds incoming messages back to it as
 * intents. The callbacks passed to newInstance run on validation or on going back.
 */
package com.norvevex.mcdonalds.user_ui.dialogs.validate_phone

import android.content.Context
import android.content.IntentFilter
import android.os.Bundle
import android.view.View
import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.norvevex.mcdonalds.core_domain.inheritance.owners.KeyboardDispatcherOwner
import com.norvevex.mcdonalds.core_ui.compose.commons.base.dialog.BaseDialogComposeFragment
import com.norvevex.mcdonalds.core_ui.compose.dialog.composables.VerificationAction
import com.norvevex.mcdonalds.core_ui.compose.widgets.help.ChatSupportUi
import com.norvevex.mcdonalds.core_ui.extensions.addRepeatingJob
import com.norvevex.mcdonalds.core_ui.ui.dialogs.commons.interfaces.ToastOwnerInApp
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.validate_phone.SmsVerificationBroadcastReceiver
import com.norvevex.mcdonalds.core_ui.ui.hierarchy.findInHierarchy
import com.norvevex.mcdonalds.core_ui.ui.hierarchy.interfaces.NavigatorOwner
import com.norvevex.mcdonalds.core_ui.ui.hierarchy.interfaces.ShowMessageDispatcherOwner
import com.norvevex.mcdonalds.core_ui.utils.hasUpsideDownCake
import com.norvevex.mcdonalds.system_ui.handlers.external_link.openLinkInChromeCustomTabs
import com.norvevex.mcdonalds.user_ui.dialogs.validate_phone.enter_phone.EnterPhoneNumberContract
import com.norvevex.mcdonalds.user_ui.dialogs.validate_phone.enter_phone.EnterPhoneNumberViewModel
import com.norvevex.mcdonalds.user_ui.dialogs.validate_phone.verify_code.VerifyCodeContract
import com.norvevex.mcdonalds.user_ui.dialogs.validate_phone.verify_code.VerifyCodeViewModel

class PhoneVerificationFragment : BaseDialogComposeFragment(), VerificationServiceActions {

    /**
     * All three view models are created with viewModels(), so they are scoped to this fragment and
     * keep their state across configuration changes.
     */
    private val mainViewModel: PhoneVerificationViewModel by viewModels()
    private val enterPhoneViewModel: EnterPhoneNumberViewModel by viewModels()
    private val verifyCodeViewModel: VerifyCodeViewModel by viewModels()

    /**
     * Replaced on every StartSmsRetriever action. The flag beside it records whether this receiver
     * is currently registered, so that unregisterReceiver is only called on a registered receiver;
     * Android throws IllegalArgumentException otherwise.
     */
    private var smsVerificationBroadcastReceiver: SmsVerificationBroadcastReceiver? = null
    private var isBroadcastReceiverRegistered = false

    /**
     * Holds the last step a screen-view event was sent for. It starts as null, so the first
     * composition always reports its step.
     */
    private var previousScreen: VerificationStep? = null
    /**
     * Both callbacks default to no-ops and are replaced only through newInstance.
     */
    private var onPhoneValidated: () -> Unit = {}
    private var onGoBack: () -> Unit = {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // There are three independent collectors, all tied to Lifecycle.State.STARTED. An action
        // from one view model can reach another one only through the handlers below.
        addRepeatingJob(Lifecycle.State.STARTED) {
            mainViewModel.actions.collect(::handleMainAction)
        }
        addRepeatingJob(Lifecycle.State.STARTED) {
            enterPhoneViewModel.actions.collect(::handleEnterPhoneAction)
        }
        addRepeatingJob(Lifecycle.State.STARTED) {
            verifyCodeViewModel.actions.collect(::handleVerifyCodeAction)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Setup is sent on every view creation, not only the first, so the main view model
        // receives it again after the view is recreated.
        mainViewModel.sendIntent(PhoneVerificationContract.UiIntent.Setup)
    }

    /**
     * Turns main view model actions into side effects, or into Setup intents that configure the
     * child view models for the step the main one has chosen. Unlisted actions are ignored.
     */
    private fun handleMainAction(action: PhoneVerificationContract.UiAction) {
        when (action) {
            is PhoneVerificationContract.UiAction.Dismiss -> {
                // Passes the flag on to dismiss(Boolean), which runs onPhoneValidated before
                // closing only when the flag is true.
                dismiss(action.isPhoneValidated)
            }

            is PhoneVerificationContract.UiAction.NavigateToUrl -> {
                openLinkInChromeCustomTabs(requireContext(), action.url)
            }

            is PhoneVerificationContract.UiAction.OpenPhone -> {
                // findInHierarchy can return null; in that case the safe call drops the action
                // without any fallback.
                findInHierarchy(NavigatorOwner::class)?.openPhone(action.phone)
            }

            is PhoneVerificationContract.UiAction.OpenWhatsApp -> {
                findInHierarchy(NavigatorOwner::class)?.openWhatsApp(action.chatSupportUi.chatSupportUri)
            }

            is PhoneVerificationContract.UiAction.OpenSalesforce -> {
                findInHierarchy(NavigatorOwner::class)?.openSalesforce(action.chatSupportUi)
            }

            // Unlike Dismiss, this runs onGoBack and never onPhoneValidated.
            PhoneVerificationContract.UiAction.OnDismiss -> {
                onGoBack()
                dismiss()
            }

            is PhoneVerificationContract.UiAction.GoToEnterPhone -> {
                // The enter-phone view model learns its step only from this Setup, so it depends
                // on the main view model emitting GoToEnterPhone.
                enterPhoneViewModel.sendIntent(
                    EnterPhoneNumberContract.UiIntent.Setup(action.step)
                )
            }

            is PhoneVerificationContract.UiAction.GoToVerifyCode -> {
                verifyCodeViewModel.sendIntent(
                    VerifyCodeContract.UiIntent.Setup(
                        step = action.step,
                        phoneNumberData = action.phoneNumberData
                    )
                )
            }

            is PhoneVerificationContract.UiAction.ShowPhoneNumberSavedToast -> {
                findInHierarchy(ToastOwnerInApp::class)?.showToastInApp(data = action.info)
            }

            is PhoneVerificationContract.UiAction.ShowToastMessageInApp -> {
                findInHierarchy(ToastOwnerInApp::class)?.showToastInApp(action.customToastInfo)
            }

            PhoneVerificationContract.UiAction.GoHome -> {
                // Opens the home deeplink first, then runs onGoBack and closes, in the same order
                // as OnDismiss.
                findInHierarchy(NavigatorOwner::class)?.navigateToDeeplink("arcosmobileapp://home")
                onGoBack()
                dismiss()
            }

            is PhoneVerificationContract.UiAction.ShowGoBackAlert -> {
                // The confirm handler is taken from the action as it is, so the main view model
                // decides what confirming the go-back alert does.
                ecommerceDialogManager.showInformationAlert(
                    config = action.config,
                    onConfirm = action.onConfirm
                )
            }

            else -> {}
        }
    }

    /**
     * Only GoToVerifyCode is handled. The phone data goes to the main view model, which answers
     * with its own GoToVerifyCode action, and handleMainAction turns that into the verify-code
     * Setup. The child view models never talk to each other directly.
     */
    private fun handleEnterPhoneAction(action: EnterPhoneNumberContract.UiAction) {
        when (action) {
            is EnterPhoneNumberContract.UiAction.GoToVerifyCode -> {
                mainViewModel.sendIntent(
                    PhoneVerificationContract.UiIntent.GoToVerifyCode(action.phoneNumberData)
                )
            }

            else -> {}
        }
    }

    /**
     * Handles verify-code actions. Navigation and flow changes are forwarded to the main view
     * model; the keyboard, the SMS receiver, the login screen, alerts and toasts are handled here.
     */
    private fun handleVerifyCodeAction(action: VerifyCodeContract.UiAction) {
        when (action) {
            is VerifyCodeContract.UiAction.HideKeyboard -> {
                findInHierarchy(KeyboardDispatcherOwner::class)?.closeSoftKeyboard()
            }

            is VerifyCodeContract.UiAction.Dismiss -> {
                dismiss(action.isPhoneValidated)
            }

            is VerifyCodeContract.UiAction.StartSmsRetriever -> {
                // The retriever is started before the receiver is registered. Both calls run on
                // every StartSmsRetriever action, and each call unregisters the previous receiver
                // before creating and registering a new one.
                startSmsRetriever()
                startSmsCodeReceiver()
            }

            is VerifyCodeContract.UiAction.GoToLogin -> {
                findInHierarchy(ShowMessageDispatcherOwner::class)?.showAuthentication()
            }

            is VerifyCodeContract.UiAction.ShowConfirmationAlert -> {
                ecommerceDialogManager.showInformationAlert(
                    config = action.config,
                    onConfirm = action.onConfirm,
                    onCancel = action.onConfirm
                )
            }

            is VerifyCodeContract.UiAction.GoToVerifyPhoneCode -> {
                // The verify-code action GoToVerifyPhoneCode becomes the main intent
                // GoToVerifyCodeFromEmail.
                mainViewModel.sendIntent(
                    PhoneVerificationContract.UiIntent.GoToVerifyCodeFromEmail
                )
            }

            is VerifyCodeContract.UiAction.ShowToast -> {
                showToast(data = action.customToastInfo)
            }

            VerifyCodeContract.UiAction.OnVerifyOnlyEmailCode -> {
                mainViewModel.sendIntent(
                    PhoneVerificationContract.UiIntent.OnVerifyOnlyEmailCode
                )
            }

            is VerifyCodeContract.UiAction.OnEventualPhoneBlocking -> {
                mainViewModel.sendIntent(
                    PhoneVerificationContract.UiIntent.OnEventualPhoneBlocking(action.args)
                )
            }

            VerifyCodeContract.UiAction.OnVerifySmsCode -> {
                mainViewModel.sendIntent(
                    PhoneVerificationContract.UiIntent.OnVerifySmsCode
                )
            }

            else -> {}
        }
    }

    /**
     * Shared by the Dismiss actions of both the main and the verify-code view models.
     */
    private fun dismiss(phoneValidated: Boolean) {
        if (phoneValidated) {
            onPhoneValidated.invoke()
        }
        dismiss()
    }

    /**
     * Swaps in a fresh receiver. Its callback sends each received message to the verify-code view
     * model as OnReceivedSmsMessage. Passing SmsRetriever.SEND_PERMISSION means only senders
     * holding that permission can deliver the broadcast.
     */
    private fun startSmsCodeReceiver() {
        if (isBroadcastReceiverRegistered) {
            requireActivity().unregisterReceiver(smsVerificationBroadcastReceiver)
            isBroadcastReceiverRegistered = false
        }
        smsVerificationBroadcastReceiver = SmsVerificationBroadcastReceiver().apply {
            onReceiveSmsMessage = { message ->
                verifyCodeViewModel.sendIntent(
                    VerifyCodeContract.UiIntent.OnReceivedSmsMessage(message)
                )
            }
        }
        // This is the broadcast action the SMS Retriever API uses to deliver a retrieved message.
        val intentFilter = IntentFilter("com.google.android.gms.auth.api.phone.SMS_RETRIEVED")
        // When hasUpsideDownCake() is true, RECEIVER_EXPORTED is passed explicitly. Android 14
        // requires runtime-registered receivers to declare whether they are exported, and the
        // broadcast comes from another app's process.
        if (hasUpsideDownCake()) {
            requireActivity().registerReceiver(
                smsVerificationBroadcastReceiver,
                intentFilter,
                SmsRetriever.SEND_PERMISSION,
                null,
                Context.RECEIVER_EXPORTED
            )
        } else {
            requireActivity().registerReceiver(
                smsVerificationBroadcastReceiver,
                intentFilter,
                SmsRetriever.SEND_PERMISSION,
                null
            )
        }
        // The flag is set only after registration returns, so a failed register never leaves it
        // true.
        isBroadcastReceiverRegistered = true
    }

    private fun startSmsRetriever() {
        // The Task returned by startSmsRetriever is not observed, so a failure to start leaves the
        // registered receiver waiting with no error reported here.
        val client = SmsRetriever.getClient(requireActivity())
        client.startSmsRetriever()
    }

    /**
     * The fragment does not close itself on the back key; the main view model decides the outcome,
     * for example through ShowGoBackAlert or OnDismiss.
     */
    override fun onBackKeyPressed() {
        mainViewModel.sendIntent(PhoneVerificationContract.UiIntent.OnBackKeyPressed)
    }

    /**
     * The receiver is unregistered before super.onDestroy(), while requireActivity() still returns
     * the host activity.
     */
    override fun onDestroy() {
        if (isBroadcastReceiverRegistered) {
            requireActivity().unregisterReceiver(smsVerificationBroadcastReceiver)
        }
        smsVerificationBroadcastReceiver = null
        super.onDestroy()
    }

    @Composable
    override fun ScreenContent() {
        // The three state flows are collected separately, and a change in any of them recomposes
        // this content.
        val uiState by mainViewModel.state.collectAsState()
        // Reports a screen view each time the verification step changes
        if (uiState.step != previousScreen) {
            // This runs in the composition body, not in an effect. Example: if the step goes from
            // A to B, previousScreen is A, so one event for B is sent and previousScreen becomes
            // B; later recompositions with B send nothing. previousScreen is a plain field, so
            // writing it does not trigger recomposition.
            mainViewModel.sendIntent(
                PhoneVerificationContract.UiIntent.SendScreenViewEvent(uiState.step)
            )
            previousScreen = uiState.step
        }
        BackHandler(enabled = false) {
            mainViewModel.sendIntent(PhoneVerificationContract.UiIntent.OnBackPressed)
        }

        val enterPhoneState by enterPhoneViewModel.state.collectAsState()
        val verifyCodeState by verifyCodeViewModel.state.collectAsState()

        // Phone text and send go to the enter-phone view model; code text and resend go to the
        // verify-code view model; dismiss, home and back-from-email go to the main view model.
        // Passing this as supportCallbacks routes the support widget's clicks to faqsClick,
        // onChatSupportClick and customerClick.
        PhoneVerificationScreenContent(
            state = uiState,
            enterState = enterPhoneState,
            verifyCodeState = verifyCodeState,
            action = VerificationAction(
                onEnterPhoneChange = {
                    enterPhoneViewModel.sendIntent(
                        EnterPhoneNumberContract.UiIntent.OnSuffixPhoneChanged(
                            it
                        )
                    )
                },
                onSendCode = {
                    enterPhoneViewModel.sendIntent(EnterPhoneNumberContract.UiIntent.OnSendPhoneNumber)
                },
                onCodeChange = {
                    verifyCodeViewModel.sendIntent(
                        VerifyCodeContract.UiIntent.OnVerificationCodeChanged(
                            it
                        )
                    )
                },
                onResendCode = {
                    verifyCodeViewModel.sendIntent(VerifyCodeContract.UiIntent.OnResendCode)
                },
                onDismiss = {
                    mainViewModel.sendIntent(PhoneVerificationContract.UiIntent.OnDismiss)
                },
                onGoHome = {
                    mainViewModel.sendIntent(PhoneVerificationContract.UiIntent.OnGoHome)
                },
                onBackVerifyEmailCode = {
                    mainViewModel.sendIntent(PhoneVerificationContract.UiIntent.OnBackVerifyEmailCode)
                }
            ),
            supportCallbacks = this
        )
    }

    /**
     * All three support callbacks only forward intents to the main view model, which answers
     * through actions such as NavigateToUrl, OpenPhone or OpenWhatsApp.
     */
    override fun faqsClick() {
        mainViewModel.sendIntent(PhoneVerificationContract.UiIntent.OnFaqs)
    }

    override fun onChatSupportClick(chatSupportUi: ChatSupportUi) {
        mainViewModel.sendIntent(PhoneVerificationContract.UiIntent.OnChatSupport(chatSupportUi))
    }

    override fun customerClick() {
        mainViewModel.sendIntent(PhoneVerificationContract.UiIntent.OnCustomerSupport)
    }

    companion object {
        /**
         * The arguments go into the fragment Bundle under the key "args", so code that reads them
         * must use the same key. The three lambdas are assigned to fields, and onDismiss is
         * wrapped in a new lambda before being stored in the inherited onDismiss.
         */
        fun newInstance(
            arguments: PhoneEmailVerificationArgs,
            onDataValidated: () -> Unit = {},
            onGoBack: () -> Unit = {},
            onDismiss: () -> Unit = {}
        ): PhoneVerificationFragment {
            return PhoneVerificationFragment().apply {
                this.arguments = bundleOf(
                    "args" to arguments
                )
                this.onPhoneValidated = onDataValidated
                this.onGoBack = onGoBack
                this.onDismiss = {
                    onDismiss.invoke()
                }
            }
        }
    }
}
