/*
 * Resends an account activation email when the screen sends a resend intent, and publishes the
 * progress and outcome as a single UI state. The intent's email and type are stored in fields,
 * then one coroutine runs the steps in order: show loading, load the country configuration once
 * per ViewModel, fill a blank email from cache, fetch and save a client token, and request the
 * email. Success and each kind of Failure become a different state. The configuration field is
 * shared by all later resends, so it is loaded at most once per ViewModel.
 */
package com.norvevex.mcdonalds.user_ui.composables.dialogs.confirm_email

import androidx.lifecycle.viewModelScope

import arrow.core.Either

import com.norvevex.mcdonalds.configuration_domain.app_config.Configuration
import com.norvevex.mcdonalds.configuration_usecases.app.RetrieveCountryConfigurationUseCase
import com.norvevex.mcdonalds.core_domain.domain.extensions.emptyString
import com.norvevex.mcdonalds.core_domain.login.DataType
import com.norvevex.mcdonalds.core_ui.ui.base.viewmodels.BaseSingleStateViewModel
import com.norvevex.mcdonalds.errors_commons.models.Failure
import com.norvevex.mcdonalds.user_ui.enrollment.commons.toClientTokenConfig
import com.norvevex.mcdonalds.user_usecases.auth.RequestActivationEmailUseCase
import com.norvevex.mcdonalds.user_usecases.auth.RequestActivationEmailUseCaseConfig
import com.norvevex.mcdonalds.user_usecases.auth.RetrieveAndSaveClientToken
import com.norvevex.mcdonalds.user_usecases.user.RetrieveEmailFromCacheUseCase

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.launch

import timber.log.Timber

/**
 * Hilt supplies the four use cases. The ViewModel reacts only to the ResendActivationEmail intent
 * handled in manageIntent.
 */
@HiltViewModel
class ConfirmationEmailViewModel @Inject constructor(
    private val retrieveCountryConfigurationUseCase: RetrieveCountryConfigurationUseCase,
    private val retrieveEmailFromCacheUseCase: RetrieveEmailFromCacheUseCase,
    private val retrieveAndSaveClientToken: RetrieveAndSaveClientToken,
    private val requestActivationEmailUseCase: RequestActivationEmailUseCase
) :
    BaseSingleStateViewModel<ConfirmationEmailViewContract.UiState, ConfirmationEmailViewContract.UiIntent>() {

    // =================================================================================================================
    // ================================ Variables ======================================================================
    // =================================================================================================================

    private lateinit var configuration: Configuration

    /**
     * Starts from the contract's default UiState, before any resend has run.
     */
    override fun getInitialViewState() = ConfirmationEmailViewContract.UiState()

    // =================================================================================================================
    // ================================ State ==========================================================================
    // =================================================================================================================

    private var email: String = emptyString()
    /**
     * Used when the intent carries no type, so requests default to DATABASE.
     */
    private var type: DataType = DataType.DATABASE

    // =================================================================================================================
    // ================================ Methods ========================================================================
    // =================================================================================================================
    override suspend fun manageIntent(intent: ConfirmationEmailViewContract.UiIntent) {

        when (intent) {
            is ConfirmationEmailViewContract.UiIntent.ResendActivationEmail -> {
                // Each intent overwrites the stored email, even with a blank one; a blank value is
                // replaced from cache later in resendActivationEmail.
                email = intent.email
                type = intent.type ?: DataType.DATABASE
                resendActivationEmail()
            }
        }
    }

    /**
     * ## resendActivationEmail
     * Allows to send the email
     * with the activation code to the given
     * user.
     **/
    private fun resendActivationEmail() {
        // Runs in viewModelScope, so the work stops when the ViewModel is cleared. Two quick
        // intents start two coroutines that share the email, type and configuration fields.
        viewModelScope.launch {
            try {
                /** Set state as loading **/
                setState {
                    // Clears emailResent, exception and accountAlreadyValidated so a result from
                    // an earlier attempt does not stay on screen while this one loads.
                    copy(
                        loading = true, emailResent = false, email = this@ConfirmationEmailViewModel.email,
                        exception = null, accountAlreadyValidated = false
                    )
                }
                /** Retrieve the country configuration, falling back to a default one on failure. **/
                if (!::configuration.isInitialized)
                    // A Left result is stored as a default Configuration(), which also marks the
                    // field as set. A failed load is therefore not retried on later resends.
                    when (val either = retrieveCountryConfigurationUseCase.invoke()) {
                        is Either.Left -> {
                            either.value
                            configuration = Configuration()
                        }
                        is Either.Right -> configuration = either.value
                    }

                /** Retrieve user email. **/
                if (email.isBlank()) {
                    // The loading state already holds the blank email at this point, and this
                    // cached value is not written back to the state afterwards.
                    email = retrieveEmailFromCacheUseCase.invoke()
                }

                /** Retrieve the client token. **/
                retrieveAndSaveClientToken.invoke(configuration.toClientTokenConfig())
                /** Request the activation email. **/
                when (val either = requestActivationEmailUseCase.invoke(
                    userEmail = email,
                    type = type,
                    config = RequestActivationEmailUseCaseConfig(
                        imUrl = configuration.countryConfiguration.identity_manager_android_url,
                        appName = configuration.countryConfiguration.identity_manager_android_appName
                    ),
                )) {
                    is Either.Left -> {
                        // Sends a Left into the catch block below, so it is handled like any other
                        // Failure. A throwable that is not a Failure is not caught here.
                        throw either.value
                    }
                    is Either.Right -> {
                        either.value
                    }
                }
                /** Set final state. **/
                setState {
                    // Inside copy, this.email is the state's own email, so the value set while
                    // loading is kept.
                    copy(
                        loading = false, email = this.email, emailResent = true
                    )
                }
            } catch (failure: Failure) {
                // Logs every caught Failure before it is mapped to a state.
                Timber.e(failure, "ConfirmationEmailViewModel -> \n${failure.message}")
                when (failure) {
                    is Failure.EmptyResponse -> {
                        // An empty response counts as success and shows the same state as a normal
                        // resend.
                        setState {
                            copy(
                                loading = false, email = this.email, emailResent = true
                            )
                        }
                    }
                    is Failure.NotAuthorized -> {
                        // NotAuthorized means the account is already validated, not that an error
                        // occurred.
                        setState {
                            copy(
                                loading = false, email = this.email, accountAlreadyValidated = true
                            )
                        }
                    }
                    else -> {
                        // Any other Failure is exposed with the current type, so the screen can
                        // retry with the same type.
                        setState {
                            copy(
                                loading = false, email = this.email, exception = failure,
                                type = this@ConfirmationEmailViewModel.type
                            )
                        }
                    }
                }
            }
        }
    }
}
