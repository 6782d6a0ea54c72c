/*
 * Runs the splash screen's startup work and reports each outcome to a SplashView. doBackgroundTask
 * seeds default preferences, asks for the remote configuration, bumps the open counters and
 * records whether this launch is a fresh install, an update or a repeat run. A successful
 * configuration unsubscribes topics, loads home data when a session country is stored, loads
 * marketing cloud units and then calls configurationDone. Each failure type maps to its own view
 * callback, and database failures wipe the stored data. navigateToApp later passes stored flags to
 * the view.
 */
package com.torravio.mcdonalds.presentation.modules.main.splash

import arrow.core.Either
import com.torravio.mcdonalds.core.domain.entities.configuration.Configuration
import com.torravio.mcdonalds.core.domain.error.DatabaseFailure
import com.torravio.mcdonalds.core.domain.error.Failure
import com.torravio.mcdonalds.core.domain.usecase.auth.ClientAuthenticationUseCase
import com.torravio.mcdonalds.core.domain.usecase.configuration.ClearDatabaseUseCase
import com.torravio.mcdonalds.core.domain.usecase.configuration.CurrentVersionApp
import com.torravio.mcdonalds.core.domain.usecase.configuration.RetrieveConfigurationUseCase
import com.torravio.mcdonalds.core.domain.usecase.configuration.SaveCustomerAccessTokenMcDonaldsUseCase
import com.torravio.mcdonalds.core.domain.usecase.home.GetHomeDataUseCase
import com.torravio.mcdonalds.core.presentation.BasePresenter
import com.torravio.mcdonalds.core.settings.Preferences
import com.torravio.mcdonalds.presentation.firebasetopics.FireBaseTopicsManager
import com.torravio.mcdonalds.presentation.salesforce.SalesForceManager
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SplashPresenter @Inject constructor(
    private val retrieveConfigurationUseCase: RetrieveConfigurationUseCase,
    private val clientAuthenticationUseCase: ClientAuthenticationUseCase,
    private val saveCustomerAccessTokenMcDonaldsUseCase: SaveCustomerAccessTokenMcDonaldsUseCase,
    private val getHomeDataUseCase: GetHomeDataUseCase,
    private val clearDatabaseUseCase: ClearDatabaseUseCase,
    private val preferences: Preferences,
    private val fireBaseTopicsManager: FireBaseTopicsManager,
    private val currentVersionApp: CurrentVersionApp,
    private val salesforceManagerImp: SalesForceManager
) : BasePresenter<SplashView>() {

    override fun onViewAttached() {
        view?.initUi()
    }

    /**
     * For example, version "2.3.1" gives 231. A stored 231 means ONCE_RUN, a stored 230 means
     * UPDATE, and the -1 default means NEW_INSTALLATION.
     */
    private fun checkRunType() {

        // The version code is the app version name with its dots removed; -1 means no previous run
        val versionCode = currentVersionApp.currentAppVersion.replace(".", "").toInt()
        val lastVersionRun = preferences.versionCodeTimeRuns

        preferences.runTypeApp =
            if (lastVersionRun != -1) {
                if (lastVersionRun == versionCode) {
                    Preferences.RunTypeApp.ONCE_RUN
                } else {
                    Preferences.RunTypeApp.UPDATE
                }
            } else {
                Preferences.RunTypeApp.NEW_INSTALLATION
            }

        // This must come after the comparison. Writing it first would make every launch read as
        // ONCE_RUN.
        preferences.versionCodeTimeRuns = versionCode
    }

    fun configuration() {
        retrieveConfigurationUseCase.apply {
            setForceUpdate(true)
            execute {
                when (it) {
                    is Either.Right -> {

                        // The steps run in sequence on the main dispatcher. getBanners suspends
                        // while it works on IO, so the marketing setup and configurationDone wait
                        // until the home data call returns.
                        CoroutineScope(Dispatchers.Main).launch {
                            fireBaseTopicsManager.unsubscribeAllTopics(it.value)
                            getBanners()
                            initSalesForceMarketingCloud(it.value)
                            view?.configurationDone()
                        }
                    }
                    is Either.Left -> {
                        // Only the failure path goes through handleErrorResponse. A success never
                        // reaches the view's error callbacks.
                        handleErrorResponse(it.value)
                    }
                }
            }
        }
    }

    /**
     * This is skipped when the session country is null or empty. Because saveDefaultConfiguration
     * turns null into "", a user with no country chosen skips the home data and the analytics.
     */
    internal suspend fun getBanners() = withContext(Dispatchers.IO){
        if (!preferences.sessionCountry.isNullOrEmpty()) {
            getHomeDataUseCase.execute()
            view?.sendAnalytics(preferences.sessionCountry.orEmpty())
        }
    }

    internal fun initSalesForceMarketingCloud(it: Configuration) {
        val marketingBus: List<String> = it.globalParameters.marketingCloudBu
        when {
            // With an empty list, the Salesforce manager is never called.
            marketingBus.isEmpty() -> return
            else -> salesforceManagerImp.loadMarketingCloudBus(preferences, marketingBus)
        }
    }

    /**
     * The counters grow by one on each call, for example 4 becomes 5. The coupons flag is set to
     * true every time.
     */
    private fun updateOpenCount() {
        preferences.openCount = preferences.openCount + 1
        preferences.openHomePhoneValidationCount =
            preferences.openHomePhoneValidationCount + 1
        preferences.firstTimeCouponsRetrieved = true
    }

    /**
     * Both database failure types lead to a full reset. Any failure not matched here gets the
     * generic configuration error.
     */
    private fun handleErrorResponse(failure: Failure) {
        when (failure) {
            is Failure.MustUpdate -> view?.showForceUpdate(
                updateText = failure.updateMessage,
                storeUrl = failure.storeUrl
            )
            is Failure.ServerMaintenance -> view?.openMaintenance()
            is DatabaseFailure.ErrorMigrationDatabase,
            is DatabaseFailure.ErrorDatabase -> resetApp()
            is Failure.Timeout -> view?.showTimeoutError()
            is Failure.NoInternetConnection -> view?.showNoConnectionError()
            else -> view?.showGetConfigurationDataError()
        }
    }

    /**
     * A user who is not identified has an empty customer token saved.
     */
    private fun saveDefaultConfiguration() {

        if (preferences.sessionCountry == null) {
            preferences.sessionCountry = ""
        }

        if (!preferences.isIdentifiedUser) {
            saveCustomerAccessTokenMcDonaldsUseCase.apply {
                token = ""
                execute()
            }
        }
    }

    /**
     * Coupons are checked before continuing, and both calls go through the same view, which may be
     * null.
     */
    fun navigateToApp() {
        view?.apply {
            checkInvalidateCoupons()
            continueToApp(
                preferences.isCountrySelected,
                preferences.isOpen,
                preferences.imgIntro
            )
        }
    }

    private fun resetApp() {
        // Preferences are cleared and the view is reset only in the callback of the database
        // clear.
        clearDatabaseUseCase.execute {
            preferences.clear()
            view?.resetApp()
        }
    }

    fun doBackgroundTask() {
        // This runs first so the session country is no longer null before the configuration
        // success path checks it.
        saveDefaultConfiguration()
        configuration()
        updateOpenCount()
        checkRunType()
    }
}
