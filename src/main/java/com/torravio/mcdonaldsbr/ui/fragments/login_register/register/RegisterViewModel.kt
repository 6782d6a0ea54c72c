/*
 * Runs a sign-up screen in which each UiIntent from the view goes through manageIntent to a
 * handler that changes private flags, pushes UiState changes and dispatches one-shot UiActions.
 * There are three ways to sign up: the email form (validateForm, then doRegister), Google
 * (startGoogleSignIn, then checkIfGoogleUserExists and loginUser) and Facebook
 * (startFacebookRegister, then checkIfFacebookUserExists and loginUser). A social user who is sent
 * on with GoToConfirmEmailAndOptins comes back through validateEmail and doSocialRegister. Fields
 * such as type, customerDataIm, accessToken, googleUser, email and configuration are written by
 * one step and read by a later one, so the order of calls matters. Failures go back in as
 * ManageError intents that carry a retry lambda.
 */
package com.torravio.mcdonaldsbr.ui.fragments.login_register.register

import androidx.lifecycle.viewModelScope
import arrow.core.Either
import arrow.core.left
import arrow.core.right
import com.torravio.mcdonaldsbr.ui.fragments.login_register.register.RegisterViewContract.UiAction
import com.torravio.mcdonaldsbr.ui.fragments.login_register.register.RegisterViewContract.UiIntent
import com.torravio.mcdonaldsbr.ui.fragments.login_register.register.RegisterViewContract.UiState
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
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
import com.norvevex.mcdonalds.core_data.preferences.PreferencesHandler
import com.norvevex.mcdonalds.core_domain.country.CountryCode
import com.norvevex.mcdonalds.core_domain.domain.extensions.doIfTrue
import com.norvevex.mcdonalds.core_domain.domain.extensions.orElse
import com.norvevex.mcdonalds.core_domain.domain.extensions.removeMask
import com.norvevex.mcdonalds.core_domain.login.DataType
import com.norvevex.mcdonalds.core_ui.providers.StringsProvider
import com.norvevex.mcdonalds.core_ui.ui.base.viewmodels.BaseViewModelWithActions
import com.norvevex.mcdonalds.errors_commons.models.Failure
import com.norvevex.mcdonalds.errors_commons.models.NetworkFailure
import com.norvevex.mcdonalds.errors_im.extensions.toErrorType
import com.norvevex.mcdonalds.errors_im.models.IMFailure
import com.norvevex.mcdonalds.user_domain.document.DocumentDataValidation
import com.norvevex.mcdonalds.user_domain.mappers.toImConfiguration
import com.norvevex.mcdonalds.user_domain.signin_signup.CustomerDataIm
import com.norvevex.mcdonalds.user_domain.signin_signup.SocialSignUpUserData
import com.norvevex.mcdonalds.user_domain.validator.ErrorValidator
import com.norvevex.mcdonalds.user_domain.validator.toFieldName
import com.norvevex.mcdonalds.user_ui.enrollment.commons.toClientTokenConfig
import com.norvevex.mcdonalds.user_ui.enrollment.sign_up.model.SignUpForm
import com.norvevex.mcdonalds.user_ui.mappers.signin_signup.toCustomerDataIm
import com.norvevex.mcdonalds.user_ui.validator.NewUserInputValidator
import com.norvevex.mcdonalds.user_ui.validator.checkIfRegisterPasswordIsValid
import com.norvevex.mcdonalds.user_usecases.auth.AuthDataConfig
import com.norvevex.mcdonalds.user_usecases.auth.LoginUserUseCase
import com.norvevex.mcdonalds.user_usecases.auth.RegisterUserUseCase
import com.norvevex.mcdonalds.user_usecases.auth.RetrieveAndSaveClientToken
import com.norvevex.mcdonalds.user_usecases.auth.RetrieveAndSaveClientTokenConfig
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import timber.log.Timber

