/*
 * Runs the profile screen. UI intents arrive in manageIntent, which sends each one to a private
 * handler. The handlers load the user and the country configuration, react to taps on profile
 * rows, and run logout or account deletion. Results go out in two ways: setState carries data and
 * the loading flag, and dispatchAction carries one-off events such as dialogs, navigation and
 * errors. loadUser caches the configuration, the user and the phone validation type in fields that
 * later taps read, so phone validation and the deeplink depend on a finished load.
 */
package com.norvevex.mcdonalds.user_ui.ui.personal_data

import androidx.lifecycle.viewModelScope
import com.norvevex.mcdonalds.analytics_data.AnalyticsManager
import com.norvevex.mcdonalds.analytics_domain.events.firebase.FirebaseAnalyticsCustomEvent
import com.norvevex.mcdonalds.analytics_domain.events.firebase.FirebaseAnalyticsEvents
import com.norvevex.mcdonalds.analytics_domain.funnel.FirebaseAnalyticsData
import com.norvevex.mcdonalds.analytics_domain.screens.ScreenViewAnalyticsParams
import com.norvevex.mcdonalds.analytics_domain.screens.ScreenViewTagAnalytics
import com.norvevex.mcdonalds.analytics_domain.tags.google.GoogleTagAnalytics
import com.norvevex.mcdonalds.analytics_usecase.SendScreenViewEventUseCase
import com.norvevex.mcdonalds.configuration_domain.app_config.Configuration
import com.norvevex.mcdonalds.configuration_domain.countries.Country
import com.norvevex.mcdonalds.configuration_usecases.app.GetCountryListUseCase
import com.norvevex.mcdonalds.configuration_usecases.app.RetrieveCountryConfigurationUseCase
import com.norvevex.mcdonalds.core_data.preferences.PreferencesHandler
import com.norvevex.mcdonalds.core_domain.domain.extensions.emptyString
import com.norvevex.mcdonalds.core_ui.providers.StringsProvider
import com.norvevex.mcdonalds.core_ui.ui.base.viewmodels.BaseViewModelWithActions
import com.norvevex.mcdonalds.core_ui.ui.dialogs.dialogs.InformationAlert
import com.norvevex.mcdonalds.errors_commons.models.Failure
import com.norvevex.mcdonalds.errors_commons.models.NetworkFailure
import com.norvevex.mcdonalds.errors_im.models.IMFailure
import com.norvevex.mcdonalds.loyalty_usecases.sign_up_form.ClearLoyaltySignUpFormUseCase
import com.norvevex.mcdonalds.push_notification_usecases.oblazo.OblazoLogoutUseCase
import com.norvevex.mcdonalds.user_domain.User
import com.norvevex.mcdonalds.user_ui.R
import com.norvevex.mcdonalds.user_ui.composables.profile.composables.ProfilePhoneRowValidationType
import com.norvevex.mcdonalds.user_ui.dialogs.validate_phone.PhoneEmailVerificationArgs
import com.norvevex.mcdonalds.user_ui.dialogs.validate_phone.PhoneVerificationFrom
import com.norvevex.mcdonalds.user_ui.dialogs.validate_phone.getProfilePhoneRowValidationType
import com.norvevex.mcdonalds.user_usecases.auth.LogoutUserUseCase
import com.norvevex.mcdonalds.user_usecases.user.DeleteUserUseCase
import com.norvevex.mcdonalds.user_usecases.user.RetrieveUserUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * Hilt builds this view model and injects its use cases. preferences and stringsProvider are
 * public vals, while the other dependencies stay private.
 */
