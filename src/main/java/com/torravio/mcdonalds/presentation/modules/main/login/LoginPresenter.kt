/*
 * Drives the login screen by checking input with validators, running auth-related use cases and
 * turning each result into a call on the attached LoginView. When the view attaches, it clears
 * stored data in the background, loads the remote configuration and then forces a fresh client
 * token. Login, password recovery and activation email each set the input field on their use case
 * before executing it, and errors go through one showError mapping unless a caller handles a case
 * itself. Recovery and activation email refresh the token on ClientTokenExpired and then run
 * again. The only shared state is lastLoggedEmail, which retrieveLastLoggedEmail must fill before
 * a login finishes for the same-user check to mean anything.
 */
package com.torravio.mcdonalds.presentation.modules.main.login

import arrow.core.Either

import com.torravio.domain.analitycs.GoogleTagAnalytics
import com.torravio.mcdonalds.core.domain.error.Failure
import com.torravio.mcdonalds.core.domain.error.IMFailure
import com.torravio.mcdonalds.core.domain.usecase.auth.ClientAuthenticationUseCase
import com.torravio.mcdonalds.core.domain.usecase.configuration.ClearDataInBackgroundUseCase
import com.torravio.mcdonalds.core.domain.usecase.configuration.RetrieveConfigurationUseCase
import com.torravio.mcdonalds.core.domain.usecase.home.ResetRateDialogUseCase
import com.torravio.mcdonalds.core.domain.usecase.login.LoginUseCase
import com.torravio.mcdonalds.core.domain.usecase.register.RecoveryPasswordUseCase
import com.torravio.mcdonalds.core.domain.usecase.register.RequestActivationEmailUseCase
import com.torravio.mcdonalds.core.domain.usecase.user.RetrieveUserUseCase
import com.torravio.mcdonalds.core.extensions.isNotNullAndNotEmpty
import com.torravio.mcdonalds.core.managers.AnalyticsManager
import com.torravio.mcdonalds.core.presentation.BasePresenter
import com.torravio.mcdonalds.core.settings.Preferences
import com.torravio.mcdonalds.presentation.entities.PresentationLoginIM
import com.torravio.mcdonalds.presentation.entities.toLoginRequestIm
import com.torravio.mcdonalds.presentation.salesforce.SalesForceManager
import com.torravio.mcdonalds.presentation.validator.login.LoginValidator
import com.torravio.mcdonalds.presentation.validator.login.RecoveryPasswordValidator

import javax.inject.Inject

/**
 * Every view call uses the safe-call operator, so results that arrive after the view detaches are
 * dropped without effect.
 */
