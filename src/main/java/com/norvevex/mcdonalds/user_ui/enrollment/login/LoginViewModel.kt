/*
 * Drives the email-and-password login screen. When the screen opens, it resets the identified-user
 * and fiscal-field preferences, asks the screen to clear cached coupons and catalog, loads the
 * country configuration and sends a screen-view event. UI intents arrive through manageIntent.
 * Field edits toggle the login button. A login request validates the credentials, then refreshes
 * the client token, logs in, stores session preferences and runs loyalty and analytics work before
 * asking the screen to load the latest order restaurant. Failures become UI actions in
 * manageError, and the expiredTokenRetried flag lets an expired client token be retried once.
 * Results reach the screen as state through setState and as one-off actions through
 * dispatchAction.
 */
package com.norvevex.mcdonalds.user_ui.enrollment.login

import androidx.lifecycle.viewModelScope
import arrow.core.Either
import com.norvevex.mcdonalds.analytics_data.AnalyticsManager
import com.norvevex.mcdonalds.analytics_domain.appsflyer.EcoAnalyticParam
import com.norvevex.mcdonalds.analytics_domain.events.AnalyticsEvents
import com.norvevex.mcdonalds.analytics_domain.funnel.AnalyticsFormName
import com.norvevex.mcdonalds.analytics_domain.funnel.FirebaseAnalyticsData
import com.norvevex.mcdonalds.analytics_domain.funnel.toAnalyticsMethodType
import com.norvevex.mcdonalds.analytics_domain.params.AnalyticsParams
import com.norvevex.mcdonalds.analytics_domain.screens.ScreenViewAnalyticsParams
import com.norvevex.mcdonalds.analytics_domain.screens.ScreenViewTagAnalytics
import com.norvevex.mcdonalds.analytics_domain.tags.google.GoogleTagAnalytics
import com.norvevex.mcdonalds.analytics_usecase.SendScreenViewEventUseCase
import com.norvevex.mcdonalds.configuration_domain.app_config.Configuration
import com.norvevex.mcdonalds.configuration_usecases.app.RetrieveCountryConfigurationUseCase
import com.norvevex.mcdonalds.core_data.preferences.DeliveryPreferencesHandler
import com.norvevex.mcdonalds.core_data.preferences.PreferencesHandler
import com.norvevex.mcdonalds.core_domain.domain.extensions.orFalse
import com.norvevex.mcdonalds.core_domain.login.DataType
import com.norvevex.mcdonalds.core_ui.providers.StringsProvider
import com.norvevex.mcdonalds.core_ui.ui.base.viewmodels.BaseViewModelWithActions
import com.norvevex.mcdonalds.core_ui.utils.awaitAllJobs
import com.norvevex.mcdonalds.errors_commons.models.Failure
import com.norvevex.mcdonalds.errors_im.extensions.toErrorType
import com.norvevex.mcdonalds.errors_im.models.IMFailure
import com.norvevex.mcdonalds.loyalty_usecases.location.CheckIfUserIsInLoyaltyAreaUseCase
import com.norvevex.mcdonalds.loyalty_usecases.location.GetCurrentLocationUseCase
import com.norvevex.mcdonalds.loyalty_usecases.user.SaveLoyaltyOptInStateUseCase
import com.norvevex.mcdonalds.user_domain.User
import com.norvevex.mcdonalds.user_domain.signin_signup.LoginIm
import com.norvevex.mcdonalds.user_domain.signin_signup.LoginResponse
import com.norvevex.mcdonalds.user_domain.validator.ErrorValidator
import com.norvevex.mcdonalds.user_domain.validator.isNull
import com.norvevex.mcdonalds.user_domain.validator.toFieldName
import com.norvevex.mcdonalds.user_ui.R
import com.norvevex.mcdonalds.user_ui.enrollment.commons.toClientTokenConfig
import com.norvevex.mcdonalds.user_ui.enrollment.login.LoginContract.UiIntent
import com.norvevex.mcdonalds.user_ui.enrollment.login.LoginContract.UiState
import com.norvevex.mcdonalds.user_ui.validator.NewUserInputValidator
import com.norvevex.mcdonalds.user_usecases.auth.LoginUserUseCase
import com.norvevex.mcdonalds.user_usecases.auth.RetrieveAndSaveClientToken
import com.norvevex.mcdonalds.user_usecases.user.RetrieveUserUseCase
import com.norvevex.mcdonalds.user_usecases.user.SaveEmailInCacheUseCase
import javax.inject.Inject
import kotlinx.coroutines.launch
import timber.log.Timber

