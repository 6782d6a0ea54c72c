/*
 * Drives the forgot-password screen: intents arrive through manageIntent and become state changes
 * (loading flag, typed email, email error text, button enablement) or one-off actions the UI
 * reacts to. A password recovery checks the email pattern first, then loads the country
 * configuration, saves a client token built from it, and only then calls the reset use case. A
 * request for an activation email follows the same configuration-then-token order. Failures are
 * turned into actions by manageError and manageImFailure, and each action carries a retry lambda
 * that reruns the request. The shared configuration and clientTokenRetried fields are rewritten on
 * every attempt.
 */
package com.norvevex.mcdonalds.user_ui.enrollment.forgot_password

import androidx.lifecycle.viewModelScope
import arrow.core.getOrElse
import com.norvevex.mcdonalds.analytics_data.AnalyticsManager
import com.norvevex.mcdonalds.analytics_domain.funnel.AnalyticsFormName
import com.norvevex.mcdonalds.analytics_domain.funnel.FirebaseAnalyticsData
import com.norvevex.mcdonalds.analytics_domain.screens.ScreenViewAnalyticsParams
import com.norvevex.mcdonalds.analytics_domain.screens.ScreenViewTagAnalytics
import com.norvevex.mcdonalds.analytics_usecase.SendScreenViewEventUseCase
import com.norvevex.mcdonalds.configuration_domain.app_config.Configuration
import com.norvevex.mcdonalds.configuration_usecases.app.RetrieveCountryConfigurationUseCase
import com.norvevex.mcdonalds.core_domain.login.DataType
import com.norvevex.mcdonalds.core_ui.providers.StringsProvider
import com.norvevex.mcdonalds.core_ui.ui.base.viewmodels.BaseViewModelWithActions
import com.norvevex.mcdonalds.errors_commons.models.Failure
import com.norvevex.mcdonalds.errors_commons.models.NetworkFailure
import com.norvevex.mcdonalds.errors_im.models.IMFailure
import com.norvevex.mcdonalds.user_domain.validator.ErrorValidator
import com.norvevex.mcdonalds.user_domain.validator.toFieldName
import com.norvevex.mcdonalds.user_ui.R
import com.norvevex.mcdonalds.user_ui.enrollment.commons.toClientTokenConfig
import com.norvevex.mcdonalds.user_ui.enrollment.forgot_password.ForgotPasswordContract.UiAction
import com.norvevex.mcdonalds.user_ui.enrollment.forgot_password.ForgotPasswordContract.UiAction.AccountAlreadyValidated
import com.norvevex.mcdonalds.user_ui.enrollment.forgot_password.ForgotPasswordContract.UiAction.AccountNotVerified
import com.norvevex.mcdonalds.user_ui.enrollment.forgot_password.ForgotPasswordContract.UiAction.AccountWithoutPassword
import com.norvevex.mcdonalds.user_ui.enrollment.forgot_password.ForgotPasswordContract.UiAction.ClosePressed
import com.norvevex.mcdonalds.user_ui.enrollment.forgot_password.ForgotPasswordContract.UiAction.NetworkError
import com.norvevex.mcdonalds.user_ui.enrollment.forgot_password.ForgotPasswordContract.UiAction.PasswordReset
import com.norvevex.mcdonalds.user_ui.enrollment.forgot_password.ForgotPasswordContract.UiAction.UserError
import com.norvevex.mcdonalds.user_ui.enrollment.forgot_password.ForgotPasswordContract.UiAction.UserNotActive
import com.norvevex.mcdonalds.user_ui.enrollment.forgot_password.ForgotPasswordContract.UiAction.UserNotRegistered
import com.norvevex.mcdonalds.user_ui.enrollment.forgot_password.ForgotPasswordContract.UiIntent
import com.norvevex.mcdonalds.user_ui.enrollment.forgot_password.ForgotPasswordContract.UiState
import com.norvevex.mcdonalds.user_ui.validator.NewUserInputValidator
import com.norvevex.mcdonalds.user_usecases.auth.RequestActivationEmailUseCase
import com.norvevex.mcdonalds.user_usecases.auth.RequestActivationEmailUseCaseConfig
import com.norvevex.mcdonalds.user_usecases.auth.ResetPasswordUseCase
import com.norvevex.mcdonalds.user_usecases.auth.ResetPasswordUseCaseConfig
import com.norvevex.mcdonalds.user_usecases.auth.RetrieveAndSaveClientToken
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import timber.log.Timber

