/*
 * Drives a multi-step flow for changing the signed-in user's email address. The steps run from
 * showing the current address, through confirming the change and entering a code sent to the
 * current address, to a form for the new address and a code sent to that new address. Intents from
 * the UI arrive in manageIntent. They move currentScreen forward or back, validate the form as it
 * is typed, and request or check codes through the change-email use cases. Every transition is
 * written as an immutable copy of UiState. One-off effects such as toasts, navigation and
 * dismissal go out through dispatchAction, and Firebase analytics events are sent along the way.
 */
package com.norvevex.mcdonalds.user_ui.change_email

import androidx.lifecycle.viewModelScope
import com.norvevex.mcdonalds.analytics_data.AnalyticsManager
import com.norvevex.mcdonalds.analytics_domain.events.firebase.FirebaseAnalyticsEvents
import com.norvevex.mcdonalds.analytics_domain.funnel.AnalyticsFormName
import com.norvevex.mcdonalds.analytics_domain.funnel.FirebaseAnalyticsData
import com.norvevex.mcdonalds.analytics_domain.screens.ScreenViewTagAnalytics
import com.norvevex.mcdonalds.analytics_ui.utils.getChangeEmailScreenView
import com.norvevex.mcdonalds.analytics_ui.utils.getEmailVerifyScreenView
import com.norvevex.mcdonalds.analytics_usecase.SendScreenViewEventUseCase
import com.norvevex.mcdonalds.configuration_domain.app_config.Configuration
import com.norvevex.mcdonalds.configuration_domain.countries.Country
import com.norvevex.mcdonalds.configuration_domain.ecommerce_config.EcommerceConfiguration
import com.norvevex.mcdonalds.configuration_usecases.app.GetCountryListUseCase
import com.norvevex.mcdonalds.configuration_usecases.app.RetrieveCountryConfigurationUseCase
import com.norvevex.mcdonalds.configuration_usecases.ecommerce.GetEcommerceConfigurationUseCase
import com.norvevex.mcdonalds.core_domain.domain.extensions.allOf
import com.norvevex.mcdonalds.core_domain.domain.extensions.calculateSecondsUntilTime
import com.norvevex.mcdonalds.core_domain.domain.extensions.emptyString
import com.norvevex.mcdonalds.core_domain.domain.extensions.orElse
import com.norvevex.mcdonalds.core_domain.domain.extensions.orZero
import com.norvevex.mcdonalds.core_ui.providers.StringsProvider
import com.norvevex.mcdonalds.core_ui.ui.base.viewmodels.BaseViewModelWithActions
import com.norvevex.mcdonalds.core_ui.ui.dialogs.commons.interfaces.CustomToastInfo
import com.norvevex.mcdonalds.core_ui.ui.dialogs.commons.interfaces.ToastType
import com.norvevex.mcdonalds.core_ui.utils.awaitAllJobs
import com.norvevex.mcdonalds.errors_commons.models.Failure
import com.norvevex.mcdonalds.errors_im.models.IMFailure
import com.norvevex.mcdonalds.user_domain.User
import com.norvevex.mcdonalds.user_domain.validator.ErrorValidator
import com.norvevex.mcdonalds.core_ui.compose.widgets.help.ChatSupportUi
import com.norvevex.mcdonalds.core_ui.compose.widgets.help.SupportActions
import com.norvevex.mcdonalds.user_ui.dialogs.validate_phone.EventualValidationBlockingData
import com.norvevex.mcdonalds.user_ui.dialogs.validate_phone.getMessage
import com.norvevex.mcdonalds.user_domain.validator.toFieldName
import com.norvevex.mcdonalds.user_ui.R
import com.norvevex.mcdonalds.user_ui.analytics.toAnalyticsIdentityUserType
import com.norvevex.mcdonalds.user_ui.change_email.ChangeEmailScreen.ChangeEmailForm
import com.norvevex.mcdonalds.user_ui.change_email.ChangeEmailScreen.ConfirmChangeEmail
import com.norvevex.mcdonalds.user_ui.change_email.ChangeEmailScreen.ConfirmCodeCurrentUserEmail
import com.norvevex.mcdonalds.user_ui.change_email.ChangeEmailScreen.ConfirmCodeNewEmail
import com.norvevex.mcdonalds.user_ui.change_email.ChangeEmailScreen.CurrentUserEmail
import com.norvevex.mcdonalds.user_ui.change_email.ChangeEmailViewContract.UiAction
import com.norvevex.mcdonalds.user_ui.change_email.ChangeEmailViewContract.UiIntent
import com.norvevex.mcdonalds.user_ui.change_email.ChangeEmailViewContract.UiState
import com.norvevex.mcdonalds.user_ui.change_email.IdentityUserType.DATABASE
import com.norvevex.mcdonalds.user_ui.change_email.IdentityUserType.SOCIAL
import com.norvevex.mcdonalds.user_ui.composables.profile.model.UserDataUi
import com.norvevex.mcdonalds.user_ui.dialogs.validate_phone.EventualValidationBlockingArgs
import com.norvevex.mcdonalds.user_ui.dialogs.validate_phone.EventualValidationBlockingType
import com.norvevex.mcdonalds.user_ui.dialogs.validate_phone.obfuscateEmail
import com.norvevex.mcdonalds.user_ui.mappers.form.toUserDataUi
import com.norvevex.mcdonalds.user_ui.mappers.phone.ChatSupportMapper
import com.norvevex.mcdonalds.user_ui.validator.NewUserInputValidator
import com.norvevex.mcdonalds.user_ui.validator.setNewErrors
import com.norvevex.mcdonalds.user_usecases.change_email.CheckCodeOnChangeCurrentEmailUseCase
import com.norvevex.mcdonalds.user_usecases.change_email.RequestCodeOnChangeCurrentEmailUseCase
import com.norvevex.mcdonalds.user_usecases.user.RetrieveUserUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * The view model's state lives in UiState, while the private fields below are filled once by
 * load() and then read by later steps. The flow therefore assumes that UiIntent.Load is handled
 * before any other intent.
 */
