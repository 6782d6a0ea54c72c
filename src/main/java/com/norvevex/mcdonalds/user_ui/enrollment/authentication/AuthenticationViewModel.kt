/*
 * Drives the sign-in screen's choices (email, Google, Facebook, guest, change country), turning
 * each UI intent into analytics, state updates and one-shot actions. manageIntent is the single
 * entry point: it routes each intent to a handler that either dispatches a navigation action at
 * once or, for social logins, starts a coroutine that runs loginSocialUser. On success the login
 * path writes session preferences, refreshes country data when the account's country differs, runs
 * four follow-up tasks together and asks the view to load recent restaurants before reporting the
 * user as logged. Failures are mapped to specific actions by manageError, which reads the email
 * and type fields saved by the latest login attempt.
 */
package com.norvevex.mcdonalds.user_ui.enrollment.authentication

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope

import arrow.core.Either

import com.facebook.AccessToken
import com.facebook.login.LoginManager
import com.norvevex.mcdonalds.analytics_data.AnalyticsManager
import com.norvevex.mcdonalds.analytics_domain.appsflyer.EcoAnalyticParam
import com.norvevex.mcdonalds.analytics_domain.events.AnalyticsEvents
import com.norvevex.mcdonalds.analytics_domain.events.firebase.FirebaseAnalyticsEvents
import com.norvevex.mcdonalds.analytics_domain.funnel.AnalyticsMethodType
import com.norvevex.mcdonalds.analytics_domain.funnel.toAnalyticsMethodType
import com.norvevex.mcdonalds.analytics_domain.funnel.FirebaseAnalyticsData
import com.norvevex.mcdonalds.analytics_domain.params.AnalyticsParams
import com.norvevex.mcdonalds.analytics_domain.screens.ScreenViewAnalyticsParams
import com.norvevex.mcdonalds.analytics_domain.screens.ScreenViewTagAnalytics
import com.norvevex.mcdonalds.analytics_domain.tags.google.GoogleTagAnalytics
import com.norvevex.mcdonalds.analytics_usecase.SendScreenViewEventUseCase
import com.norvevex.mcdonalds.configuration_domain.app_config.Configuration
import com.norvevex.mcdonalds.configuration_domain.countries.CountryDefault
import com.norvevex.mcdonalds.configuration_usecases.app.GetCountryListUseCase
import com.norvevex.mcdonalds.configuration_usecases.app.RetrieveCountryConfigurationUseCase
import com.norvevex.mcdonalds.core_data.preferences.DeliveryPreferencesHandler
import com.norvevex.mcdonalds.core_data.preferences.PreferencesHandler
import com.norvevex.mcdonalds.core_domain.domain.extensions.orFalse
import com.norvevex.mcdonalds.core_domain.login.DataType
import com.norvevex.mcdonalds.core_ui.providers.StringsProvider
import com.norvevex.mcdonalds.core_ui.ui.base.viewmodels.BaseViewModelWithActions
import com.norvevex.mcdonalds.core_ui.ui.dialogs.commons.interfaces.CustomToastInfo
import com.norvevex.mcdonalds.core_ui.ui.dialogs.commons.interfaces.ToastType
import com.norvevex.mcdonalds.core_ui.ui.hierarchy.interfaces.AuthenticationArgs
import com.norvevex.mcdonalds.core_ui.utils.awaitAllJobs
import com.norvevex.mcdonalds.errors_commons.models.Failure
import com.norvevex.mcdonalds.errors_im.models.IMFailure
import com.norvevex.mcdonalds.loyalty_usecases.location.CheckIfUserIsInLoyaltyAreaUseCase
import com.norvevex.mcdonalds.loyalty_usecases.location.GetCurrentLocationUseCase
import com.norvevex.mcdonalds.loyalty_usecases.user.SaveLoyaltyOptInStateUseCase
import com.norvevex.mcdonalds.user_domain.User
import com.norvevex.mcdonalds.user_domain.signin_signup.CustomerDataIm
import com.norvevex.mcdonalds.user_domain.signin_signup.LoginResponse
import com.norvevex.mcdonalds.user_ui.R
import com.norvevex.mcdonalds.user_ui.enrollment.authentication.AuthenticationContract.UiAction
import com.norvevex.mcdonalds.user_ui.enrollment.authentication.AuthenticationContract.UiIntent
import com.norvevex.mcdonalds.user_ui.enrollment.authentication.AuthenticationContract.UiState
import com.norvevex.mcdonalds.user_ui.enrollment.commons.toClientTokenConfig
import com.norvevex.mcdonalds.user_usecases.auth.LoginUserUseCase
import com.norvevex.mcdonalds.user_usecases.auth.RetrieveAndSaveClientToken
import com.norvevex.mcdonalds.user_usecases.user.RetrieveUserUseCase