class LoginPresenter @Inject constructor(
    private val loginValidator: LoginValidator,
    private val recoveryPasswordValidator: RecoveryPasswordValidator,
    private val retrieveUserUseCase: RetrieveUserUseCase,
    private val loginUseCase: LoginUseCase,
    private val configurationUseCase: RetrieveConfigurationUseCase,
    private val recoveryPasswordUseCase: RecoveryPasswordUseCase,
    private val requestActivationEmailUseCase: RequestActivationEmailUseCase,
    private val resetRateDialogUseCase: ResetRateDialogUseCase,
    private val clearDataInBackgroundUseCase: ClearDataInBackgroundUseCase,
    private val clientAuthenticationUseCase: ClientAuthenticationUseCase,
    private val analyticsManager: AnalyticsManager,
    private val preferences: Preferences,
    private val salesForceManager: SalesForceManager
) : BasePresenter<LoginView>()
{

    /**
     * The UI is set up before the asynchronous work starts, so configureGoogleSignIn and error
     * calls arrive on a view that is already initialised.
     */
    override fun onViewAttached()
    {
        view?.initUi()
        clearDataInBackgroundUseCase.execute()
        retrieveConfiguration()
    }

    /**
     * The action runs only when both the configuration and the forced token refresh succeed, and a
     * failure at either step goes to showError and skips it.
     */
    private fun retrieveConfiguration(action: () -> Unit = {}) {

        configurationUseCase.execute { either ->
            when(either){
                is Either.Left ->{
                    showError(either.value)
                }
                is Either.Right ->{
                    val googleClientId = either.value.globalParameters.andGoogleClientId
                    // Google sign-in is configured only when the configuration supplies a client
                    // id that is neither null nor empty.
                    googleClientId.isNotNullAndNotEmpty{
                        view?.configureGoogleSignIn(googleClientId)
                    }
                    // Once the configuration is loaded, force a fresh client token before running the action
                    clientAuthenticationUseCase.forceUpdate = true
                    clientAuthenticationUseCase.execute { tokenEither ->
                        when(tokenEither){
                            is Either.Left->{
                                showError(tokenEither.value)
                            }
                            is Either.Right->{
                                action()
                            }
                        }
                    }
                }
            }
        }

    }

    private fun login(presentationLogin: PresentationLoginIM) {
        view?.showLoading()
        // The request is placed on the use case before execute, so the call runs with these
        // credentials.
        loginUseCase.loginRequest = presentationLogin.toLoginRequestIm()
        loginUseCase.execute { either ->
            view?.hideLoading()
            // A Left goes to showError. A Right fires the view events, shows the carousel only
            // when the response has one, and compares emails, where a null email becomes "".
            either.fold(::showError) { response ->
                view?.eventLogin()
                view?.manageSubscribeFirebaseTopics()
                response.carousel?.let { view?.carousel(it) }
                onLoginFinished(response.email.orEmpty())
            }
        }
    }

    /**
     * Stays null until retrieveLastLoggedEmail gets a successful result, and a failed lookup
     * leaves the earlier value in place.
     */
    private var lastLoggedEmail: String? = null
    fun retrieveLastLoggedEmail() {

        retrieveUserUseCase.execute {
            it.map {
                lastLoggedEmail = it.email
            }
        }
    }

    /**
     * Validation errors go straight to the view and no request is sent, so login runs only on a
     * clean validation.
     */
    fun doLogin(presentationLogin: PresentationLoginIM) {
        val errorsValidator =  loginValidator.validate(presentationLogin)
        if (errorsValidator.isEmpty()){
            login(presentationLogin)
        }else{
            view?.showError(errorsValidator)
        }
    }

    /**
     * Both outcomes hide the loading state and close the dialog first. An expired client token
     * reloads the configuration, which also forces a token refresh, and then calls this method
     * again with the same email.
     */
    fun doRecoveryPassword(userEmail: String) {
        val errorsValidator = recoveryPasswordValidator.validate(userEmail)
        if (errorsValidator.isEmpty()) {
            recoveryPasswordUseCase.userEmail = userEmail
            view?.showLoading()
            recoveryPasswordUseCase.execute { either ->
                when(either){
                    is Either.Left ->{
                        view?.hideLoading()
                        view?.closeAlertDialog()
                        when(either.value){
                            IMFailure.ClientTokenExpired ->{
                                retrieveConfiguration {
                                    doRecoveryPassword(userEmail)
                                }
                            }
                            else -> { showError(either.value) }
                        }
                    }
                    is Either.Right ->{
                        view?.hideLoading()
                        view?.closeAlertDialog()
                        view?.showRecoveryPassword()
                    }

                }
            }
        }else{
            view?.showErrorRecoveryPassword(errorsValidator)
        }
    }

    /**
     * NotAuthorized sends the user to a new login, and the account-state and no-connection
     * failures get their own view calls. The three user failures and anything unlisted reach the
     * generic showError.
     */
    private fun showError(failure: Failure) {

        when (failure) {
            Failure.NotAuthorized -> {
                view?.goToNewLogin()
            }
            IMFailure.UserNotFound -> view?.showError(failure)
            IMFailure.UserNotMatch -> view?.showError(failure)
            IMFailure.UserNotActive -> view?.showError(failure)
            IMFailure.AccountNotVerified -> view?.showAccountMustBeVerified()
            IMFailure.AccountTemporaryLocked -> view?.showAccountTemporaryLocked()
            IMFailure.AccountLocked -> view?.showAccountLocked()
            Failure.NoInternetConnection -> view?.showNoConnectionError()
            IMFailure.AccountWithoutPassword -> view?.showEmailWithoutPasswordError()
            else -> view?.showError(failure)

        }
    }

    fun onResetPasswordClicked() {
        analyticsManager.setScreenEvent(GoogleTagAnalytics.NAV_SESSION_RESET_PASS)
        view?.showResetPassword()
    }

    fun onLoginFinished(loggedEmail: String) {
        val sameUserLogged = loggedEmail == lastLoggedEmail
        view?.goToHome(sameUserLogged)
    }

    /**
     * Performs the token half of retrieveConfiguration without reloading the configuration.
     */
    private fun retrieveClientToken(action: () -> Unit = {}) {
        clientAuthenticationUseCase.forceUpdate = true
        clientAuthenticationUseCase.execute { either ->
            when(either){
                is Either.Left->{
                    showError(either.value)
                }
                is Either.Right->{
                    action()
                }
            }

        }

    }

    fun requestActivationEmail(userEmail: String){

        requestActivationEmailUseCase.email = userEmail
        // The first lambda handles failures and the second handles success. In this call only,
        // NotAuthorized means the account is already validated, so it does not reach showError's
        // new-login navigation.
        requestActivationEmailUseCase.invoke({
            when(it){
                is IMFailure.ClientTokenExpired ->{
                    // After the token is refreshed, the request is sent again with the same email.
                    retrieveClientToken {
                        requestActivationEmail(userEmail)
                    }
                }

                is Failure.NotAuthorized->{
                    view?.showAccountAlreadyValidated()
                }
                else -> {
                    showError(it)
                }
            }
        },
        {
            view?.showAlertActivationEmailSent()
        })


    }

}
