/*
 * Runs the e-mail verification step of sign-up. A Load intent fetches the country and ecommerce
 * configuration, gets a client token, fills the screen texts and requests a code for the e-mail
 * held in the saved "args" customer data. Typed codes arrive through manageIntent; once the code
 * has at least four characters it is copied into the customer data and registration is attempted,
 * and success marks the user identified, sends sign-up analytics and dispatches OnUserRegistered.
 * Failures from both the code request and registration go through manageError. State changes use
 * small UiState builders applied with setState, and one-off effects go through dispatchAction.
 */
package com.norvevex.mcdonalds.user_ui.enrollment.sign_up.email_verification

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.norvevex.mcdonalds.analytics_data.AnalyticsManager
import com.norvevex.mcdonalds.analytics_domain.appsflyer.EcoAnalyticParam
import com.norvevex.mcdonalds.analytics_domain.events.AnalyticsEvents
import com.norvevex.mcdonalds.analytics_domain.events.firebase.FirebaseAnalyticsEvents
import com.norvevex.mcdonalds.analytics_domain.funnel.AnalyticsFormName
import com.norvevex.mcdonalds.analytics_domain.funnel.AnalyticsMethodType
import com.norvevex.mcdonalds.analytics_domain.funnel.FirebaseAnalyticsData
import com.norvevex.mcdonalds.analytics_domain.funnel.toAnalyticsMethodType
import com.norvevex.mcdonalds.analytics_domain.params.AnalyticsParams
import com.norvevex.mcdonalds.analytics_domain.screens.ScreenViewAnalyticsParams
import com.norvevex.mcdonalds.analytics_domain.screens.ScreenViewTagAnalytics
import com.norvevex.mcdonalds.analytics_usecase.SendScreenViewEventUseCase
import com.norvevex.mcdonalds.configuration_domain.app_config.Configuration
import com.norvevex.mcdonalds.configuration_domain.ecommerce_config.EcommerceConfiguration
import com.norvevex.mcdonalds.configuration_usecases.app.RetrieveCountryConfigurationUseCase
import com.norvevex.mcdonalds.configuration_usecases.ecommerce.GetEcommerceConfigurationUseCase
import com.norvevex.mcdonalds.core_data.preferences.PreferencesHandler
import com.norvevex.mcdonalds.core_domain.domain.extensions.orElse
import com.norvevex.mcdonalds.core_domain.domain.extensions.orFalse
import com.norvevex.mcdonalds.core_domain.domain.extensions.calculateSecondsUntilTime
import com.norvevex.mcdonalds.core_domain.login.DataType
import com.norvevex.mcdonalds.core_ui.providers.StringsProvider
import com.norvevex.mcdonalds.core_ui.ui.base.viewmodels.BaseViewModelWithActions
import com.norvevex.mcdonalds.core_ui.ui.dialogs.commons.interfaces.CustomToastInfo
import com.norvevex.mcdonalds.core_ui.ui.dialogs.commons.interfaces.ToastType
import com.norvevex.mcdonalds.errors_commons.models.Failure
import com.norvevex.mcdonalds.errors_im.models.IMFailure
import com.norvevex.mcdonalds.user_domain.signin_signup.CustomerDataIm
import com.norvevex.mcdonalds.user_ui.R
import com.norvevex.mcdonalds.user_ui.dialogs.validate_phone.EventualValidationBlockingArgs
import com.norvevex.mcdonalds.user_ui.dialogs.validate_phone.EventualValidationBlockingData
import com.norvevex.mcdonalds.user_ui.dialogs.validate_phone.getMessage
import com.norvevex.mcdonalds.user_ui.dialogs.validate_phone.obfuscateEmail
import com.norvevex.mcdonalds.user_ui.enrollment.sign_up.email_verification.SignUpEmailVerificationViewContract.UiState
import com.norvevex.mcdonalds.core_ui.compose.widgets.help.ChatSupportUi
import com.norvevex.mcdonalds.core_ui.compose.widgets.help.SupportActions
import com.norvevex.mcdonalds.core_domain.domain.extensions.emptyString
import com.norvevex.mcdonalds.user_ui.dialogs.validate_phone.EventualValidationBlockingType
import com.norvevex.mcdonalds.user_ui.enrollment.commons.toClientTokenConfig
import com.norvevex.mcdonalds.user_ui.mappers.phone.ChatSupportMapper
import com.norvevex.mcdonalds.user_usecases.auth.RegisterUserUseCase
import com.norvevex.mcdonalds.user_usecases.auth.RetrieveAndSaveClientToken
import com.norvevex.mcdonalds.user_usecases.verify_auth.RequestEmailEnrollCodeUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@HiltViewModel
internal class SignUpEmailVerificationViewModel @Inject constructor(
    private val stringsProvider: StringsProvider,
    private val getConfig: RetrieveCountryConfigurationUseCase,
    private val requestEmailEnrollCodeUseCase: RequestEmailEnrollCodeUseCase,
    private val analyticsManager: AnalyticsManager,
    private val retrieveAndSaveClientToken: RetrieveAndSaveClientToken,
    private val registerUser: RegisterUserUseCase,
    private val preferencesHandler: PreferencesHandler,
    private val sendScreenViewViewAnalytics: SendScreenViewEventUseCase,
    private val getEcommerceConfiguration: GetEcommerceConfigurationUseCase,
    private val screenViewEventUseCase: SendScreenViewEventUseCase,
    private val chatSupportMapper: ChatSupportMapper,
    stateHandle: SavedStateHandle,
) : BaseViewModelWithActions<SignUpEmailVerificationViewContract.UiState, SignUpEmailVerificationViewContract.UiIntent, SignUpEmailVerificationViewContract.UiAction>() {
    /**
     * Read once at construction from the "args" key. When it is missing, an empty e-mail is sent
     * and registerUser receives null.
     */
    private val customerDataIm: CustomerDataIm? = stateHandle.get<CustomerDataIm>("args")

    override val initialViewState: SignUpEmailVerificationViewContract.UiState
        get() = SignUpEmailVerificationViewContract.UiState()

    /**
     * Stays null until load has run, and also when the ecommerce use case fails; the FAQ and phone
     * help intents then dispatch nothing.
     */
    private var ecommerceConfiguration: EcommerceConfiguration? = null

    init {
        // The screen-view and validation-warning analytics fire once per ViewModel instance, not
        // on every Load intent.
        sendScreenNameEvent()
    }

    /**
     * Order matters: ecommerceConfiguration must be set before loadStateFor builds the support
     * actions from it, and the client token is saved before the first code request.
     */
    private suspend fun load() {
        setState { loadStartState() }

        // A failed country lookup falls back to a default Configuration instead of stopping the
        // flow.
        val country = getConfig().getOrNull().orElse { Configuration() }
        ecommerceConfiguration = getEcommerceConfiguration().getOrNull()

        val config = country.toClientTokenConfig()
        // Its result is not inspected, so load goes on to request the code even if the token step
        // fails.
        retrieveAndSaveClientToken(config)

        setState { loadStateFor(customerDataIm) }

        // Load itself sends the first code; OnResendCode reuses this same path.
        sendEmailCode()
    }

    /**
     * Keeps the code button disabled during the request. On failure the button is re-enabled and
     * the error is mapped. On success the input is cleared and the cooldown from nextValidationAt
     * starts. Loading ends in both cases.
     */
    private suspend fun sendEmailCode() {
        setState { sendEmailCodeStartState() }

        val response = requestEmailEnrollCodeUseCase(
            customerDataIm?.metadata?.email.orEmpty(),
        )

        response.fold(
            {
                setState { sendEmailCodeFailedState() }
                manageError(it)
            },
            {
                setState { sendEmailCodeNextTimeState() }
                // The cooldown runs in its own coroutine, so loading is cleared below without
                // waiting for the delay to end.
                handleEmailNextValidationTime(it.nextValidationAt)
            },
        )

        setState { sendEmailCodeDoneState() }
    }

    private fun manageError(failure: Failure) {
        // Shared by code sending and registration. WaitForNextCodeAttempt starts a cooldown and
        // shows a warning toast. MaxAttemptsReached shows the blocking state. Expired and wrong
        // codes become inline input errors. Any other failure gives the generic error toast.
        when (failure) {
            is IMFailure.WaitForNextCodeAttempt -> onWaitForNextCodeAttempt(failure)
            is IMFailure.MaxAttemptsReached -> onEventualValidationBlocking(
                EventualValidationBlockingArgs(
                    EventualValidationBlockingType.AttemptsReached,
                ),
            )

            is IMFailure.SmsEmailCodeExpiredError -> {
                setState {
                    copy(verificationCodeInputError = stringsProvider(R.string.validation_phone_failure_code_expired_message))
                }
            }

            is IMFailure.SmsCodeError -> {
                setState {
                    copy(verificationCodeInputError = stringsProvider(R.string.validation_phone_failure_message))
                }
            }
            else -> showToastError()
        }
    }

    private fun onWaitForNextCodeAttempt(failure: IMFailure.WaitForNextCodeAttempt) {
        checkIsEventualAccountBlocking(failure.nextValidationAt)
    }

    /**
     * Restarts the retry countdown from the server time and also warns with a toast that the user
     * must wait.
     */
    private fun checkIsEventualAccountBlocking(nextValidationAt: String?) {
        handleEmailNextValidationTime(nextValidationAt)
        dispatchAction(
            SignUpEmailVerificationViewContract.UiAction.ShowToast(
                CustomToastInfo(
                    message = stringsProvider(R.string.validation_phone_wait_time_attempt),
                    icon = R.drawable.ic_warning_error,
                    type = ToastType.Warning,
                ),
            ),
        )
    }

    private fun showToastError() {
        dispatchAction(
            SignUpEmailVerificationViewContract.UiAction.ShowToast(
                CustomToastInfo(
                    message = stringsProvider(R.string.error_generic_occured),
                    icon = R.drawable.ic_small_light_red_error,
                    type = ToastType.Error,
                ),
            ),
        )
    }

    private suspend fun onVerificationCodeChanged(code: String) {
        // Ignoring an identical value keeps a repeated emission of the same code from running
        // registration again.
        if (state.value.verificationCode == code) return

        setState {
            verificationCodeChangedState(code)
        }

        checkEmailCode()
    }

    /**
     * Runs after every change. A code shorter than four characters returns without any call, so
     * "123" does nothing while "1234" (or anything longer) submits.
     */
    private suspend fun checkEmailCode() = with(state.value) {
        if (verificationCode.length < 4) {
            return@with
        }

        // This form-submit event is sent before the registration result is known, so it counts
        // attempts rather than successes.
        analyticsManager.sendFirebaseEcommerceEvents(
            FirebaseAnalyticsEvents.FormSubmit,
            FirebaseAnalyticsData(
                method = AnalyticsMethodType.EMAIL.type,
                formName = AnalyticsFormName.VerifyEmail.type,
            ),
        )

        setState { checkEmailCodeStartState() }

        dispatchAction(SignUpEmailVerificationViewContract.UiAction.HideKeyboard)

        // The first property of the customer data carries the entered code
        val customerData = customerDataIm?.copy(verificationCode)

        // Registers with DataType.DATABASE, the same type reported by sendSignUpAnalytics. On
        // failure the typed code is cleared first and manageError may then set an input error, so
        // both changes show; the next four typed characters start a fresh attempt.
        registerUser(customerData, DataType.DATABASE).fold(
            {
                setState { checkEmailCodeFailedState() }
                manageError(it)
            },
            {
                // The identified-user flag is written before the success state and the
                // OnUserRegistered action are dispatched.
                preferencesHandler.setIdentifiedUser(true)
                sendSignUpAnalytics()
                setState { checkEmailCodeSuccessState() }
                dispatchAction(
                    SignUpEmailVerificationViewContract.UiAction.OnUserRegistered(
                        CustomToastInfo(
                            message = stringsProvider(com.norvevex.mcdonalds.core_ui.R.string.enroll_email_success),
                            icon = com.norvevex.mcdonalds.core_ui.R.drawable.ic_payment_done_yuno_black,
                            type = ToastType.Success,
                        ),
                    ),
                )
            },
        )
    }

    /**
     * Converts the server timestamp into seconds remaining, puts that number in the retry message
     * and disables the code button for that long. For example, 45 seconds becomes a 45000 ms
     * delay. A null timestamp, or a null result from the conversion, gives 0, so the button is
     * re-enabled almost at once.
     */
    private fun handleEmailNextValidationTime(nextValidationAt: String?): Job {
        val nextValidationSeconds =
            nextValidationAt?.calculateSecondsUntilTime().orElse { 0L }
        setState {
            copy(retryMessage = stringsProvider(R.string.antifraud_no_email_description, nextValidationSeconds))
        }

        // Seconds are multiplied by 1000 because delay takes milliseconds.
        return disableSmsCodeButtonForTime(nextValidationSeconds.times(1000))
    }

    private fun onEventualValidationBlocking(
        args: EventualValidationBlockingArgs,
    ) {
        // Tags the blocked-screen view with the USER, DEVICE and BLOCKED groups, unlike the
        // EMAIL/VERIFY tags sent on creation.
        sendScreenViewViewAnalytics(
            ScreenViewAnalyticsParams.Builder()
                .setContentGroup_2(ScreenViewTagAnalytics.USER)
                .setContentGroup2(ScreenViewTagAnalytics.DEVICE)
                .setContentGroup3(ScreenViewTagAnalytics.BLOCKED.screenName)
                .build(),
        )
        // Clears loading and raises showMaxAttemptsReached, with the message built from the
        // blocking args.
        setState {
            eventualValidationBlockingState(
                args = args,
                stringProvider = stringsProvider,
            )
        }
    }

    /**
     * Builds the sign-up event with the method taken from DataType.DATABASE, the customer's
     * country (empty when missing) and the "mkt_comm" flag from promoInfo.
     */
    private fun sendSignUpAnalytics() {
        val param = AnalyticsParams().apply {
            addEvent(
                name = EcoAnalyticParam.METHOD,
                value = DataType.DATABASE.toAnalyticsMethodType().type,
            )
            addEvent(
                name = EcoAnalyticParam.COUNTRY,
                value = customerDataIm?.metadata?.country ?: "",
            )
            addEvent(
                name = "mkt_comm",
                value = customerDataIm?.metadata?.promoInfo.toBoolean().orFalse(),
            )
        }
        analyticsManager.trackEvent(AnalyticsEvents.SIGN_UP, param)
    }

    /**
     * Each call starts its own coroutine on Dispatchers.IO that disables the button, waits, then
     * enables it again. The returned Job is the only handle to that timer.
     */
    private fun disableSmsCodeButtonForTime(timeMillis: Long) = viewModelScope.launch(Dispatchers.IO) {
        setState { disableSmsCodeButtonStartState() }
        delay(timeMillis)
        setState { disableSmsCodeButtonEndState() }
    }

    private fun UiState.loadStartState() = copy(isLoading = true)

    /** The texts name the e-mail the code goes to; the help row follows the ecommerce configuration. */
    private fun UiState.loadStateFor(customerDataIm: CustomerDataIm?) = copy(
        isLoading = false,
        title = stringsProvider(R.string.antifraud_email_title),
        description = stringsProvider(
            R.string.antifraud_main_description_and,
            customerDataIm?.metadata?.email.orEmpty().let { if (it.contains("@")) it.obfuscateEmail() else it }
        ),
        boldTitle = stringsProvider(R.string.antifraud_no_email_text),
        supportActions = SupportActions(
            showUrlFaqs = !ecommerceConfiguration?.urlFaqs.isNullOrBlank(),
            chatSupportUi = ecommerceConfiguration?.chatSupport?.let { config ->
                with(chatSupportMapper) { config.toChatSupport() }
            } ?: ChatSupportUi.EMPTY,
            sacPhoneNumber = ecommerceConfiguration?.sacPhoneNumber.orEmpty()
        )
    )

    /**
     * Disables the code button as well as showing loading, so no resend can start while a request
     * is in flight.
     */
    private fun UiState.sendEmailCodeStartState() = copy(isLoading = true, isCodeButtonEnabled = false)

    /**
     * Only re-enables the button; loading is cleared afterwards by sendEmailCodeDoneState.
     */
    private fun UiState.sendEmailCodeFailedState() = copy(isCodeButtonEnabled = true)

    /**
     * A new code invalidates whatever was typed, so both the input and its error are reset.
     */
    private fun UiState.sendEmailCodeNextTimeState() = copy(verificationCode = emptyString(), verificationCodeInputError = null)

    private fun UiState.sendEmailCodeDoneState() = copy(isLoading = false)

    /**
     * Typing clears any earlier error on the input.
     */
    private fun UiState.verificationCodeChangedState(code: String) = copy(verificationCode = code, verificationCodeInputError = null)

    /**
     * Clears any previous error before the new registration attempt.
     */
    private fun UiState.checkEmailCodeStartState() = copy(isLoading = true, verificationCodeInputError = null)

    /**
     * Clears the code so the user retypes it. Any error message is set afterwards by manageError.
     */
    private fun UiState.checkEmailCodeFailedState() = copy(isLoading = false, verificationCode = emptyString())

    private fun UiState.checkEmailCodeSuccessState() = copy(isLoading = false)

    /**
     * The message comes from the args, so the blocking text follows the blocking type passed in.
     */
    private fun UiState.eventualValidationBlockingState(
        args: EventualValidationBlockingArgs,
        stringProvider: StringsProvider,
    ) = copy(
        isLoading = false,
        showMaxAttemptsReached = true,
        eventualValidationBlockingData = EventualValidationBlockingData(message = args.getMessage(stringProvider))
    )

    /**
     * Used at the start of every cooldown timer.
     */
    private fun UiState.disableSmsCodeButtonStartState() = copy(isCodeButtonEnabled = false)

    private fun UiState.disableSmsCodeButtonEndState() = copy(isCodeButtonEnabled = true)

    /**
     * Routes each UI intent to its handler. Load and resend are suspending and run the network
     * calls in the caller's coroutine.
     */
    override suspend fun manageIntent(intent: SignUpEmailVerificationViewContract.UiIntent) {
        when (intent) {
            SignUpEmailVerificationViewContract.UiIntent.Load -> load()
            is SignUpEmailVerificationViewContract.UiIntent.OnVerificationCodeChanged -> onVerificationCodeChanged(intent.code)
            SignUpEmailVerificationViewContract.UiIntent.FaqsClicked -> onFaqs()
            SignUpEmailVerificationViewContract.UiIntent.PhoneClicked -> onPhoneHelpClick()
            is SignUpEmailVerificationViewContract.UiIntent.WhatsAppClicked -> onWhatsappClick()
            // There is no cooldown check here; a resend runs whenever this intent arrives.
            SignUpEmailVerificationViewContract.UiIntent.OnResendCode -> sendEmailCode()
        }
    }

    /**
     * Navigates only when the configuration has loaded and urlFaqs is not null.
     */
    private fun onFaqs() {
        ecommerceConfiguration?.run {
            urlFaqs?.let {
                dispatchAction(SignUpEmailVerificationViewContract.UiAction.NavigateToUrl(it))
            }
        }
    }

    /**
     * Opens the phone app only when the configuration has loaded and a support phone number is
     * present.
     */
    private fun onPhoneHelpClick() {
        ecommerceConfiguration?.run {
            sacPhoneNumber?.let {
                dispatchAction(SignUpEmailVerificationViewContract.UiAction.OpenPhone(it))
            }
        }
    }

    /**
     * Reads the URI from the current state, which holds ChatSupportUi.EMPTY's value until load has
     * built the support actions.
     */
    private fun onWhatsappClick() {
        dispatchAction(
            SignUpEmailVerificationViewContract.UiAction.OpenWhatsApp(
                state.value.supportActions.chatSupportUi.chatSupportUri,
            ),
        )
    }

    /**
     * Tags the screen view with the USER, EMAIL and VERIFY groups, then logs a validation warning
     * with the e-mail method.
     */
    private fun sendScreenNameEvent() {
        screenViewEventUseCase(
            ScreenViewAnalyticsParams.Builder()
                .setContentGroup_2(ScreenViewTagAnalytics.USER)
                .setContentGroup2(ScreenViewTagAnalytics.EMAIL)
                .setContentGroup3(ScreenViewTagAnalytics.VERIFY.screenName)
                .build(),
        )
        analyticsManager.sendFirebaseEcommerceEvents(
            event = FirebaseAnalyticsEvents.ValidationWarning,
            data = FirebaseAnalyticsData(
                method = AnalyticsMethodType.EMAIL.type,
            ),
        )
    }
}
