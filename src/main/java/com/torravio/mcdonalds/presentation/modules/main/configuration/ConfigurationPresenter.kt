/*
 * Drives a settings screen where the user picks a country and notification opt-ins.
 * obtainSelectedCountry, save and saveEmailNotifications each go through loadUser, which loads the
 * country configuration into the shared configuration field and then fetches the user. It retries
 * once after a client-token refresh and otherwise may fall back to a default user. Saving writes
 * the edited user, stores the new session country, reloads the configuration and pushes the
 * results to the view. logoutUser reads the lateinit configuration, so a load must have run before
 * it.
 */
package com.torravio.mcdonalds.presentation.modules.main.configuration

import com.torravio.domain.failure.Failure
import com.torravio.domain.failure.IMFailure
import com.torravio.domain.failure.NetworkFailure
import com.torravio.domain.user.User
import com.torravio.domain.middleware.configuration.Configuration
import com.torravio.domain.middleware.configuration.toMiddlewareConfiguration
import com.torravio.domain.middleware.country.Country
import com.norvevex.mcdonalds.user_usecases.auth.AuthDataConfig
import com.norvevex.mcdonalds.user_usecases.auth.RetrieveAndSaveClientToken
import com.norvevex.mcdonalds.user_usecases.auth.RetrieveAndSaveClientTokenConfig
import com.torravio.data.identity_manager.repository.toUser as toDomainUser
import com.torravio.mcdonalds.core.domain.usecase.profile.LogoutUseCase
import com.torravio.mcdonalds.core.domain.usecase.user.SaveUserUseCase
import com.torravio.mcdonalds.core.domain.usecase.user.toOldUser
import com.torravio.mcdonalds.core.domain.usecase.user.toUser
import com.torravio.mcdonalds.core.presentation.BasePresenter
import com.torravio.mcdonalds.core.settings.Preferences
import com.torravio.mcdonalds.presentation.modules.coupons.detailcoupon.NewConfigurationUseCase
import com.torravio.mcdonalds.presentation.modules.main.countries.NewCountryList
import com.torravio.mcdonalds.presentation.modules.main.register.NewRetrieveUserUseCase
import com.torravio.mcdonalds.presentation.modules.main.register.RetrieveAndSaveClientTokenUseCase
import com.torravio.mcdonalds.presentation.salesforce.SalesForceManager
import com.torravio.usecases.configuration.GetCountryListUseCase
import com.torravio.usecases.configuration.RetrieveCountryConfigurationUseCase
import com.torravio.usecases.user.RetrieveUserUseCase
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * saveUserUseCase is set up through its user, imHost and onlySaveInDatabase fields before each
 * run, not through call arguments.
 */
