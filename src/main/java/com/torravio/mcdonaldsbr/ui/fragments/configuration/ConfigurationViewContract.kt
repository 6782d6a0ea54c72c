/*
 * Declares the three message types exchanged by ConfigurationFragment and ConfigurationViewModel,
 * then a set of extensions that each apply one state function to a UiState. Each flag in UiState
 * defaults to false and iconCountry to null, so UiState() is the empty starting state. An
 * extension that needs inputs is a function, one that needs none is a property, and both pass the
 * receiver to the state function and give back its result.
 */
package com.torravio.mcdonaldsbr.ui.fragments.configuration

import com.norvevex.mcdonalds.configuration_domain.app_config.Configuration
import com.norvevex.mcdonalds.configuration_domain.countries.Country
import com.norvevex.mcdonalds.core_ui.ui.dialogs.dialogs.InformationAlert

/**
 * Configuration screen contract: the view sends UiIntent, renders UiState and handles UiAction as
 * one-shot effects. The state updates the view model applies are the small state functions of
 * this folder.
 */
object ConfigurationViewContract {

    /**
     * ConfigurationFragment reads only showProgressDialog, iconCountry, notificationsEnabled,
     * isUserLogged, phoneVerified and the three notification statuses; it reads no other field.
     */
    data class UiState(
        val showProgressDialog: Boolean = false,
        val showDialogSaveData: Boolean = false,
        val showToast: Boolean = false,
        val isUserLogged: Boolean = false,
        val iconCountry: String? = null,
        val isCountryChangedSaved: Boolean = false,
        val isConfigurationSaved: Boolean = false,
        val notificationsEnabled: Boolean = false,
        val whatsAppSMSEnable: Boolean = false,
        val phoneVerified: Boolean = false,
        val showPromoPromoInfo: Boolean = false,
        val showCouponAlert: Boolean = false,
        val clubVipAutomac: Boolean = false,
        val clubVipAutomacEnabled: Boolean = false,
        val couponNotificationStatus: Boolean = false,
        val emailNotificationStatus: Boolean = false,
        val whatsAppNotificationsStatus: Boolean = false
    )

    sealed class UiIntent {
        data object LoadCountries : UiIntent()
        data object OpenNotificationSettings : UiIntent()
        data object LogoutUser : UiIntent()
        data object CheckNotificationsEnabled : UiIntent()
        data class OnDismissAlertSaveUser(val hasGoToHome: Boolean) : UiIntent()
        /**
         * The fragment sends this only with a non-empty countryCode; screenWidth is the display
         * width in pixels.
         */
        data class SaveCountry(val countryCode: String, val screenWidth: Int) : UiIntent()
        data object SendScreenViewEvent : UiIntent()
        data class SaveClubVipAutomacState(val clubVipAutomacChecked: Boolean) : UiIntent()
        data class SaveCouponsNotificationState(val couponsNotificationsChecked: Boolean) : UiIntent()
        data class SaveEmailNotificationsState(val emailNotificationsChecked: Boolean) : UiIntent()
        data class SaveWhatsappNotificationsState(val whatsappNotificationsChecked: Boolean) : UiIntent()
        data object RetryOperation : UiIntent()
        data class DoTaskAfterSaveCountry(val screenWidth: Int) : UiIntent()
        data object NavigateToLogin : UiIntent()
        data object DisableClubVip : UiIntent()
        data object EnableClubVip : UiIntent()
    }

    /**
     * ConfigurationFragment's handleAction has a branch for each of these fourteen cases.
     */
    sealed class UiAction {
        data object ClearCouponsCache : UiAction()
        data object ClearCaches : UiAction()
        data object ClearEcommerceProductAndCouponCache : UiAction()
        /** Menus are retrieved again, then [intent] is sent back to the view model. */
        data class RetrieveMenus(val intent: UiIntent) : UiAction()
        data object NavigateToLogin : UiAction()
        data object NavigateToCoupons : UiAction()
        data object GoToHome : UiAction()
        data object DisableClubVip : UiAction()
        data object EnableClubVip : UiAction()
        /**
         * Carries its own confirm and cancel callbacks, so the sender decides what each button of
         * the alert does.
         */
        data class ShowInformationAlert(
            val configuration: InformationAlert.Configuration,
            val onConfirmed: () -> Unit,
            val onCancelled: () -> Unit
        ) : UiAction()
        data object ShowNoConnectionError : UiAction()
        data object ShowTimeoutError : UiAction()
        data object ShowErrorSession : UiAction()
        data object ShowGenericError : UiAction()
    }
}

