/*
 * Runs the login screen. It turns UI intents into state changes and one-off UI actions, and it
 * keeps the form validation flags, the login method and the email of the last attempt. Email,
 * Google and Facebook logins each launch a coroutine that passes this view model to a flow object.
 * Those flows call back into loginUser, manageError and the analytics helpers. loginUser is the
 * shared path: it shows loading, saves a client token, calls the login use case and, on success,
 * stores session preferences, runs the post-login jobs and marks the user logged in. Several of
 * these steps read type, so it has to hold the current method before loginUser runs.
 */
package com.torravio.mcdonaldsbr.ui.fragments.login_register.login

import androidx.lifecycle.viewModelScope
import arrow.core.Either
import com.facebook.AccessToken
import com.facebook.login.LoginManager
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.norvevex.mcdonalds.analytics_data.AnalyticsManager
import com.norvevex.mcdonalds.analytics_domain.appsflyer.EcoAnalyticParam
import com.norvevex.mcdonalds.analytics_domain.events.AnalyticsEvents
import com.norvevex.mcdonalds.analytics_domain.funnel.AnalyticsCustomErrorCode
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
import com.norvevex.mcdonalds.core_domain.domain.extensions.emptyString
import com.norvevex.mcdonalds.core_domain.login.DataType
import com.norvevex.mcdonalds.core_ui.providers.StringsProvider
import com.norvevex.mcdonalds.core_ui.ui.base.viewmodels.BaseViewModelWithActions
import com.norvevex.mcdonalds.core_ui.utils.awaitAllJobs
import com.norvevex.mcdonalds.errors_commons.models.Failure
import com.norvevex.mcdonalds.errors_im.extensions.toErrorType
import com.norvevex.mcdonalds.errors_im.models.IMFailure
import com.norvevex.mcdonalds.home_ui.ui.loader.LatestRestaurantOrderLoader
import com.norvevex.mcdonalds.loyalty_usecases.user.SaveLoyaltyOptInStateUseCase
import com.norvevex.mcdonalds.loyalty_usecases.user.UserIsInLoyaltyAreaUseCase
import com.norvevex.mcdonalds.user_domain.User
import com.norvevex.mcdonalds.user_domain.signin_signup.CustomerDataIm
import com.norvevex.mcdonalds.user_domain.signin_signup.LoginIm
import com.norvevex.mcdonalds.user_domain.signin_signup.LoginResponse
import com.norvevex.mcdonalds.user_domain.validator.isNull
import com.norvevex.mcdonalds.user_ui.enrollment.commons.toClientTokenConfig
import com.norvevex.mcdonalds.user_ui.validator.NewUserInputValidator
import com.norvevex.mcdonalds.user_usecases.auth.LoginUserUseCase
import com.norvevex.mcdonalds.user_usecases.auth.RetrieveAndSaveClientToken
import com.norvevex.mcdonalds.user_usecases.user.RetrieveUserUseCase
import com.norvevex.mcdonalds.user_usecases.user.SaveEmailInCacheUseCase
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Dependencies marked internal can be reached from other classes in this module, while private
 * ones are used only inside this view model.
 */
