/*
 * Drives the password-reset screen by turning UI intents into state updates and one-off UI
 * actions. manageIntent routes each intent. recoverPassword checks the email pattern, then
 * doRecoverPassword loads the country configuration, saves a client token and calls the reset use
 * case. requestActivationEmail follows the same configuration-and-token path before asking for an
 * activation email. Failures from either path come back as a ManageError intent, which manageError
 * maps to a UI action carrying a retry lambda, while the configuration field and the
 * clientTokenRetried flag are shared by these coroutines.
 */
package com.torravio.mcdonaldsbr.ui.fragments.login_register.reset_password

import androidx.lifecycle.viewModelScope
import com.torravio.mcdonaldsbr.ui.fragments.login_register.reset_password.ResetPasswordViewContract.UiAction
import com.torravio.mcdonaldsbr.ui.fragments.login_register.reset_password.ResetPasswordViewContract.UiIntent
import com.torravio.mcdonaldsbr.ui.fragments.login_register.reset_password.ResetPasswordViewContract.UiState
import com.norvevex.mcdonalds.analytics_data.AnalyticsManager
import com.norvevex.mcdonalds.analytics_domain.funnel.AnalyticsFormName
import com.norvevex.mcdonalds.analytics_domain.funnel.FirebaseAnalyticsData
import com.norvevex.mcdonalds.analytics_domain.screens.ScreenViewAnalyticsParams
import com.norvevex.mcdonalds.analytics_domain.screens.ScreenViewTagAnalytics
import com.norvevex.mcdonalds.analytics_usecase.SendScreenViewEventUseCase
import com.norvevex.mcdonalds.configuration_domain.app_config.Configuration
import com.norvevex.mcdonalds.configuration_usecases.app.RetrieveCountryConfigurationUseCase
import com.norvevex.mcdonalds.core_domain.login.DataType
import com.norvevex.mcdonalds.core_ui.ui.base.viewmodels.BaseViewModelWithActions
import com.norvevex.mcdonalds.errors_commons.models.Failure
import com.norvevex.mcdonalds.errors_commons.models.NetworkFailure
import com.norvevex.mcdonalds.errors_im.models.IMFailure
import com.norvevex.mcdonalds.user_domain.validator.toFieldName
import com.norvevex.mcdonalds.user_ui.enrollment.commons.toClientTokenConfig
import com.norvevex.mcdonalds.user_ui.validator.NewUserInputValidator
import com.norvevex.mcdonalds.user_usecases.auth.AuthDataConfig
import com.norvevex.mcdonalds.user_usecases.auth.RequestActivationEmailUseCase
import com.norvevex.mcdonalds.user_usecases.auth.RequestActivationEmailUseCaseConfig
import com.norvevex.mcdonalds.user_usecases.auth.ResetPasswordUseCase
import com.norvevex.mcdonalds.user_usecases.auth.ResetPasswordUseCaseConfig
import com.norvevex.mcdonalds.user_usecases.auth.RetrieveAndSaveClientToken
import com.norvevex.mcdonalds.user_usecases.auth.RetrieveAndSaveClientTokenConfig
import javax.inject.Inject
import kotlinx.coroutines.launch
import timber.log.Timber

