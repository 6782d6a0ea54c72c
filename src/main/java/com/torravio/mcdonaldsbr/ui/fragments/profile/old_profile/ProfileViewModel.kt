/*
 * Drives the profile screen: intents from the UI arrive in manageIntent and are routed to loading,
 * editing, validation, saving, logout, deletion and phone validation. The private user field holds
 * the working copy of the profile, and most handlers rebuild the UiState userData from it through
 * User.toUserDataUi, which also reads the configuration and countries that loadUser fetches.
 * Results from the use cases come back as Either; every Left goes through showError, which clears
 * the spinner and picks a UiAction for the failure, while success paths dispatch their own
 * actions. Any handler that reads user or configuration does nothing useful until loadUser has
 * succeeded.
 */
package com.torravio.mcdonaldsbr.ui.fragments.profile.old_profile

import com.norvevex.mcdonalds.configuration_domain.app_config.Configuration
import com.norvevex.mcdonalds.user_ui.composables.profile.model.UserDataUi
import androidx.lifecycle.viewModelScope
import arrow.core.Either
import com.torravio.mcdonaldsbr.R
import com.torravio.mcdonaldsbr.ui.fragments.profile.old_profile.ProfileViewContract.UiAction
import com.torravio.mcdonaldsbr.ui.fragments.profile.old_profile.ProfileViewContract.UiAction.CloseKeyBoard
import com.torravio.mcdonaldsbr.ui.fragments.profile.old_profile.ProfileViewContract.UiAction.NavigateToHome
import com.torravio.mcdonaldsbr.ui.fragments.profile.old_profile.ProfileViewContract.UiAction.ShowAgeWarning
import com.torravio.mcdonaldsbr.ui.fragments.profile.old_profile.ProfileViewContract.UiAction.ShowDeleteDialog
import com.torravio.mcdonaldsbr.ui.fragments.profile.old_profile.ProfileViewContract.UiAction.ShowErrorSession
import com.torravio.mcdonaldsbr.ui.fragments.profile.old_profile.ProfileViewContract.UiAction.ShowGenericError
import com.torravio.mcdonaldsbr.ui.fragments.profile.old_profile.ProfileViewContract.UiAction.ShowLoginDialog
import com.torravio.mcdonaldsbr.ui.fragments.profile.old_profile.ProfileViewContract.UiAction.ShowPasswordFormatError
import com.torravio.mcdonaldsbr.ui.fragments.profile.old_profile.ProfileViewContract.UiAction.ShowSnackBarNetworkError
import com.torravio.mcdonaldsbr.ui.fragments.profile.old_profile.ProfileViewContract.UiAction.ShowSuccessSaveAlert
import com.torravio.mcdonaldsbr.ui.fragments.profile.old_profile.ProfileViewContract.UiAction.ShowTimeoutError
import com.torravio.mcdonaldsbr.ui.fragments.profile.old_profile.ProfileViewContract.UiAction.ShowValidationPhoneProcess
import com.torravio.mcdonaldsbr.ui.fragments.profile.old_profile.ProfileViewContract.UiAction.ShowWrongOldPassword
import com.torravio.mcdonaldsbr.ui.fragments.profile.old_profile.ProfileViewContract.UiAction.StartSmsPhoneValidation
import com.torravio.mcdonaldsbr.ui.fragments.profile.old_profile.ProfileViewContract.UiIntent
import com.torravio.mcdonaldsbr.ui.fragments.profile.old_profile.ProfileViewContract.UiState
import com.norvevex.mcdonalds.analytics_data.AnalyticsManager
import com.norvevex.mcdonalds.analytics_domain.events.firebase.FirebaseAnalyticsEvents
import com.norvevex.mcdonalds.analytics_domain.funnel.AnalyticsFormName
import com.norvevex.mcdonalds.analytics_domain.funnel.FirebaseAnalyticsData
import com.norvevex.mcdonalds.analytics_domain.screens.ScreenViewAnalyticsParams
import com.norvevex.mcdonalds.analytics_domain.screens.ScreenViewTagAnalytics
import com.norvevex.mcdonalds.analytics_domain.tags.google.GoogleTagAnalytics
import com.norvevex.mcdonalds.analytics_usecase.SendScreenViewEventUseCase
import com.norvevex.mcdonalds.configuration_domain.app_config.CountryConfiguration
import com.norvevex.mcdonalds.configuration_domain.countries.Country
import com.norvevex.mcdonalds.configuration_usecases.app.GetCountryListUseCase
import com.norvevex.mcdonalds.configuration_usecases.app.RetrieveCountryConfigurationUseCase
import com.norvevex.mcdonalds.core_data.preferences.PreferencesHandler
import com.norvevex.mcdonalds.core_domain.domain.extensions.emptyString
import com.norvevex.mcdonalds.core_domain.login.DataType
import com.norvevex.mcdonalds.core_ui.providers.StringsProvider
import com.norvevex.mcdonalds.core_ui.ui.base.viewmodels.BaseViewModelWithActions
import com.norvevex.mcdonalds.errors_commons.models.Failure
import com.norvevex.mcdonalds.errors_commons.models.NetworkFailure
import com.norvevex.mcdonalds.errors_im.models.IMFailure
import com.norvevex.mcdonalds.loyalty_usecases.user.UserIsSignedUpInLoyaltyUseCase
import com.norvevex.mcdonalds.push_notification_usecases.oblazo.OblazoLogoutUseCase
import com.norvevex.mcdonalds.user_domain.User
import com.norvevex.mcdonalds.user_domain.validator.ErrorValidator
import com.norvevex.mcdonalds.user_domain.validator.toFieldName
import com.norvevex.mcdonalds.user_ui.composables.profile.composables.ProfilePhoneRowValidationType
import com.norvevex.mcdonalds.user_ui.composables.profile.composables.ProfilePhoneRowValidationType.Sms
import com.norvevex.mcdonalds.user_ui.composables.profile.composables.ProfilePhoneRowValidationType.Whatsapp
import com.norvevex.mcdonalds.user_ui.mappers.form.copyFromUserDataUi
import com.norvevex.mcdonalds.user_ui.mappers.form.setDocumentMask
import com.norvevex.mcdonalds.user_ui.mappers.form.toUserDataUi
import com.norvevex.mcdonalds.user_ui.validator.UserInputValidator
import com.norvevex.mcdonalds.user_ui.validator.setNewErrors
import com.norvevex.mcdonalds.user_usecases.auth.LogoutUserUseCase
import com.norvevex.mcdonalds.user_usecases.user.DeleteUserUseCase
import com.norvevex.mcdonalds.user_usecases.user.RetrieveUserUseCase
import com.norvevex.mcdonalds.user_usecases.user.SaveUserUseCase
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Clears only the error on each password field and keeps the typed values; a null receiver gives
 * null.
 */
