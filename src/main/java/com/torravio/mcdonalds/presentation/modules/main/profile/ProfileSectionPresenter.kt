/*
 * Drives the profile screen: loading the identified user, switching between read and edit modes,
 * validating and saving edits, deleting the account, logging out and offering phone verification
 * through a deeplink built from the country configuration. Each operation launches a coroutine on
 * the main dispatcher, runs its use case on IO and reports back through null-safe `view` calls
 * that pair `showLoading` with `hideLoading`. Most steps fetch the configuration again through
 * `getConfiguration`, while the `user` and `configuration` fields cache the last values for later
 * calls. A successful load or save continues into `obtainCountries`, which fills the read view and
 * then checks phone verification.
 */
package com.torravio.mcdonalds.presentation.modules.main.profile

import arrow.core.Either
import com.torravio.data.salesforce.datasource.SalesForceDataSource
import com.torravio.domain.middleware.configuration.Configuration
import com.torravio.domain.middleware.configuration.toMiddlewareConfiguration
import com.torravio.mcdonalds.core.domain.entities.user.User
import com.torravio.mcdonalds.core.domain.error.Failure
import com.torravio.mcdonalds.core.domain.error.IMFailure
import com.torravio.mcdonalds.core.domain.usecase.configuration.SaveCustomerAccessTokenMcDonaldsUseCase
import com.torravio.mcdonalds.core.domain.usecase.profile.DeleteAllDirections
import com.torravio.mcdonalds.core.domain.usecase.profile.DeleteUserUseCase
import com.torravio.mcdonalds.core.domain.usecase.profile.LogoutUseCase
import com.torravio.mcdonalds.core.domain.usecase.user.RetrieveUserUseCase
import com.torravio.mcdonalds.core.domain.usecase.user.SaveUserUseCase
import com.torravio.mcdonalds.core.presentation.BasePresenter
import com.torravio.mcdonalds.core.settings.Preferences
import com.torravio.mcdonalds.core.utils.PostalCode
import com.torravio.mcdonalds.presentation.modules.coupons.detailcoupon.NewConfigurationUseCase
import com.torravio.mcdonalds.presentation.modules.main.countries.NewCountryList
import com.torravio.mcdonalds.presentation.validator.profile.ProfileValidation
import com.torravio.usecases.configuration.GetCountryListUseCase
import com.torravio.usecases.configuration.RetrieveCountryConfigurationUseCase
import java.util.Calendar
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ProfileSectionPresenter @Inject constructor(
    private val retrieveUserUseCase: RetrieveUserUseCase,
    private val saveUserUseCase: SaveUserUseCase,
    private val deleteUserUseCase: DeleteUserUseCase,
    private val deleteAllDirections: DeleteAllDirections,
    private val preferences: Preferences,
    private val logoutUseCase: LogoutUseCase,
    private val profileValidation: ProfileValidation,
    private val saveCustomerAccessTokenMcDonaldsUseCase: SaveCustomerAccessTokenMcDonaldsUseCase,
    @NewConfigurationUseCase private val retrieveCountryConfigurationUseCase: RetrieveCountryConfigurationUseCase,
    @NewCountryList private val retrieveCountryListUseCase: GetCountryListUseCase,
    private val salesForceManager: SalesForceDataSource
) : BasePresenter<ProfileSectionView>() {

    /**
     * Only a successful load in `loadUser` sets this. Until then, `getUser`, `getCountry`, the
     * edit-mode redraws and deeplink building see null or blank values.
     */
    private var user: User? = null
    /**
     * `save` and `obtainCountries` cache this value. `deleteUser` passes it as is, and
     * `logoutUser` falls back to a fresh fetch when it is null.
     */
    private var configuration: Configuration? = null

    /**
     * Setting the flag redraws the screen asynchronously. False calls `changeToEditView(false, …)`
     * and shows the done item, while true first loads the country list to resolve the user's
     * country name, then hides the done item.
     */
    var isEditMode = false
        set(value) {
            field = value

            // The field is written before the coroutine starts, so reads of `isEditMode` return
            // the new value even while the view update is still pending.
            CoroutineScope(Dispatchers.Main).launch {
                if (!value) {
                    view?.changeToEditView(false, user, getConfiguration()?.countryConfiguration)
                    view?.menuItemDoneVisible(true)
                } else {

                    val countries = retrieveCountryListUseCase.invoke()
                    // If the country list fails or no code matches the user's country, `country`
                    // is null and the edit view gets no country name.
                    val country =
                        countries.orNull()?.let { it.firstOrNull { it.code == user?.country } }

                    view?.changeToEditView(true, user, getConfiguration()?.countryConfiguration, country?.name)
                    view?.menuItemDoneVisible(false)
                }
            }
        }

    override fun onViewAttached() {
        view?.initUi()
    }

    /**
     * Without an identified user, this only shows the session error. `whatsappMessage` is carried
     * through unchanged to the phone-verification deeplink built later.
     */
    fun loadUser(
        isFromWhatsApp: Boolean = false,
        whatsappMessage: String
    ) {
        if (preferences.isIdentifiedUser) {
            CoroutineScope(Dispatchers.Main).launch {
                view?.showLoading()

                retrieveUserUseCase.forceUpdate = true
                // If the country configuration cannot be fetched, a default `Configuration()` is
                // passed, so the use case always receives one.
                retrieveUserUseCase.configuration = getConfiguration() ?: Configuration()

                // A null result returns from the coroutine without any further view call.
                val result = retrieveUserUseCase.executeSuspended(Dispatchers.IO) ?: return@launch

                when (result) {
                    is Either.Left -> {
                        view?.hideLoading()
                        showError(result.value)
                    }
                    is Either.Right -> {
                        val user = result.value
                        // Arriving from WhatsApp, the freshly fetched user is written only to the
                        // local database before display; a save failure hides loading and is
                        // shown as a generic error.
                        if (isFromWhatsApp) {
                            saveUserUseCase.onlySaveInDatabase = true
                            saveUserUseCase.user = user
                            // In `fold`, a `Left` maps to true, and a null result from
                            // `callSuspended` counts as success.
                            val saveFailed = saveUserUseCase.callSuspended()
                                ?.fold({ true }, { false }) ?: false
                            if (saveFailed) {
                                view?.hideLoading()
                                view?.showGenericError()
                                return@launch
                            }
                        }
                        view?.hideLoading()
                        // The field is updated only after any save has passed, so a failed save
                        // keeps the previously loaded user.
                        this@ProfileSectionPresenter.user = user
                        // A user with no country gets an empty hint key.
                        view?.setCpfHint(user.country ?: "")
                        obtainCountries(whatsappMessage)
                    }
                }
            }
        } else {
            showErrorSession()
        }
    }

    /**
     * The view is asked to check verification only when the country configuration enables
     * `appVerifyPhone` and the user has a non-blank `mcId`. For example, an `mcId` of "  " is
     * skipped even when verification is enabled.
     */
    private fun checkIfPhoneVerificationProcessMustBeShown(whatsappMessage: String) {
        CoroutineScope(Dispatchers.Main).launch {
            val configuration = getConfiguration()

            val needPhoneVerification = configuration?.countryConfiguration
                ?.appVerifyPhone
                ?: false

            val mcId = user?.mcId
                ?: ""

            // The `configuration != null` test repeats what `needPhoneVerification` already
            // implies, and it lets the compiler smart-cast `configuration` for
            // `getWhatsappDeeplink`.
            if (needPhoneVerification && !mcId.isBlank() && configuration != null) {
                view?.checkIfPhoneVerificationProcessMustBeShown(
                    getWhatsappDeeplink(
                        configuration,
                        whatsappMessage,
                        mcId
                    )
                )
            }
        }
    }

    /**
     * Field validation failures take priority. Only users whose country equals
     * `PostalCode.BRAZIL.code`, with a birthday for which `validateAge` returns non-null, get the
     * age warning instead of a save.
     */
    fun validateProfile(user: User, birthday: Calendar?, whatsappMessage: String) {
        val fails = profileValidation.validateProfile(user)

        if (!fails.isEmpty()) {
            view?.showError(fails)
        } else if (user.country == PostalCode.BRAZIL.code && birthday != null && profileValidation.validateAge(
                birthday
            ) != null
        ) {
            view?.showAgeWarning(user)
        } else {
            view?.showLoading()
            save(true, user, whatsappMessage)
        }
    }

    /**
     * Skips the age check, but validation failures still stop the save.
     */
    fun save(user: User, whatsappMessage: String) {
        val fails = profileValidation.validateProfile(user)
        if (!fails.isEmpty()) {
            view?.showError(fails)
        } else {
            view?.showLoading()
            save(true, user, whatsappMessage)
        }
    }

    /**
     * With `isRegister` false, a successful save produces no view update. Both public callers pass
     * true, so success hides loading, confirms, leaves edit mode, reloads the read view and moves
     * the marketing-cloud business unit to the user's country.
     */
    private fun save(isRegister: Boolean, user: User, whatsappMessage: String) {
        CoroutineScope(Dispatchers.Main).launch {
            val configuration = getConfiguration()
            this@ProfileSectionPresenter.configuration = configuration

            saveUserUseCase.user = user
            saveUserUseCase.onlySaveInDatabase = false
            // An empty host is sent when there is no configuration or no
            // `identity_manager_android_url`.
            saveUserUseCase.imHost =
                configuration?.countryConfiguration?.identity_manager_android_url
                    ?: ""
            // A null result from `executeSuspended` skips both `fold` branches.
            saveUserUseCase
                .executeSuspended(Dispatchers.IO)
                ?.fold({
                    view?.hideLoading()
                    if (it is Failure.NoInternetConnection) {
                        view?.showNoConnectionError(NoConnectionProfileSection.SAVED_USER)
                    } else {
                        showError(it)
                    }
                }, {
                    if (isRegister) {
                        view?.hideLoading()
                        view?.showAlertConfirmation()
                        // Assigning `isEditMode` runs its setter, which launches a separate redraw
                        // alongside `obtainCountries`.
                        isEditMode = false
                        obtainCountries(whatsappMessage)
                        salesForceManager.changeBUMarketingCloud(user.country)
                    }
                })
        }
    }

    /**
     * Resolves the user's country name from the country list and pushes the read view. A failed
     * list (a `Left`, which `map` leaves untouched) or a null configuration skips that step, while
     * `fillCPF` and the phone check still run.
     */
    private fun obtainCountries(whatsappMessage: String) {
        CoroutineScope(Dispatchers.Main).launch {
            view?.showLoading()
            val configuration = getConfiguration()
            this@ProfileSectionPresenter.configuration = configuration

            val countries = retrieveCountryListUseCase.invoke()

            view?.hideLoading()

            view?.fillCPF(user)

            configuration?.let { configurationCollection ->
                countries.map { countryList ->
                    view?.setUserToReadView(
                        user,
                        countryList.firstOrNull { it.code == user?.country }?.name,
                        configurationCollection.countryConfiguration
                    )
                }
            }

            checkIfPhoneVerificationProcessMustBeShown(whatsappMessage)
        }
    }

    /**
     * On success, the `McID` marketing attribute is removed and local user data is cleared before
     * moving to the welcome screen; a failure leaves local data as it is.
     */
    fun deleteUser() {
        CoroutineScope(Dispatchers.Main).launch {
            view?.showLoading()
            deleteUserUseCase.configuration = configuration
            deleteUserUseCase.executeSuspended(Dispatchers.IO)
                ?.fold({
                    view?.hideLoading()

                    if (it is Failure.NoInternetConnection) {
                        view?.showNoConnectionError(NoConnectionProfileSection.DELETE_USER)
                    } else {
                        showError(it)
                    }
                }, {
                    salesForceManager.removeAttributeMarketingCloud("McID")
                    view?.hideLoading()
                    removeUserData()
                    view?.goToWelcome()
                })
        }
    }

    fun logoutUser() {
        CoroutineScope(Dispatchers.Main).launch {
            view?.showLoading()
            // Prefers the cached configuration, then a fresh fetch, then an empty default.
            logoutUseCase.configuration = configuration ?: getConfiguration() ?: Configuration()

            logoutUseCase
                .executeSuspended(Dispatchers.IO)
                ?.fold({
                    view?.hideLoading()

                    if (it is Failure.NoInternetConnection) {
                        view?.showNoConnectionError(NoConnectionProfileSection.LOGOUT)
                    } else {
                        showError(it)
                    }
                }, {
                    view?.hideLoading()
                    salesForceManager.removeAttributeMarketingCloud("McID")
                    removeUserData()
                })
        }
    }

    /**
     * Clears the identified flag at once, then in a coroutine saves an empty access token before
     * deleting the stored delivery directions. The final `hideLoading` comes from that deletion,
     * whatever its result.
     */
    private fun removeUserData() {
        preferences.isIdentifiedUser = false
        view?.removeAppsFlyersUser()
        CoroutineScope(Dispatchers.Main).launch {
            saveCustomerAccessTokenMcDonaldsUseCase.token = ""
            saveCustomerAccessTokenMcDonaldsUseCase.executeSuspended(Dispatchers.IO)
            removeDeliveryDirections()
        }
    }

    private fun removeDeliveryDirections() {
        deleteAllDirections.execute { it.fold({ view?.hideLoading() }, { view?.hideLoading() }) }
    }

    /**
     * The first matching case wins. Not authorized opens the session dialog, timeouts and password
     * mismatches get their own messages, and any other failure gets the generic error.
     */
    private fun showError(failure: Failure) {
        when {
            failure is Failure.NotAuthorized -> showErrorSession()
            failure is Failure.Timeout -> view?.showTimeoutError()
            failure is IMFailure.UserPasswordNotMatch -> view?.showWrongOldPassword()
            else -> view?.showGenericError()
        }
    }

    private fun showErrorSession() {
        // Confirming logs out through the view, and cancelling goes home with a logout.
        view?.showErrorSession({ view?.doLogout() }, { view?.goToHomeWithLogout() })
    }

    /**
     * Unlike the automatic check, this always opens the dialog. It uses an empty deeplink when the
     * configuration cannot be fetched, and an empty `mcId` when no user is loaded.
     */
    fun reverifyPhone(whatsappMessage: String) {
        CoroutineScope(Dispatchers.Main).launch {
            val mcId = user?.mcId ?: ""
            val configuration = getConfiguration()
            val whatsappDeeplink =
                configuration?.let { getWhatsappDeeplink(it, whatsappMessage, mcId) } ?: ""
            view?.showWhatsappDialog(whatsappDeeplink)
        }
    }

    /**
     * Fetches the country configuration on each call and converts it to the middleware
     * `Configuration`. Any failure becomes null, so callers handle null rather than an error.
     */
    private suspend fun getConfiguration(): Configuration? {
        return retrieveCountryConfigurationUseCase.invoke()
            .fold({ null }, { it.toMiddlewareConfiguration() })
    }

    /**
     * Only identified users see the dialog; otherwise the call does nothing.
     */
    fun checkVerifyDialog(whatsappDeeplink: String) {
        if (preferences.isIdentifiedUser) {
            view?.showWhatsappDialog(whatsappDeeplink)
        }
    }

    /**
     * Tells the view which operation failed because there was no connection.
     */
    enum class NoConnectionProfileSection {
        SAVED_USER, DELETE_USER, LOGOUT
    }

    fun getUser(): User? {
        return user
    }

    fun getCountry(): String {
        return user?.country ?: ""
    }

    fun showAlertLogoutSession() {
        view?.showAlertLogoutSession { view?.doLogout() }
    }
}

/**
 * Replaces every `{key_variable}` in the country's `deeplinkWpp` template with the message, then
 * appends `mcId`. For example, the template `send?text={key_variable}` with message `Hi` and mcId
 * `42` gives `send?text=Hi42`.
 */
fun getWhatsappDeeplink(configuration: Configuration, whatsappMessage: String, mcId: String): String {
  return configuration.countryConfiguration.deeplinkWpp
    .replace("{key_variable}", whatsappMessage) + mcId
}
