/*
 * Drives a code-entry screen that verifies either a phone number by SMS or an e-mail or device by
 * an e-mail code. A Setup intent stores the phone number, fills the texts and requests the first
 * code. Typed codes and codes read from an SMS then arrive as intents and go to the SMS or e-mail
 * check for savedStep. Results come back as state changes or as one-shot UI actions such as
 * navigation, toasts and blocking screens. savedStep, isCheckingSmsCode and waitTimerJob are
 * shared by these paths, so Setup must come first for savedStep and phoneNumberData to match the
 * screen. Failures from every request and check go to manageError.
 */
package com.norvevex.mcdonalds.user_ui.dialogs.validate_phone.verify_code

import androidx.lifecycle.viewModelScope
import com.norvevex.mcdonalds.analytics_data.AnalyticsManager
import com.norvevex.mcdonalds.analytics_domain.events.firebase.FirebaseAnalyticsEvents
import com.norvevex.mcdonalds.analytics_domain.funnel.AnalyticsCustomErrorCode
import com.norvevex.mcdonalds.analytics_domain.funnel.AnalyticsCustomErrorType
import com.norvevex.mcdonalds.analytics_domain.funnel.AnalyticsFormName
import com.norvevex.mcdonalds.analytics_domain.funnel.AnalyticsMethodType
import com.norvevex.mcdonalds.analytics_domain.funnel.FirebaseAnalyticsData
import com.norvevex.mcdonalds.configuration_usecases.app.RetrieveCountryConfigurationUseCase
import com.norvevex.mcdonalds.core_domain.domain.extensions.calculateSecondsUntilTime
import com.norvevex.mcdonalds.core_domain.domain.extensions.emptyString
import com.norvevex.mcdonalds.core_domain.domain.extensions.orElse
import com.norvevex.mcdonalds.core_domain.domain.extensions.orZero
import com.norvevex.mcdonalds.core_ui.providers.StringsProvider
import com.norvevex.mcdonalds.core_ui.ui.base.viewmodels.BaseViewModelWithActions
import com.norvevex.mcdonalds.core_ui.ui.dialogs.commons.interfaces.CustomToastInfo
import com.norvevex.mcdonalds.core_ui.ui.dialogs.commons.interfaces.ToastType
import com.norvevex.mcdonalds.core_ui.ui.dialogs.dialogs.InformationAlert
import com.norvevex.mcdonalds.errors_commons.models.Failure
import com.norvevex.mcdonalds.errors_im.models.IMFailure
import com.norvevex.mcdonalds.user_domain.User
import com.norvevex.mcdonalds.user_domain.user.verification.PhoneSmsCodeInfo
import com.norvevex.mcdonalds.user_domain.user.verification.PhoneValidationInfo
import com.norvevex.mcdonalds.user_domain.user.verification.RequestEmailVerificationType
import com.norvevex.mcdonalds.user_ui.R
import com.norvevex.mcdonalds.user_ui.dialogs.validate_phone.EventualValidationBlockingArgs
import com.norvevex.mcdonalds.user_ui.dialogs.validate_phone.EventualValidationBlockingType
import com.norvevex.mcdonalds.user_ui.dialogs.validate_phone.PhoneNumberData
import com.norvevex.mcdonalds.user_ui.dialogs.validate_phone.VerificationStep
import com.norvevex.mcdonalds.user_ui.dialogs.validate_phone.extractSmsCode
import com.norvevex.mcdonalds.user_ui.dialogs.validate_phone.getBoldTitle
import com.norvevex.mcdonalds.user_ui.dialogs.validate_phone.getDescriptionCodeScreen
import com.norvevex.mcdonalds.user_ui.dialogs.validate_phone.getTitleCodeScreen
import com.norvevex.mcdonalds.user_ui.dialogs.validate_phone.verify_code.VerifyCodeContract.UiAction
import com.norvevex.mcdonalds.user_ui.dialogs.validate_phone.verify_code.VerifyCodeContract.UiIntent
import com.norvevex.mcdonalds.user_ui.dialogs.validate_phone.verify_code.VerifyCodeContract.UiState
import com.norvevex.mcdonalds.user_usecases.user.RetrieveUserUseCase
import com.norvevex.mcdonalds.user_usecases.verify_auth.CheckEmailCodeUseCase
import com.norvevex.mcdonalds.user_usecases.verify_auth.RequestEmailVerificationCodeUseCase
import com.norvevex.mcdonalds.user_usecases.verify_phone.CheckPhoneSmsCodeUseCase
import com.norvevex.mcdonalds.user_usecases.verify_phone.RequestSmsVerificationCodeUseCase
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

