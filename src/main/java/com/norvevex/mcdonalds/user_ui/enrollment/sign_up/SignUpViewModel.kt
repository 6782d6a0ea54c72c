/*
 * Drives a sign-up form screen: on a Load intent it fetches the country configuration, builds the
 * form fields and opt-in checks from it, and publishes them in UI state. Each field or check edit
 * swaps that entry into signUpConfig, revalidates it, and recomputes whether the submit button is
 * enabled from all fields and required checks. Submitting clears old errors and validates the
 * whole form. It then either writes field errors back or registers: DATABASE sign-ups go to email
 * verification, and other types fetch a client token and call the register use case. signUpConfig
 * is the working copy every step reads and replaces, and UI state is refreshed from it after each
 * change.
 */
package com.norvevex.mcdonalds.user_ui.enrollment.sign_up

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope

import com.norvevex.mcdonalds.analytics_data.AnalyticsManager
import com.norvevex.mcdonalds.analytics_domain.appsflyer.EcoAnalyticParam
import com.norvevex.mcdonalds.analytics_domain.events.AnalyticsEvents
import com.norvevex.mcdonalds.analytics_domain.funnel.AnalyticsFormName
import com.norvevex.mcdonalds.analytics_domain.funnel.toAnalyticsMethodType
import com.norvevex.mcdonalds.analytics_domain.funnel.FirebaseAnalyticsData
import com.norvevex.mcdonalds.analytics_domain.params.AnalyticsParams
import com.norvevex.mcdonalds.analytics_domain.screens.ScreenViewAnalyticsParams
import com.norvevex.mcdonalds.analytics_domain.screens.ScreenViewTagAnalytics
import com.norvevex.mcdonalds.analytics_usecase.SendScreenViewEventUseCase
import com.norvevex.mcdonalds.configuration_domain.app_config.Configuration
import com.norvevex.mcdonalds.configuration_usecases.app.RetrieveCountryConfigurationUseCase
import com.norvevex.mcdonalds.core_data.preferences.PreferencesHandler
import com.norvevex.mcdonalds.core_domain.domain.extensions.orElse
import com.norvevex.mcdonalds.core_domain.domain.extensions.orFalse
import com.norvevex.mcdonalds.core_domain.domain.extensions.replaceByKey
import com.norvevex.mcdonalds.core_domain.login.DataType
import com.norvevex.mcdonalds.core_ui.R
import com.norvevex.mcdonalds.core_ui.compose.commons.utils.annotated.TermsTag
import com.norvevex.mcdonalds.core_ui.providers.StringsProvider
import com.norvevex.mcdonalds.core_ui.ui.base.viewmodels.BaseViewModelWithActions
import com.norvevex.mcdonalds.core_ui.ui.dialogs.commons.interfaces.CustomToastInfo
import com.norvevex.mcdonalds.core_ui.ui.dialogs.commons.interfaces.ToastType
import com.norvevex.mcdonalds.errors_commons.models.Failure
import com.norvevex.mcdonalds.errors_commons.models.NetworkFailure
import com.norvevex.mcdonalds.errors_im.extensions.toErrorType
import com.norvevex.mcdonalds.errors_im.models.IMFailure
import com.norvevex.mcdonalds.user_domain.mappers.toImConfiguration
import com.norvevex.mcdonalds.user_domain.validator.toFieldName
import com.norvevex.mcdonalds.user_ui.enrollment.commons.toClientTokenConfig
import com.norvevex.mcdonalds.user_ui.enrollment.parcelize.SignUpParcelize
import com.norvevex.mcdonalds.user_ui.enrollment.sign_up.model.PasswordFields
import com.norvevex.mcdonalds.user_ui.enrollment.sign_up.model.SignUpCheckOptIn
import com.norvevex.mcdonalds.user_ui.enrollment.sign_up.model.SignUpCheckOptInField
import com.norvevex.mcdonalds.user_ui.enrollment.sign_up.model.SignUpConfiguration
import com.norvevex.mcdonalds.user_ui.enrollment.sign_up.model.SignUpFormDateField
import com.norvevex.mcdonalds.user_ui.enrollment.sign_up.model.SignUpFormField
import com.norvevex.mcdonalds.user_ui.enrollment.sign_up.model.SignUpFormPasswordField
import com.norvevex.mcdonalds.user_ui.enrollment.sign_up.model.SignUpFormStandardField
import com.norvevex.mcdonalds.user_ui.enrollment.sign_up.model.buildSignUpConfiguration
import com.norvevex.mcdonalds.user_ui.enrollment.sign_up.model.toSignUpForm
import com.norvevex.mcdonalds.user_ui.enrollment.sign_up.model.SignUpOptIn
import com.norvevex.mcdonalds.user_ui.extensions.getErrorMessage
import com.norvevex.mcdonalds.user_ui.mappers.signin_signup.toCustomerDataIm
import com.norvevex.mcdonalds.user_ui.validator.NewUserInputValidator
import com.norvevex.mcdonalds.user_usecases.auth.RegisterUserUseCase
import com.norvevex.mcdonalds.user_usecases.auth.RetrieveAndSaveClientToken