// The state updates of ConfigurationViewModel, each one of the state functions beside it.
internal fun ConfigurationViewContract.UiState.configurationLoadedUpdate(configuration: Configuration?) =
    ClubVipStateUpdate(configuration)(this)
/**
 * The whole view model is handed to the state function as its input.
 */
internal fun ConfigurationViewContract.UiState.userLoadedUpdate(context: ConfigurationViewModel) =
    LoadCountriesUserState(context)(this)
/**
 * The five Booleans go to LoadCountriesFlagsState in this same order, and swapping two of them
 * would still compile.
 */
internal fun ConfigurationViewContract.UiState.countryFlagsUpdate(
    whatsappSMSEnabled: Boolean, phoneVerified: Boolean, promoInfo: Boolean, showCouponAlert: Boolean, clubVipAutomac: Boolean
) = LoadCountriesFlagsState(whatsappSMSEnabled, phoneVerified, promoInfo, showCouponAlert, clubVipAutomac)(this)
internal fun ConfigurationViewContract.UiState.countriesLoadedUpdate(countries: List<Country>, model: ConfigurationViewModel) =
    CountryFlagStateUpdate(countries, model)(this)
internal fun ConfigurationViewContract.UiState.notificationsUpdate(enabled: Boolean) = NotificationsStateUpdate(enabled)(this)
internal fun ConfigurationViewContract.UiState.couponNotificationsUpdate(checked: Boolean) = SaveCouponNotificationsChecked(checked)(this)
internal fun ConfigurationViewContract.UiState.emailNotificationsUpdate(checked: Boolean) = SaveEmailNotificationsChecked(checked)(this)
internal fun ConfigurationViewContract.UiState.whatsappNotificationsUpdate(checked: Boolean) = SaveWhatsAppNotificationChecked(checked)(this)
/**
 * Each read of one of these properties calls its state function again on the current receiver, so
 * every read gives a fresh result.
 */
internal val ConfigurationViewContract.UiState.enableClubVipUpdate get() = ManageIntentState(this)
internal val ConfigurationViewContract.UiState.clubVipDisabledUpdate get() = DisableClubVipStateReset(this)
internal val ConfigurationViewContract.UiState.loadingDoneUpdate get() = ClearStateLoadCountries(this)
internal val ConfigurationViewContract.UiState.loadingFlagUpdate get() = SetCountryFlagLoadingState(this)
internal val ConfigurationViewContract.UiState.errorStartedUpdate get() = ShowErrorIdle(this)
internal val ConfigurationViewContract.UiState.logoutStartedUpdate get() = LogoutLoadingState(this)
internal val ConfigurationViewContract.UiState.navigateToLoginUpdate get() = NavigateToLoginReset(this)
internal val ConfigurationViewContract.UiState.retryDoneUpdate get() = RetryOperationReset(this)
internal val ConfigurationViewContract.UiState.clubVipAutomacUpdate get() = SaveClubVipAutomacIdle(this)
internal val ConfigurationViewContract.UiState.couponNotificationsSavedUpdate get() = SaveCouponNotificationsIdle(this)
internal val ConfigurationViewContract.UiState.emailNotificationsSavedUpdate get() = SaveEmailNotificationsIdle(this)
internal val ConfigurationViewContract.UiState.whatsappNotificationsSavedUpdate get() = SaveWhatsAppNotificationIdle(this)
internal val ConfigurationViewContract.UiState.countryUnchangedUpdate get() = SaveCountryIdle(this)
internal val ConfigurationViewContract.UiState.countrySavingUpdate get() = SaveCountryLoadingState(this)
internal val ConfigurationViewContract.UiState.taskStartedUpdate get() = ClearStateAfterSaveCountry(this)
internal val ConfigurationViewContract.UiState.goHomeUpdate get() = SaveCountryEnabled(this)
internal val ConfigurationViewContract.UiState.dismissAlertUpdate get() = DismissAlertSaveUserReset(this)