class ResetPasswordViewModel @Inject constructor(
    private val newUserInputValidator: NewUserInputValidator,
    private val retrieveCountryConfigurationUseCase: RetrieveCountryConfigurationUseCase,
    private val retrieveAndSaveClientToken: RetrieveAndSaveClientToken,
    private val resetPasswordUseCase: ResetPasswordUseCase,
    private val requestActivationEmailUseCase: RequestActivationEmailUseCase,
    private val analyticsManager: AnalyticsManager,
    private val screenViewEventUseCase: SendScreenViewEventUseCase
) : BaseViewModelWithActions<UiState, UiIntent, UiAction>() {

    override val initialViewState: UiState = UiState()
    /**
     * Assigned in requestActivationEmail and doRecoverPassword right before each reads it, so
     * neither depends on an earlier run having set it.
     */
    private lateinit var configuration: Configuration
    /**
     * Set to true only just before recoverPassword relaunches itself after a first
     * ClientTokenExpired. The next call reads it and clears it, so each user request gets at most
     * one automatic retry.
     */
    private var clientTokenRetried = false

    /**
     * SetEmail only copies the email into state, and FinishRecovery emits ActionFinished with no
     * network work.
     */
    override suspend fun manageIntent(intent: UiIntent) {
        when (intent) {
            is UiIntent.ValidateEmail -> validateEmail(intent.email)
            is UiIntent.RecoverPassword -> recoverPassword(intent.email)
            is UiIntent.SetEmail -> setState { copy(email = intent.email) }
            is UiIntent.ManageError -> manageError(intent.error, intent.retry)
            is UiIntent.RequestActivationEmail -> requestActivationEmail(intent.email)
            is UiIntent.FinishRecovery -> dispatchAction(UiAction.ActionFinished)
            is UiIntent.SendScreenViewEvent -> sendScreenNameEvent()
        }
    }

    /**
     * Builds the screen-view parameters from fixed user, password and recover tags, so the event
     * is the same every time and reads no view state.
     */
    private fun sendScreenNameEvent() {
        screenViewEventUseCase.invoke(
            ScreenViewAnalyticsParams.Builder()
                .setContentGroup_2(ScreenViewTagAnalytics.USER)
                .setContentGroup2(ScreenViewTagAnalytics.PASSWORD)
                .setContentGroup3(ScreenViewTagAnalytics.RECOVER.screenName)
                .build()
        )
    }

    /**
     * The error code is the field name derived from a failed email-pattern check, reported under
     * the recovery-password form name.
     */
    private fun sendErrorFormAnalytics(errorCode: String) {
        analyticsManager.sendFirebaseErrorFormEvent(
            FirebaseAnalyticsData(
                formName = AnalyticsFormName.RecoveryPassword.type,
                errorCode = errorCode
            )
        )
    }

    /**
     * Runs in viewModelScope, so the work is cancelled when the view model is cleared; isLoading
     * is set here and cleared after the try/catch.
     */
    fun requestActivationEmail(email: String) {
        viewModelScope.launch {
            try {
                setState { copy(isLoading = true) }

                // Falls back to an empty configuration when it can't be retrieved
                configuration = retrieveCountryConfigurationUseCase().fold(
                    ifLeft = { Configuration() },
                    ifRight = { it }
                )
                // Builds the token config through toClientTokenConfig, while doRecoverPassword
                // assembles the same kind of config field by field.
                retrieveAndSaveClientToken(configuration.toClientTokenConfig())

                // A Left result is thrown so that the catch below handles it the same way as a
                // thrown Failure.
                requestActivationEmailUseCase(
                    email,
                    DataType.DATABASE,
                    RequestActivationEmailUseCaseConfig(
                        configuration.countryConfiguration.identity_manager_android_url,
                        configuration.countryConfiguration.identity_manager_android_appName
                    )
                ).fold(
                    ifRight = { dispatchAction(UiAction.ActionFinished) },
                    ifLeft = { throw it }
                )
            } catch (failure: Failure) {
                Timber.e("LoginViewModel -> " + failure.printStackTrace() + ": \n" + failure.message)
                // NotAuthorized is read as an account that is already validated. Any other Failure
                // becomes a ManageError whose retry runs this method again with the same email.
                if (failure is Failure.NotAuthorized) {
                    dispatchAction(UiAction.AccountAlreadyValidated)
                } else {
                    sendIntent(UiIntent.ManageError(failure) { requestActivationEmail(email) })
                }
            }
            // Reached after success or after a caught Failure, so the spinner is cleared in both
            // cases.
            setState { copy(isLoading = false) }
        }
    }

    private fun validateEmail(email: String) {
        // Only checks for non-whitespace text: "  " gives false and "a@" gives true. The email
        // format is checked later, in recoverPassword.
        dispatchAction(UiAction.EmailStatus(!email.isBlank()))
    }

    fun recoverPassword(email: String) {
        viewModelScope.launch {
            setState { copy(isLoading = true, email = email) }
            // The flag is captured and then reset before any work starts, so it affects only this
            // one run. For example, a first call sees false; on expiry it sets true and calls
            // again; the second run sees true and clears it; a second expiry then goes to
            // ManageError.
            val isTokenRetry = clientTokenRetried
            clientTokenRetried = false
            try {
                val emailPatternErrorValidation =
                    newUserInputValidator.emailPatternValidator.validate(email)

                // A null validation result means the email matched the pattern.
                if (emailPatternErrorValidation == null) {
                    doRecoverPassword(email)
                } else {
                    sendErrorFormAnalytics(emailPatternErrorValidation.toFieldName())
                    dispatchAction(UiAction.EmailWrongPattern(emailPatternErrorValidation))
                }
            } catch (failure: Failure) {
                // An expired client token restarts the whole flow in a new coroutine once; a
                // repeated expiry is handled as an error the user can retry.
                when (failure) {
                    is IMFailure.ClientTokenExpired -> if (isTokenRetry) {
                        sendIntent(UiIntent.ManageError(failure) { recoverPassword(email) })
                    } else {
                        clientTokenRetried = true
                        // This call launches a new coroutine and returns at once, so this run
                        // still reaches the final setState while the retry sets loading again.
                        recoverPassword(email)
                    }
                    else -> sendIntent(UiIntent.ManageError(failure) { recoverPassword(email) })
                }
            }
            setState { copy(isLoading = false) }
        }
    }

    private suspend fun doRecoverPassword(email: String) {
        // Loading is already true from recoverPassword; setting it here keeps it on when the
        // spinner may have been cleared by a finished earlier run.
        setState { copy(isLoading = true) }
        // Falls back to an empty configuration when it can't be retrieved
        configuration = retrieveCountryConfigurationUseCase().fold(
            ifLeft = { Configuration() },
            ifRight = { it }
        )

        // Passes two credential sets to the token request, one for the main app and one for
        // mcentrega, both taken from the same country configuration.
        retrieveAndSaveClientToken(
            RetrieveAndSaveClientTokenConfig(
                configuration.countryConfiguration.identity_manager_android_url,
                AuthDataConfig(
                    configuration.countryConfiguration.identity_manager_android_clientId,
                    configuration.countryConfiguration.identity_manager_android_clientSecret,
                    configuration.countryConfiguration.identity_manager_android_appName
                ),
                AuthDataConfig(
                    configuration.countryConfiguration.identity_manager_mcentrega_android_clientId,
                    configuration.countryConfiguration.identity_manager_mcentrega_android_clientSecret,
                    configuration.countryConfiguration.identity_manager_mcentrega_android_appName
                )
            )
        )

        // On success, loading is cleared before PasswordReset is emitted. A Left is thrown and
        // caught in recoverPassword, which can retry it or route it to ManageError.
        resetPasswordUseCase(
            email,
            ResetPasswordUseCaseConfig(
                configuration.countryConfiguration.identity_manager_android_url,
                configuration.countryConfiguration.identity_manager_android_appName
            )
        ).fold(
            ifRight = {
                setState { copy(isLoading = false) }
                dispatchAction(UiAction.PasswordReset)
            },
            ifLeft = {
                throw it
            }
        )
    }

    /**
     * NetworkFailure and any unrecognised Failure both become NetworkError with the retry lambda;
     * only an IMFailure gets a specific action.
     */
    private fun manageError(failure: Failure, retry: () -> Unit) {
        dispatchAction(
            when (failure) {
                is NetworkFailure -> UiAction.NetworkError(retry)
                is IMFailure -> manageImFailure(failure, retry)
                else -> UiAction.NetworkError(retry)
            }
        )
    }

    /**
     * The checks run in order. UserNotFound and UserNotMatch both give UserError, and
     * UserWrongCountry gives UserNotRegistered. Any other IMFailure, ClientTokenExpired included,
     * falls back to NetworkError with retry.
     */
    private fun manageImFailure(e: IMFailure, retry: () -> Unit): UiAction = when {
        e is IMFailure.UserNotFound || e is IMFailure.UserNotMatch -> UiAction.UserError
        e is IMFailure.UserNotActive -> UiAction.UserNotActive
        e is IMFailure.AccountNotVerified -> UiAction.AccountNotVerified
        e is IMFailure.AccountWithoutPassword -> UiAction.AccountWithoutPassword
        e is IMFailure.UserWrongCountry -> UiAction.UserNotRegistered
        else -> UiAction.NetworkError(retry)
    }
}