class LoginViewModel @Inject constructor(
    internal val newUserInputValidator: NewUserInputValidator,
    private val analyticsManager: AnalyticsManager,
    internal val preferencesHandler: PreferencesHandler,
    internal val ecommercePreferences: DeliveryPreferencesHandler,
    internal val retrieveCountryConfigurationUseCase: RetrieveCountryConfigurationUseCase,
    private val retrieveAndSaveClientToken: RetrieveAndSaveClientToken,
    private val loginUserUseCase: LoginUserUseCase,
    private val saveEmailInCacheUseCase: SaveEmailInCacheUseCase,
    private val retrieveUserUseCase: RetrieveUserUseCase,
    internal val stringsProvider: StringsProvider,
    internal val saveLoyaltyOptInState: SaveLoyaltyOptInStateUseCase,
    private val screenViewEventUseCase: SendScreenViewEventUseCase,
    internal val latestOrderRestaurantLoader: LatestRestaurantOrderLoader,
    private val userIsInLoyaltyArea: UserIsInLoyaltyAreaUseCase,
) : BaseViewModelWithActions<LoginViewContract.UiState, LoginViewContract.UiIntent, LoginViewContract.UiAction>() {

    /**
     * While this is null, configureGoogleSignIn sends a blank Google client id instead of failing.
     */
    internal var configuration: Configuration? = null
    /**
     * Set only by validateEmail, so a value made only of spaces counts as empty.
     */
    internal var emailIsNotEmpty: Boolean = false
    internal var passwordIsValid = false
    private val initialState: LoginViewContract.UiState = LoginViewContract.UiState()
    /**
     * Filled by loginUser and read by manageError for AccountNotVerified. If an error is handled
     * before any login attempt, the action carries the initial value.
     */
    private var email: String = emptyString()
    override val initialViewState: LoginViewContract.UiState
        get() = initialState
    /**
     * Read by loginUser, setPreferences, manageError and both analytics senders, so it must match
     * the method in use when those run.
     */
    internal var type: DataType = DataType.DATABASE
    internal var expiredTokenRetried = false

    /**
     * Setup starts as soon as the view model is built, before the view sends any intent.
     */
    init {
        initialSetUp()
    }

    // The job and state classes of this package change the state and send actions through these.
    internal fun updateState(newState: LoginViewContract.UiState.() -> LoginViewContract.UiState) = setState(newState)
    internal fun sendAction(action: LoginViewContract.UiAction) = dispatchAction(action)

    private fun initialSetUp() {
        viewModelScope.launch {
            InitialSetUpFlow(this@LoginViewModel)()
        }
    }

    /**
     * Each intent maps to one handler. Both CallingFromResume and FacebookClicked lead to the
     * Facebook reset.
     */
    override suspend fun manageIntent(intent: LoginViewContract.UiIntent) {
        when (intent) {
            is LoginViewContract.UiIntent.ManageError -> {
                manageError(intent.error, intent.retry)
            }
            is LoginViewContract.UiIntent.ConfigureGoogleSignIn -> {
                configureGoogleSignIn()
            }
            is LoginViewContract.UiIntent.ValidateEmail -> {
                validateEmail(intent.email)
            }
            is LoginViewContract.UiIntent.ValidatePassword -> {
                validatePass(intent.password)
            }
            is LoginViewContract.UiIntent.LoginByEmail -> {
                loginByEmail(intent.loginData)
            }
            is LoginViewContract.UiIntent.ResetState -> {
                // ResetState leaves the state untouched and only sends LoginCanceled.
                dispatchAction(LoginViewContract.UiAction.LoginCanceled)
            }
            is LoginViewContract.UiIntent.LoginByGoogle -> {
                doLoginByGoogle(intent.googleUser, intent.accessToken)
            }
            is LoginViewContract.UiIntent.LoginByFacebook -> {
                doLoginByFacebook(intent.customerDataIm)
            }
            LoginViewContract.UiIntent.CallingFromResume, LoginViewContract.UiIntent.FacebookClicked -> {
                prepareForFacebookLogin()
            }
            LoginViewContract.UiIntent.SendScreenViewEvent -> {
                sendScreenNameEvent()
            }
        }
    }

    internal fun configureGoogleSignIn() {
        dispatchAction(
            LoginViewContract.UiAction.ConfiguringGoogle(
                configuration?.countryConfiguration?.andGoogleClientId ?: ""
            )
        )
    }

    /**
     * If a Facebook token is already present, logs out and clears the token so the next attempt
     * starts from no session. The idle state is set in either case.
     */
    private fun prepareForFacebookLogin() {
        AccessToken.getCurrentAccessToken()?.let {
            LoginManager.getInstance().logOut()
            AccessToken.setCurrentAccessToken(null)
        }
        setState(LoginByFacebookIdleState)
    }

    /**
     * A null Google account does nothing, while a null access token is still passed on to the
     * flow.
     */
    internal fun doLoginByGoogle(googleUser: GoogleSignInAccount?, accessToken: String?) {
        viewModelScope.launch {
            googleUser?.let { LoginByGoogleFlow(this@LoginViewModel, it, accessToken).run() }
        }
    }

    internal fun doLoginByFacebook(customerDataIm: CustomerDataIm?) {
        viewModelScope.launch {
            customerDataIm?.let { LoginByFacebookFlow(this@LoginViewModel, it).run() }
        }
    }

    /**
     * The error type is added only when the failure maps to one. The method comes from type, and
     * the error code is always the fixed login code.
     */
    internal fun sendErrorLoginAnalytics(error: Failure) {
        AnalyticsParams().run {
            error.toErrorType()?.let {
                addEvent(EcoAnalyticParam.ERROR_TYPE, it)
            }
            addEvent(
                EcoAnalyticParam.METHOD,
                type.toAnalyticsMethodType().type
            )
            addEvent(
                EcoAnalyticParam.ERROR_CODE,
                AnalyticsCustomErrorCode.Login.code
            )
            analyticsManager.trackEvent(AnalyticsEvents.LOGIN_ERROR, this)
        }
    }

    /**
     * Tags the screen view with the user and login content groups.
     */
    private fun sendScreenNameEvent() {
        screenViewEventUseCase.invoke(
            ScreenViewAnalyticsParams.Builder()
                .setContentGroup_2(ScreenViewTagAnalytics.USER)
                .setContentGroup2(ScreenViewTagAnalytics.LOGIN)
                .build()
        )
    }

    /**
     * Null login data starts no flow.
     */
    internal fun loginByEmail(loginData: LoginIm?) {
        viewModelScope.launch {
            loginData?.let { LoginByEmailFlow(this@LoginViewModel, it)() }
        }
    }

    internal fun sendErrorFormAnalytics(errorCode: String?) {
        analyticsManager.sendFirebaseErrorFormEvent(
            FirebaseAnalyticsData(
                errorCode = errorCode,
                formName = AnalyticsFormName.Login.type
            )
        )
    }

    /**
     * Caches the typed email and then reuses manageError. Because the failure is
     * AccountNotVerified, the action sent always carries the stored email and type, and the empty
     * retry is never called.
     */
    internal fun saveEmailByUserInCache(loginIm: LoginIm, e: IMFailure.AccountNotVerified) {
        saveEmailInCacheUseCase(loginIm.email)
        manageError(e) {}
    }

    /**
     * Failures are returned unchanged to the calling flow. On that path no state is set after the
     * loading state, so the caller has to react.
     */
    internal suspend fun loginUser(
        loginEmailData: LoginIm? = null,
        loginSocialData: CustomerDataIm? = null
    ): Either<Failure, LoginResponse> {
        setState(LoginUserShowLoading)
        email = loginEmailData?.email ?: loginSocialData?.metadata?.email ?: ""
        val analytics = when (type) {
            DataType.DATABASE -> GoogleTagAnalytics.NAV_LOGIN_EMAIL
            DataType.GOOGLE -> GoogleTagAnalytics.NAV_LOGIN_GOOGLE
            DataType.FACEBOOK -> GoogleTagAnalytics.NAV_LOGIN_FACEBOOK
        }
        analyticsManager.setGAScreenEvent(analytics)
        // A failed lookup gives a null configuration, which toClientTokenConfig then receives as
        // is.
        val configuration = retrieveCountryConfigurationUseCase().getOrNull()
        retrieveAndSaveClientToken(configuration.toClientTokenConfig())
        val loginResponse = loginUserUseCase.invoke(loginEmailData, loginSocialData, type)
        loginResponse.onRight { data ->
            val user = retrieveUserUseCase(false).getOrNull()
            setPreferences(user)
            // The session country differs from the loaded configuration: cached data must be reset
            if (data.country != configuration?.code) {
                dispatchAction(
                    LoginViewContract.UiAction.ClearEcommerceProductsAndCouponCache(RetrieveMenusAfterCacheClear(this@LoginViewModel))
                )
                // The result is not used here; only the call itself matters.
                retrieveCountryConfigurationUseCase(true)
            }
            // awaitAllJobs returns only after these four jobs end, so the loyalty check and the
            // logged-in state always come after them. SendLoginAnalytics reads the session
            // country, which setPreferences has already stored.
            awaitAllJobs(
                arrayOf<suspend () -> Unit>(
                    SaveLoyaltyOptIn(this@LoginViewModel, data),
                    SetLoginAnalyticsValues(this@LoginViewModel, data),
                    SendLoginAnalytics(this@LoginViewModel, user),
                    LoadLatestOrder(this@LoginViewModel)
                )
            )

            // Outside the loyalty area the sign-up prompt is never shown, whatever the
            // configuration says.
            val hasToShowLoyaltySignUp = if (userIsInLoyaltyArea.invoke()) {
                checkIfMustShowLoyaltySignUp(data)
            } else {
                false
            }

            // The logged state is set before the UserLogged action, so the view sees both in that
            // order.
            setState(SetLoggedInState)
            dispatchAction(
                LoginViewContract.UiAction.UserLogged(true, hasToShowLoyaltySignUp)
            )
        }
        return loginResponse
    }

    /**
     * Marks the user as identified. A null user stores the fallback session country, and the login
     * type is saved as the raw value of type.
     */
    private fun setPreferences(user: User?) {
        preferencesHandler.setSessionCountry(user?.country ?: "")
        preferencesHandler.setIdentifiedUser(true)
        preferencesHandler.loginTypeUser = type.type
    }

    internal fun setAnalyticsValues(loginResponse: LoginResponse) {
        analyticsManager.setIsLoyaltyUser(loginResponse.loyalty)
        analyticsManager.setIsClubVipAutoMacUser(loginResponse.clubVipAutomac)
        // A null promo flag is reported as false.
        analyticsManager.setMarketingCommunication(loginResponse.promoInfo.orFalse())
    }

    internal fun sendLoginAnalyticsEvent(user: User?) {
        AnalyticsParams().run {
            addEvent(
                EcoAnalyticParam.METHOD,
                type.toAnalyticsMethodType().type
            )
            addEvent(EcoAnalyticParam.CITY, user?.city)
            // Reads the country from preferences, so it reflects setPreferences only when called
            // after it, as loginUser does.
            addEvent(EcoAnalyticParam.COUNTRY, preferencesHandler.sessionCountry)
            analyticsManager.trackEvent(AnalyticsEvents.LOGIN, this)
        }
    }

    /**
     * This is true only when the country allows the registration form at login and the user is not
     * yet loyalty. For example, regFormInLogin true with loyalty false gives true, and a failed
     * configuration lookup gives false.
     */
    internal suspend fun checkIfMustShowLoyaltySignUp(loginResponse: LoginResponse): Boolean {
        val country = retrieveCountryConfigurationUseCase.invoke().getOrNull()
        return country?.regFormInLogin == true && !loginResponse.loyalty
    }

    private fun validatePass(password: String) {
        // The password counts as valid only when the validator returns no error.
        passwordIsValid = newUserInputValidator.simplePasswordValidator.validate(password).isNull()
        setState(ValidatePassState(this))
    }

    private fun validateEmail(email: String) {
        emailIsNotEmpty = email.isNotBlank()
        setState(ValidateEmailState(this))
    }

    /**
     * Only the fallback branch uses retry, passing it inside NetworkError. UserNotFound and
     * UserNotMatch share one action, and UserWrongCountry is shown as not registered.
     */
    internal fun manageError(failure: Failure, retry: () -> Unit) {
        when (failure) {
            is IMFailure.UserNotFound, is IMFailure.UserNotMatch -> dispatchAction(LoginViewContract.UiAction.UserError)
            is IMFailure.UserNotActive -> {
                dispatchAction(LoginViewContract.UiAction.UserNotActive)
            }
            is IMFailure.AccountNotVerified -> {
                dispatchAction(
                    LoginViewContract.UiAction.AccountNotVerified(email, type)
                )
            }
            is IMFailure.AccountWithoutPassword -> {
                dispatchAction(LoginViewContract.UiAction.AccountWithoutPassword)
            }
            is IMFailure.UserWrongCountry -> {
                dispatchAction(LoginViewContract.UiAction.UserNotRegistered)
            }

            else -> dispatchAction(LoginViewContract.UiAction.NetworkError(retry))
        }
    }
}