class ConfigurationPresenter @Inject constructor(
  val saveUserUseCase: SaveUserUseCase,
  private val logoutUseCase: LogoutUseCase,
  val preferences: Preferences,
  val salesForceManager: SalesForceManager,
  @NewCountryList private val getCountryListUseCase: GetCountryListUseCase,
  @NewRetrieveUserUseCase private val getUserUseCase: RetrieveUserUseCase,
  @NewConfigurationUseCase val retrieveCountryConfigurationUseCase: RetrieveCountryConfigurationUseCase,
  @RetrieveAndSaveClientTokenUseCase private val retrieveAndSaveClientToken: RetrieveAndSaveClientToken
) : BasePresenter<ConfigurationSectionView>() {

  /**
   * Stays null until obtainCountries succeeds. save copies it, so a null list becomes an empty
   * list in updateInfo.
   */
  var countries: List<Country>? = null
  /**
   * First assigned inside loadUser. Reading it before any load has run throws
   * UninitializedPropertyAccessException.
   */
  lateinit var configuration: Configuration
  /**
   * Copied from preferences.sessionCountry, not from the loaded user. The spinner gets an empty
   * string when it is null.
   */
  private var selectedCountry: String? = null
  private var pushEnabled: Boolean = false
  private var showCouponAlert: Boolean = false
  private var phoneVerified: Boolean = false
  private var promoInfo: Boolean = false
  /**
   * This flag caps the token refresh at one retry. A successful load or any other failure resets
   * it to false, so the next load can retry again.
   */
  private var clientTokenRefreshed: Boolean = false

  /**
   * Only builds the UI. Data loading starts separately with obtainSelectedCountry.
   */
  override fun onViewAttached() {
    view?.initUi()
  }

  private fun obtainCountries() {
    // hideLoading runs after the fold whichever branch ran; on failure showError has already
    // hidden it once.
    CoroutineScope(Dispatchers.Main).launch {
      view?.showLoading()
      getCountryListUseCase().fold(
        {
          showError(it)
        },
        { newCountries ->
          val countries = newCountries.map { Country(it.id, it.code, it.flag, it.name) }
          this@ConfigurationPresenter.countries = countries
          view?.fillCountriesSpinner(countries, selectedCountry.orEmpty())
        })
      view?.hideLoading()
    }
  }

  /**
   * Loads without forcing, so on any failure other than the first token expiry the callback still
   * runs, with the default user. The country list is requested only after the user is loaded.
   */
  fun obtainSelectedCountry() {
    loadUser { user ->
      this@ConfigurationPresenter.selectedCountry = preferences.sessionCountry
      this@ConfigurationPresenter.pushEnabled = user.isPushEnabled
      this@ConfigurationPresenter.showCouponAlert = user.isShowCouponAlert
      this@ConfigurationPresenter.phoneVerified = user.phoneVerified

      this@ConfigurationPresenter.promoInfo = user.promoInfo
      // The WhatsApp/SMS check is shown only for a verified phone; otherwise the view is not told
      // about it.
      if (phoneVerified) {
        view?.showWhatsAppAndSMSCheck(user.whatsappSMSEnabled)
      }
      view?.updateOptIns(promoInfo, showCouponAlert)
      obtainCountries()
    }
  }

  /**
   * The configuration is loaded before the user, so handleError's token refresh can read its
   * identity-manager settings.
   */
  private fun loadUser(forceUpdate: Boolean = false, callback: (User) -> Unit) {
    CoroutineScope(Dispatchers.Main).launch {
      try {
        // A failed lookup falls back to a default Configuration() instead of stopping, so the user
        // fetch still runs. save passes true here after saving.
        retrieveCountryConfigurationUseCase(false).fold({
          configuration = Configuration()
        }, { config ->
          configuration = config.toMiddlewareConfiguration()
        })

        getUserUseCase(forceUpdate).fold({
          handleError(it, forceUpdate, callback)
        }, {
          clientTokenRefreshed = false
          callback(it.toDomainUser())
        })
      } catch (e: Exception) {
        // Exceptions thrown by either call go to the same handling as a returned failure.
        handleError(e, forceUpdate, callback)
      }
    }
  }

  private suspend fun handleError(e: Exception, forceUpdate: Boolean, callback: (User) -> Unit) {
    // Example: the first load fails with ClientTokenExpired, so the flag becomes true and the
    // token is refreshed. If the repeated load fails the same way, the flag is already true and
    // the else branch runs.
    if (e is IMFailure.ClientTokenExpired && !clientTokenRefreshed) {
      clientTokenRefreshed = true
      // Refresh the client token and retry loading the user
      retrieveAndSaveClientToken(with(configuration.countryConfiguration) {
        // These values come from the configuration set in this load, or from the default
        // Configuration() if that lookup failed.
        RetrieveAndSaveClientTokenConfig(
          identity_manager_android_url,
          AuthDataConfig(identity_manager_android_clientId, identity_manager_android_clientSecret, identity_manager_android_appName),
          AuthDataConfig(
            identity_manager_mcentrega_android_clientId,
            identity_manager_mcentrega_android_clientSecret,
            identity_manager_mcentrega_android_appName
          )
        )
      })
      // Retries once by recursion. The expired-token failure fetches a new token
      // and runs the full load again, including the configuration lookup.
      loadUser(forceUpdate, callback)
    } else {
      clientTokenRefreshed = false
      // A forced load does not fall back, so the error is shown and the callback does not run.
      if (forceUpdate) {
        showError(e)
        return
      }
      // Otherwise the callback still runs
      // with a default user built from the session country, with coupon alerts and push enabled,
      // so callers never see the error itself.
      val user = User()
      // A missing session country becomes an empty string.
      user.country = preferences.sessionCountry ?: ""
      user.isShowCouponAlert = true
      user.isPushEnabled = true
      callback(user)
    }
  }

  fun logoutUser() {
    // The country is read before logging out and then passed with true to the topic update; save
    // passes the new country with false.
    val oldCountryCode = preferences.sessionCountry

    view?.showLoading()
    CoroutineScope(Dispatchers.Main).launch {
      logoutUseCase.configuration = configuration
      // If executeSuspended returns null, neither branch runs and the loading indicator stays up.
      logoutUseCase.executeSuspended()
        ?.fold(
          {
            showError(it)
            // showError has already shown a specific or generic message, and a generic error is
            // shown after it as well.
            view?.showGenericError()
          },
          {
            view?.hideLoading()
            view?.manageSubscribeFirebaseTopics(oldCountryCode.orEmpty(), true)

            // Records the current time as the last time the update dialog was shown.
            preferences.updateDialogLastShow = Date()
          })
    }
  }

  fun save(
    selectedCountry: String,
    pushEnabled: Boolean,
    showCouponAlert: Boolean,
    emailEnabled: Boolean,
    whatsappEnabled: Boolean
  ) {
    view?.showLoading()
    // Only identified users force a fresh fetch. The callback overwrites five fields on whichever
    // user arrives, loaded or default.
    loadUser(preferences.isIdentifiedUser) { user ->
      user.country = selectedCountry
      user.isPushEnabled = pushEnabled
      user.isShowCouponAlert = showCouponAlert
      user.promoInfo = emailEnabled
      user.whatsappSMSEnabled = whatsappEnabled

      CoroutineScope(Dispatchers.Main).launch {
        val saveUserUC = saveUserUseCase
        saveUserUC.user = user.toOldUser()
        saveUserUC.imHost = configuration.countryConfiguration.identity_manager_android_url
        // Users who are not identified have their settings stored only in the local database.
        saveUserUC.onlySaveInDatabase = preferences.isIdentifiedUser.not()
        saveUserUC.executeSuspended(Dispatchers.IO)?.fold(
          {
            view?.hideLoading()
            showError(it)
          },
          {
            // The session country is stored before the configuration reload and before the view
            // updates, which read it back.
            preferences.sessionCountry = user.country

            val countries = ArrayList<Country>()
            this@ConfigurationPresenter.countries?.forEach { countries.add(it) }

            // If this reload fails, the error is shown, but the view updates below still run,
            // including the saved-user alert.
            retrieveCountryConfigurationUseCase(true).fold({
              view?.hideLoading()
              showError(it)
            }, {
              configuration = it.toMiddlewareConfiguration()
              view?.retrieveMenus()
            })
            view?.manageSubscribeFirebaseTopics(preferences.sessionCountry.orEmpty(), false)
            view?.updateInfo(user.toUser(), countries)
            view?.changeBUMarketingCloud(user.country)
            view?.updateLanguage(user.country)
            view?.showAlertSavedUserDone()
          })
      }
    }
  }

  /**
   * Failures from two Failure hierarchies are matched in pairs that go to the same view message.
   * Any other exception gets the generic error.
   */
  private fun showError(failure: Exception) {
    view?.hideLoading()
    when (failure) {
      is com.torravio.mcdonalds.core.domain.error.Failure.NotAuthorized, is Failure.NotAuthorized ->
        view?.showErrorSession()
      is com.torravio.mcdonalds.core.domain.error.Failure.Timeout, is Failure.Timeout ->
        view?.showTimeoutError()
      is com.torravio.mcdonalds.core.domain.error.Failure.NoInternetConnection, is NetworkFailure.NoInternetConnection ->
        view?.showNoConnectionError()
      else -> view?.showGenericError()
    }
  }

  fun saveEmailNotifications(areNotificationsEnabled: Boolean) {
    // Runs on every resume. As in save, only identified users force a fresh user fetch (a user
    // who is not identified has no account to fetch, so a forced load would only fail and show an
    // error), and their change is stored only in the local database.
    loadUser(preferences.isIdentifiedUser) { user ->
      if (user.isPushEnabled != areNotificationsEnabled) {
        user.isPushEnabled = areNotificationsEnabled
        CoroutineScope(Dispatchers.Main).launch {
          val saveUserUC = saveUserUseCase
          saveUserUC.user = user.toOldUser()
          saveUserUC.imHost = configuration.countryConfiguration.identity_manager_android_url
          saveUserUC.onlySaveInDatabase = preferences.isIdentifiedUser.not()

          saveUserUC.executeSuspended(Dispatchers.IO)?.fold(
            {
              showError(it)
            },
            {
              // This runs only after a successful save. The use case's user field is non-null here
              // because it was set just above.
              if (saveUserUC.user != null) {
                // The push opt-in goes to SalesForceManager only after the save succeeds.
                salesForceManager.sendPushOptin(user.isPushEnabled)
              }
            })
        }
      }
    }
  }

  fun onDismissAlertSaveUser() {
    // Hides the loading indicator that save left visible, then leaves for the main activity.
    view?.hideLoading()
    view?.goToMainActivity()
  }
}