@HiltViewModel
class ForgotPasswordViewModel @Inject constructor(
    private val newUserInputValidator: NewUserInputValidator,
    private val retrieveCountryConfiguration: RetrieveCountryConfigurationUseCase,
    private val retrieveAndSaveClientToken: RetrieveAndSaveClientToken,
    private val resetPasswordUseCase: ResetPasswordUseCase,
    private val requestActivationEmail: RequestActivationEmailUseCase,
    private val analyticsManager: AnalyticsManager,
    private val screenViewEvent: SendScreenViewEventUseCase,
    private val stringsProvider: StringsProvider,
) : BaseViewModelWithActions<UiState, UiIntent, UiAction>() {

    /**
     * Assigned at the start of each activation or recovery request before it is read. If retrieval
     * fails it falls back to a default Configuration().
     */
    private lateinit var configuration: Configuration
    /**
     * Limits the automatic retry on an expired client token to one per user attempt. It is cleared
     * on a successful reset or on any failure that reaches manageError.
     */
    private var clientTokenRetried = false
    override val initialViewState = UiState()
    /**
     * ClosePressed and FinishRecovery both dispatch the same close action, carrying the current
     * email, or an empty string when none was typed.
     */
    override suspend fun manageIntent(intent: UiIntent) {
        when {
            intent == UiIntent.ClosePressed ->
                dispatchAction(ClosePressed(state.value.email.orEmpty()))
            intent == UiIntent.FinishRecovery ->
                dispatchAction(ClosePressed(state.value.email.orEmpty()))
            intent is UiIntent.ManageError -> manageError(intent.error, intent.retry)
            intent == UiIntent.SendScreenViewEvent -> sendScreenNameEvent()
            intent is UiIntent.ValidateEmail -> validateEmail(intent.email)
            intent is UiIntent.RecoverPassword -> recoverPassword(intent.email)
            intent is UiIntent.RequestActivationEmail -> requestActivationEmail(intent.email)
        }
    }

    /**
     * A failed use-case result is thrown so that it reaches the catch below. There,
     * Failure.NotAuthorized means the account is already validated; any other failure is mapped
     * with a retry that reruns this whole request. On success the screen is closed with the
     * current email.
     */
    fun requestActivationEmail(email: String) {
        viewModelScope.launch {
            setState { copy(isLoading = true) }
            try {
                configuration = retrieveCountryConfiguration().getOrElse { Configuration() }
                saveClientTokenConfiguration(configuration)
                configuration.countryConfiguration.run {
                    requestActivationEmail(email, DataType.DATABASE, RequestActivationEmailUseCaseConfig(
                        identity_manager_android_url,
                        identity_manager_android_appName
                    )
                    ).fold({ throw it },
                        { dispatchAction(ClosePressed(state.value.email.orEmpty())) }
                    )
                }
            } catch (failure: Failure) {
                Timber.e("ForgotPassWordViewModel -> ${failure.printStackTrace()}: \n${failure.message}")
                if (failure is Failure.NotAuthorized) {
                    dispatchAction(AccountAlreadyValidated)
                } else {
                    manageError(failure) { requestActivationEmail(email) }
                }
            }
            // Runs after both a success and a handled Failure, so the spinner set at the start is
            // always cleared on those paths.
            setState { copy(isLoading = false) }
        }
    }

    private fun validateEmail(email: String) {
        // Enabling depends only on the text being non-blank, not on its format; for example, "   "
        // leaves the button disabled. Any earlier error message is removed while typing.
        setState { copy(resetPasswordButtonEnabled = email.isNotBlank(), email = email, errorEmail = null) }
    }

    /**
     * The validator returns null for a valid email, which leads to doRecoverPassword. A non-null
     * error sends a form-error analytics event, shows the error text, and makes no network call.
     * The email is stored in state first, so close actions can report it.
     */
    fun recoverPassword(email: String) {
        viewModelScope.launch {
            setState {
                copy(isLoading = true, email = email, errorEmail = null)
            }
            try {
                newUserInputValidator.emailPatternValidator.validate(email)?.let { error ->
                    sendErrorFormAnalytics(error.toFieldName())
                    manageEmailError(error)
                } ?: doRecoverPassword(email)
            } catch (failure: Failure) {
                Timber.e("ForgotPassWordViewModel -> ${failure.printStackTrace()}: \n${failure.message}")
                // A client-token expiry restarts the whole flow, which refetches configuration and
                // saves a new client token before retrying; this happens once, and a repeated
                // expiry is handled as an error the user can retry.
                if (failure is IMFailure.ClientTokenExpired && !clientTokenRetried) {
                    clientTokenRetried = true
                    // Retrying fetches and saves a fresh client token
                    recoverPassword(email)
                } else {
                    // Clearing the flag here means that the next user-triggered retry again gets
                    // one automatic token refresh.
                    clientTokenRetried = false
                    manageError(failure) { recoverPassword(email) }
                }
            }
            setState {
                copy(isLoading = false)
            }
        }
    }

    /**
     * Only EmptyEmail and FormatMail produce a message. Any other validator error leaves
     * errorEmail null, so no text is shown.
     */
    private fun manageEmailError(error: ErrorValidator) {
        setState {
            copy(
                errorEmail = when (error) {
                    ErrorValidator.EmptyEmail -> stringsProvider(R.string.error_required_field)
                    ErrorValidator.FormatMail -> stringsProvider(R.string.error_validate_email)
                    else -> null
                }
            )
        }
    }

    /**
     * Must run before the reset or activation call, because those requests depend on the client
     * token stored here.
     */
    private suspend fun saveClientTokenConfiguration(configuration: Configuration) {
        retrieveAndSaveClientToken(configuration.toClientTokenConfig())
    }

    /**
     * On a failed result, loading is cleared and the failure is rethrown so that recoverPassword's
     * catch can detect ClientTokenExpired. On success, the retry flag is reset, loading is cleared
     * and PasswordReset is dispatched.
     */
    private suspend fun doRecoverPassword(email: String) {
        setState { copy(isLoading = true) }
        configuration = retrieveCountryConfiguration().getOrElse { Configuration() }
        saveClientTokenConfiguration(configuration)
        configuration.countryConfiguration.run {
            resetPasswordUseCase.invoke(
                email, ResetPasswordUseCaseConfig(
                    identity_manager_android_url,
                    identity_manager_android_appName
                )
            ).fold(
                {
                    setState { copy(isLoading = false) }
                    throw it
                },
                { clientTokenRetried = false; setState { copy(isLoading = false) }; dispatchAction(PasswordReset) }
            )
        }
    }

    /**
     * Plain network failures and any unrecognised Failure both become NetworkError with the retry,
     * so the user can always try again. Identity-manager failures get a more specific action.
     */
    private fun manageError(failure: Failure, retry: () -> Unit) {
        dispatchAction(
            when (failure) {
                is NetworkFailure -> NetworkError(retry)
                is IMFailure -> manageImFailure(failure, retry)
                else -> NetworkError(retry)
            }
        )
    }

    /**
     * UserNotFound and UserNotMatch share UserError, and UserWrongCountry maps to
     * UserNotRegistered. Any other IMFailure, including a second ClientTokenExpired, falls back to
     * a retryable NetworkError.
     */
    private fun manageImFailure(e: IMFailure, retry: () -> Unit) = when (e) {
        is IMFailure.UserNotFound, is IMFailure.UserNotMatch -> UserError
        is IMFailure.UserNotActive -> UserNotActive
        is IMFailure.AccountNotVerified -> AccountNotVerified
        is IMFailure.AccountWithoutPassword -> AccountWithoutPassword
        is IMFailure.UserWrongCountry -> UserNotRegistered
        else -> NetworkError(retry)
    }

    /**
     * Tags the screen view with user, password and recover groups; it is triggered by the
     * SendScreenViewEvent intent.
     */
    private fun sendScreenNameEvent() {
        screenViewEvent(
            ScreenViewAnalyticsParams.Builder()
                .setContentGroup_2(ScreenViewTagAnalytics.USER)
                .setContentGroup2(ScreenViewTagAnalytics.PASSWORD)
                .setContentGroup3(ScreenViewTagAnalytics.RECOVER.screenName)
                .build()
        )
    }

    /**
     * Called only for client-side validation errors, with the field name derived from the
     * ErrorValidator. It is always tagged with the recovery-password form name.
     */
    private fun sendErrorFormAnalytics(errorCode: String) {
        analyticsManager.sendFirebaseErrorFormEvent(
            FirebaseAnalyticsData(
                errorCode = errorCode,
                formName = AnalyticsFormName.RecoveryPassword.type
            )
        )
    }
}