private fun UserDataUi?.clearPasswordFields(): UserDataUi? {
    return this?.copy(
        currentPassword = this.currentPassword.copy(error = null),
        newPassword = this.newPassword.copy(error = null),
        confirmPassword = this.confirmPassword.copy(error = null)
    )
}


/**
 * Fills the {key_variable} placeholder in the country template with the message and appends mcId;
 * for example the template A{key_variable}B with message hi and mcId 7 gives AhiB7.
 */
fun getWhatsappDeeplink(configuration: Configuration, whatsappMessage: String, mcId: String): String {
    return configuration.countryConfiguration.deeplinkWpp.replace("{key_variable}", whatsappMessage) + mcId
}

class ProfileViewModel @Inject constructor(
    private val retrieveConfiguration: RetrieveCountryConfigurationUseCase,
    private val logoutUser: LogoutUserUseCase,
    private val retrieveUser: RetrieveUserUseCase,
    private val deleteUserUseCase: DeleteUserUseCase,
    private val saveUserUseCase: SaveUserUseCase,
    private val analyticsManager: AnalyticsManager,
    internal val preferences: PreferencesHandler,
    private val stringsProvider: StringsProvider,
    private val getCountryList: GetCountryListUseCase,
    private val userInputValidator: UserInputValidator,
    private val oblazoLogout: OblazoLogoutUseCase,
    private val isSignedUpInLoyalty: UserIsSignedUpInLoyaltyUseCase,
    private val screenViewEventUseCase: SendScreenViewEventUseCase,
) : BaseViewModelWithActions<UiState, UiIntent, UiAction>() {

    /**
     * Populated by loadUser; stays null if the configuration use case fails, and the WhatsApp
     * flow, document masks and UI mapping all read it.
     */
    internal var configuration: Configuration? = null
    /**
     * Working copy of the profile that edits update and saveUser sends; the state userData is
     * derived from it.
     */
    private var user: User? = null
    /**
     * Starts as an empty list and becomes null if the country list cannot be fetched.
     */
    private var countries: List<Country>? = listOf()
    override val initialViewState = UiState()

    init {
        viewModelScope.launch {
            // Sets the analytics screen event once, when the view model is created.
            analyticsManager.setGAScreenEvent(GoogleTagAnalytics.NAV_PROFILE)
        }
    }


    override suspend fun manageIntent(intent: UiIntent) {
        when (intent) {
            is UiIntent.LoadUser -> loadUser(intent.openValidationPhoneProcess)
            UiIntent.DoLogout -> doLogout()
            is UiIntent.VerifyButtonClicked -> startValidationProcess(intent.profilePhoneRowValidationType)
            UiIntent.DeleteUser -> deleteUser()
            is UiIntent.VerifyFields -> verifyFields()
            UiIntent.SaveProfile -> saveUser()
            // Logout and delete clicks only ask for confirmation here; the real work starts with
            // the separate DoLogout and DeleteUser intents.
            UiIntent.LogoutClicked -> dispatchAction(ShowLoginDialog)
            UiIntent.DeleteUserClicked -> dispatchAction(ShowDeleteDialog)
            is UiIntent.SendScreenViewEvent -> sendScreenNameEvent()
            is UiIntent.DataChanged -> {
                onDataChanged(intent.userDataUi)
            }

            is UiIntent.DocumentTypeChanged -> {
                documentTypeChanged(intent.documentType.value)
            }

            UiIntent.ClearPasswordFields -> clearPasswordFields()
            // Reloads after phone validation with false so the WhatsApp validation does not open
            // again.
            UiIntent.PhoneValidated -> loadUser(false)
        }
    }

    private fun clearPasswordFields() {
        // The password values are reset with emptyString() in the user first, so the rebuilt UI
        // shows them empty; with no user, the current state userData is reused instead, and the
        // extension then strips any password errors.
        user = user?.copy(
            password = emptyString(),
            newPassword = emptyString(),
            confirmPassword = emptyString()
        )
        setState {
            copy(userData = (user?.toUserDataUi() ?: state.value.userData).clearPasswordFields())
        }
    }

    private fun documentTypeChanged(documentType: String) {
        // The stored document number is reset, while the visible form keeps its data and only gets
        // the mask for the new type from the current configuration.
        user = user?.copy(document = emptyString())
        setState {
            copy(userData = state.value.userData?.setDocumentMask(documentType, configuration))
        }
    }

    private fun onDataChanged(ui: UserDataUi) {
        // The whole UI snapshot is merged into user and the state is rebuilt from the result; with
        // no loaded user, userData in the state becomes null.
        user = user?.copyFromUserDataUi(ui)
        setState {
            copy(userData = user?.toUserDataUi())
        }
    }

    /**
     * showAdditionalFields is the negation of isSignedUpInLoyalty(), and countries and
     * configuration are read at call time, so the mapping reflects whatever loadUser last fetched.
     */
    internal fun User.toUserDataUi(): UserDataUi = this.toUserDataUi(
        countries = countries,
        configuration = configuration,
        showAdditionalFields = !isSignedUpInLoyalty()
    )

    private fun sendScreenNameEvent() {
        screenViewEventUseCase.invoke(
            screenViewAnalyticsParams = ScreenViewAnalyticsParams.Builder()
                .setContentGroup_2(screenViewTag = ScreenViewTagAnalytics.MENU)
                .setContentGroup2(screenViewTag = ScreenViewTagAnalytics.PROFILE)
                .build()
        )
    }

    private fun loadUser(openValidationPhoneProcess: Boolean) {
        // An unidentified session gets ShowErrorSession straight away, with no spinner and no
        // requests.
        if (preferences.isIdentifiedUser().not()) {
            dispatchAction(ShowErrorSession)
        } else {
            viewModelScope.launch {
                setState { copy(showLoading = true) }
                // Configuration and countries are fetched before the user because the UI mapping
                // below depends on them; a failure here only leaves them null and does not stop
                // the load.
                configuration = retrieveConfiguration().getOrNull()
                countries = getCountryList().getOrNull()
                retrieveUser(cache = true).also { either ->
                    when (either) {
                        is Either.Left -> showError(
                            error = either.value,
                            retry = NoConnectionProfileRetry.LOAD_USER
                        )
                        is Either.Right -> with(either.value) {
                            // The stored user is rebuilt from its own UI mapping, so later edits
                            // merged with copyFromUserDataUi start from the same values the form
                            // shows.
                            user = copyFromUserDataUi(userDataUi = toUserDataUi())
                            setState {
                                copy(
                                    showLoading = false,
                                    userData = toUserDataUi(),
                                    isChangePasswordSectionVisible = (preferences.getLoginTypeUser() == DataType.DATABASE.type),
                                    profilePhoneRowValidationType = configuration?.countryConfiguration.getProfilePhoneRowValidationType()
                                )
                            }
                        }
                    }
                }
                // Runs after the user request whether it succeeded or not, but only when the
                // caller asked for it and a configuration was loaded.
                if (openValidationPhoneProcess && configuration != null) startWhatsappValidationProcess(
                    stringsProvider.invoke(R.string.alert_dialog_text_key_validate)
                )
            }
        }
    }

    /**
     * Order decides the result: appVerifyPhone wins over the SMS flags, so appVerifyPhone true
     * with phoneValidationActive true gives Whatsapp; either SMS flag alone gives Sms, and a null
     * configuration or no flags gives None.
     */
    internal fun CountryConfiguration?.getProfilePhoneRowValidationType() =
        when {
            this == null -> ProfilePhoneRowValidationType.None
            this.appVerifyPhone -> Whatsapp
            this.phoneValidationActive || this.phoneValidationCouponsActive -> Sms
            else -> ProfilePhoneRowValidationType.None
        }

    private fun startValidationProcess(profilePhoneRowValidationType: ProfilePhoneRowValidationType) {
        // Every type other than Whatsapp, None included, dispatches StartSmsPhoneValidation.
        when (profilePhoneRowValidationType) {
            Whatsapp -> startWhatsappValidationProcess(stringsProvider.invoke(R.string.alert_dialog_text_key_validate))

            else -> dispatchAction(
                StartSmsPhoneValidation
            )
        }
    }

    private fun startWhatsappValidationProcess(whatsappMessage: String) {
        // Without a loaded configuration nothing is dispatched; without a loaded user the mcId
        // part is empty.
        configuration?.let { configuration ->
            dispatchAction(
                ShowValidationPhoneProcess(
                    deeplink = getWhatsappDeeplink(
                        configuration = configuration,
                        whatsappMessage = whatsappMessage,
                        mcId = user?.mcId ?: ""
                    )
                )
            )
        }
    }

    private fun doLogout() {
        viewModelScope.launch {
            setState { copy(showLoading = true) }
            // The logout URL comes from a fresh configuration fetch and falls back to orEmpty()
            // when any step of that chain is null.
            logoutUser(retrieveConfiguration().getOrNull()?.countryConfiguration?.identity_manager_android_url.orEmpty()).also { either ->
                when (either) {
                    is Either.Left -> showError(
                        either.value,
                        NoConnectionProfileRetry.LOGOUT
                    )

                    is Either.Right -> {
                        // On success oblazoLogout runs before the spinner is cleared and the
                        // screen navigates home.
                        oblazoLogout()
                        setState { copy(showLoading = false) }
                        dispatchAction(NavigateToHome)
                    }
                }
            }
        }
    }

    /**
     * Always clears the spinner first. Only the no-connection case keeps the retry tag, inside
     * ShowSnackBarNetworkError, so the UI knows which operation failed; NotAuthorized, Timeout and
     * UserPasswordNotMatch each have their own action, and any other failure shows the generic
     * error.
     */
    private fun showError(error: Failure, retry: NoConnectionProfileRetry) {
        setState { copy(showLoading = false) }
        when (error) {
            is NetworkFailure.NoInternetConnection -> dispatchAction(ShowSnackBarNetworkError(retry))
            is Failure.NotAuthorized -> dispatchAction(ShowErrorSession)
            is NetworkFailure.Timeout -> dispatchAction(ShowTimeoutError)
            is IMFailure.UserPasswordNotMatch -> dispatchAction(ShowWrongOldPassword)
            else -> dispatchAction(ShowGenericError)
        }
    }

    private fun deleteUser() {
        viewModelScope.launch {
            setState { copy(showLoading = true) }
            deleteUserUseCase(retrieveConfiguration().getOrNull()?.countryConfiguration?.identity_manager_android_url.orEmpty()).also { either ->
                when (either) {
                    is Either.Left -> showError(
                        either.value,
                        NoConnectionProfileRetry.DELETE_USER
                    )

                    is Either.Right -> {
                        // Deletion takes the logout path plus a RemoveAccount analytics event,
                        // sent before oblazoLogout and the navigation home.
                        analyticsManager.sendFirebaseEcommerceEvents(
                            firebaseEvent = FirebaseAnalyticsEvents.RemoveAccount,
                            firebaseAnalyticsData = FirebaseAnalyticsData()
                        )
                        oblazoLogout()
                        setState { copy(showLoading = false) }
                        dispatchAction(NavigateToHome)
                    }
                }
            }
        }
    }

    private fun verifyFields() {
        viewModelScope.launch {
            // The keyboard is closed before validating so the error messages are not hidden behind
            // it.
            dispatchAction(CloseKeyBoard)
            val sessionCountry = preferences.getSessionCountry()
            // The user is validated together with the session country; with no user the error list
            // is empty, so the flow moves on to saveUser, which then saves nothing.
            val errors = user?.let {
                userInputValidator.userProfileFormValidator.validate(
                    input = it to sessionCountry
                )
            }.orEmpty()
            // The errors are mapped onto the rebuilt form, and setNewErrors gets a callback that
            // dispatches ShowPasswordFormatError.
            val userDataUi = user?.toUserDataUi().setNewErrors(errors, stringsProvider) { dispatchAction(ShowPasswordFormatError) }
            setState { copy(userData = userDataUi) }
            if (errors.isEmpty()) {
                saveUser()
            } else {
                // An age warning alone opens a dialog and sends no analytics; any other error set
                // sends one form error event per error, named by toFieldName. For example, an age
                // warning plus an email error sends two events and shows no dialog.
                if (errors.hasOnlyLegalWarning()) {
                    dispatchAction(ShowAgeWarning)
                } else {
                    errors.forEach { validator -> sendErrorFormAnalytics(errorCode = validator.toFieldName()) }
                }
            }
        }
    }

    private fun sendErrorFormAnalytics(errorCode: String) {
        // Every event is filed under the Profile form category, with the failing field as the
        // error value.
        analyticsManager.sendFirebaseErrorFormEvent(
            FirebaseAnalyticsData(
                eventCategory = AnalyticsFormName.Profile.type,
                error = errorCode
            )
        )
    }

    // True when the only validation error is the under-age warning
    private fun List<ErrorValidator>.hasOnlyLegalWarning(): Boolean {
        // Both conditions must hold, so a list holding the warning together with any other error
        // returns false.
        return contains(
            ErrorValidator.UnderLegalAge(12)
        ) && size == 1
    }

    private fun saveUser() {
        viewModelScope.launch {
            // The spinner is set before the null check, which is why the branch below has to clear
            // it again.
            setState { copy(showLoading = true) }
            // If the user was never loaded the spinner is cleared and nothing is saved.
            user.let { user ->
                if (user == null) {
                    setState { copy(showLoading = false) }
                    return@launch
                }
                // Reading user through let binds the value once, so this request uses the user as
                // it was when the coroutine started, even if the property changes meanwhile.
                saveUserUseCase(user).also { either ->
                    when (either) {
                        is Either.Left -> showError(
                            error = either.value,
                            retry = NoConnectionProfileRetry.SAVE_USER
                        )

                        is Either.Right -> {
                            setState { copy(showLoading = false) }
                            // Password values are cleared only after a successful save, because
                            // the saved user has to include them; on failure they stay so the user
                            // can retry.
                            clearPasswordFields()
                            dispatchAction(ShowSuccessSaveAlert)
                        }
                    }
                }
            }
        }
    }
}
