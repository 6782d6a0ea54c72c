/*
 * Drives a two-step phone verification screen: the user confirms or edits a phone suffix, then
 * enters an SMS code. Intents from the UI arrive at manageIntent, which routes them to handlers
 * that update UiState through setState and emit one-off UiActions such as toasts, navigation or
 * starting the SMS retriever. Setup loads the ecommerce configuration, country configuration and
 * user into fields that later handlers read, and leaves any of them null when its load fails.
 * Requesting a code calls the phone validation use case, then clears the code field, starts the
 * retriever and locks the resend button for ten seconds. A code typed to six characters or
 * extracted from an incoming SMS goes to the SMS code use case, failures from both use cases share
 * one error mapper, and analytics events are sent on submits, resends, validation errors and
 * screen views.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.validate_phone

import androidx.lifecycle.viewModelScope
import arrow.core.Either
import com.example.analytics_usecase.screenviews.SendScreenViewEventUseCase
import com.torravio.mcdonaldsbr.R
import com.norvevex.mcdonalds.analytics_data.AnalyticsManager
import com.norvevex.mcdonalds.analytics_domain.events.firebase.FirebaseAnalyticsEvents
import com.norvevex.mcdonalds.analytics_domain.extensions.toAnalyticsDeliveryType
import com.norvevex.mcdonalds.analytics_domain.funnel.AnalyticsFormName
import com.norvevex.mcdonalds.analytics_domain.funnel.AnalyticsMethodType
import com.norvevex.mcdonalds.analytics_domain.funnel.FirebaseAnalyticsData
import com.norvevex.mcdonalds.analytics_domain.screens.ScreenViewAnalyticsParams
import com.norvevex.mcdonalds.analytics_domain.screens.ScreenViewTagAnalytics
import com.norvevex.mcdonalds.configuration_domain.app_config.Configuration
import com.norvevex.mcdonalds.configuration_domain.app_config.getPhoneSuffixMask
import com.norvevex.mcdonalds.configuration_domain.ecommerce_config.EcommerceConfiguration
import com.norvevex.mcdonalds.configuration_usecases.app.RetrieveCountryConfigurationUseCase
import com.norvevex.mcdonalds.configuration_usecases.ecommerce.GetEcommerceConfigurationUseCase
import com.norvevex.mcdonalds.core_domain.domain.extensions.emptyString
import com.norvevex.mcdonalds.core_ui.providers.StringsProvider
import com.norvevex.mcdonalds.core_ui.ui.base.viewmodels.BaseViewModelWithActions
import com.norvevex.mcdonalds.core_ui.ui.dialogs.commons.interfaces.CustomToastInfo
import com.norvevex.mcdonalds.core_ui.ui.dialogs.commons.interfaces.ToastType
import com.norvevex.mcdonalds.core_ui.ui.dialogs.dialogs.InformationAlert
import com.norvevex.mcdonalds.errors_commons.models.Failure
import com.norvevex.mcdonalds.errors_im.models.IMFailure
import com.norvevex.mcdonalds.user_domain.User
import com.norvevex.mcdonalds.user_domain.user.verification.PhoneSmsCodeInfo
import com.norvevex.mcdonalds.user_domain.user.phone.PhoneValidationInfo
import com.norvevex.mcdonalds.user_domain.validator.toFieldName
import com.norvevex.mcdonalds.user_ui.validator.UserInputValidator
import com.norvevex.mcdonalds.user_usecases.ecommerce.GetEcommerceStateUseCase
import com.norvevex.mcdonalds.user_usecases.user.RetrieveUserUseCase
import com.norvevex.mcdonalds.user_usecases.verify_phone.CheckPhoneSmsCodeUseCase
import com.norvevex.mcdonalds.user_usecases.verify_phone.CheckPhoneValidatedUseCase
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch

/**
 * Ties the base view model to the contract's state, intent and action types; stringsProvider is
 * public while the other dependencies stay private.
 */