import javax.inject.Inject

import kotlinx.coroutines.launch

/**
 * Screen arguments come from the SavedStateHandle under the "args" key; the country configuration
 * loads asynchronously in init.
 */
class AuthenticationViewModel @Inject constructor(
    private val preferencesHandler: PreferencesHandler,
    private val ecommercePreferences: DeliveryPreferencesHandler,
    private val retrieveCountryConfigurationUseCase: RetrieveCountryConfigurationUseCase,
    private val retrieveAndSaveClientToken: RetrieveAndSaveClientToken,
    private val loginUserUseCase: LoginUserUseCase,
    private val retrieveUserUseCase: RetrieveUserUseCase,
    private val saveLoyaltyOptInState: SaveLoyaltyOptInStateUseCase,
    private val screenViewEventUseCase: SendScreenViewEventUseCase,
    private val getCountryList: GetCountryListUseCase,
    private val stringsProvider: StringsProvider,
    private val analyticsManager: AnalyticsManager,
    private val checkIfUserIsInLoyaltyArea: CheckIfUserIsInLoyaltyAreaUseCase,
    private val getCurrentLocation: GetCurrentLocationUseCase,
    savedStateHandle: SavedStateHandle
) : BaseViewModelWithActions<UiState, UiIntent, UiAction>() {

    /**
     * Stays null until the init coroutine finishes, or for good if retrieval fails, so
     * configureGoogle may see it as null.
     */
    private var configuration: Configuration? = null

    private val args: AuthenticationArgs? = savedStateHandle.get<AuthenticationArgs>("args")

    override val initialViewState: UiState = UiState()

    /**
     * Email of the latest social login attempt, kept so manageError can pass it on for an
     * unverified account.
     */
    private var email: String = ""
    /**
     * Login method of the latest attempt, set in loginSocialUser and read by manageError and
     * sendLoginUserAnalytics; it starts as DATABASE until a social login runs.
     */
    private var type: DataType = DataType.DATABASE

    init {
        viewModelScope.launch {
            // The brand comes from the stored session country, so it reflects the country from the
            // previous session until a login changes it.
            setState { copy(brandName = CountryDefault.getBrand(preferencesHandler.sessionCountry)) }
            // A failed retrieval is swallowed by getOrNull, leaving configuration null.
            configuration = retrieveCountryConfigurationUseCase().getOrNull()
            sendScreenNameEvent()
        }
    }

    /**
     * A suspending dispatcher; the social login handlers launch their own coroutines, so this
     * returns before the login finishes.
     */
    override suspend fun manageIntent(intent: UiIntent) {
        when (intent) {
            // Resuming the screen and tapping Facebook both clear any stale Facebook session.
            UiIntent.CallingFromResume,
            UiIntent.FacebookClicked -> prepareForFacebookLogin()

            UiIntent.ConfigureGoogleSignIn -> configureGoogle()
            is UiIntent.LoginByFacebook -> doLoginByFacebook(intent.customerDataIm)
            is UiIntent.LoginByGoogle -> doLoginByGoogle(intent.customerDataIm, intent.accessToken.orEmpty())
            UiIntent.OnMailAuthentication -> onMailAuthentication()
            UiIntent.OnGuestLogin -> onGuestLogin()
            UiIntent.OnChangeCountry -> onChangeCountry()
            UiIntent.DoTaskAfterLogin -> doTaskAfterLogin()
        }
    }

    private fun onChangeCountry() {
        analyticsManager.sendFirebaseEcommerceEvents(FirebaseAnalyticsEvents.SelectCountry, FirebaseAnalyticsData())
        dispatchAction(UiAction.GoChangeCountry)
    }

    private fun onGuestLogin() {
        analyticsManager.sendFirebaseEcommerceEvents(FirebaseAnalyticsEvents.ContinueGuest, FirebaseAnalyticsData())
        dispatchAction(UiAction.OnContinueAsGuest)
    }

    private fun onMailAuthentication() {
        sendStartLoginAnalytics(DataType.DATABASE)
        dispatchAction(UiAction.GoToMail)
    }

    private fun prepareForFacebookLogin() {
        setState { copy(isLoading = true) }
        // Drop any previous Facebook session before a new login
        if (AccessToken.getCurrentAccessToken() != null) {
            // Logging out through LoginManager and also nulling the current token means a later
            // AccessToken check sees no session.
            LoginManager.getInstance().logOut()
            AccessToken.setCurrentAccessToken(null)
        }
        setState { copy(isLoading = false) }
    }

    private fun configureGoogle() {
        // Falls back to an empty client id when the configuration or its Google client id is
        // missing, for example if this intent arrives before init has loaded the configuration.
        val token = configuration?.countryConfiguration?.andGoogleClientId.orEmpty()
        dispatchAction(UiAction.ConfiguringGoogle(token))
    }

    /**
     * The retry lambda passed to manageError re-enters this method with the same data, so a
     * network retry repeats the email check and the full login.
     */
    private fun doLoginByGoogle(
        customerDataIm: CustomerDataIm,
        accessToken: String
    ) {
        viewModelScope.launch {
            checkEmailIsEmpty(customerDataIm) {
                loginSocialUser(customerDataIm, DataType.GOOGLE)
                    .onLeft { failure ->
                        manageError(failure) { doLoginByGoogle(customerDataIm, accessToken) }
                    }
            }
        }
    }

    private fun doLoginByFacebook(customerDataIm: CustomerDataIm) {
        viewModelScope.launch {
            checkEmailIsEmpty(customerDataIm) {
                loginSocialUser(customerDataIm, DataType.FACEBOOK)
                    .onLeft { failure ->
                        manageError(failure) { doLoginByFacebook(customerDataIm) }
                    }
            }
        }
    }

    /**
     * Guards a social login: a null or empty provider email shows an error toast and skips the
     * task, so no loading state or login call happens.
     */
    private suspend fun checkEmailIsEmpty(
        customerDataIm: CustomerDataIm,
        doTaskIfNotEmpty: suspend () -> Unit
    ) {
        val email = customerDataIm.metadata.email
        if (email.orEmpty().isEmpty()) {
            showNoEmailError()
            return
        }
        doTaskIfNotEmpty()
    }

    private fun showNoEmailError() {
        showToastInDialog(
            CustomToastInfo(
                message = stringsProvider(R.string.enroll_no_email_error),
                icon = R.drawable.ic_small_light_red_error,
                type = ToastType.Error
            )
        )
    }

    private fun showToastInDialog(data: CustomToastInfo) {
        dispatchAction(UiAction.ShowToastInDialog(data))
    }

    /**
     * Order matters: analytics, then the client token is fetched and saved, then the user is
     * logged in, so the login call follows the token step.
     */
    private suspend fun loginSocialUser(
        loginSocialData: CustomerDataIm? = null,
        type: DataType
    ): Either<Failure, LoginResponse> {
        // isLoading is cleared here only on failure; on success it stays true until
        // DoTaskAfterLogin reaches doTaskAfterLogin.
        setState { copy(isLoading = true) }

        // Written before the login result so manageError can read the attempt's email and type.
        email = loginSocialData?.metadata?.email.orEmpty()
        this@AuthenticationViewModel.type = type

        sendStartLoginAnalytics(type)
        // A fresh configuration is fetched here rather than using the cached field; a null result
        // still yields a client token config and a null country code.
        val config = retrieveCountryConfigurationUseCase().getOrNull()

        val clientTokenConfig = config.toClientTokenConfig()
        retrieveAndSaveClientToken(clientTokenConfig)

        // The first argument is passed as null on this social path.
        return loginUserUseCase(null, loginSocialData, type)
            .onRight { loginResponse ->
                val user = retrieveUserUseCase(false).getOrNull()
                // Runs before the country check and the follow-up tasks, so sendLoginUserAnalytics
                // reads the session country taken from the fetched user, or an empty string if the
                // user could not be retrieved.
                setPreferences(user, type)
                // When the account's country differs from the configured one, for example response
                // "PT" against config "ES", or any non-null country when the config is null,
                // e-commerce caches are cleared, the onboarding, coach mark and delivery intro
                // flags are set back to true, and the configuration is retrieved again with true.
                if (loginResponse.country != config?.code) {
                    dispatchAction(UiAction.ClearEcommerceProductsAndCouponCache { ecommercePreferences.run { showOnBoarding = true; showCoachMarking = true; showIntroDelivery = true } })
                    retrieveCountryConfigurationUseCase(true)
                }
                // The loyalty flags, opt-in state, login analytics and country list are handed
                // together to awaitAllJobs, and the flow continues only after that call returns.
                awaitAllJobs(arrayOf<suspend () -> Unit>(
                    { setAnalyticsValues(loginResponse) },
                    { saveLoyaltyOptInState(loginResponse.loyalty) },
                    { sendLoginUserAnalytics(user) },
                    { getCountryList() }
                ))
                // UserLogged is dispatched only from the callback, after the view has loaded the
                // latest order restaurants.
                dispatchAction(UiAction.LoadLatestOrderRestaurants { dispatchAction(UiAction.UserLogged) })
            }
            .onLeft { setState { copy(isLoading = false) } }
    }

    /**
     * The view triggers this after its post-login work, which clears the loading state left on by
     * a successful login.
     */
    private fun doTaskAfterLogin() {
        setState { copy(isLoading = false) }
        dispatchAction(UiAction.UserLogged)
    }

    private fun setAnalyticsValues(loginResponse: LoginResponse) {
        analyticsManager.setIsLoyaltyUser(loginResponse.loyalty)
        analyticsManager.setIsClubVipAutoMacUser(loginResponse.clubVipAutomac)
        // A null promoInfo is sent as false.
        analyticsManager.setMarketingCommunication(loginResponse.promoInfo.orFalse())
    }

    private fun setPreferences(user: User?, type: DataType) {
        // A null user stores an empty session country; the user is still marked as identified.
        preferencesHandler.setSessionCountry(user?.country.orEmpty())
        preferencesHandler.setIdentifiedUser(true)
        preferencesHandler.loginTypeUser = type.type
    }

    /**
     * Any type other than GOOGLE or FACEBOOK, including DATABASE, is reported as an email login.
     */
    private fun sendStartLoginAnalytics(type: DataType) {
        val (tag, methodType) = when (type) {
            DataType.GOOGLE -> GoogleTagAnalytics.NAV_LOGIN_GOOGLE to AnalyticsMethodType.GOOGLE
            DataType.FACEBOOK -> GoogleTagAnalytics.NAV_LOGIN_FACEBOOK to AnalyticsMethodType.FACEBOOK
            else -> GoogleTagAnalytics.NAV_LOGIN_EMAIL to AnalyticsMethodType.EMAIL
        }
        analyticsManager.sendFirebaseEcommerceEvents(
            FirebaseAnalyticsEvents.SelectLogin,
            FirebaseAnalyticsData(method = methodType.type)
        )
        analyticsManager.setGAScreenEvent(tag)
    }

    /**
     * Account-state failures become dedicated actions; every other failure, including connectivity
     * errors, becomes NetworkError carrying the retry lambda.
     */
    private fun manageError(failure: Failure, retry: () -> Unit) {
        when (failure) {
            is IMFailure.UserNotFound, is IMFailure.UserNotMatch -> {
                dispatchAction(UiAction.UserError)
            }
            is IMFailure.UserNotActive -> {
                dispatchAction(UiAction.UserNotActive)
            }
            is IMFailure.AccountNotVerified -> {
                // Uses the email and type saved by the latest loginSocialUser call, not values
                // taken from the failure.
                dispatchAction(UiAction.AccountNotVerified(email, type))
            }
            is IMFailure.AccountWithoutPassword -> {
                dispatchAction(UiAction.AccountWithoutPassword)
            }
            is IMFailure.UserWrongCountry -> {
                dispatchAction(UiAction.UserNotRegistered)
            }
            else -> {
                dispatchAction(UiAction.NetworkError(retry))
            }
        }
    }

    /**
     * Tags the screen view with the USER and LOGIN content groups.
     */
    private fun sendScreenNameEvent() {
        screenViewEventUseCase(
            ScreenViewAnalyticsParams.Builder()
                .setContentGroup_2(ScreenViewTagAnalytics.USER)
                .setContentGroup2(ScreenViewTagAnalytics.LOGIN)
                .build()
        )
    }

    /**
     * The error type is added only when non-null; the method always comes from the current type
     * field.
     */
    private fun sendErrorLoginAnalytics(errorType: String?) {
        val params = AnalyticsParams()
        if (errorType != null) {
            params.addEvent(EcoAnalyticParam.ERROR_TYPE, errorType)
        }
        params.addEvent(EcoAnalyticParam.METHOD, type.toAnalyticsMethodType().type)
        analyticsManager.trackEvent(AnalyticsEvents.LOGIN_ERROR, params)
    }

    /**
     * City may be null when the user lookup failed; the country is read back from preferences
     * after setPreferences has written it.
     */
    private fun sendLoginUserAnalytics(user: User?) {
        val params = AnalyticsParams()
        params.addEvent(EcoAnalyticParam.METHOD, type.toAnalyticsMethodType().type)
        params.addEvent(EcoAnalyticParam.CITY, user?.city)
        params.addEvent(EcoAnalyticParam.COUNTRY, preferencesHandler.getSessionCountry().orEmpty())
        analyticsManager.trackEvent(AnalyticsEvents.LOGIN, params)
    }

}