/**
 * Dependencies arrive through constructor injection; preferencesHandler and stringsProvider are
 * public, so code holding the view model can read them too.
 */
class RegisterViewModel @Inject constructor(
    val preferencesHandler: PreferencesHandler,
    private val newUserInputValidator: NewUserInputValidator,
    private val retrieveCountryConfigurationUseCase: RetrieveCountryConfigurationUseCase,
    private val retrieveAndSaveClientToken: RetrieveAndSaveClientToken,
    private val registerUserUseCase: RegisterUserUseCase,
    private val loginUserUseCase: LoginUserUseCase,
    private val analyticsManager: AnalyticsManager,
    val stringsProvider: StringsProvider,
    private val screenViewEventUseCase: SendScreenViewEventUseCase
) :
    BaseViewModelWithActions<UiState, UiIntent, UiAction>() {

    /**
     * Read from preferences on every access rather than cached, so a changed session country shows
     * up at the next use.
     */
    private val sessionCountry: String get() = preferencesHandler.sessionCountry


    /**
     * Written by startGoogleSignIn on success, by startFacebookRegister and by doRegister;
     * checkCpfBoxVisibility checks isInitialized before reading it, because no write may have
     * happened yet.
     */
    private lateinit var configuration: Configuration

    override val initialViewState = UiState()

    /**
     * The five button flags are combined by checkLoginButtonState or checkRegisterButtonState;
     * resetState sets them back to their defaults.
     */
    private var emailIsNotEmpty = false
    private var passwordIsValid = false
    private var confirmPassIsNotEmpty = false
    private var termsOptInAccepted = false
    /**
     * Social sign-up data is kept here between steps: the Facebook path and validateEmail store
     * it, and doSocialRegister reads and changes it.
     */
    private var customerDataIm: CustomerDataIm? = null
    /**
     * The token stored by the Google, Facebook or validateEmail step; doSocialRegister copies it
     * onto the customer data before registering.
     */
    private var accessToken: String? = null
    /**
     * Kept so that doSocialRegister can build customer data from the Google account when none is
     * stored.
     */
    private var googleUser: GoogleSignInAccount? = null

    /**
     * Starts true; only checkCpfBoxVisibility sets it to false (outside Brazil), and resetState
     * sets it back to true. While it is false, CPF input is ignored by both button rules.
     */
    private var cpfRequired = true
    private var cpfIsNotEmpty = false
    /**
     * Remembers the last checkLoginButtonState flag from the email or terms intents, so that
     * setCpfNotEmpty picks the same button rule.
     */
    private var useLoginButtonRule = true

    /**
     * The sign-up method. It is used as the analytics method, in AccountMustBeVerified and as the
     * stored loginTypeUser.
     */
    private var type: DataType = DataType.DATABASE

    /**
     * Copied from the form by validateForm and sent as "mkt_comm" in the sign-up event; it stays
     * true until a form is validated.
     */
    private var emailNotificationOptInCheck = true

    /**
     * Set by doRegister to the address being registered, so that manageError can put it in
     * AccountMustBeVerified.
     */
    private var email = ""

    /**
     * Each intent maps to one handler or a direct setState/dispatchAction; handlers that call use
     * cases start their own coroutines in viewModelScope.
     */
    override suspend fun manageIntent(intent: UiIntent) {
        when (intent) {
            is UiIntent.ResetState -> resetState()
            is UiIntent.CheckCpfBox -> checkCpfBoxVisibility()
            is UiIntent.ValidatePassword -> validatePassword(intent.pass)
            is UiIntent.SetPasswordValidated -> setPasswordValidation(true)
            is UiIntent.SetPasswordNotValidated -> setPasswordValidation(false)
            is UiIntent.SetEmailIsNotEmpty ->
                setEmailEmptyValidation(intent.empty, intent.checkLoginButtonState)

            is UiIntent.SetConfirmPasswordIsNotEmpty -> setConfirmPasswordEmptyValidation(intent.empty)

            is UiIntent.SetTermsConditionsAccepted ->
                setTermsOptInAccepted(intent.accepted, intent.checkLoginButtonState)

            is UiIntent.SetCpfNotEmpty -> setCpfNotEmpty(intent.empty)

            is UiIntent.ValidateRegisterForm -> validateForm(intent.signUpForm)

            is UiIntent.ManageError -> manageError(intent.error, intent.retry)
            is UiIntent.RemoveInputErrors -> setState(ManageIntentValidationState)
            is UiIntent.StartGoogleSignIn -> startGoogleSignIn()
            is UiIntent.CheckIfUserExists -> checkIfGoogleUserExists(
                intent.googleUser,
                intent.accessToken
            )

            is UiIntent.ValidateEmail -> validateEmail(intent.socialUserData)
            is UiIntent.StartSignInByFacebook -> startFacebookRegister(intent.customerDataIm)
            is UiIntent.NavigateToForm -> navigateToForm()
            is UiIntent.OnCloseAccountVerified -> dispatchAction(
                UiAction.CloseAccountVerified
            )
            is UiIntent.FacebookClicked -> setState(ManageIntentResetState)
            is UiIntent.CallingFromResume -> setState(ManageIntentEnabledState)
            is UiIntent.SendScreenViewEvent -> sendScreenNameEvent()
        }
    }

    private fun sendScreenNameEvent() {
        // Builds screen-view params with the USER and SIGN_UP content-group tags and sends them
        // through the use case.
        screenViewEventUseCase.invoke(
            ScreenViewAnalyticsParams.Builder()
                .setContentGroup_2(ScreenViewTagAnalytics.USER)
                .setContentGroup2(ScreenViewTagAnalytics.SIGN_UP)
                .build()
        )
    }

    /**
     * The error type is added only when it is not null, while the method is always added from the
     * current type; for example, a null error with type GOOGLE sends only the method param.
     */
    private fun sendErrorSingUpAnalytics(errorType: String?) {
        val params = AnalyticsParams().apply {
            errorType?.let {
                addEvent(
                    EcoAnalyticParam.ERROR_TYPE,
                    errorType
                )
            }
            addEvent(EcoAnalyticParam.METHOD, type.toAnalyticsMethodType().type)
        }

        analyticsManager.trackEvent(AnalyticsEvents.SIGN_UP_ERROR, params)
    }

    private fun navigateToForm() {
        // Moving to the email form resets type to DATABASE, so later analytics and loginTypeUser
        // report the form method.
        type = DataType.DATABASE
        dispatchAction(UiAction.NavigateToForm)
    }

    /**
     * The email opt-in and the stored social data, token and type are kept across a reset.
     */
    // The state and action classes of this package change the state and send actions through these.
    internal fun updateState(newState: UiState.() -> UiState) = setState(newState)
    internal fun sendAction(action: UiAction) = dispatchAction(action)

    /**
     * Clears the button flags and makes CPF required again; the button is not recomputed here,
     * ResetStateState is pushed instead.
     */
    private fun resetState() {
        emailIsNotEmpty = false
        passwordIsValid = false
        confirmPassIsNotEmpty = false
        termsOptInAccepted = false
        cpfRequired = true
        cpfIsNotEmpty = false
        setState(ResetStateState)
    }

    fun startGoogleSignIn() {
        // Runs in viewModelScope: it shows loading, marks the method as GOOGLE, then loads the
        // country configuration.
        viewModelScope.launch {
            setState(StartGoogleSignInLoadingState)
            type = DataType.GOOGLE
            retrieveCountryConfigurationUseCase().fold(
                { error ->
                    setState(StartGoogleSignInErrorState)
                    sendErrorSingUpAnalytics(error.toErrorType())
                    error.printStackTrace()
                    Timber.e("RegisterViewModel -> ${Unit}: \n${error.message}")
                    // NotAuthorized failures stop after the error state, the analytics and the
                    // log, and no error action follows; every other failure becomes a ManageError
                    // whose retry restarts startGoogleSignIn.
                    if (error !is Failure.NotAuthorized) {
                        sendIntent(
                            UiIntent.ManageError(
                                error,
                                { startGoogleSignIn() }
                            )
                        )
                    }
                },
                { configuration ->
                    this@RegisterViewModel.configuration = configuration
                    setState(GoogleSignInStateReset)
                    // On success the configuration is stored and the view gets the Android Google
                    // client id to set up sign-in.
                    dispatchAction(UiAction.SetupGoogle(configuration.countryConfiguration.andGoogleClientId))
                }
            )
        }
    }

    /**
     * The account and token are stored before anything else, so that doSocialRegister can rebuild
     * customer data later even if this login fails.
     */
    fun checkIfGoogleUserExists(googleUser: GoogleSignInAccount, accessToken: String?) {
        this.googleUser = googleUser
        this.accessToken = accessToken
        viewModelScope.launch {
            try {
                val socialData = googleUser.toCustomerDataIm()
                // The token is placed on the social data so that loginUser sends it with the
                // credentials.
                socialData.hidden.accessToken = accessToken
                loginUser(socialData, DataType.GOOGLE)
            } catch (error: Failure) {
                // loginUser throws its Failure, which lands here. ClientTokenExpired retries this
                // same method, UserWrongCountry sends the user on to confirm email and opt-ins
                // (with an empty string if the account has no email), and anything else goes to
                // manageError with a retry.
                setState(CheckIfGoogleUserExistsState)
                when (error) {
                    is IMFailure.ClientTokenExpired -> checkIfGoogleUserExists(
                        googleUser,
                        accessToken
                    )
                    is IMFailure.UserWrongCountry ->
                        dispatchAction(
                            UiAction.GoToConfirmEmailAndOptins(
                                googleUser.email ?: "",
                                DataType.GOOGLE
                            )
                        )
                    else -> sendIntent(
                        UiIntent.ManageError(
                            error,
                            { checkIfGoogleUserExists(googleUser, accessToken) }
                        )
                    )
                }
            }
        }
    }

    /**
     * A failed configuration load is replaced by a default Configuration, so unlike the Google
     * path this one goes on to the login check.
     */
    fun startFacebookRegister(socialData: CustomerDataIm) {
        viewModelScope.launch {
            setState(StartFacebookRegisterLoadingState)
            type = DataType.FACEBOOK
            customerDataIm = socialData
            accessToken = socialData.hidden.accessToken
            configuration = retrieveCountryConfigurationUseCase().getOrNull() ?: Configuration()
            setState(StartFacebookRegisterResetState)
            checkIfFacebookUserExists(socialData)
        }
    }

    /**
     * Unlike the Google check, every failure here sends sign-up error analytics.
     * ClientTokenExpired restarts the whole startFacebookRegister in a new coroutine, which loads
     * the configuration again.
     */
    private suspend fun checkIfFacebookUserExists(socialData: CustomerDataIm) {
        try {
            loginUser(socialData, DataType.FACEBOOK)
        } catch (error: Failure) {
            setState(CheckIfFacebookUserExistsState)
            sendErrorSingUpAnalytics(error.toErrorType())
            when (error) {
                is IMFailure.ClientTokenExpired -> startFacebookRegister(socialData)
                is IMFailure.UserWrongCountry -> dispatchAction(
                    UiAction.GoToConfirmEmailAndOptins(
                        socialData.metadata.email ?: "",
                        DataType.FACEBOOK
                    )
                )
                else -> sendIntent(UiIntent.ManageError(error, { startFacebookRegister(socialData) }))
            }
        }
    }

    /**
     * Logs in with social credentials only. A Left is rethrown as the Failure, so the caller's
     * catch handles it and none of the steps after the call run.
     */
    private suspend fun loginUser(loginSocialData: CustomerDataIm, dataType: DataType) {
        setState(LoginUserLoadingState)

        // Sets the screen event tag for the data type, with one tag per DataType value.
        when (dataType) {
            DataType.DATABASE -> GoogleTagAnalytics.NAV_LOGIN_EMAIL
            DataType.GOOGLE -> GoogleTagAnalytics.NAV_LOGIN_GOOGLE
            DataType.FACEBOOK -> GoogleTagAnalytics.NAV_LOGIN_FACEBOOK
        }.also { analyticsManager.setGAScreenEvent(it) }

        // Refreshes and saves the client token before login; if the configuration can't be loaded,
        // null goes to toClientTokenConfig.
        retrieveAndSaveClientToken(retrieveCountryConfigurationUseCase().getOrNull().toClientTokenConfig())

        loginUserUseCase(
            loginEmailCredentials = null,
            loginSocialCredentials = loginSocialData,
            dataType = dataType
        ).onRight { response ->
            if (response.country != preferencesHandler.sessionCountry) {
                dispatchAction(UiAction.ClearEcommerceAndProductsCache)
            }
            dispatchAction(UiAction.ClearCouponsCache)
        }.onLeft {
            throw it
        }
        // Called with true and its result is not used; this runs only after a successful login.
        retrieveCountryConfigurationUseCase(true)
        preferencesHandler.identifiedUser = true
        // Stores type.type, from the field, not the dataType argument.
        preferencesHandler.loginTypeUser = type.type

        setState(LoginUserErrorState)
        dispatchAction(UiAction.UserLogged)
    }

    /**
     * Maps a failure to one action: AccountNotVerified gives AccountMustBeVerified with the stored
     * email and type, three IM failures give AccountError, and NetworkFailure gives NetworkError.
     * Only the network case passes retry on; everything else becomes GenericError.
     */
    private fun manageError(error: Failure, retry: () -> Unit) {
        when (error) {
            is IMFailure.AccountNotVerified -> dispatchAction(
                UiAction.AccountMustBeVerified(
                    email,
                    type
                )
            )
            is IMFailure.UserNotFound, is IMFailure.AccountAlreadyExists, is IMFailure.EmailAlreadyExists -> dispatchAction(
                UiAction.AccountError
            )
            is NetworkFailure -> dispatchAction(UiAction.NetworkError(retry))
            else -> dispatchAction(UiAction.GenericError(error))
        }
    }

    /**
     * Runs after the social user confirms email and document. It validates them and, if they pass,
     * registers through doSocialRegister.
     */
    private fun validateEmail(socialUserData: SocialSignUpUserData) {
        viewModelScope.launch {
            setState(EmailValidationStart)
            // Customer data carried by the intent replaces the stored one and its token; without
            // it, whatever the Google or Facebook step stored is kept.
            if (socialUserData.customerDataIm != null) {
                customerDataIm = socialUserData.customerDataIm
                accessToken = customerDataIm?.hidden?.accessToken
            }
            val errors = validateEmailWithCpf(
                socialUserData.email,
                socialUserData.cpfRne,
                sessionCountry
            )
            val countryCode = preferencesHandler.sessionCountry
            val documentPatterns = retrieveCountryConfigurationUseCase().getOrNull()
                ?.countryConfiguration?.documentPatternList
            val userCpf = socialUserData.cpfRne

            when {
                errors.isNotEmpty() -> {
                    // The failure state gets the errors, this view model, the document patterns
                    // (null if the configuration failed to load), the country and the raw CPF.
                    setState(EmailValidationFailed(errors, this@RegisterViewModel, documentPatterns, countryCode, userCpf))

                }
                else -> {
                    setState(EmailValidationPassed)
                    // Registration gets a copy whose cpfRne has gone through removeMask.
                    doSocialRegister(socialUserData.copy(cpfRne = socialUserData.cpfRne.removeMask()))
                }
            }
        }
    }

    /**
     * Sends one form-error event with the given code under the registry form name; validateForm
     * calls it once per failing field.
     */
    fun sendErrorFormAnalytics(errorCode: String?) {
        analyticsManager.sendFirebaseErrorFormEvent(
            FirebaseAnalyticsData(
                errorType = errorCode,
                formName = AnalyticsFormName.Registry.type
            )
        )
    }

    /**
     * Returns at most two errors. Null email or CPF are checked as empty strings, and a null
     * validator result adds nothing. For example, with a country other than Brazil's code, only
     * the email pattern is checked.
     */
    private fun validateEmailWithCpf(
        email: String?,
        cpf: String?,
        country: String?,
    ): List<ErrorValidator> {
        val output = mutableListOf<ErrorValidator>()
        newUserInputValidator.emailPatternValidator.validate(email.orEmpty())?.let {
            output += it
        }
        if (country == CountryCode.BRAZIL.code) {
            newUserInputValidator.documentValidator.identificationDocumentValidator.validate(
                DocumentDataValidation(
                    document = cpf.orEmpty(),
                    country = country
                )
            )?.let { output += it }
        }
        return output
    }

    /**
     * Validates the email sign-up form. It records the marketing opt-in first so that sign-up
     * analytics report it, even when validation fails.
     */
    fun validateForm(signUpForm: SignUpForm) {
        viewModelScope.launch {
            setState(FormValidationStart)
            emailNotificationOptInCheck = signUpForm.emailNotificationOptInCheck

            val countryCode = preferencesHandler.sessionCountry
            val errors = newUserInputValidator.signUpFormValidator.validate(signUpForm)
            val documentPatterns =
                retrieveCountryConfigurationUseCase().getOrNull()?.countryConfiguration?.documentPatternList

            // Each failing field sends its own form-error event before the failure state is
            // pushed.
            if (errors.isNotEmpty()) {
                for (error in errors) {
                    sendErrorFormAnalytics(error.toFieldName())
                }
                setState(FormValidationFailed(errors, documentPatterns, this@RegisterViewModel, countryCode))
            } else {
                // The form path always registers as DATABASE. On success this method dispatches
                // nothing further, because doRegister has already sent the sign-up event.
                when (val either = doRegister(signUpForm, null, DataType.DATABASE)) {
                    is Either.Right -> {
                    }
                    is Either.Left -> {
                        setState(FormValidationPassed)
                        // AccountNotVerified is left out because doRegister already counted it as
                        // a sign-up; ClientTokenExpired runs the whole validation again, and any
                        // other failure goes to manageError with validateForm as the retry.
                        if (either.value != IMFailure.AccountNotVerified)
                            sendErrorSingUpAnalytics(either.value.toErrorType())
                        when (either.value) {
                            is IMFailure.ClientTokenExpired -> validateForm(signUpForm)
                            else -> sendIntent(
                                UiIntent.ManageError(
                                    either.value,
                                    { validateForm(signUpForm) }
                                )
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * Registers a social user from the confirmed data; its type replaces the stored type.
     */
    fun doSocialRegister(socialUserData: SocialSignUpUserData) {
        viewModelScope.launch {
            type = socialUserData.type
            // For Google, the stored data is used when present, otherwise data built from the
            // stored account; Facebook uses only the stored data; any other type gets null.
            val customerDataIm: CustomerDataIm? = when (type) {
                DataType.GOOGLE ->
                    customerDataIm ?: googleUser?.toCustomerDataIm()
                DataType.FACEBOOK -> customerDataIm
                else -> null
            }

            // apply changes the object itself, so when it is the stored customerDataIm, the field
            // keeps these values. Email, opt-in (as a string), session country and CPF come from
            // the confirmed data; optInCpf comes from the incoming customer data and is null if
            // there is none.
            customerDataIm?.apply {
                hidden.accessToken = accessToken
                metadata.promoInfo = socialUserData.emailOptin.toString()
                metadata.country = preferencesHandler.sessionCountry
                metadata.email = socialUserData.email
                metadata.cpf = socialUserData.cpfRne
                metadata.optInCpf = socialUserData.customerDataIm?.metadata?.optInCpf
            }

            // Success dispatches UserLogged; failure sends error analytics, retries directly on
            // ClientTokenExpired and otherwise goes to manageError with a retry.
            when (val either = doRegister(null, customerDataIm, type)) {
                is Either.Right -> dispatchAction(UiAction.UserLogged)
                is Either.Left -> {
                    setState(DoSocialRegisterErrorState)
                    sendErrorSingUpAnalytics(either.value.toErrorType())
                    when (either.value) {
                        is IMFailure.ClientTokenExpired -> doSocialRegister(socialUserData)
                        else -> sendIntent(
                            UiIntent.ManageError(
                                either.value,
                                { doSocialRegister(socialUserData) }
                            )
                        )
                    }
                }
            }
        }
    }

    /**
     * Registers either a form or social data. The email is taken from the form, else from the
     * social metadata, else an empty string, and stored for manageError.
     */
    private suspend fun doRegister(
        signUpForm: SignUpForm?,
        registerSocialData: CustomerDataIm?,
        dataType: DataType
    ): Either<Failure, Unit> {
        setState(DoRegisterLoadingState)

        email = signUpForm?.email ?: registerSocialData?.metadata?.email ?: ""

        when (dataType) {
            DataType.DATABASE -> GoogleTagAnalytics.NAV_LOGIN_EMAIL
            DataType.GOOGLE -> GoogleTagAnalytics.NAV_LOGIN_GOOGLE
            DataType.FACEBOOK -> GoogleTagAnalytics.NAV_LOGIN_FACEBOOK
        }.also { analyticsManager.setGAScreenEvent(it) }

        // The configuration is loaded again (a default one if the load fails) and supplies the
        // identity-manager URL and two sets of client credentials, identity and ecommerce, for the
        // client token.
        configuration = retrieveCountryConfigurationUseCase().getOrNull() ?: Configuration()
        retrieveAndSaveClientToken(
            RetrieveAndSaveClientTokenConfig(
                imUrl = configuration.countryConfiguration.identity_manager_android_url,
                imAuthDataConfig = AuthDataConfig(
                    clientId = configuration.countryConfiguration.identity_manager_android_clientId,
                    clientSecret = configuration.countryConfiguration.identity_manager_android_clientSecret,
                    appName = configuration.countryConfiguration.identity_manager_android_appName,
                ),
                ecommerceAuthDataConfig = AuthDataConfig(
                    clientId = configuration.countryConfiguration.identity_manager_mcentrega_android_clientId,
                    clientSecret = configuration.countryConfiguration.identity_manager_mcentrega_android_clientSecret,
                    appName = configuration.countryConfiguration.identity_manager_mcentrega_android_appName,
                )
            )
        )

        // A non-null form is mapped with the IM configuration; otherwise the social data is used,
        // so the caller must pass one of the two, or the !! throws NullPointerException.
        return registerUserUseCase(
            signUpForm?.toCustomerDataIm(configuration.toImConfiguration())
                .orElse { registerSocialData!! }, dataType
        ).fold(
            {
                // AccountNotVerified still counts as a sign-up for analytics, but is returned as a
                // Left.
                if (it == IMFailure.AccountNotVerified) {
                    sendSignUpAnalytics()
                }
                it.left()
            },
            {
                // Blocks until the sign-up event is sent, then returns Unit as a Right.
                runBlocking {
                    sendSignUpAnalytics()
                    Unit.right()
                }
            }
        )
    }

    /**
     * The sign-up event carries the method derived from type, the session country and the
     * marketing opt-in flag.
     */
    fun sendSignUpAnalytics() {
        val params = AnalyticsParams().apply {
            addEvent(EcoAnalyticParam.METHOD, type.toAnalyticsMethodType().type)
            addEvent(EcoAnalyticParam.COUNTRY, preferencesHandler.sessionCountry)
            addEvent("mkt_comm", emailNotificationOptInCheck)
        }
        analyticsManager.trackEvent(AnalyticsEvents.SIGN_UP, params)
    }

    private fun setCpfNotEmpty(empty: Boolean) {
        // CPF input is recorded only while CPF is required; the button is then checked with the
        // rule chosen by the last email or terms intent.
        if (cpfRequired) cpfIsNotEmpty = !empty
        if (useLoginButtonRule) checkLoginButtonState() else checkRegisterButtonState()
    }

    private fun setTermsOptInAccepted(accepted: Boolean, checkLoginButtonState: Boolean) {
        termsOptInAccepted = accepted
        // The chosen rule is stored for setCpfNotEmpty and applied right away.
        useLoginButtonRule = checkLoginButtonState
        if (checkLoginButtonState) checkLoginButtonState() else checkRegisterButtonState()
    }

    private fun setConfirmPasswordEmptyValidation(empty: Boolean) {
        confirmPassIsNotEmpty = !empty
        // Confirm password always uses the login rule, whatever useLoginButtonRule holds.
        checkLoginButtonState()
    }

    private fun setEmailEmptyValidation(
        empty: Boolean,
        checkLoginButtonState: Boolean
    ) {
        emailIsNotEmpty = !empty
        // Like terms, this stores which rule to use and applies it.
        useLoginButtonRule = checkLoginButtonState
        if (checkLoginButtonState) checkLoginButtonState() else checkRegisterButtonState()
    }

    private fun setPasswordValidation(passwordValidated: Boolean) {
        passwordIsValid = passwordValidated
        // Password changes always use the login rule.
        checkLoginButtonState()
    }

    /**
     * Outside Brazil (the session country compared with "BR", ignoring case), CPF stops being
     * required and the hidden state is pushed; in Brazil cpfRequired is left unchanged.
     */
    private fun checkCpfBoxVisibility() {
        if (!sessionCountry.equals("BR", true)) {
            cpfRequired = false
            setState(CheckCpfBoxHiddenState)
        }
        viewModelScope.launch {
            // Reuse the already loaded configuration when available
            val configuration = if (this@RegisterViewModel::configuration.isInitialized) configuration
            else retrieveCountryConfigurationUseCase().getOrNull()
            // If no configuration is stored or can be loaded, nothing is dispatched; otherwise
            // CheckCpfBoxOptinDispatch runs only when optinEmailMarketing is true.
            if (configuration != null) {
                configuration.countryConfiguration.optinEmailMarketing.doIfTrue(CheckCpfBoxOptinDispatch(this@RegisterViewModel))
            }
        }
    }

    private fun validatePassword(password: String) {
        // The result, true or false, goes into PasswordValidationFailed in both cases.
        val isPasswordValid = checkIfRegisterPasswordIsValid(password)
        isPasswordValid.let { setState(PasswordValidationFailed(it)) }
    }

    /**
     * Enables the button only when all flags hold, counting CPF only while it is required. For
     * example, with every flag true but the CPF empty in Brazil, it stays disabled; outside Brazil
     * the same input enables it.
     */
    private fun checkLoginButtonState() {
        setState {
            copy(
                loginButtonEnabled = emailIsNotEmpty &&
                    passwordIsValid &&
                    confirmPassIsNotEmpty &&
                    termsOptInAccepted &&
                    if (cpfRequired) cpfIsNotEmpty else true
            )
        }
    }

    /**
     * A lighter rule that needs only email, terms and, if required, the CPF; it writes the same
     * loginButtonEnabled field as the login rule.
     */
    private fun checkRegisterButtonState() {
        setState {
            copy(
                loginButtonEnabled = emailIsNotEmpty && termsOptInAccepted && if (cpfRequired) cpfIsNotEmpty else true
            )
        }
    }
}