class PhoneVerificationViewModel @Inject constructor(
    private val retrieveUser: RetrieveUserUseCase,
    private val getEcommerceConfiguration: GetEcommerceConfigurationUseCase,
    private val getConfig: RetrieveCountryConfigurationUseCase,
    private val checkPhoneValidated: CheckPhoneValidatedUseCase,
    private val checkPhoneSmsCode: CheckPhoneSmsCodeUseCase,
    private val userInputValidator: UserInputValidator,
    val stringsProvider: StringsProvider,
    private val screenViewEventUseCase: SendScreenViewEventUseCase,
    private val analyticsManager: AnalyticsManager,
    private val getDeliveryState: GetEcommerceStateUseCase
) : BaseViewModelWithActions<PhoneVerificationContract.UiState, PhoneVerificationContract.UiIntent, PhoneVerificationContract.UiAction>() {

    /**
     * Set by setup; stays null until setup finishes or when the load fails, and while null the
     * support handlers do nothing.
     */
    private var config: EcommerceConfiguration? = null
    /**
     * Source of the phone suffix mask; while null the mask falls back to an empty string.
     */
    private var countryConfig: Configuration? = null
    /**
     * Guards checkSmsCode against overlapping runs, since both onReceivedSmsMessage and
     * onSmsCodeChanged can start it. It is set before the network call and cleared only on the
     * failure path, so after a success later calls return at once.
     */
    private var isCheckingSmsCode: Boolean = false
    /**
     * Loaded in setup only to seed the initial prefix and suffix.
     */
    private var user: User? = null

    override val initialViewState: PhoneVerificationContract.UiState =
        PhoneVerificationContract.UiState()


    /**
     * Object intents map straight to handlers or actions, and data-carrying intents pass their
     * payload along; a back press dismisses without the phone-validated flag.
     */
    override suspend fun manageIntent(intent: PhoneVerificationContract.UiIntent) {
        when (intent) {
            PhoneVerificationContract.UiIntent.Setup                 -> setup()
            PhoneVerificationContract.UiIntent.OnSendPhoneNumber     -> onCheckPhoneNumber()
            PhoneVerificationContract.UiIntent.GoToHome              -> dispatchAction(
                PhoneVerificationContract.UiAction.GoToHome
            )
            PhoneVerificationContract.UiIntent.OnBackPressed         -> dispatchAction(
                PhoneVerificationContract.UiAction.Dismiss()
            )
            PhoneVerificationContract.UiIntent.OnCustomerSupport     -> onCustomerSupport()
            PhoneVerificationContract.UiIntent.OnWhatsappSupport     -> onWhatsappSupport()
            PhoneVerificationContract.UiIntent.OnResendSmsCode       -> resendSms()

            is PhoneVerificationContract.UiIntent.OnSuffixPhoneChanged -> onSuffixPhoneChanged(
                intent.suffix
            )

            is PhoneVerificationContract.UiIntent.OnReceivedSmsMessage -> onReceivedSmsMessage(intent.message)
            is PhoneVerificationContract.UiIntent.OnSmsCodeChanged     -> onSmsCodeChanged(intent.smsCode)

            is PhoneVerificationContract.UiIntent.SendScreenViewEvent -> sendScreenNameEvent(intent.step)
        }
    }

    /**
     * Sends the send-code event first, then requests with resendSms = true so the form-submit
     * event is not sent again.
     */
    private suspend fun resendSms() {
        sendTrackingNewCodeToAnalytics()
        requestSmsCodeForPhoneNumber(resendSms = true)
    }

    /**
     * Validates the suffix before any request. On error it shows the parsed message, reports the
     * field name and keeps the step. A valid suffix moves the screen to VerifySmsCode before the
     * request, so the step switches even if the request then fails.
     */
    private suspend fun onCheckPhoneNumber() {
        val errorValidator = userInputValidator.phoneNumberSuffixValidator.validate(
            state.value.phoneNumberSuffix.orEmpty()
        )
        errorValidator?.let {
            setState {
                copy(
                    suffixPhoneInputError =
                    it.parseSuffixPhoneErrorInput(stringsProvider)
                )
            }
            sendErrorFormAnalytics(it.toFieldName())
            return
        }
        setState { copy(step = PhoneVerificationStep.VerifySmsCode) }
        requestSmsCodeForPhoneNumber()
    }

    /**
     * Prefix and suffix default to empty strings when null. Right sends a Phone form-submit event
     * only on the first request, and Left goes to manageError.
     */
    private suspend fun requestSmsCodeForPhoneNumber(resendSms: Boolean = false) {
        val prefix = state.value.phoneNumberPrefix.orEmpty()
        val suffix = state.value.phoneNumberSuffix.orEmpty()
        when (val result = checkPhoneValidated.invoke(
            PhoneValidationInfo(prefix, suffix)
        )) {
            is Either.Right -> {
                if (!resendSms) {
                    sendTrackingSendPhoneNumberToAnalytics(AnalyticsFormName.Phone)
                }
            }

            is Either.Left  -> manageError(result.value)
        }
        // Runs after both branches, so the code field is cleared, the retriever started and the
        // button locked whatever the result.
        onSendSmsCode()
    }

    /**
     * Expired and wrong codes set an inline error under the code field. Wait and already-verified
     * failures show a toast or alert, not-authorized sends the user to login, and any other
     * failure shows a generic error toast.
     */
    private suspend fun manageError(error: Failure) {
        when (error) {
            is IMFailure.WaitForNextCodeAttempt   -> {
                onWaitForNextCodeAttempt()
            }

            is IMFailure.SmsCodeExpiredError      -> {
                setState { copy(
                    smsCodeInputError = stringsProvider(R.string.validation_phone_failure_code_expired_message)
                ) }
            }

            is IMFailure.SmsCodeError             -> {
                setState { copy(
                    smsCodeInputError = stringsProvider(R.string.validation_phone_failure_message)
                ) }
            }

            is IMFailure.PhoneAlreadyVerified     -> {
                onPhoneAlreadyVerified()
            }

            is Failure.NotAuthorized              -> {
                handleUserNotAuthorized()
            }

            else                                  -> {
                showToastError()
            }
        }
    }

    /**
     * Empties the code and its error, asks the UI to listen for an incoming SMS, and starts the
     * ten-second lock on the resend button.
     */
    private fun onSendSmsCode() {
        setState { copy(smsCode = emptyString(), smsCodeInputError = null) }
        dispatchAction(PhoneVerificationContract.UiAction.StartSmsRetriever)
        disableSmsCodeButtonForTime()
    }

    /**
     * Returns early on an unchanged suffix, so repeating the same value does not clear the current
     * error.
     */
    private fun onSuffixPhoneChanged(suffix: String) {
        if (suffix == state.value.phoneNumberSuffix) {
            return
        }
        setState {
            // The mask is recomputed from the new suffix on each change.
            val mask = countryConfig?.getPhoneSuffixMask(suffix)
            // Any edit clears the validation error by restoring the initial state's value. The
            // continue button uses the same validator as the submit check.
            copy(
                phoneNumberSuffix = suffix,
                phoneSuffixMask = mask.orEmpty(),
                isContinueButtonEnabled = phoneSuffixIsValid(suffix),
                suffixPhoneInputError = initialViewState.suffixPhoneInputError
            )
        }
    }

    /**
     * Only a message from which extractSmsCode returns a code fills the field and starts a check;
     * otherwise the message is ignored.
     */
    private suspend fun onReceivedSmsMessage(message: String) {
        message.extractSmsCode()?.let {
            setState { copy(smsCode = it) }
            checkSmsCode()
        }
    }


    /**
     * Launched in viewModelScope and returns the Job. The three loads run one after another, and
     * getOrNull turns each failure into null, so loading still ends with empty values.
     */
    private fun setup() = viewModelScope.launch {
        setState { copy(loading = true) }
        config = getEcommerceConfiguration.invoke().getOrNull()
        user = retrieveUser.invoke().getOrNull()
        countryConfig = getConfig.invoke().getOrNull()
        // A user without a stored suffix starts with an empty one, which then sets the initial
        // mask and button state.
        val rawSuffix = user?.phoneNumberSuffix.orEmpty()
        setState {
            val mask = countryConfig?.getPhoneSuffixMask(rawSuffix)
            copy(
                loading = false,
                phoneNumberPrefix = user?.phoneNumberPrefix,
                phoneNumberSuffix = rawSuffix,
                phoneSuffixMask = mask.orEmpty(),
                isContinueButtonEnabled = phoneSuffixIsValid(rawSuffix)
            )
        }
    }

    /**
     * A suffix counts as valid when the validator returns no error.
     */
    private fun phoneSuffixIsValid(phoneSuffix: String): Boolean {
        return userInputValidator.phoneNumberSuffixValidator.validate(phoneSuffix) == null
    }

    /**
     * Skips a code equal to the stored one. For example, typing 12345 only stores it, while a
     * sixth digit giving 123456 stores it and starts checkSmsCode.
     */
    private suspend fun onSmsCodeChanged(smsCode: String) {
        if (state.value.smsCode == smsCode) {
            return
        }
        setState { copy(smsCode = smsCode, smsCodeInputError = null) }
        // A full code has been typed, check it right away
        if (smsCode.length == 6) {
            checkSmsCode()
        }
    }

    private suspend fun checkSmsCode() {
        if (isCheckingSmsCode) return
        isCheckingSmsCode = true

        // Sets loading before the call; the request then reads prefix, suffix and code from the
        // state as the caller left them.
        setState { copy(loading = true, smsCodeInputError = null) }
        dispatchAction(PhoneVerificationContract.UiAction.HideKeyboard)
        when (val result = checkPhoneSmsCode.invoke(
            PhoneSmsCodeInfo(
                prefix = state.value.phoneNumberPrefix.orEmpty(),
                suffix = state.value.phoneNumberSuffix.orEmpty(),
                smsCode = state.value.smsCode
            )
        )) {
            is Either.Right -> {
                // Ends loading, reports the VerifyPhone form submit and shows the success toast.
                // It then waits 200 ms before dismissing with the phone marked as validated.
                setState { copy(loading = false) }
                sendTrackingSendPhoneNumberToAnalytics(AnalyticsFormName.VerifyPhone)
                dispatchAction(
                    PhoneVerificationContract.UiAction.ShowToastMessageInApp(
                        data = CustomToastInfo(
                            message = stringsProvider(R.string.alert_validation_phone_successfully_title)
                        )
                    )
                )
                delay(200)
                dispatchAction(PhoneVerificationContract.UiAction.Dismiss(isPhoneValited = true))
            }

            is Either.Left  -> {
                // Empties the code before mapping the error, so an inline error appears over an
                // empty field. Only then is the guard released for the next attempt.
                setState { copy(smsCode = emptyString(), loading = false) }
                manageError(result.value)
                isCheckingSmsCode = false
            }
        }
    }

    /**
     * Runs on the IO dispatcher in its own coroutine and keeps the button disabled for 10000 ms,
     * which is ten seconds; each call launches a separate coroutine.
     */
    private fun disableSmsCodeButtonForTime() = viewModelScope.launch(Dispatchers.IO) {
        setState { copy(isSmsCodeButtonEnabled = false) }
        delay(10000)
        setState { copy(isSmsCodeButtonEnabled = true) }
    }

    private fun onCustomerSupport() {
        // Navigates only when both the configuration and its urlFaqs are present.
        config?.urlFaqs?.let {
            dispatchAction(PhoneVerificationContract.UiAction.NavigateToUrl(url = it))
        }
    }

    private fun onWhatsappSupport() {
        // Needs only the loaded configuration; urlWhatsApp is passed unchanged.
        config?.let {
            dispatchAction(PhoneVerificationContract.UiAction.OpenWhatsApp(it.urlWhatsApp))
        }
    }

    /**
     * Forces a fresh user load, then shows an alert with no cancel button whose confirm callback
     * dismisses the screen.
     */
    private suspend fun onPhoneAlreadyVerified() {
        retrieveUser.invoke(forceUpdate = true)
        val configuration = InformationAlert.Configuration(
            title = stringsProvider(R.string.error_process_generic_title),
            message = stringsProvider(R.string.error_process_generic_message),
            confirmConfig = InformationAlert.ConfirmConfiguration(stringsProvider(R.string.action_continue)),
            cancelConfig = InformationAlert.CancelConfiguration.Hide
        )
        dispatchAction(
            PhoneVerificationContract.UiAction.ShowConfirmationAlert(configuration) {
                dispatchAction(
                    PhoneVerificationContract.UiAction.Dismiss()
                )
            }
        )
    }

    /**
     * Warning toast shown when a new code is requested before the next attempt is allowed.
     */
    private fun onWaitForNextCodeAttempt() {
        dispatchAction(
            PhoneVerificationContract.UiAction.ShowToast(
                CustomToastInfo(
                    message = stringsProvider(R.string.validation_phone_wait_time_attempt),
                    icon = R.drawable.ic_warning_error,
                    type = ToastType.Warning
                )
            )
        )
    }

    /**
     * Generic error toast for failures that manageError does not map to a specific case.
     */
    private fun showToastError() {
        dispatchAction(
            PhoneVerificationContract.UiAction.ShowToast(
                CustomToastInfo(
                    message = stringsProvider(R.string.error_generic_occured),
                    icon = R.drawable.ic_small_light_red_error,
                    type = ToastType.Error
                )
            )
        )
    }

    /**
     * Emits GoToLogin before Dismiss, so the login request comes first and then the screen closes.
     */
    private fun handleUserNotAuthorized() {
        dispatchAction(PhoneVerificationContract.UiAction.GoToLogin)
        dispatchAction(PhoneVerificationContract.UiAction.Dismiss())
    }

    private suspend fun sendScreenNameEvent(step: PhoneVerificationStep) {
        // The third content group carries the verify screen name only on the VerifySmsCode step
        // and is empty otherwise.
        val contentGroup3 = if (step == PhoneVerificationStep.VerifySmsCode) {
            ScreenViewTagAnalytics.VERIFY.screenName
        } else emptyString()
        // The user tag is the first content group and the phone tag the second.
        screenViewEventUseCase.invoke(
            ScreenViewAnalyticsParams.Builder()
                .setContentGroup_2(ScreenViewTagAnalytics.USER)
                .setContentGroup2(ScreenViewTagAnalytics.PHONE)
                .setContentGroup3(contentGroup3)
                .setDeliveryType(
                    getDeliveryState.invoke().firstOrNull()?.getOrNull()?.type?.toAnalyticsDeliveryType()
                )
                .build()
        )
    }

    /**
     * Send-code event with the SMS method; sent only on a resend.
     */
    private fun sendTrackingNewCodeToAnalytics() {
        analyticsManager.sendFirebaseEcommerceEvents(
            event = FirebaseAnalyticsEvents.SendCode,
            data = FirebaseAnalyticsData(
                method = AnalyticsMethodType.SMS.type
            )
        )
    }

    /**
     * Form-submit event with the SMS method. Phone is used on a first code request and VerifyPhone
     * after a successful code check.
     */
    private fun sendTrackingSendPhoneNumberToAnalytics(formName: AnalyticsFormName) {
        analyticsManager.sendFirebaseEcommerceEvents(
            event = FirebaseAnalyticsEvents.FormSubmit,
            data = FirebaseAnalyticsData(
                method = AnalyticsMethodType.SMS.type,
                formName = formName.type
            )
        )
    }

    /**
     * Reports the failing field's name as the error code; the form name is always Phone.
     */
    private fun sendErrorFormAnalytics(errorCode: String) {
        analyticsManager.sendFirebaseErrorFormEvent(
            data = FirebaseAnalyticsData(
                errorCode = errorCode,
                formName = AnalyticsFormName.Phone.type
            )
        )
    }
}