import javax.inject.Inject

import kotlinx.coroutines.launch

/**
 * Receives intents through manageIntent and answers with state updates and UiActions for
 * navigation, errors and web links; configuration stays null until load has run.
 */
class SignUpViewModel @Inject constructor(
    private val newUserInputValidator: NewUserInputValidator,
    private val retrieveCountryConfigurationUseCase: RetrieveCountryConfigurationUseCase,
    private val retrieveAndSaveClientToken: RetrieveAndSaveClientToken,
    private val registerUserUseCase: RegisterUserUseCase,
    private val preferencesHandler: PreferencesHandler,
    private val analyticsManager: AnalyticsManager,
    private val stringsProvider: StringsProvider,
    private val screenViewEventUseCase: SendScreenViewEventUseCase,
    savedStateHandle: SavedStateHandle
) : BaseViewModelWithActions<SignUpViewContract.UiState, SignUpViewContract.UiIntent, SignUpViewContract.UiAction>() {

    companion object {
        /**
         * Key under which the navigation arguments are read from SavedStateHandle.
         */
        private const val ARGS = "args"
    }

    override val initialViewState = SignUpViewContract.UiState()


    /**
     * Working copy of the form; it stays empty until load builds it, and every edit replaces it
     * with a new copy holding a new list instead of changing the existing lists.
     */
    var signUpConfig: SignUpConfiguration = SignUpConfiguration()

    /**
     * Read once at construction; if no SignUpParcelize is stored under ARGS, creating the view
     * model throws IllegalArgumentException.
     */
    private val args: SignUpParcelize = savedStateHandle.get<SignUpParcelize>(ARGS) ?: throw IllegalArgumentException()
    /**
     * Also stays null when retrieval fails, because getOrNull turns a failure into null.
     */
    private var configuration: Configuration? = null

    init {
        sendScreenNameEvent()
    }

    /**
     * Builds the form from the configuration, passing the sign-up type and the email from the
     * incoming customer metadata, or an empty string when there is none.
     */
    private suspend fun load() {
        setState { copy(isLoading = true) }
        sendScreenNameEvent()

        configuration = retrieveCountryConfigurationUseCase.invoke(true).getOrNull()

        signUpConfig = configuration?.let {
            val signUpType = args.signUpType
            val email = args.customerDataIm?.metadata?.email.orEmpty()
            it.buildSignUpConfiguration(signUpType, email)
        }.orElse {
            dispatchAction(SignUpViewContract.UiAction.NetworkError { viewModelScope.launch { load() } })
            SignUpConfiguration()
        }

        // Runs before the state update so the published fields and button state already reflect
        // the validation of prefilled values.
        checkSocialButtonEnabled()

        setState {
            copy(
                isLoading = false,
                signUpType = args.signUpType,
                signUpFormFields = signUpConfig.signUpFormFields,
                signUpCheckOptInField = signUpConfig.signUpCheckOptInField
            )
        }
    }

    /**
     * Returns true only when the configuration has a non-empty enrollmentScreens list; a null at
     * any step gives false through orFalse.
     */
    private fun checkIsEnrollmentActive(configuration: Configuration?): Boolean {
        return configuration?.enrollment?.enrollmentScreens?.isNotEmpty().orFalse()
    }

    // region Register/Update form
    private fun checkSocialButtonEnabled() {
        // DATABASE sign-ups start without prefilled values, so only the other sign-up types
        // validate every field and check up front.
        if (args.signUpType != DataType.DATABASE) {
            signUpConfig.signUpFormFields.forEach {
                onDataChanged(it)
            }

            signUpConfig.signUpCheckOptInField.forEach {
                onCheckValueChanged(it)
            }
        }
    }

    /**
     * Only Email, Password and BirthDate fields are stored here, and only when the field has the
     * matching subclass; for any other opt-in kind or a failed cast, signUpConfig keeps its old
     * entry.
     */
    private fun onDataChanged(signUpFormField: SignUpFormField) {
        when (signUpFormField.signUpOptIn) {
            SignUpOptIn.Email -> {
                (signUpFormField as? SignUpFormStandardField)?.let {
                    setSignUpFormFieldsValues(it.copy(error = null))
                }
            }
            SignUpOptIn.Password -> {
                (signUpFormField as? SignUpFormPasswordField)?.let {
                    checkPasswordValidations(it.copy(error = null))
                }
            }
            SignUpOptIn.BirthDate -> {
                (signUpFormField as? SignUpFormDateField)?.let {
                    checkBirthDateValidation(it.copy(error = null))
                }
            }
            else -> Unit
        }
        // Runs on every call, even when nothing was stored, so the button state always follows the
        // latest signUpConfig.
        checkButtonEnabled()
    }

    private fun onCheckValueChanged(signUpCheckOptInField: SignUpCheckOptInField) {
        setSignUpFormCheckValues(signUpCheckOptInField)
        checkButtonEnabled()
    }

    /**
     * An empty or missing date is validated as an empty string; a null validator result leaves
     * error null, which clears any earlier message.
     */
    private fun checkBirthDateValidation(birthDateField: SignUpFormDateField) {
        val errorValidator = newUserInputValidator.ageValidator.validate(birthDateField.value.orEmpty())
        setSignUpFormFieldsValues(
            birthDateField.copy(
                error = errorValidator?.getErrorMessage(
                    stringsProvider = stringsProvider
                )
            )
        )
    }

    /**
     * Validates only the PasswordFields.Password entry, or an empty string when it is absent, and
     * stores the result as errorList instead of a single error.
     */
    private fun checkPasswordValidations(passwordField: SignUpFormPasswordField) {
        val validations = newUserInputValidator.passwordChecksValidator.validate(
            passwordField.passwordValue[PasswordFields.Password].orEmpty()
        )
        setSignUpFormFieldsValues(passwordField.copy(errorList = validations))
    }

    private fun checkButtonEnabled() {
        val areFieldsValidated = signUpConfig.signUpFormFields.checkFieldsValidated()
        val arePrivacyChecksValidated = signUpConfig.signUpCheckOptInField.checkIfHasRequiredChecksMarked()

        // The button is enabled only when the fields pass and the required privacy checks are
        // marked.
        setState { copy(buttonEnabled = areFieldsValidated && arePrivacyChecksValidated) }
    }

    private fun setSignUpFormFieldsValues(signUpFormField: SignUpFormField) {
        val signUpFormFields = signUpConfig.signUpFormFields.toMutableList()
        // Entries are matched by signUpOptIn name, so each opt-in kind is expected to appear once
        // in the list.
        signUpFormFields.replaceByKey({ it.signUpOptIn.name }, signUpFormField.signUpOptIn.name, signUpFormField)
        signUpConfig = signUpConfig.copy(
            signUpFormFields = signUpFormFields.toList()
        )

        setState {
            copy(
                signUpFormFields = signUpConfig.signUpFormFields
            )
        }
    }

    private fun setSignUpFormCheckValues(signUpCheckOptInField: SignUpCheckOptInField) {
        val signUpCheckOptInFields = signUpConfig.signUpCheckOptInField.toMutableList()
        // Checks are matched by checkName name, in the same way fields are matched by opt-in.
        signUpCheckOptInFields.replaceByKey({ it.checkName.name }, signUpCheckOptInField.checkName.name, signUpCheckOptInField)
        signUpConfig = signUpConfig.copy(
            signUpCheckOptInField = signUpCheckOptInFields.toList()
        )

        setState {
            copy(
                signUpCheckOptInField = signUpConfig.signUpCheckOptInField
            )
        }
    }

    private suspend fun validateForm() {
        // Earlier error messages are cleared first, so a field that now passes does not keep a
        // stale error.
        signUpConfig = signUpConfig.copy(signUpFormFields = signUpConfig.signUpFormFields.removeErrors())

        val signUpFormFields = signUpConfig.signUpFormFields

        setState { copy(isLoading = true, signUpFormFields = signUpFormFields) }

        // The session country falls back to an empty string when none is stored.
        val signUpForm = signUpConfig.toSignUpForm(args.signUpType, preferencesHandler.getSessionCountry().orEmpty())
        val errorValidatorsList = newUserInputValidator.signUpFormValidator.validate(signUpForm)

        // An empty validator list means the form is valid; otherwise each error is tracked and
        // written back onto its field.
        if (errorValidatorsList.isEmpty()) {
            // Loading stays on here; the registration paths are responsible for turning it off.
            setState { copy(isLoading = true) }
            doRegister()
        } else {
            // Sends one form-error analytics event for each validation error, named by its field.
            errorValidatorsList.forEach { errorValidator ->
                sendErrorFormAnalytics(errorValidator.toFieldName())
            }

            signUpConfig = signUpConfig.copy(
                signUpFormFields = signUpConfig.signUpFormFields.setSignUpErrors(
                    errorValidatorsList,
                    stringsProvider
                )
            )
            setState { copy(isLoading = false, signUpFormFields = signUpConfig.signUpFormFields) }
        }
    }

    private suspend fun doRegister() {
        // DATABASE sign-ups do not call the register use case here; they continue to email
        // verification carrying the built customer data.
        when (args.signUpType) {
            DataType.DATABASE -> goToEmailVerification()
            else -> doSocialRegister()
        }
    }

    /**
     * Builds the customer data from the form and the IM configuration. It takes the marketing
     * check value, which is false when that check is absent, and records it in analytics before
     * navigating.
     */
    private fun goToEmailVerification() {
        setState { copy(isLoading = false) }
        val signUpForm = signUpConfig.toSignUpForm(args.signUpType, preferencesHandler.getSessionCountry().orEmpty())
        val imConfiguration = configuration.toImConfiguration()
        val customerDataIm = signUpForm.toCustomerDataIm(imConfiguration)
        val isEnrollmentActive = checkIsEnrollmentActive(configuration = configuration)
        val marketingCheckValue = signUpConfig.signUpCheckOptInField.firstOrNull {
            it.checkName == SignUpCheckOptIn.Marketing
        }?.value.orFalse()

        analyticsManager.setMarketingCommunication(marketingCheckValue)

        dispatchAction(SignUpViewContract.UiAction.GoToEmailVerification(customerDataIm, isEnrollmentActive))
    }

    private suspend fun doSocialRegister() {
        // A client token is retrieved and saved from the configuration before registration is
        // attempted.
        val clientTokenConfig = configuration.toClientTokenConfig()
        retrieveAndSaveClientToken.invoke(clientTokenConfig)

        val signUpForm = signUpConfig.toSignUpForm(
            signUpType = args.signUpType,
            country = preferencesHandler.getSessionCountry().orEmpty()
        )
        // When terms are accepted this becomes "true", otherwise null; the same value fills both
        // the terms and privacy policy metadata.
        val termsAndPoliciesOptIn = if (signUpForm.termsConditionOptInCheck) {
            signUpForm.termsConditionOptInCheck.toString()
        } else {
            null
        }

        // The metadata from the arguments is copied with the opt-in values and birthday; without
        // customer data or metadata, AccountError is dispatched instead.
        args.customerDataIm?.metadata?.let { previousMetadata ->
            val metadata = previousMetadata.copy(
                promoInfo = signUpForm.emailNotificationOptInCheck.toString(),
                termsAndConditions = termsAndPoliciesOptIn,
                privacyPolicyTerms = termsAndPoliciesOptIn,
                birthDateStr = signUpForm.birthday,
            )

            val customerDataIm = args.customerDataIm?.copy(metadata = metadata)

            // On failure the button is re-enabled, the error is tracked, and the failure is mapped
            // to a UiAction whose retry reruns validateForm. On success the user is marked as
            // identified and the sign-up is tracked.
            registerUserUseCase(customerDataIm, args.signUpType).fold({
                setState { copy(isLoading = false, buttonEnabled = true) }
                sendErrorSingUpAnalytics(it.toErrorType())
                manageError(it) { viewModelScope.launch { validateForm() } }
            }, {
                setState { copy(isLoading = false) }
                preferencesHandler.setIdentifiedUser(true)
                sendSignUpAnalytics(AnalyticsEvents.SIGN_UP)
                analyticsManager.setMarketingCommunication(signUpForm.emailNotificationOptInCheck)

                // After success, navigation goes to the dynamic enrollment form when enrollment
                // screens are configured, otherwise straight to the logged-in flow.
                if (checkIsEnrollmentActive(configuration)) {
                    dispatchAction(SignUpViewContract.UiAction.GoToEnrollmentDynamicForm)
                } else {
                    dispatchAction(SignUpViewContract.UiAction.OnUserLogged)
                }
            })
        }.orElse {
            dispatchAction(SignUpViewContract.UiAction.AccountError)
        }
    }
    // endregion

    private fun buildToastAndNavigate() {
        // Used for the UserRegisteredWithoutEnrollment intent: the success toast is handed to the
        // screen together with the navigation action.
        val customToastInfo = CustomToastInfo(
            message = stringsProvider.invoke(R.string.enroll_email_success),
            icon = R.drawable.ic_payment_done_yuno_black,
            type = ToastType.Success
        )
        dispatchAction(SignUpViewContract.UiAction.ShowToastInAppAndNavigate(customToastInfo))
    }

    override suspend fun manageIntent(intent: SignUpViewContract.UiIntent) {
        when (intent) {
            SignUpViewContract.UiIntent.Load -> load()
            SignUpViewContract.UiIntent.OnValidateForm -> {
                // The click is tracked before validation, so it is counted even when the form
                // turns out invalid.
                sendSignUpAnalytics(AnalyticsEvents.CLICK_SIGN_UP)
                validateForm()
            }
            is SignUpViewContract.UiIntent.DataChanged -> onDataChanged(intent.signUpFormField)
            is SignUpViewContract.UiIntent.OnCheckValueChanged -> onCheckValueChanged(intent.signUpCheckOptInField)
            is SignUpViewContract.UiIntent.OnClickLink -> onClickLink(intent.tag)
            SignUpViewContract.UiIntent.UserRegisteredWithoutEnrollment -> buildToastAndNavigate()
        }
    }

    private fun onClickLink(tag: TermsTag) {
        // Only Policy and Terms tags open a link; any other tag does nothing.
        when (tag) {
            TermsTag.Policy -> dispatchAction(
                SignUpViewContract.UiAction.OpenWeb("exampleapp://privacypolicy")
            )
            TermsTag.Terms -> dispatchAction(
                SignUpViewContract.UiAction.OpenWeb("exampleapp://terms")
            )
            else -> Unit
        }
    }

    /**
     * Sent from init and again on each load, tagged with the user and sign-up content groups.
     */
    private fun sendScreenNameEvent() {
        screenViewEventUseCase.invoke(
            ScreenViewAnalyticsParams.Builder()
                .setContentGroup_2(ScreenViewTagAnalytics.USER)
                .setContentGroup2(ScreenViewTagAnalytics.SIGN_UP)
                .build()
        )
    }

    /**
     * The field name from the validator is sent as the error code under the registry form name.
     */
    private fun sendErrorFormAnalytics(errorCode: String?) {
        analyticsManager.sendFirebaseErrorFormEvent(
            FirebaseAnalyticsData(formName = AnalyticsFormName.Registry.type, errorCode = errorCode)
        )
    }

    private fun manageError(error: Failure, retry: () -> Unit) {
        // The three account-related IM failures all become AccountError; network failures get the
        // retry callback, and everything else becomes GenericError.
        when (error) {
            is IMFailure.UserNotFound,
            is IMFailure.AccountAlreadyExists,
            is IMFailure.EmailAlreadyExists -> dispatchAction(SignUpViewContract.UiAction.AccountError)
            is NetworkFailure -> dispatchAction(SignUpViewContract.UiAction.NetworkError(retry))
            else -> dispatchAction(SignUpViewContract.UiAction.GenericError(error))
        }
    }

    private fun sendSignUpAnalytics(event: AnalyticsEvents) {
        val analyticsParams = AnalyticsParams()
        analyticsParams.addEvent(EcoAnalyticParam.METHOD, args.signUpType.toAnalyticsMethodType().type)
        // The session country is passed as stored and may be null.
        analyticsParams.addEvent(EcoAnalyticParam.COUNTRY, preferencesHandler.getSessionCountry())
        analyticsParams.addEvent(
            "mkt_comm", state.value.signUpCheckOptInField.firstOrNull {
                it.checkName == SignUpCheckOptIn.Marketing
            }?.value.orFalse()
        )

        analyticsManager.trackEvent(event, analyticsParams)
    }

    private fun sendErrorSingUpAnalytics(errorType: String?) {
        val analyticsParams = AnalyticsParams()

        // The error type is added only when the failure produced one; the method is always
        // included.
        errorType?.let {
            analyticsParams.addEvent(EcoAnalyticParam.ERROR_TYPE, it)
        }

        analyticsParams.addEvent(EcoAnalyticParam.METHOD, args.signUpType.toAnalyticsMethodType().type)

        analyticsManager.trackEvent(AnalyticsEvents.SIGN_UP_ERROR, analyticsParams)
    }
}