@HiltViewModel
class NewProfileViewModel @Inject constructor(
    private val retrieveConfiguration: RetrieveCountryConfigurationUseCase,
    private val logoutUser: LogoutUserUseCase,
    private val retrieveUser: RetrieveUserUseCase,
    private val deleteUser: DeleteUserUseCase,
    private val analyticsManager: AnalyticsManager,
    val preferences: PreferencesHandler,
    val stringsProvider: StringsProvider,
    private val getCountryList: GetCountryListUseCase,
    private val oblazoLogout: OblazoLogoutUseCase,
    private val screenViewEvent: SendScreenViewEventUseCase,
    private val clearLoyaltySignUpForm: ClearLoyaltySignUpFormUseCase
): BaseViewModelWithActions<NewProfileViewContract.UiState,
        NewProfileViewContract.UiIntent,
        NewProfileViewContract.UiAction>() {
    /**
     * Holds the last configuration fetched by loadUser. It stays null until a load finishes, and
     * deleteUser and doLogout fetch their own copy without updating this field.
     */
    var configuration: Configuration? = null
    /**
     * Cached user from the last successful load. startWhatsappValidationProcess reads its mcId,
     * and clearPasswordFields rewrites it.
     */
    private var user: User? = null
    /**
     * Starts as an empty list, and each load replaces it with the fetched list. It becomes null if
     * that fetch fails.
     */
    private var countries: List<Country>? = listOf()
    /**
     * Defaults to None until loadUser derives it, so a Phone tap before the first load takes the
     * SMS branch in startValidationProcess.
     */
    private var phoneValidationType: ProfilePhoneRowValidationType = ProfilePhoneRowValidationType.None

    /**
     * Sends the profile navigation screen event to Google Tag analytics once, when the view model
     * is created.
     */
    init {
        viewModelScope.launch {
            analyticsManager.setGAScreenEvent(event = GoogleTagAnalytics.NAV_PROFILE)
        }
    }

    override val initialViewState: NewProfileViewContract.UiState = NewProfileViewContract.UiState()

    /**
     * Maps each intent to one handler. PhoneValidated reloads with forceUpdate true and
     * OnEmailChanged reloads with false, while LoadUser passes on its flag for opening phone
     * validation.
     */
    override suspend fun manageIntent(intent: NewProfileViewContract.UiIntent) {
        when(intent) {
            is NewProfileViewContract.UiIntent.LoadUser -> loadUser(intent.openValidationPhoneProcess)
            is NewProfileViewContract.UiIntent.OnClickItem -> onClickItem(intent.item)
            is NewProfileViewContract.UiIntent.DeleteUserClicked -> onClickDeleteAccount()
            is NewProfileViewContract.UiIntent.DeleteUser -> deleteUser()
            is NewProfileViewContract.UiIntent.DoLogout -> doLogout()
            is NewProfileViewContract.UiIntent.SendScreenViewEvent -> sendScreenNameEvent()
            is NewProfileViewContract.UiIntent.ClearPasswordFields -> clearPasswordFields()
            is NewProfileViewContract.UiIntent.PhoneValidated -> loadUser()
            is NewProfileViewContract.UiIntent.OnEmailChanged -> loadUser(forceUpdate = false)
        }
    }

    /**
     * Asks for confirmation before deleting the account. The action carries both the alert and the
     * code to run afterwards.
     */
    private fun onClickDeleteAccount() {
        val informationAlert = getInformationAlertDeleteAccount(
            stringsProvider = stringsProvider
        )
        dispatchAction(
            NewProfileViewContract.UiAction.ShowInformationAlert(informationAlert) {
            // Resolves to the private deleteUser function, not the injected use case, because a
            // member function wins over the invoke operator when called with no arguments.
            deleteUser()
        })
    }

    /**
     * Builds a logout confirmation alert with a close-session confirm button and a generic cancel
     * button. The attached lambda runs doLogout.
     */
    private fun onClickLogout() {
        val informationAlert = InformationAlert.Configuration(
            title = stringsProvider(R.string.profile_logout_title),
            confirmConfig = InformationAlert.ConfirmConfiguration(
                stringsProvider(R.string.profile_button_close_session)
            ),
            cancelConfig = InformationAlert.CancelConfiguration.Show(
                stringsProvider(R.string.generic_cancel_button)
            )
        )
        dispatchAction(NewProfileViewContract.UiAction.ShowInformationAlert(informationAlert) {
            doLogout()
        })
    }

    /**
     * Deletes the account through the use case, showing loading while it runs.
     */
    private fun deleteUser() {
        viewModelScope.launch {
            setState { copy(loading = true) }
            // The identity manager host comes from a fresh configuration fetch. It falls back to
            // an empty string if the fetch fails or the field is missing.
            val id =
                retrieveConfiguration.invoke().getOrNull()?.countryConfiguration?.identity_manager_android_url
                    ?: ""

            // On success it records the RemoveAccount event, runs oblazoLogout, clears loading,
            // and then tells the UI to do its post-logout task. On failure it routes to showError
            // with the DELETE_USER retry tag.
            deleteUser.invoke(imHost = id).fold(
                ifRight = {
                    analyticsManager.sendFirebaseEcommerceEvents(
                        event = FirebaseAnalyticsEvents.RemoveAccount,
                        data = FirebaseAnalyticsData()
                    )
                    oblazoLogout()
                    setState { copy(loading = false) }
                    dispatchAction(NewProfileViewContract.UiAction.DoTaskAfterLogout)
                }, ifLeft = {
                    showError(it, NoConnectionProfileRetry.DELETE_USER)
                })
        }
    }

    /**
     * Clears loading first, so the spinner stops whatever the failure was. It then turns the
     * failure into exactly one UI action.
     */
    private fun showError(error: Failure, retry: NoConnectionProfileRetry) {
        setState { copy(loading = false) }
        // The first matching branch wins. For example, a no-internet failure shows a snackbar
        // carrying the retry tag, so the UI knows which operation to repeat, and any failure not
        // listed falls through to the generic error.
        when (error) {
            is NetworkFailure.NoInternetConnection -> dispatchAction(
                NewProfileViewContract.UiAction.ShowSnackBarNetworkError(retry)
            )
            is Failure.NotAuthorized -> dispatchAction(
                NewProfileViewContract.UiAction.ShowErrorSession
            )
            is NetworkFailure.Timeout -> dispatchAction(
                NewProfileViewContract.UiAction.ShowTimeoutError
            )
            is IMFailure.UserPasswordNotMatch -> dispatchAction(
                NewProfileViewContract.UiAction.ShowWrongOldPassword
            )
            else -> dispatchAction(NewProfileViewContract.UiAction.ShowGenericError)
        }
    }

    /**
     * Reloads the profile. openValidationPhoneProcess opens WhatsApp validation after the load,
     * and forceUpdate is passed straight to retrieveUser.
     */
    private fun loadUser(openValidationPhoneProcess: Boolean = false, forceUpdate: Boolean = true) {
        // An unidentified user gets a session error at once. Nothing is fetched and the loading
        // flag is left untouched.
        if (!preferences.isIdentifiedUser()) {
            dispatchAction(NewProfileViewContract.UiAction.ShowErrorSession)
        } else {
            viewModelScope.launch {
                setState { copy(loading = true) }
                // Configuration and countries are fetched before the user. A failed fetch stores
                // null instead of stopping the load.
                configuration = retrieveConfiguration.invoke().getOrNull()
                countries = getCountryList.invoke().getOrNull()
                phoneValidationType = configuration?.countryConfiguration.getProfilePhoneRowValidationType()
                // On success the user is cached and both list sections are rebuilt from it using
                // the current configuration. On failure showError runs with the LOAD_USER retry
                // tag.
                retrieveUser.invoke(forceUpdate).fold(
                    ifRight = { user ->
                        this@NewProfileViewModel.user = user
                        setState {
                            copy(
                                loading = false,
                                scrollableListItems = user.toProfilePersonalDataScrollableListUi(preferences = preferences, configuration = configuration, stringsProvider = stringsProvider),
                                footerVisibleItems = user.toProfilePersonalDataFooterVisibleListUi(
                                    configuration = configuration,
                                    stringsProvider = stringsProvider
                                )
                            )
                        }
                    },
                    ifLeft = { error ->
                        showError(error, NoConnectionProfileRetry.LOAD_USER)
                    }
                )
                // Runs after the fold whatever the result. If the user load failed, the previously
                // cached user, or an empty mcId, is used, and nothing happens when configuration
                // is null.
                if (openValidationPhoneProcess) startWhatsappValidationProcess(stringsProvider(
                    R.string.alert_dialog_text_key_validate
                ))
            }
        }
    }

    /**
     * Form-backed rows navigate to their form, Phone starts validation, Email opens the change
     * dialog, and Logout and Delete_Account ask for confirmation. Any other item is ignored.
     */
    private fun onClickItem(item: ProfileTypeItem) {
        when (item) {
            ProfileTypeItem.Name,
            ProfileTypeItem.Password,
            ProfileTypeItem.Birthdate,
            ProfileTypeItem.Document,
            ProfileTypeItem.DriveThru,
            ProfileTypeItem.More_Info,
            ProfileTypeItem.QaData-> {
                dispatchAction(NewProfileViewContract.UiAction.NavigateToProfileForm(item))
            }
            ProfileTypeItem.Phone -> {
                startValidationProcess()
            }
            ProfileTypeItem.Email -> dispatchAction(NewProfileViewContract.UiAction.ChangeUserEmailDialog)
            ProfileTypeItem.Logout -> onClickLogout()
            ProfileTypeItem.Delete_Account -> onClickDeleteAccount()
            else -> {}
        }
        // Analytics runs after every click, including ignored items. sendAnalyticOnClickItem then
        // filters them again.
        sendAnalyticOnClickItem(item)
    }

    /**
     * Tracks a different set from onClickItem: Phone, Logout and Delete_Account are tracked, but
     * Email and QaData are not.
     */
    private fun sendAnalyticOnClickItem(item: ProfileTypeItem) {
        when (item) {
            ProfileTypeItem.Name,
            ProfileTypeItem.Password,
            ProfileTypeItem.Birthdate,
            ProfileTypeItem.Document,
            ProfileTypeItem.DriveThru,
            ProfileTypeItem.More_Info,
            ProfileTypeItem.Phone,
            ProfileTypeItem.Logout,
            ProfileTypeItem.Delete_Account -> item
            else -> null
        }?.let { safeItem ->
            val gaText = safeItem.name.replace(" ", "_").lowercase()
            // The event name is the SubMenuMore prefix plus the item name with spaces turned into
            // underscores and then lowercased. For example, an item named Delete_Account adds
            // delete_account to the prefix.
            val events = FirebaseAnalyticsEvents.SubMenuMore.eventName + gaText
            analyticsManager.sendFirebaseEcommerceEvents(
                event = FirebaseAnalyticsCustomEvent(eventName = events),
                data = FirebaseAnalyticsData()
                )
        }
    }

    /**
     * Logs out against the identity manager URL, or an empty string if the configuration or the
     * field is missing.
     */
    private fun doLogout() {
        viewModelScope.launch {
            setState { copy(loading = true) }
            // This local shadows the configuration field, so logout leaves the cached
            // configuration unchanged.
            val configuration = retrieveConfiguration().getOrNull()
            val apiUrl = configuration
                ?.countryConfiguration
                ?.identity_manager_android_url
                ?: ""
            // On success it runs oblazoLogout and clears the loyalty sign-up form before clearing
            // loading and dispatching the post-logout task. On failure it uses the LOGOUT retry
            // tag.
            logoutUser.invoke(apiUrl).fold(
                ifRight = {
                    oblazoLogout()
                    clearLoyaltySignUpForm()
                    setState { copy(loading = false) }
                    dispatchAction(NewProfileViewContract.UiAction.DoTaskAfterLogout)
                }, ifLeft = {
                    showError(it, NoConnectionProfileRetry.LOGOUT)
                })
        }
    }

    /**
     * Blanks the new, old and confirm password values in two places, the cached user and the
     * state's userData. Both must change together so neither keeps the old text.
     */
    private fun clearPasswordFields() {
        user = user?.copy(
            newPassword = emptyString(),
            oldPassword = emptyString(),
            confirmPassword = emptyString()
        )
        setState { copy(
            userData = state.value.userData.clearPasswordFields()
        ) }
    }

    /**
     * Only the Whatsapp type uses the deeplink flow. Every other type, including the default None,
     * opens SMS verification started from the profile phone row.
     */
    private fun startValidationProcess() {
        when (phoneValidationType) {
            ProfilePhoneRowValidationType.Whatsapp -> startWhatsappValidationProcess(stringsProvider(
                R.string.alert_dialog_text_key_validate
            ))
            else -> dispatchAction(
                NewProfileViewContract.UiAction.StartSmsPhoneValidation(
                    PhoneEmailVerificationArgs(PhoneVerificationFrom.ProfilePhone)
                )
            )
        }
    }

    /**
     * Builds a deeplink from the cached configuration, the message and the user's mcId, or an
     * empty mcId when no user is cached. It does nothing when configuration is still null.
     */
    private fun startWhatsappValidationProcess(whatsappMessage: String) {
        configuration?.let { configuration ->
            dispatchAction(
                NewProfileViewContract.UiAction.ShowValidationPhoneProcess(
                    whatsappDeeplink = configuration.getWhatsappDeeplink(
                        whatsappMessage = whatsappMessage,
                        mcId = user?.mcId ?: ""
                    )
                )
            )
        }
    }
    /**
     * Sends a screen-view event built with two content groups, MENU through setContentGroup_2 and
     * PROFILE through setContentGroup2.
     */
    private fun sendScreenNameEvent() {
        screenViewEvent.invoke(
            params = ScreenViewAnalyticsParams.Builder()
                .setContentGroup_2(ScreenViewTagAnalytics.MENU)
                .setContentGroup2(ScreenViewTagAnalytics.PROFILE)
                .build()
        )
    }
}