class LoginViewModel @Inject constructor(
    internal val preferencesHandler: PreferencesHandler,
    internal val ecommercePreferences: DeliveryPreferencesHandler,
    internal val retrieveCountryConfigurationUseCase: RetrieveCountryConfigurationUseCase,
    internal val newUserInputValidator: NewUserInputValidator,
    private val screenViewEventUseCase: SendScreenViewEventUseCase,
    internal val stringsProvider: StringsProvider,
    private val analyticsManager: AnalyticsManager,
    private val retrieveAndSaveClientToken: RetrieveAndSaveClientToken,
    private val loginUserUseCase: LoginUserUseCase,
    private val saveEmailInCacheUseCase: SaveEmailInCacheUseCase,
    private val retrieveUserUseCase: RetrieveUserUseCase,
    internal val saveLoyaltyOptInState: SaveLoyaltyOptInStateUseCase,
    internal val checkIfUserIsInLoyaltyArea: CheckIfUserIsInLoyaltyAreaUseCase,
    internal val getCurrentLocation: GetCurrentLocationUseCase,
) : BaseViewModelWithActions<LoginContract.UiState, LoginContract.UiIntent, LoginContract.UiAction>() {

    /**
     * Holds the configuration loaded at setup. It stays null if retrieval gives a Left or throws a
     * Failure.
     */
    internal var configuration: Configuration? = null
    /**
     * This flag and passwordIsValid are each updated by their own validator, and the login button
     * needs both to be true.
     */
    internal var emailIsNotEmpty = false
    internal var passwordIsValid = false
    override val initialViewState = UiState()
    /**
     * Set by loginUser to the email being submitted. It is still empty when initialSetUp copies it
     * into state.
     */
    private var email: String = ""
    /**
     * True only between the first ClientTokenExpired error and the retried attempt, which reads
     * the flag and clears it.
     */
    private var expiredTokenRetried = false

    /**
     * The fields above are initialized in declaration order before this block runs, so
     * initialSetUp sees email and the flags already set.
     */
    init {
        initialSetUp()
        sendScreenNameEvent()
    }

    private fun initialSetUp() {
        viewModelScope.launch {
            try {
                setState { copy(isLoading = true, email = email) }
                preferencesHandler.setIdentifiedUser(false)
                ecommercePreferences.rememberFiscalFieldsInFuturePurchases = false
                dispatchAction(LoginContract.UiAction.ClearHomeCouponsAndCatalogCache)
                // A Failure thrown here is caught below. A Left result only leaves configuration
                // null, with no error shown.
                val configData = retrieveCountryConfigurationUseCase.invoke()
                configuration = configData.getOrNull()
                setState { copy(isLoading = false) }
            } catch (failure: Failure) {
                setState { copy(isLoading = false) }
                Timber.e("LoginViewModel -> ${failure.printStackTrace()}: \n${failure.message}")
                // The retry is a no-op, so a NetworkError raised at setup offers nothing to retry.
                manageError(failure) {}
            }
        }
    }

    override suspend fun manageIntent(intent: UiIntent) {
        when (intent) {
            is UiIntent.ManageError -> manageError(intent.error, intent.retry)
            is UiIntent.LoginByEmail -> loginByEmail(intent.loginData)
            is UiIntent.ValidateEmail -> validateEmail(intent.email)
            is UiIntent.ValidatePassword -> validatePassword(intent.password)
            UiIntent.GoToDestination -> {
                dispatchAction(LoginContract.UiAction.GoToDestination)
            }
            is UiIntent.DoTaskAfterLogin -> doTaskAfterLogin()
        }
    }

    /**
     * Maps a failure to one screen action. UserNotFound and UserNotMatch both give UserError, and
     * UserWrongCountry gives UserNotRegistered. Any type without its own branch gives NetworkError
     * carrying the retry lambda.
     */
    internal fun manageError(failure: Failure, retry: () -> Unit) {
        when (failure) {
            is IMFailure.UserNotFound, is IMFailure.UserNotMatch -> dispatchAction(
                LoginContract.UiAction.UserError
            )
            is IMFailure.UserNotActive -> {
                dispatchAction(LoginContract.UiAction.UserNotActive)
            }
            is IMFailure.AccountWithoutPassword -> {
                dispatchAction(LoginContract.UiAction.AccountWithoutPassword)
            }
            is IMFailure.UserWrongCountry -> {
                dispatchAction(LoginContract.UiAction.UserNotRegistered)
            }
            else -> {
                dispatchAction(LoginContract.UiAction.NetworkError(retry))
            }
        }
    }

    internal fun loginByEmail(loginData: LoginIm) {
        viewModelScope.launch {
            // Clears old field errors and disables the button for the whole attempt. Only the
            // failure path and doTaskAfterLogin turn the button back on.
            setState { copy(loginButtonEnabled = false, errorEmail = null, errorPass = null) }
            val errors = newUserInputValidator.loginCredentialsValidator.validate(loginData)

            if (errors.isNotEmpty()) {
                // For each field, a later error in the list overwrites an earlier message. For
                // example, EmptyEmail followed by FormatMail leaves the format message. Validator
                // errors not listed here show no message.
                errors.forEach {
                    when (it) {
                        ErrorValidator.EmptyEmail -> setState {
                            copy(
                                errorEmail = stringsProvider(R.string.error_required_field)
                            )
                        }
                        ErrorValidator.EmptyPassword -> setState {
                            copy(
                                errorPass = stringsProvider(R.string.error_required_field)
                            )
                        }
                        ErrorValidator.FormatMail -> setState {
                            copy(
                                errorEmail = stringsProvider(R.string.error_validate_email)
                            )
                        }
                        else -> {}
                    }
                }

                // Sends one form-error event per validator error, including errors that showed no
                // message.
                errors.forEach {
                    sendErrorFormAnalytics(it.toFieldName())
                }
                // No request was made and isLoading was never set on this path. The user must
                // change a field to re-enable the button.
                setState { copy(loginButtonEnabled = false) }
                return@launch
            }

            // Captures the flag and then clears it, so it applies only to this attempt. A success
            // or any other error leaves it false for the next tap.
            val isTokenRetry = expiredTokenRetried
            expiredTokenRetried = false
            val result = loginUser(loginData)
            result.onLeft { error ->
                setState { copy(isLoading = false, loginButtonEnabled = true) }
                sendErrorLoginAnalytics(error.toErrorType())

                // An expired client token is retried once by calling loginByEmail again with the
                // same data. That re-runs validation and loginUser, which fetches and saves a fresh
                // client token before the next login attempt. A second expiry goes to manageError.
                when (error) {
                    is IMFailure.ClientTokenExpired -> if (isTokenRetry) {
                        manageError(error) { loginByEmail(loginData) }
                    } else {
                        expiredTokenRetried = true
                        // Launches a new coroutine that repeats validation and loginUser. That new
                        // coroutine reads the flag as true.
                        loginByEmail(loginData)
                    }
                    is IMFailure.AccountNotVerified -> saveEmailByUserInCache(loginData, error)
                    else -> manageError(error) { loginByEmail(loginData) }
                }
            }
        }
    }

    /**
     * Sets the loading state, which stays on after success until doTaskAfterLogin runs. With the
     * default null argument, email becomes empty.
     */
    internal suspend fun loginUser(loginEmailData: LoginIm? = null): Either<Failure, LoginResponse> {
        setState { copy(isLoading = true) }
        email = loginEmailData?.email.orEmpty()

        analyticsManager.setGAScreenEvent(GoogleTagAnalytics.NAV_LOGIN_EMAIL)
        val configData = retrieveCountryConfigurationUseCase.invoke()

        // Without a configuration, no client token is fetched and the login still goes ahead.
        configData.getOrNull()?.let { conf ->
            val tokenConfig = conf.toClientTokenConfig()
            retrieveAndSaveClientToken(tokenConfig)
        }

        // onRight runs the post-login steps only on success. The Either is returned unchanged to
        // loginByEmail, which handles the Left.
        return loginUserUseCase.invoke(loginEmailData, null, DataType.DATABASE)
            .onRight { loginResponse ->
                val user = retrieveUserUseCase.invoke(false).getOrNull()
                // A null user stores an empty session country but still marks the session as
                // identified.
                setPreferences(user)
                // The user's country differs from the current configuration: clear cached data and reload it
                if (loginResponse.country != configData.getOrNull()?.code) {
                    dispatchAction(LoginContract.UiAction.ClearEcommerceProductsAndCouponCache(endCallback = {
                        dispatchAction(LoginContract.UiAction.RetrieveMenus)
                    }))
                    // The result is not used here. The call is made only for its effect of
                    // reloading the configuration.
                    retrieveCountryConfigurationUseCase.invoke(true)
                }

                // Runs after setPreferences because sendLoginUserAnalytics reads the session
                // country that setPreferences has just stored.
                awaitAllJobs(arrayOf<suspend () -> Unit>(
                    { saveLoyaltyOptInState.invoke(loginResponse.loyalty) },
                    { setAnalyticsValues(loginResponse) },
                    { sendLoginUserAnalytics(user) },
                    {
                        val userLocation = getCurrentLocation()
                        // The location is fetched first and passed on together with the literal
                        // "release".
                        checkIfUserIsInLoyaltyArea.invoke(userLocation, "release")
                    }
                ))

                // The callback only dispatches the DoTaskAfterLogin action. doTaskAfterLogin
                // itself runs when a UiIntent.DoTaskAfterLogin reaches manageIntent.
                dispatchAction(LoginContract.UiAction.LoadLatestOrderRestaurant(endCallback = {
                    dispatchAction(LoginContract.UiAction.DoTaskAfterLogin)
                }))
            }
    }

    /**
     * Ends the loading started in loginUser and re-enables the button before reporting the
     * logged-in user.
     */
    private fun doTaskAfterLogin() {
        setState { copy(isLoading = false, loginButtonEnabled = true) }
        dispatchAction(LoginContract.UiAction.UserLogged(true))
    }

    internal fun setAnalyticsValues(loginResponse: LoginResponse) {
        analyticsManager.setIsLoyaltyUser(loginResponse.loyalty)
        analyticsManager.setIsClubVipAutoMacUser(loginResponse.clubVipAutomac)
        // A null promoInfo is reported as false.
        analyticsManager.setMarketingCommunication(loginResponse.promoInfo.orFalse())
    }

    private fun setPreferences(user: User?) {
        preferencesHandler.setSessionCountry(user?.country.orEmpty())
        preferencesHandler.setIdentifiedUser(true)
        // Records the login type as DATABASE, the same type passed to loginUserUseCase.
        preferencesHandler.loginTypeUser = DataType.DATABASE.type
    }

    internal fun saveEmailByUserInCache(loginIm: LoginIm, error: IMFailure.AccountNotVerified) {
        saveEmailInCacheUseCase(loginIm.email)
        // The retry is empty, so retrying from the resulting action does nothing.
        manageError(error) {}
    }

    private fun validatePassword(password: String) {
        // A null result from the validator means no error, so the password counts as valid.
        passwordIsValid =
            newUserInputValidator.simplePasswordValidator.validate(password).isNull()
        // For example, a valid password with a blank email keeps the button disabled until
        // validateEmail sees non-blank text.
        setState { copy(loginButtonEnabled = emailIsNotEmpty && passwordIsValid, pass = password) }
    }

    private fun validateEmail(email: String) {
        // Only checks for non-blank text. The email format is checked later by the credential
        // validator in loginByEmail.
        emailIsNotEmpty = email.isNotBlank()
        setState { copy(loginButtonEnabled = emailIsNotEmpty && passwordIsValid, email = email) }
    }

    private fun sendScreenNameEvent() {
        screenViewEventUseCase(
            ScreenViewAnalyticsParams.Builder()
                .setContentGroup_2(ScreenViewTagAnalytics.USER)
                .setContentGroup2(ScreenViewTagAnalytics.LOGIN)
                .setContentGroup3(ScreenViewTagAnalytics.EMAIL.screenName)
                .build()
        )
    }

    internal fun sendErrorFormAnalytics(errorCode: String?) {
        // The error code is the field name derived from the validator error, so it may be null.
        analyticsManager.sendFirebaseErrorFormEvent(
            FirebaseAnalyticsData(
                errorCode = errorCode,
                formName = AnalyticsFormName.Login.type
            )
        )
    }

    internal fun sendErrorLoginAnalytics(errorType: String?) {
        val paramsRequest = AnalyticsParams()

        // The error type is added only when it is non-null, while the method parameter is always
        // added.
        errorType?.let { paramsRequest.addEvent(EcoAnalyticParam.ERROR_TYPE, it) }
        paramsRequest.addEvent(
            EcoAnalyticParam.METHOD,
            DataType.DATABASE.toAnalyticsMethodType().type
        )
        analyticsManager.trackEvent(AnalyticsEvents.LOGIN_ERROR, paramsRequest)
    }

    internal fun sendLoginUserAnalytics(user: User?) {
        val paramsRequest = AnalyticsParams()
        paramsRequest.addEvent(
            EcoAnalyticParam.METHOD,
            DataType.DATABASE.toAnalyticsMethodType().type
        )
        // The city can be null when no user was retrieved, and it is passed through as is.
        paramsRequest.addEvent(EcoAnalyticParam.CITY, user?.city)
        // Reads back the country that setPreferences stored a moment earlier.
        paramsRequest.addEvent(EcoAnalyticParam.COUNTRY, preferencesHandler.getSessionCountry())
        analyticsManager.trackEvent(AnalyticsEvents.LOGIN, paramsRequest)
    }
}