@HiltViewModel
class ChangeEmailViewModel @Inject constructor(
    private val getUser: RetrieveUserUseCase,
    private val retrieveCountryConfiguration: RetrieveCountryConfigurationUseCase,
    private val getCountryList: GetCountryListUseCase,
    private val requestCodeOnChangeCurrentEmail: RequestCodeOnChangeCurrentEmailUseCase,
    private val checkCodeOnChangeCurrentEmail: CheckCodeOnChangeCurrentEmailUseCase,
    private val newUserInputValidator: NewUserInputValidator,
    internal val stringsProvider: StringsProvider,
    private val sendScreenViewEvent: SendScreenViewEventUseCase,
    private val getEcommerceConfiguration: GetEcommerceConfigurationUseCase,
    private val chatSupportMapper: ChatSupportMapper,
    private val analyticsManager: AnalyticsManager,
) : BaseViewModelWithActions<UiState, UiIntent, UiAction>() {

    override val initialViewState = UiState()
    /**
     * Supplies the FAQ URL, the help phone number and the chat-support settings; all stay null if
     * the fetch in load() failed.
     */
    private var ecommerceConfig: EcommerceConfiguration? = null
    private var configuration: Configuration? = null
    private var user: User? = null
    private var userIdentityType: IdentityUserType? = null
    private var countries: List<Country>? = null
    /**
     * Set only after the code sent to the current address has been verified. Once true, pressing
     * Next on ConfirmChangeEmail goes straight to ChangeEmailForm without sending a new code.
     */
    private var currentEmailValidated = false
    /**
     * Holds the timer that re-enables the resend-code button, so that a later request can cancel
     * it before starting its own.
     */
    private var smsCodeButtonJob: Job? = null

    /**
     * Routes each UI intent to its handler. Because the function suspends, handlers such as
     * nextScreen and onResendCode finish their network calls before it returns.
     */
    override suspend fun manageIntent(intent: UiIntent) {
        when (intent) {
            is UiIntent.Load -> load()
            is UiIntent.OnFieldChanged -> validateFields(intent.userData)
            is UiIntent.OnBack -> previousScreen()
            is UiIntent.OnNext -> nextScreen()
            is UiIntent.OnResendCode -> {
                // Logs the SendCode event before the request, so it is counted even when sending
                // the code fails.
                sendChangeEmailEvents(FirebaseAnalyticsEvents.SendCode)
                onResendCode()
            }
            is UiIntent.OnChangeCode -> onCodeChanged(intent.code)
            is UiIntent.FaqsClicked -> onFaqs()
            is UiIntent.PhoneClicked -> onPhoneHelpClick()
            is UiIntent.OnChatSupportClicked -> onChatSupport()
        }
    }

    /**
     * Shows the loader, fetches the user and the configuration data, and then builds the first
     * screen from whatever arrived.
     */
    private suspend fun load() {
        setState { copy(loading = true) }

        // Each fetch keeps its result, or null on failure via getOrNull. A missing user therefore
        // still opens the flow, with an empty form and the DATABASE identity type.
        awaitAllJobs(arrayOf<suspend () -> Unit>(
            { user = getUser().getOrNull() },
            {
                configuration = retrieveCountryConfiguration().getOrNull()
            },
            {
                countries = getCountryList().getOrNull()
            },
            {
                ecommerceConfig = getEcommerceConfiguration().getOrNull()
            }
        ))
        val currentUser = user
        // With no user, the type falls back to DATABASE. Any other result, including
        // SOCIAL_DATABASE, marks the account as a social email account in the state below.
        val identityUserType = currentUser?.let { getIdentityType(it) } ?: DATABASE
        this.userIdentityType = identityUserType
        val dataForm = currentUser?.toUserDataUi() ?: UserDataUi()

        // Runs before the state below sets currentScreen, so the description is computed from
        // whatever screen the state already held.
        getDescriptionText()

        // Both FAQ and chat support are shown only when the ecommerce config provides them. A
        // blank FAQ URL hides the link, and a missing chat config falls back to
        // ChatSupportUi.EMPTY.
        setState {
            copy(
                loading = false,
                userData = dataForm,
                currentEmail = dataForm.email.value,
                isSocialEmailAccount = identityUserType != DATABASE,
                currentScreen = CurrentUserEmail,
                supportActions = SupportActions(
                    showUrlFaqs = !ecommerceConfig?.urlFaqs.isNullOrBlank(),
                    chatSupportUi = ecommerceConfig?.chatSupport?.let { config ->
                        with(chatSupportMapper) { config.toChatSupport(mcId = currentUser?.mcId) }
                    } ?: ChatSupportUi.EMPTY,
                    sacPhoneNumber = ecommerceConfig?.sacPhoneNumber.orEmpty()
                ),
                identityUserType = identityUserType
            )
        }
    }

    /**
     * Moves forward one step: CurrentUserEmail to ConfirmChangeEmail, then either the
     * current-address code screen or ChangeEmailForm, and from the form to ConfirmCodeNewEmail
     * once the code has been sent. ConfirmCodeNewEmail has no forward step here.
     */
    private suspend fun nextScreen() {
        when (getCurrentScreen()) {
            CurrentUserEmail -> {
                setState {
                    copy(
                        currentScreen = ConfirmChangeEmail,
                        description = stringsProvider(R.string.change_email_confirm_change_title)
                    )
                }
            }
            // On this step the current-address code is requested, unless it was already verified
            // earlier.
            ConfirmChangeEmail -> handleEmailValidation()
            // Reached from checkEmailCode after the current-address code checks out, which moves
            // the flow to the new-email form.
            ConfirmCodeCurrentUserEmail -> {
                setState { confirmCodeCurrentEmailState() }
            }
            ChangeEmailForm -> checkFormsFieldsBeforeContinue()
            else -> Unit
        }
        // Recomputes the description from whichever screen is now current, so it replaces any
        // description that a branch above has just set.
        getDescriptionText()
        sendScreenViewEvent()
    }

    /**
     * Logs ModifyEmail on every Next from ConfirmChangeEmail, including when the code step is
     * skipped.
     */
    private suspend fun handleEmailValidation() {
        sendChangeEmailEvents(FirebaseAnalyticsEvents.ModifyEmail)
        if (!currentEmailValidated) {
            setState {
                copy(
                    currentScreen = ConfirmCodeCurrentUserEmail,
                    description = stringsProvider(
                        R.string.antifraud_main_description_and,
                        user?.email?.obfuscateEmail()
                            .orEmpty()
                    ),
                    confirmEmail = confirmEmail.copy(
                        helpPhoneValidation = configuration?.countryConfiguration?.helpPhoneValidation,
                        retryMessage = stringsProvider(R.string.antifraud_no_email_text)
                    )
                )
            }
            // The screen is switched before the request, so onResendCode sees
            // ConfirmCodeCurrentUserEmail and sends the code to the current address.
            onResendCode()
        } else {
            setState { emailValidatedState() }
        }
    }

    /**
     * Moves back one step. ChangeEmailForm returns to ConfirmChangeEmail, not to the code screen,
     * and Back on the first screen dismisses the flow.
     */
    private fun previousScreen() {
        // Once the blocking message is showing, the flow cannot be stepped back, and Back leaves
        // to home instead.
        if (state.value.showValidationBlocking.not()) {
            when (getCurrentScreen()) {
                CurrentUserEmail -> {
                    dispatchAction(UiAction.Dismiss)
                }
                ConfirmChangeEmail -> {
                    setState { previousConfirmChangeState() }
                }
                ConfirmCodeCurrentUserEmail -> {
                    setState { previousConfirmCodeCurrentState() }
                }
                ChangeEmailForm -> {
                    setState { previousChangeEmailFormState() }
                }
                ConfirmCodeNewEmail -> {
                    setState { previousConfirmCodeNewState() }
                }
                else -> Unit
            }
            getDescriptionText()
            sendScreenViewEvent()
        } else {
            dispatchAction(UiAction.NavigateToHomeAndDismiss)
        }
    }

    /**
     * Maps each screen to its header text. The code screens name the address that the code was
     * sent to: the current address from the state, or the new one typed in the form.
     */
    private fun getDescriptionText() {
        setState {
            copy(
                description = when (getCurrentScreen()) {
                    CurrentUserEmail -> stringsProvider(R.string.change_email_current_email_description)
                    // Only a pure DATABASE user gets the plain title. Social, mixed and unloaded
                    // users get the social-network title.
                    ConfirmChangeEmail -> {
                        if (user?.let { getIdentityType(it) } == DATABASE) {
                            stringsProvider(R.string.change_email_confirm_change_title)
                        } else {
                            stringsProvider(R.string.change_email_confirm_change_rrss_title)
                        }
                    }
                    ConfirmCodeCurrentUserEmail -> stringsProvider(
                        R.string.antifraud_main_description_and,
                        state.value.currentEmail.obfuscateEmail()
                    )
                    ChangeEmailForm -> stringsProvider(R.string.change_email_new_email_description)
                    ConfirmCodeNewEmail -> stringsProvider(
                        R.string.antifraud_main_description_and,
                        state.value.newEmail.obfuscateEmail()
                    )
                }
            )
        }
    }

    /**
     * Runs when Next is pressed on the new-email form. For SOCIAL accounts, the two password
     * fields must match before a code is sent to the new address.
     */
    private suspend fun checkFormsFieldsBeforeContinue() {
        sendChangeEmailEvents(FirebaseAnalyticsEvents.SaveNewEmail)
        if (state.value.identityUserType == SOCIAL) {
            val currentUserDataUi = getCurrentUserDataUi()
            // The equality check runs only here, not on every keystroke. A mismatch sets the error
            // on the fields, and no code is requested.
            newUserInputValidator.newPasswordEqualityValidator.validate(
                currentUserDataUi.newPassword.value to currentUserDataUi.confirmPassword.value
            )?.let {
                setErrors(currentUserDataUi, listOf(it))
            }.orElse {
                // This launch does not suspend nextScreen, so nextScreen sends its screen-view
                // event while the request is still running, and the screen changes only once the
                // request answers.
                viewModelScope.launch {
                    onResendCode()
                }
            }
        } else {
            // Here the request is awaited, so the screen has already moved to ConfirmCodeNewEmail
            // by the time nextScreen sends its screen-view event.
            onResendCode()
        }
    }

    private fun getCurrentUserDataUi() = state.value.userData

    private fun getCurrentScreen() = state.value.currentScreen

    /**
     * Stores the edited form and mirrors its email into newEmail on every change, which is what
     * the new-address code is later sent to.
     */
    private fun validateFields(userData: UserDataUi) {
        setState { validateFieldsState(userData) }
        // Only the SOCIAL type checks passwords. SOCIAL_DATABASE and DATABASE users get the
        // email-only check, where Continue depends just on the email pattern.
        if (state.value.identityUserType == SOCIAL) {
            validateFieldsWithPassword(userData)
        } else {
            setState {
                copy(continueButtonEnabled = validateEmail(userData).isEmpty())
            }
        }
    }

    /**
     * Clears the old mismatch error first, checks the new password's rules and the email pattern,
     * and enables Continue only when both pass and all three fields are non-empty.
     */
    private fun validateFieldsWithPassword(userData: UserDataUi) {
        clearEqualityPasswordError(userData)
        // These are the password-rule errors. They are shown on the form at once and, through
        // setErrors, each one is also logged as a form error.
        val emailErrors: List<ErrorValidator> = newUserInputValidator.passwordChecksValidator.validate(userData.newPassword.value)
        val emailValidatorErrors: List<ErrorValidator> = validateEmail(userData)
        val areRequiredPasswordFieldFilled = allOf(
            userData.email.value.isNotEmpty(),
            userData.newPassword.value.isNotEmpty(),
            userData.confirmPassword.value.isNotEmpty()
        )
        setErrors(
            userData = userData,
            validatorErrors = emailErrors
        )
        setState {
            passwordValidationState(
                emailErrors = emailErrors,
                emailValidatorErrors = emailValidatorErrors,
                areRequiredFieldsFilled = areRequiredPasswordFieldFilled
            )
        }
    }

    /**
     * Returns the email pattern error as a list of zero or one item, and shows or clears it on the
     * form as a side effect.
     */
    private fun validateEmail(userData: UserDataUi): List<ErrorValidator> =
        newUserInputValidator.emailPatternValidator.validate(userData.email.value)
            ?.also {
                // The error is always returned, but it is shown only past four characters. For
                // example, "abc" keeps Continue disabled without putting an error under the field.
                if (userData.email.value.length > 4) setErrors(userData, listOf(it))
            }
            .let {
                // A valid address clears the field's earlier error.
                if (it == null) {
                    clearEmailErrors(userData)
                }
                listOfNotNull(it)
            }
            .orElse { emptyList() }

    /**
     * Applies validator errors to the form data and sends one error-form analytics event per
     * error, using each error's field name.
     */
    private fun setErrors(
        userData: UserDataUi,
        validatorErrors: List<ErrorValidator>
    ) {
        // If setNewErrors gives back nothing, the data is stored unchanged, so the state is still
        // updated with the given form.
        val errorsUi: UserDataUi =
            userData.setNewErrors(
                errorList = validatorErrors,
                stringsProvider = stringsProvider
            ).orElse {
                userData
            }
        validatorErrors.forEach {
            sendErrorFormAnalytics(it.toFieldName())
        }
        setState {
            setErrorsState(
                errorsUi = errorsUi
            )
        }
    }

    /**
     * Maps the user into form data using the loaded countries and country configuration, so it
     * must run after load() has filled them.
     */
    private fun User.toUserDataUi(): UserDataUi =
        toUserDataUi(countries, configuration)

    /**
     * Both flags together give SOCIAL_DATABASE. Checking that case first keeps such users from
     * being treated as SOCIAL only.
     */
    private fun getIdentityType(user: User) = when {
        user.isSocialUser && user.isDatabaseUser -> IdentityUserType.SOCIAL_DATABASE
        user.isSocialUser -> SOCIAL
        else -> DATABASE
    }

    /**
     * Requests a verification code and, on success, starts the resend cooldown. It is called for
     * both the first send and every resend.
     */
    internal suspend fun onResendCode() {
        setState { resendLoadingState() }
        // The screen decides which address gets the code: on the new-email form and the new-email
        // code screen the code goes to the new address with sentSms set, on every other screen to
        // the current address without it.
        val (email: String, sentSms: Boolean) = if (getCurrentScreen() == ChangeEmailForm || getCurrentScreen() == ConfirmCodeNewEmail) {
            state.value.newEmail to true
        } else {
            state.value.currentEmail to false
        }
        // The flag passed as isNewEmail is true only for the new-address screens.
        requestCodeOnChangeCurrentEmail.invoke(
            email = email,
            isNewEmail = sentSms
        ).fold(
            ifLeft = {
                setState { copy(loading = false) }
                manageError(it)
                if (it != IMFailure.EmailAlreadyInUse) {
                    // Even on a failed request, the form moves on to the new-address code screen,
                    // except when the new address is already taken, which keeps the user on the
                    // form with an error.
                    checkIfSetScreenForSetNewEmailCode()
                }
            },
            ifRight = {
                setState { newEmailSentState() }
                checkIfSetScreenForSetNewEmailCode()
                handleEmailNextValidationTime(it.nextValidationAt)
            }
        )
        // Runs after both outcomes and empties any code typed earlier. Because smsCodeInputError
        // is not kept by setConfirmEmailState, this also clears any code-field error set above.
        setConfirmEmailState(smsCode = emptyString())
    }

    /**
     * Values not given are kept from the state that the update replaces, so the code button's
     * timer, which runs on another thread, never writes back an older code or button state.
     */
    private fun setConfirmEmailState(
        smsCode: String? = null,
        loading: Boolean? = null,
        smsCodeInputError: String? = null,
        retryMessage: String? = null,
        isCodeButtonEnabled: Boolean? = null,
    ) {
        setState {
            confirmEmailStateUpdate(
                loading = loading ?: this.loading,
                retryMessage = retryMessage ?: confirmEmail.retryMessage,
                confirmPhoneSmsCode = smsCode ?: confirmEmail.verificationCode,
                isCodeButtonEnabled = isCodeButtonEnabled ?: confirmEmail.isCodeButtonEnabled,
                smsCodeInputError = smsCodeInputError
            )
        }
    }

    /**
     * Skips an unchanged code, so setting the same value twice does not start a second
     * verification.
     */
    private suspend fun onCodeChanged(code: String) {
        if (state.value.confirmEmail.verificationCode == code) return
        setConfirmEmailState(smsCode = code)
        checkEmailCode()
    }

    /**
     * Verifies the typed code against the screen's address once it has at least four characters.
     * On success, it advances from the current-address step or reports the new address as
     * verified.
     */
    private suspend fun checkEmailCode() {
        val smsCode = state.value.confirmEmail.verificationCode
        // Shorter input only updates the field. For example, "123" waits, while "1234" is
        // submitted.
        if (smsCode.length < 4) return
        analyticsManager.sendFirebaseEcommerceEvents(
            event = FirebaseAnalyticsEvents.FormSubmit,
            data = FirebaseAnalyticsData(
                formName = AnalyticsFormName.VerifyEmailChange.type,
            )

        )
        // Shows the loader and hides the keyboard while the check runs.
        setConfirmEmailState(loading = true)
        dispatchAction(UiAction.HideKeyboard)
        // The address comes from the screen: the new one only on ConfirmCodeNewEmail, and the
        // current one otherwise.
        val (email: String, sentSms: Boolean) = if (getCurrentScreen() == ConfirmCodeNewEmail) {
            state.value.newEmail to true
        } else {
            state.value.currentEmail to false
        }
        checkCodeOnChangeCurrentEmail.invoke(
            email = email,
            verificationCode = smsCode,
            isNewEmail = sentSms
        ).fold(
            ifLeft = {
                setConfirmEmailState(smsCode = emptyString(), loading = false)
                manageError(it)
            },
            ifRight = {
                setConfirmEmailState(smsCode = emptyString(), loading = false)
                val currentScreen = state.value.currentScreen
                if (currentScreen == ConfirmCodeCurrentUserEmail) {
                    // Set before nextScreen, so that a later Next from ConfirmChangeEmail skips
                    // this code step.
                    currentEmailValidated = true
                    nextScreen()
                } else if (currentScreen == ConfirmCodeNewEmail) {
                    // Finishing the new-address check hands control back to the UI through this
                    // action; the view model does not change screens here.
                    dispatchAction(
                        UiAction.OnEmailCodeVerified(
                            data = CustomToastInfo(
                                message = stringsProvider(R.string.change_email_current_email_validated),
                            )
                        )
                    )
                }
            }
        )
    }

    /**
     * Turns a failure from either use case into UI feedback. Code errors go under the code field,
     * an address in use marks the email field, an unauthorized session goes to login, and anything
     * else shows a generic error toast.
     */
    private fun manageError(failure: Failure) {
        when (failure) {
            is IMFailure.WaitForNextCodeAttempt -> onWaitForNextCodeAttempt(failure)
            is IMFailure.MaxAttemptsReached -> onMaxAttemptsReached()
            is IMFailure.SmsEmailCodeExpiredError ->
                setConfirmEmailState(
                    smsCodeInputError = stringsProvider(
                        R.string.validation_phone_failure_code_expired_message
                    )
                )
            is IMFailure.SmsCodeError ->
                setConfirmEmailState(
                    smsCodeInputError = stringsProvider(
                        R.string.validation_phone_failure_message
                    )
                )
            // Turns off loading and Continue, and puts the EmailExists error on the form that is
            // currently stored.
            IMFailure.EmailAlreadyInUse -> {
                setState { emailInUseState() }
                setErrors(getCurrentUserDataUi(), listOf(ErrorValidator.EmailExists))
            }
            is Failure.NotAuthorized -> dispatchAction(UiAction.GoToLogin)
            else -> showToastError()
        }
    }

    /**
     * The server returns when the next attempt is allowed, and that time decides between a short
     * cooldown and a blocking message.
     */
    private fun onWaitForNextCodeAttempt(failure: IMFailure.WaitForNextCodeAttempt) {
        checkIsEventualPhoneBlocking(failure.nextValidationAt)
    }

    /**
     * Too many attempts block the flow; while the block shows, Back leaves to home.
     */
    private fun onMaxAttemptsReached() {
        setValidationBlockingState(
            blockingArgs = EventualValidationBlockingArgs(type = EventualValidationBlockingType.AttemptsReached)
        )
    }

    /**
     * Turns the server's next-attempt time into seconds, or NextValidationTime when none is given.
     * It shows that number in the retry message and disables the resend button for that long.
     */
    private fun handleEmailNextValidationTime(nextValidationAt: String?): Job =
        nextValidationAt
            ?.calculateSecondsUntilTime()
            .orElse(NextValidationTime)
            .also {
                setConfirmEmailState(
                    retryMessage = stringsProvider(
                        R.string.antifraud_no_email_description, it
                    )
                )
            }
            .let {
                // Seconds become milliseconds for delay, so 30 seconds keeps the button off for
                // 30000 ms.
                disableSmsCodeButtonForTime(it * 1000L)
            }

    private fun disableSmsCodeButtonForTime(time: Long): Job {
        // Cancelling here leaves only one timer running, so a finished earlier timer cannot
        // re-enable the button during a newer cooldown.
        smsCodeButtonJob?.cancel()
        return viewModelScope.launch(Dispatchers.IO) {
            setConfirmEmailState(isCodeButtonEnabled = false)
            // The delay runs on Dispatchers.IO inside viewModelScope, so it is cancelled with the
            // view model; a new request cancels the previous timer before starting its own.
            delay(time)
            setConfirmEmailState(isCodeButtonEnabled = true)
        }.also { smsCodeButtonJob = it }
    }

    /**
     * A missing time gives zero seconds, which falls into the cooldown branch with the default
     * wait.
     */
    private fun checkIsEventualPhoneBlocking(nextValidationAt: String?) {
        val difference: Long = nextValidationAt?.calculateSecondsUntilTime().orZero()
        // Waits longer than two minutes block the flow instead of only delaying the resend
        if (difference > 120L) {
            // For example, a next attempt 300 seconds away shows the LimitTime block with
            // waitNextTime = 300.
            setValidationBlockingState(
                blockingArgs = EventualValidationBlockingArgs(
                    type = EventualValidationBlockingType.LimitTime,
                    waitNextTime = difference
                )
            )
        } else {
            // For example, 60 seconds away disables the resend button for 60 s and shows a warning
            // toast.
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
     * Does nothing when no FAQ URL was loaded.
     */
    private fun onFaqs() {
        ecommerceConfig?.urlFaqs?.let {
            dispatchAction(
                UiAction.NavigateToUrl(
                    url = it
                )
            )
        }
    }

    /**
     * Does nothing when no help phone number was loaded.
     */
    private fun onPhoneHelpClick() {
        ecommerceConfig?.sacPhoneNumber?.let {
            dispatchAction(UiAction.OpenPhone(phoneNumber = it))
        }
    }

    /**
     * Uses the URI already built in load(), which comes from ChatSupportUi.EMPTY when no chat
     * configuration was available.
     */
    private fun onChatSupport() {
        dispatchAction(
            UiAction.OpenWhatsApp(urlWhatsApp = state.value.supportActions.chatSupportUi.chatSupportUri)
        )
    }

    /**
     * Stores a copy of the given form with only the email error removed.
     */
    private fun clearEmailErrors(userData: UserDataUi) {
        val userDataUi = userData.copy(email = userData.email.copy(error = null))
        setState { clearEmailErrorsState(userDataUi) }
    }

    /**
     * Starts from the stored form and takes only the confirm-password field from the given data,
     * with its error removed.
     */
    private fun clearEqualityPasswordError(userData: UserDataUi) {
        setState {
            clearEqualityState(
                getCurrentUserDataUi().copy(confirmPassword = userData.confirmPassword.copy(error = null))
            )
        }
    }

    /**
     * The three non-code screens map to change-email tags. Either code screen has no tag, so it
     * sends the verify-email screen view together with a validation warning event.
     */
    private fun sendScreenViewEvent() {
        when (getCurrentScreen()) {
            ConfirmChangeEmail -> ScreenViewTagAnalytics.MODIFY_EMAIL
            ChangeEmailForm -> ScreenViewTagAnalytics.NEW_EMAIL
            CurrentUserEmail -> ScreenViewTagAnalytics.EMAIL
            else -> null
        }?.let {
            val event = getChangeEmailScreenView(it)
            sendScreenViewEvent.invoke(event)
        }.orElse {
            val event = getEmailVerifyScreenView()
            sendScreenViewEvent.invoke(event)
            sendValidationWarningEvent()
        }
    }

    /**
     * Every form error is logged under the VerifyEmailChange form name, with the field name as the
     * error code.
     */
    private fun sendErrorFormAnalytics(errorCode: String) {
        analyticsManager.sendFirebaseErrorFormEvent(
            FirebaseAnalyticsData(
                formName = AnalyticsFormName.VerifyEmailChange.type,
                errorCode = errorCode
            )
        )
    }

    /**
     * Shared helper for the flow's step events, all logged under the VerifyEmailChange form name.
     */
    private fun sendChangeEmailEvents(eventName: FirebaseAnalyticsEvents) {
        analyticsManager.sendFirebaseEcommerceEvents(
            event = eventName,
            data = FirebaseAnalyticsData(
                formName = AnalyticsFormName.VerifyEmailChange.type
            )
        )
    }

    private fun sendValidationWarningEvent() {
        analyticsManager.sendFirebaseEcommerceEvents(
            event = FirebaseAnalyticsEvents.ValidationWarning,
            data = FirebaseAnalyticsData(
                formName = AnalyticsFormName.VerifyEmailChange.type
            )
        )
    }

    /**
     * Moves on to the new-address code screen only when the request was made from the new-email
     * form, so resends on code screens keep the screen as it is.
     */
    private fun checkIfSetScreenForSetNewEmailCode() {
        if (getCurrentScreen() == ChangeEmailForm) {
            setState { newEmailCodeScreenState() }
        }
    }

    private fun setValidationBlockingState(blockingArgs: EventualValidationBlockingArgs) {
        setState { validationBlockingState(blockingArgs) }
    }

    /**
     * Both the successful current-address check and a check that was already done lead to the
     * new-email form.
     */
    private fun UiState.confirmCodeCurrentEmailState() = copy(currentScreen = ChangeEmailForm)

    private fun UiState.emailValidatedState() = copy(currentScreen = ChangeEmailForm)

    private fun UiState.previousConfirmChangeState() = copy(currentScreen = CurrentUserEmail)

    /**
     * Back from either the current-address code screen or the new-email form returns to
     * ConfirmChangeEmail.
     */
    private fun UiState.previousConfirmCodeCurrentState() = copy(currentScreen = ConfirmChangeEmail)

    private fun UiState.previousChangeEmailFormState() = copy(currentScreen = ConfirmChangeEmail)

    private fun UiState.previousConfirmCodeNewState() = copy(currentScreen = ChangeEmailForm)

    /**
     * Keeping newEmail equal to the typed email is what lets onResendCode and checkEmailCode use
     * it as the new address.
     */
    private fun UiState.validateFieldsState(userData: UserDataUi) = copy(userData = userData, newEmail = userData.email.value)

    /** Continue is enabled once no password or e-mail rule fails and the required fields are filled. */
    private fun UiState.passwordValidationState(
        emailErrors: List<ErrorValidator>,
        emailValidatorErrors: List<ErrorValidator>,
        areRequiredFieldsFilled: Boolean
    ) = copy(continueButtonEnabled = (emailErrors + emailValidatorErrors).isEmpty() && areRequiredFieldsFilled)

    /**
     * Replaces the whole form, so errors and values in the state both come from the given data.
     */
    private fun UiState.setErrorsState(errorsUi: UserDataUi) = copy(userData = errorsUi)

    private fun UiState.resendLoadingState() = copy(loading = true)

    private fun UiState.newEmailSentState() = copy(loading = false)

    /**
     * Writes the top-level loading flag and every code-field value at once. Callers therefore pass
     * the kept values in, and a null input error removes the error.
     */
    private fun UiState.confirmEmailStateUpdate(
        loading: Boolean,
        retryMessage: String?,
        confirmPhoneSmsCode: String,
        isCodeButtonEnabled: Boolean,
        smsCodeInputError: String?
    ) = copy(
        loading = loading,
        confirmEmail = confirmEmail.copy(
            retryMessage = retryMessage,
            verificationCode = confirmPhoneSmsCode,
            isCodeButtonEnabled = isCodeButtonEnabled,
            verificationCodeInputError = smsCodeInputError
        )
    )

    /**
     * Loading off and Continue disabled, so the taken address cannot be submitted again until the
     * form is edited.
     */
    private fun UiState.emailInUseState() = copy(loading = false, continueButtonEnabled = false)

    private fun UiState.clearEmailErrorsState(userDataUi: UserDataUi) = copy(userData = userDataUi)

    private fun UiState.clearEqualityState(userDataUi: UserDataUi) = copy(userData = userDataUi)

    private fun UiState.newEmailCodeScreenState() = copy(currentScreen = ConfirmCodeNewEmail)

    /**
     * Besides showing the message, setting showValidationBlocking changes what Back does in
     * previousScreen.
     */
    private fun UiState.validationBlockingState(args: EventualValidationBlockingArgs) = copy(
        showValidationBlocking = true,
        eventualValidationBlockingData = EventualValidationBlockingData(message = args.getMessage(stringsProvider))
    )

    /**
     * Gives null when no user was loaded; otherwise the identity type is mapped to its analytics
     * name.
     */
    private fun getAnalyticsIdentityUserType(): String? =
        user?.let { getIdentityType(it) }?.toAnalyticsIdentityUserType()?.type
}