internal class VerifyCodeViewModel @Inject constructor(
    private val retrieveUser: RetrieveUserUseCase,
    private val getConfig: RetrieveCountryConfigurationUseCase,
    private val requestSmsVerificationCode: RequestSmsVerificationCodeUseCase,
    private val checkPhoneSmsCode: CheckPhoneSmsCodeUseCase,
    private val requestEmailVerificationCode: RequestEmailVerificationCodeUseCase,
    private val checkEmailCode: CheckEmailCodeUseCase,
    private val analyticsManager: AnalyticsManager,
    val stringsProvider: StringsProvider
) : BaseViewModelWithActions<UiState, UiIntent, UiAction>() {

    override val initialViewState = UiState()
    /**
     * Set when an SMS check starts and reset only when that check fails, so after a successful
     * check every later SMS check returns at once.
     */
    private var isCheckingSmsCode = false
    /**
     * Null until Setup; while it is null, requests and checks send an empty prefix and suffix.
     */
    private var phoneNumberData: PhoneNumberData? = null

    /**
     * Step used to route resends and typed codes; it stays VerifyPhoneSmsCode until a send sets
     * it.
     */
    private var savedStep: VerificationStep = VerificationStep.VerifyPhoneSmsCode
    private  var user: User? = null
    /**
     * Holds only the server-driven timer from handleEmailNextValidationTime. The fixed 10 second
     * timer's job is not kept, so the cancel in requestSmsCodeForPhoneNumber cannot stop that
     * timer.
     */
    private var waitTimerJob: Job? = null

    override suspend fun manageIntent(intent: UiIntent) {
        when (intent) {
            is UiIntent.Setup -> setup(intent.step, intent.phoneNumberData)
            is UiIntent.OnVerificationCodeChanged -> onVerificationCodeChanged(intent.code)
            UiIntent.OnResendCode -> onResendCode()
            is UiIntent.OnReceivedSmsMessage -> onReceivedSmsMessage(intent.message)
        }
    }

    /**
     * Failures to load the user or the configuration only leave those values null. For
     * SignUpSmsCode, alreadyRequested is true, so no SMS is requested here, but the input reset,
     * the SMS retriever and the resend lock still run.
     */
    private suspend fun setup(step: VerificationStep, phoneNumberData: PhoneNumberData?) {
        this.phoneNumberData = phoneNumberData
        user = retrieveUser().getOrNull()

        val configuration = getConfig().getOrNull()

        setState {
            copy(
                title = step.getTitleCodeScreen(stringsProvider),
                description = step.getDescriptionCodeScreen(stringsProvider, user?.email.orEmpty()),
                helpPhoneValidation = configuration?.countryConfiguration?.helpPhoneValidation,
                boldTitle = step.getBoldTitle(stringsProvider)
            )
        }

        onSendCode(step, step == VerificationStep.SignUpSmsCode)
    }

    /**
     * Resends for savedStep, not for the step given at setup. After the send, the analytics method
     * is EMAIL for the two profile e-mail steps and SMS for every other step.
     */
    private suspend fun onResendCode() {
        onSendCode()

        analyticsManager.sendFirebaseEcommerceEvents(
            FirebaseAnalyticsEvents.SendCode,
            FirebaseAnalyticsData(
                method = when (savedStep) {
                    VerificationStep.ProfileVerifyEmailAndThenPhoneSmsCode,
                    VerificationStep.ProfileVerifyOnlyEmailCode -> AnalyticsMethodType.EMAIL.type

                    else -> AnalyticsMethodType.SMS.type
                }
            )
        )
    }

    /**
     * Steps not listed do nothing and leave savedStep unchanged. alreadyRequested reaches
     * sendSmsCode only for SignUpSmsCode; VerifyPhoneSmsCode always requests a new code.
     */
    private suspend fun onSendCode(step: VerificationStep = savedStep, alreadyRequested: Boolean = false) {
        when (step) {
            VerificationStep.VerifyPhoneSmsCode -> sendSmsCode(step)
            VerificationStep.CartVerifyEmailCode -> sendEmailCode(step, RequestEmailVerificationType.DEVICE)
            VerificationStep.ProfileVerifyEmailAndThenPhoneSmsCode,
            VerificationStep.ProfileVerifyOnlyEmailCode -> sendEmailCode(step, RequestEmailVerificationType.EMAIL)
            VerificationStep.SignUpSmsCode -> sendSmsCode(step, alreadyRequested)
            else -> Unit
        }
    }

    private suspend fun sendSmsCode(step: VerificationStep, alreadyRequested: Boolean = false) {
        // Set before the request, so savedStep changes even when the request fails.
        savedStep = step
        requestSmsCodeForPhoneNumber(alreadyRequested)
    }

    private suspend fun requestSmsCodeForPhoneNumber(alreadyRequested: Boolean) {
        // A wait left from an earlier request, e.g. the e-mail code's, does not hold this one.
        waitTimerJob?.cancel()
        val info = PhoneValidationInfo(
            prefix = phoneNumberData?.prefix.orEmpty(),
            suffix = phoneNumberData?.suffix.orEmpty()
        )

        // A failed request still runs the steps below. By then manageError may have started a
        // server wait timer, which the check at the end sees.
        if (!alreadyRequested) {
            requestSmsVerificationCode(info).onLeft { manageError(it) }
        }

        setState {
            copy(
                verificationCode = emptyString(),
                verificationCodeInputError = null
            )
        }
        // Asks the view to start the SMS retriever; a received message comes in through
        // OnReceivedSmsMessage.
        dispatchAction(UiAction.StartSmsRetriever)
        // After every SMS request, or skipped request, resend stays disabled for 10 seconds,
        // unless a server wait is already keeping it disabled.
        if (waitTimerJob?.isActive != true) {
            disableSmsCodeButtonForTime(10000L)
        }
    }

    /**
     * Launches on viewModelScope with Dispatchers.IO, so it outlives the calling suspend function.
     * The button is disabled at once and enabled again after time ms. If the job is cancelled
     * during the delay, the enable step never runs, and the button stays disabled until another
     * timer ends.
     */
    private fun disableSmsCodeButtonForTime(time: Long) =
        viewModelScope.launch(Dispatchers.IO) {
            setState { copy(isCodeButtonEnabled = false) }
            delay(time)
            setState {
                copy(isCodeButtonEnabled = true)
            }
        }

    /**
     * Unlike the SMS path, this does not cancel waitTimerJob or start the SMS retriever, and it
     * shows loading while the request runs.
     */
    private suspend fun sendEmailCode(step: VerificationStep, type: RequestEmailVerificationType) {
        setState {
            copy(loading = true)
        }

        requestEmailVerificationCode(type)
            .onRight {
                setState {
                    copy(loading = false)
                }
                savedStep = step
                // On success, resend is locked until the server's next allowed time.
                handleEmailNextValidationTime(it.nextValidationAt)
            }
            .onLeft {
                // On a wait failure, savedStep is not set here; checkIsEventualPhoneBlocking sets
                // it only when the wait is short.
                if (it !is IMFailure.WaitForNextCodeAttempt) {
                    savedStep = step
                }
                setState {
                    copy(loading = false)
                }

                // The step is passed explicitly because savedStep may not hold it yet.
                manageError(it, step)
            }

        // Runs after either branch, so it also clears an input error that manageError has just
        // set.
        setState {
            copy(verificationCode = emptyString(), verificationCodeInputError = null)
        }
    }

    /**
     * Converts nextValidationAt to seconds, puts that number in the retry message and locks resend
     * for that number times 1000 ms, so 45 seconds gives a 45000 ms delay. The job is kept in
     * waitTimerJob, so the next SMS request cancels it, and while it runs
     * requestSmsCodeForPhoneNumber skips its own 10 second lock. Short SMS waits from
     * checkIsEventualPhoneBlocking also come here.
     */
    private fun handleEmailNextValidationTime(nextValidationAt: String?): Job {
        val nextValidationSeconds = nextValidationAt?.calculateSecondsUntilTime().orElse { 10000 }

        setState {
            copy(
                retryMessage = stringsProvider(
                    R.string.antifraud_no_email_description,
                    nextValidationSeconds
                )
            )
        }

        return disableSmsCodeButtonForTime(nextValidationSeconds * 1000L).also { waitTimerJob = it }
    }

    /**
     * The method is always reported as SMS; this is called only after a successful SMS check.
     */
    private fun sendTrackingSendPhoneNumberToAnalytics(formName: AnalyticsFormName) {
        analyticsManager.sendFirebaseEcommerceEvents(
            FirebaseAnalyticsEvents.FormSubmit,
            FirebaseAnalyticsData(
                method = AnalyticsMethodType.SMS.type,
                formName = formName.type
            )
        )
    }

    /**
     * step is read only for WaitForNextCodeAttempt. Expired and wrong codes set an input error
     * under the field, and any failure not matched here ends in a generic error toast.
     */
    private suspend fun manageError(failure: Failure, step: VerificationStep = savedStep) {
        when (failure) {
            is IMFailure.PhoneAlreadyVerified -> onPhoneAlreadyVerified()
            is IMFailure.WaitForNextCodeAttempt -> onWaitForNextCodeAttempt(failure, step)
            is IMFailure.MaxAttemptsReached -> onMaxAttemptsReached()
            is IMFailure.SmsEmailCodeExpiredError -> {
                setState {
                    copy(
                        verificationCodeInputError = stringsProvider(R.string.validation_phone_failure_code_expired_message)
                    )
                }
            }

            is IMFailure.SmsCodeError -> {
                setState {
                    copy(
                        verificationCodeInputError = stringsProvider(R.string.validation_phone_failure_message)
                    )
                }
            }

            is Failure.NotAuthorized -> handleUserNotAuthorized()
            else -> {
                showToastError()
            }
        }
    }

    /**
     * Forces a user reload and ignores its result, then shows an alert whose only button dismisses
     * the dialog.
     */
    private suspend fun onPhoneAlreadyVerified() {
        analyticsManager.sendFirebaseCustomErrorEvent(
            FirebaseAnalyticsData(
                errorCode = AnalyticsCustomErrorCode.PhoneAlreadyValidated.code,
                errorType = AnalyticsCustomErrorType.PhoneAlreadyValidated.description
            )
        )
        retrieveUser(forceUpdate = true)

        dispatchAction(
            UiAction.ShowConfirmationAlert(
                config = InformationAlert.Configuration(
                    title = stringsProvider(R.string.error_process_generic_title),
                    message = stringsProvider(R.string.error_process_generic_message),
                    confirmConfig = InformationAlert.ConfirmConfiguration(text = stringsProvider(R.string.action_continue)),
                    cancelConfig = InformationAlert.CancelConfiguration.Hide
                ),
                onConfirm = {
                    dispatchAction(UiAction.Dismiss())
                }
            )
        )
    }

    private fun onWaitForNextCodeAttempt(failure: IMFailure.WaitForNextCodeAttempt, step: VerificationStep) {
        checkIsEventualPhoneBlocking(
            step,
            failure.nextValidationAt
        )
    }

    /**
     * This method and handleEmailNextValidationTime each convert nextValidationAt on their own,
     * with different fallbacks when it is missing. For example, 121 seconds dispatches the
     * blocking screen with waitNextTime 121 and leaves savedStep unchanged. 120 seconds sets
     * savedStep, locks resend for 120000 ms and shows a warning toast.
     */
    private fun checkIsEventualPhoneBlocking(step: VerificationStep, nextValidationAt: String?) {
        val nextValidationSeconds = nextValidationAt?.calculateSecondsUntilTime().orZero()

        // Long waits block the flow; short ones only disable the resend button for that time
        if (nextValidationSeconds > 120) {
            dispatchAction(
                UiAction.OnEventualPhoneBlocking(
                    EventualValidationBlockingArgs(
                        type = EventualValidationBlockingType.LimitTime,
                        waitNextTime = nextValidationSeconds
                    )
                )
            )
        } else {
            savedStep = step
            handleEmailNextValidationTime(nextValidationAt)

            dispatchAction(
                UiAction.ShowToast(
                    customToastInfo = CustomToastInfo(
                        message = stringsProvider(R.string.validation_phone_wait_time_attempt),
                        icon = R.drawable.ic_warning_error,
                        type = ToastType.Warning
                    )
                )
            )
        }
    }

    private fun showToastError() {
        dispatchAction(
            UiAction.ShowToast(
                customToastInfo = CustomToastInfo(
                    message = stringsProvider(R.string.error_generic_occured),
                    icon = R.drawable.ic_small_light_red_error,
                    type = ToastType.Error
                )
            )
        )
    }

    /**
     * Login navigation is dispatched before the dismiss.
     */
    private fun handleUserNotAuthorized() {
        dispatchAction(UiAction.GoToLogin)
        dispatchAction(UiAction.Dismiss())
    }

    /**
     * A message with no code is ignored. A found code always goes to the SMS check, whatever
     * savedStep is.
     */
    private suspend fun onReceivedSmsMessage(message: String) {
        val smsCode = message.extractSmsCode() ?: return
        setState {
            copy(verificationCode = smsCode)
        }
        checkSmsCode()
    }

    /**
     * Needs at least 6 characters, so a 5-character code returns without a request. The flag stops
     * a second check while one is running, for example when an SMS code arrives during a typed
     * check.
     */
    private suspend fun checkSmsCode() {
        if (isCheckingSmsCode) return

        val code = state.value.verificationCode
        if (code.length < 6) return

        isCheckingSmsCode = true

        setState {
            copy(loading = true, verificationCodeInputError = null)
        }

        dispatchAction(UiAction.HideKeyboard)

        val info = PhoneSmsCodeInfo(
            prefix = phoneNumberData?.prefix.orEmpty(),
            suffix = phoneNumberData?.suffix.orEmpty(),
            smsCode = code
        )

        checkPhoneSmsCode(info)
            .onRight {
                sendTrackingSendPhoneNumberToAnalytics(AnalyticsFormName.VerifyPhone)
                setState {
                    copy(loading = false)
                }
                dispatchAction(UiAction.OnVerifySmsCode)
            }
            .onLeft {
                isCheckingSmsCode = false
                setState {
                    copy(
                        loading = false,
                        verificationCode = emptyString()
                    )
                }
                manageError(it)
            }
    }

    /**
     * An unchanged value returns early, so the same code does not start a second check. Each new
     * value clears the input error and goes to the check for savedStep, and that check waits until
     * there are enough characters.
     */
    private suspend fun onVerificationCodeChanged(code: String) {
        if (state.value.verificationCode == code) return

        setState { copy(verificationCode = code, verificationCodeInputError = null) }

        when (savedStep) {
            VerificationStep.ProfileVerifyEmailAndThenPhoneSmsCode,
            VerificationStep.ProfileVerifyOnlyEmailCode -> checkEmailCode(RequestEmailVerificationType.EMAIL)

            VerificationStep.CartVerifyEmailCode -> checkEmailCode(RequestEmailVerificationType.DEVICE)
            else -> checkSmsCode()
        }
    }

    /**
     * Needs at least 4 characters, so "123" returns before any analytics event or request. Cart
     * device checks report VerifyDevice as the form name, and the profile steps report
     * VerifyPhone.
     */
    private suspend fun checkEmailCode(type: RequestEmailVerificationType) {
        val code = state.value.verificationCode
        if (code.length < 4) return

        analyticsManager.sendFirebaseEcommerceEvents(
            FirebaseAnalyticsEvents.FormSubmit,
            FirebaseAnalyticsData(
                method = AnalyticsMethodType.EMAIL.type,
                formName = if (type == RequestEmailVerificationType.DEVICE) AnalyticsFormName.VerifyDevice.type else AnalyticsFormName.VerifyPhone.type
            )
        )
        setState {
            copy(loading = true, verificationCodeInputError = null)
        }
        dispatchAction(UiAction.HideKeyboard)

        // This two-argument call goes to the injected use case's invoke, not to this one-argument
        // function.
        checkEmailCode(type, code)
            .onRight {
                setState {
                    copy(
                        loading = false,
                        verificationCode = emptyString()
                    )
                }
                // On success, ProfileVerifyOnlyEmailCode finishes and
                // ProfileVerifyEmailAndThenPhoneSmsCode moves on to the phone code.
                // CartVerifyEmailCode, like any other step, gets OnVerifySmsCode.
                when (savedStep) {
                    VerificationStep.ProfileVerifyOnlyEmailCode -> dispatchAction(UiAction.OnVerifyOnlyEmailCode)
                    VerificationStep.ProfileVerifyEmailAndThenPhoneSmsCode -> dispatchAction(UiAction.GoToVerifyPhoneCode)
                    else -> dispatchAction(UiAction.OnVerifySmsCode)
                }

            }
            .onLeft {
                setState {
                    copy(
                        loading = false,
                        verificationCode = emptyString()
                    )
                }
                manageError(it)
            }
    }

    /**
     * Opens the blocking screen without a wait time, unlike the time-limit case.
     */
    private fun onMaxAttemptsReached() {
        dispatchAction(
            UiAction.OnEventualPhoneBlocking(
                EventualValidationBlockingArgs(EventualValidationBlockingType.AttemptsReached)
            )
        )
    }
}
