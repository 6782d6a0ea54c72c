/*
 * Resends an account activation email when the screen sends the single intent this view model
 * handles. The intent's email and data type are stored in fields, and a coroutine then loads the
 * country configuration once, uses the cached email if the given one is blank, gets and saves a
 * client token, and requests the email. Progress, completion, authorization errors and other
 * failures are reported through successive state updates.
 */
package com.norvevex.mcdonalds.user_ui.old_ui.dialogs.confirm_email

import androidx.lifecycle.viewModelScope
import arrow.core.getOrElse
import com.norvevex.mcdonalds.configuration_domain.app_config.Configuration
import com.norvevex.mcdonalds.configuration_usecases.app.RetrieveCountryConfigurationUseCase
import com.norvevex.mcdonalds.core_domain.domain.extensions.emptyString
import com.norvevex.mcdonalds.core_domain.login.DataType
import com.norvevex.mcdonalds.core_ui.ui.base.viewmodels.BaseSingleStateViewModel
import com.norvevex.mcdonalds.errors_commons.models.Failure
import com.norvevex.mcdonalds.user_ui.old_ui.dialogs.confirm_email.ConfirmationEmailViewContract.UiIntent
import com.norvevex.mcdonalds.user_ui.old_ui.dialogs.confirm_email.ConfirmationEmailViewContract.UiState
import com.norvevex.mcdonalds.user_usecases.auth.AuthDataConfig
import com.norvevex.mcdonalds.user_usecases.auth.RequestActivationEmailUseCase
import com.norvevex.mcdonalds.user_usecases.auth.RequestActivationEmailUseCaseConfig
import com.norvevex.mcdonalds.user_usecases.auth.RetrieveAndSaveClientToken
import com.norvevex.mcdonalds.user_usecases.auth.RetrieveAndSaveClientTokenConfig
import com.norvevex.mcdonalds.user_usecases.user.RetrieveEmailFromCacheUseCase
import javax.inject.Inject
import kotlinx.coroutines.launch
import timber.log.Timber

class ConfirmationEmailViewModel @Inject constructor(
    private val retrieveCountryConfigurationUseCase : RetrieveCountryConfigurationUseCase,
    private val retrieveEmailFromCacheUseCase : RetrieveEmailFromCacheUseCase,
    private val retrieveAndSaveClientToken : RetrieveAndSaveClientToken,
    private val requestActivationEmailUseCase : RequestActivationEmailUseCase
) : BaseSingleStateViewModel<ConfirmationEmailViewContract.UiState, ConfirmationEmailViewContract.UiIntent>(){

    /**
     * Loaded at most once per view model. After the first resend it holds either the retrieved
     * configuration or the empty fallback, so later resends skip retrieval.
     */
    private var configuration: Configuration? = null

    override val initialViewState = UiState()

    /**
     * Both fields are overwritten by every intent and then read inside the launched coroutine
     * instead of being passed as arguments.
     */
    private var email = emptyString()
    private var type : DataType = DataType.DATABASE

    override suspend fun manageIntent(intent: UiIntent) {
        when(intent){
            is UiIntent.ResendActivationEmail -> {
                email = intent.email
                // A null type falls back to DATABASE, the same value as the field's default.
                type = intent.type?:DataType.DATABASE
                resendActivationEmail()
            }
        }
    }

    private fun resendActivationEmail(){

        // manageIntent returns as soon as this launches. The work runs in viewModelScope, which is
        // cancelled when the view model is cleared.
        viewModelScope.launch {
            try{
                // Resetting isFinalized ensures a previous successful run does not read as
                // finished while the new request is in progress.
                setState { copy(isProgressVisible = true, isFinalized = false) }

                if (configuration == null) {
                    // An empty configuration is used when it can't be retrieved
                    configuration = retrieveCountryConfigurationUseCase().getOrElse {
                        // After this branch configuration is non-null, which is why the !!
                        // accesses below do not fail.
                        return@getOrElse Configuration()
                    }
                }

                if (email.isBlank()){
                    email = retrieveEmailFromCacheUseCase()
                }

                val authData = AuthDataConfig(
                    configuration!!.countryConfiguration.identity_manager_android_clientId,
                    configuration!!.countryConfiguration.identity_manager_android_clientSecret,
                    configuration!!.countryConfiguration.identity_manager_android_appName
                )

                // A second credential set, built from the mcentrega fields, is sent with the
                // primary one in the token request.
                val authDataMcentrega = AuthDataConfig(
                    configuration!!.countryConfiguration.identity_manager_mcentrega_android_clientId,
                    configuration!!.countryConfiguration.identity_manager_mcentrega_android_clientSecret,
                    configuration!!.countryConfiguration.identity_manager_mcentrega_android_appName
                )

                val clientTokenConfig = RetrieveAndSaveClientTokenConfig(
                    configuration!!.countryConfiguration.identity_manager_android_url,
                    authData,
                    authDataMcentrega
                )

                // Runs before the activation request, and its return value is not used here.
                retrieveAndSaveClientToken(clientTokenConfig)

                val requestActivationEmailUseCaseConfig = RequestActivationEmailUseCaseConfig(
                    configuration!!.countryConfiguration.identity_manager_android_url,
                    configuration!!.countryConfiguration.identity_manager_android_appName
                )
                // A Left failure is rethrown, so the catch block below maps it to state. A Right
                // success ends progress and marks the flow finished.
                requestActivationEmailUseCase(email, type, requestActivationEmailUseCaseConfig)
                    .fold(
                        {
                            throw it
                        },
                        {
                            setState { copy(isProgressVisible = false, isFinalized = true) }
                        }
                    )
            }catch (failure : Failure){
                // Only Failure is caught here. Any other exception type propagates out of the
                // coroutine.
                Timber.e(failure, "ConfirmationEmailViewModel -> \n${failure.message}")
                when(failure){
                    is Failure.EmptyResponse ->{
                        // An empty response is treated like success and produces the same state as
                        // the Right branch.
                        setState { copy(isProgressVisible = false, isFinalized = true) }
                    }
                    is Failure.NotAuthorized ->{
                        // Authorization failures set the isError flag instead of storing the
                        // failure, and isFinalized stays false.
                        setState {
                            copy(
                                isProgressVisible = false,
                                isError = true
                            )
                        }
                    }
                    else->{
                        // Every other failure is stored in message so the screen can show it, and
                        // isFinalized stays false.
                        setState {
                            copy(
                                isProgressVisible = false,
                                message = failure
                            )
                        }
                    }
                }
            }

        }
    }

}
