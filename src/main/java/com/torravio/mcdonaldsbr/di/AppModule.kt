/*
 * Declares the application-scoped Hilt providers that bind interfaces to their app implementations
 * and build device, analytics, locale, preference and system-service objects. Most providers are
 * scoped @Singleton, so each of those types is created once per process, mostly from the
 * application context. The unscoped ones run on every injection: the domain notification executor,
 * the SalesForce manager, both version providers and the LocationManager. Several providers just
 * return a constructor-injected implementation under its interface type, and a few reuse another
 * binding. Dagger resolves the graph, so dependencies such as the android ID or
 * GoogleAnalyticsHandler are built before the providers that take them.
 */
package com.torravio.mcdonaldsbr.di

import android.app.Application
import android.content.Context
import android.location.Geocoder
import android.location.LocationManager
import android.provider.Settings
import com.facebook.appevents.AppEventsLogger
import com.google.gson.Gson
import com.norvevex.mcdonalds.configuration_domain.countries.CountriesHelper
import com.norvevex.mcdonalds.core_data.preferences.PreferencesHandler
import com.norvevex.mcdonalds.location_usecases.usecase_utils.ColombiaDaneHelper
import com.norvevex.mcdonalds.push_notification_data.firebase.FirebaseDataSource
import com.norvevex.mcdonalds.system_data.device.DeviceRepository
import com.norvevex.mcdonalds.system_data.device.UniqueDeviceDataSource
import com.norvevex.mcdonalds.system_data.settings.SystemSettingsDataSource
import com.norvevex.mcdonalds.system_data.settings.SystemSettingsRepository
import com.torravio.data.utils.NetworkStatusChecker
import com.torravio.mcdonalds.core.device.brightness.BrightnessManagerImp
import com.torravio.mcdonalds.core.device.location.GeocoderHandlerImp
import com.torravio.mcdonalds.core.device.location.LocationHandlerImp
import com.torravio.mcdonalds.core.device.permissions.PermissionRequesterImp
import com.torravio.mcdonalds.core.domain.usecase.configuration.CurrentVersionApp
import com.torravio.mcdonalds.core.logging.AnalyticsEventsWrapperInterface
import com.torravio.mcdonalds.core.managers.AnalyticsManager
import com.torravio.mcdonalds.core.preferences.PreferencesImp
import com.torravio.mcdonalds.core.settings.Preferences
import com.torravio.mcdonalds.core.ui.device.DeviceLocation
import com.torravio.mcdonalds.core.ui.device.GeocoderHandler
import com.torravio.mcdonalds.core.ui.device.LocationHandler
import com.torravio.mcdonalds.core.utils.AppFlyerManager
import com.torravio.mcdonalds.core.utils.BrightnessManager
import com.torravio.mcdonalds.core.utils.ConnectionUtils
import com.torravio.mcdonalds.core.utils.ConnectionUtilsImp
import com.torravio.mcdonalds.core.utils.DistanceUtil
import com.torravio.mcdonalds.core.utils.PermissionRequester
import com.torravio.mcdonalds.core.utils.PhoneHelper
import com.torravio.mcdonalds.core.utils.Utils
import com.torravio.mcdonalds.presentation.firebasetopics.FireBaseTopicsManager
import com.torravio.mcdonalds.presentation.salesforce.SalesForceManager
import com.torravio.mcdonalds.ui.device.location.DeviceLocationImp
import com.torravio.mcdonaldsbr.BuildConfig
import com.torravio.mcdonaldsbr.applivery.AppliveryManagerImp
import com.torravio.mcdonaldsbr.di.annotations.AndroidId
import com.torravio.mcdonaldsbr.di_old.injectableelements.base.ActivityLifeCycleHandler
import com.torravio.mcdonaldsbr.firebasetopics.FireBaseTopicsManagerImp
import com.torravio.mcdonaldsbr.handlers.analytics.AppsFlyerAnalyticsHandler
import com.torravio.mcdonaldsbr.handlers.analytics.FacebookAnalyticsHandler
import com.torravio.mcdonaldsbr.handlers.analytics.FirebaseAnalyticsHandler
import com.torravio.mcdonaldsbr.handlers.analytics.GoogleAnalyticsHandler
import com.torravio.mcdonaldsbr.handlers.applivery.AppliveryManager
import com.torravio.mcdonaldsbr.handlers.lifecycle_handlers.NavigatorLifecycle
import com.torravio.mcdonaldsbr.handlers.locale.LocaleHandler
import com.torravio.mcdonaldsbr.oldApp.actions.ActionShowAlertAnonymousUser
import com.torravio.mcdonaldsbr.oldApp.actions.ActionShowAlertAnonymousUserImp
import com.torravio.mcdonaldsbr.analytics.AnalyticsEventsWrapper
import com.torravio.mcdonaldsbr.analytics.AnalyticsManagerImp
import com.torravio.mcdonaldsbr.analytics.appflyeranalytics.AppFlyerAnalyticsManagerImp
import com.torravio.mcdonaldsbr.analytics.facebookanalytics.FacebookAnalyticsManager
import com.torravio.mcdonaldsbr.analytics.facebookanalytics.FacebookAnalyticsManagerImp
import com.torravio.mcdonaldsbr.analytics.firebaseanalytics.FireBaseAnalyticsManager
import com.torravio.mcdonaldsbr.analytics.firebaseanalytics.FireBaseAnalyticsManagerImp
import com.torravio.mcdonaldsbr.oldApp.device.DistanceUtilImp
import com.torravio.mcdonaldsbr.oldApp.plugin.utils.LocationUtils
import com.torravio.mcdonaldsbr.oldApp.plugin.utils.LocationUtilsImp
import com.torravio.mcdonaldsbr.oldApp.salesforce.SalesForceManagerImpl
import com.torravio.mcdonaldsbr.oldApp.utils.UtilsImp
import com.torravio.mcdonaldsbr.services.utils.ColombiaDaneHelperImp
import com.torravio.mcdonaldsbr.services.utils.CountriesHelperImp
import com.torravio.mcdonaldsbr.ui.App
import com.torravio.mcdonaldsbr.ui.notifications.ActionNotificationExecutor
import com.torravio.mcdonaldsbr.utils.NetworkStatusCheckerImp
import com.torravio.mcdonaldsbr.utils.PhoneHelperImp
import com.torravio.mcdonaldsbr.di.annotations.CurrentVersionApp as CurrentVersionAppName
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

/**
 * The app-wide bindings: device, analytics, locale, preferences and the system services.
 */
@Module
@InstallIn(SingletonComponent::class)
class AppModule {

    /**
     * Settings.Secure can return null for ANDROID_ID. The elvis turns that into an empty string,
     * so the qualified String passed to the Google and Firebase handlers below is never null.
     */
    @AndroidId
    @Provides
    @Singleton
    fun provideAndroidId(@ApplicationContext app: Context): String =
        Settings.Secure.getString(app.contentResolver, Settings.Secure.ANDROID_ID) ?: ""

    /**
     * The application context is cast to App. This binding therefore throws ClassCastException at
     * first injection if the process runs a different Application class.
     */
    @Provides
    @Singleton
    fun provideApp(@ApplicationContext app: Context): App = app as App

    @Provides
    @Singleton
    fun providePreferences(@ApplicationContext app: Context): Preferences =
        PreferencesImp(app.applicationContext)

    /**
     * Unlike its neighbours, this takes the Application binding that Hilt provides in
     * SingletonComponent, then passes its applicationContext on.
     */
    @Provides
    @Singleton
    fun providerConnectionUtils(app: Application): ConnectionUtils =
        ConnectionUtilsImp(app.applicationContext)

    /**
     * The singleton scope here means the unscoped domain binding below hands out one shared
     * instance, since that provider only returns this object.
     */
    @Provides
    @Singleton
    fun provideActionNotificationExecutor(@ApplicationContext app: Context): ActionNotificationExecutor =
        ActionNotificationExecutor(app.applicationContext)

    /** The push service (FcmListenerService) asks for the domain's interface: the same executor. */
    @Provides
    fun provideDomainActionNotificationExecutor(
        executor: ActionNotificationExecutor,
    ): com.torravio.mcdonalds.core.domain.actions.ActionNotificationExecutor = executor

    @Provides
    @Singleton
    fun provideActionShowAlertAnonymousUser(): ActionShowAlertAnonymousUser =
        ActionShowAlertAnonymousUserImp()

    /**
     * Unscoped: each injection point gets its own SalesForceManagerImpl, all built around the one
     * App instance from provideApp.
     */
    @Provides
    fun provideSalesForceManager(app: App): SalesForceManager = SalesForceManagerImpl(app)

    @Provides
    @Singleton
    fun provideAnalyticsManager(@ApplicationContext app: Context): AnalyticsManager =
        AnalyticsManagerImp(app.applicationContext)

    @Provides
    @Singleton
    fun provideFireBaseAnalyticsManager(@ApplicationContext app: Context): FireBaseAnalyticsManager =
        FireBaseAnalyticsManagerImp(app.applicationContext)

    /**
     * Receives the Preferences singleton from providePreferences, so it shares preference state
     * with every other holder of that binding.
     */
    @Provides
    @Singleton
    fun provideFacebookAnalyticsManager(
        @ApplicationContext app: Context,
        preferences: Preferences
    ): FacebookAnalyticsManager = FacebookAnalyticsManagerImp(app.applicationContext, preferences)

    /**
     * The topics manager also reads from the shared Preferences singleton.
     */
    @Provides
    @Singleton
    fun provideFirebaseTopicsManager(preferences: Preferences): FireBaseTopicsManager =
        FireBaseTopicsManagerImp(preferences)

    /**
     * Bound under the concrete class, which the two wrapper providers and provideAppFlyersManager
     * request. The application context is cast to Application to build it.
     */
    @Provides
    @Singleton
    fun provideAppFlyerAnalyticsManager(@ApplicationContext app: Context): AppFlyerAnalyticsManagerImp =
        AppFlyerAnalyticsManagerImp(app as Application)

    /** The same singleton serves both types. */
    @Provides
    @Singleton
    fun provideAppFlyersManager(appFlyerAnalyticsManagerImp: AppFlyerAnalyticsManagerImp): AppFlyerManager =
        appFlyerAnalyticsManagerImp

    /**
     * Builds its own AnalyticsEventsWrapper. The interface binding below constructs a second
     * wrapper from the same three singleton managers, so injecting the class and the interface
     * yields two distinct wrappers that share their underlying managers.
     */
    @Provides
    @Singleton
    fun provideAnalyticsEventsWrapper(
        fireBaseAM: FireBaseAnalyticsManager,
        facebookAM: FacebookAnalyticsManager,
        appFlyerAM: AppFlyerAnalyticsManagerImp
    ): AnalyticsEventsWrapper = AnalyticsEventsWrapper(fireBaseAM, facebookAM, appFlyerAM)

    @Provides
    @Singleton
    fun provideAnalyticsEventsWrapperInterface(
        fireBaseAM: FireBaseAnalyticsManager,
        facebookAM: FacebookAnalyticsManager,
        appFlyerAM: AppFlyerAnalyticsManagerImp
    ): AnalyticsEventsWrapperInterface = AnalyticsEventsWrapper(fireBaseAM, facebookAM, appFlyerAM)

    @Provides
    @Singleton
    fun provideLocationUtils(): LocationUtils = LocationUtilsImp()

    /** The version name up to its first space ("2.30.0 beta" gives "2.30.0"). */
    @Provides
    fun provideVersionName(): CurrentVersionApp = CurrentVersionApp(versionName())

    /**
     * Same trimmed version string as CurrentVersionApp above, exposed as a qualified String. Both
     * providers are unscoped and recompute it on each injection.
     */
    @CurrentVersionAppName
    @Provides
    fun provideCurrentVersionApp(): String = versionName()

    /**
     * Splitting on a single space keeps element 0. A name with no space, such as "3.1", comes back
     * whole, and a name starting with a space gives an empty string.
     */
    private fun versionName(): String = BuildConfig.VERSION_NAME.split(" ")[0]

    /**
     * UtilsImp, DeviceLocationImp and DistanceUtilImp come from constructor injection. These
     * providers only rebind them to their interface types, and the singleton scope makes every
     * request share one instance.
     */
    @Provides
    @Singleton
    fun provideUtils(utilsImp: UtilsImp): Utils = utilsImp

    @Provides
    @Singleton
    fun provideDeviceLocation(deviceLocationImp: DeviceLocationImp): DeviceLocation = deviceLocationImp

    @Provides
    @Singleton
    fun provideDistanceUtil(distanceUtilImp: DistanceUtilImp): DistanceUtil = distanceUtilImp

    /**
     * Unscoped, so getSystemService is called again on each injection.
     */
    @Provides
    fun provideLocationManager(@ApplicationContext app: Context): LocationManager =
        app.getSystemService(Context.LOCATION_SERVICE) as LocationManager

    /**
     * One Geocoder is built from the application context and shared by every injection point.
     */
    @Provides
    @Singleton
    fun provideGeocoder(@ApplicationContext app: Context): Geocoder = Geocoder(app)

    /**
     * NavigatorLifecycle and ActivityLifeCycleHandler take no arguments. As singletons, every
     * class that injects them sees the same lifecycle state.
     */
    @Provides
    @Singleton
    fun provideNavigatorLifecycle(): NavigatorLifecycle = NavigatorLifecycle()

    @Provides
    @Singleton
    fun provideAppLifeCycleHandler(): ActivityLifeCycleHandler = ActivityLifeCycleHandler()

    @Provides
    @Singleton
    fun provideLocationHandler(@ApplicationContext app: Context): LocationHandler = LocationHandlerImp(app)

    @Provides
    @Singleton
    fun provideAppliveryManager(): AppliveryManager = AppliveryManagerImp()

    @Provides
    @Singleton
    fun provideGeocoderHandler(@ApplicationContext app: Context): GeocoderHandler = GeocoderHandlerImp(app)

    @Provides
    @Singleton
    fun providePhoneHelper(@ApplicationContext app: Context): PhoneHelper = PhoneHelperImp(app)

    /**
     * PermissionRequesterImp and BrightnessManagerImp are constructor-injected and only rebound to
     * their interfaces here.
     */
    @Provides
    @Singleton
    fun providePermissionRequester(permissionRequester: PermissionRequesterImp): PermissionRequester =
        permissionRequester

    @Provides
    @Singleton
    fun provideBrightnessManager(brightnessManager: BrightnessManagerImp): BrightnessManager =
        brightnessManager

    @Provides
    @Singleton
    fun provideAppsFlyerAnalyticsHandler(@ApplicationContext app: Context): AppsFlyerAnalyticsHandler =
        AppsFlyerAnalyticsHandler(app)

    /**
     * The Facebook handler wraps an AppEventsLogger that is created once from the application
     * context.
     */
    @Provides
    @Singleton
    fun provideFacebookAnalyticsHandler(@ApplicationContext app: Context): FacebookAnalyticsHandler =
        FacebookAnalyticsHandler(AppEventsLogger.newLogger(app))

    /**
     * Takes the android ID from provideAndroidId, which may be an empty string.
     */
    @Provides
    @Singleton
    fun provideGoogleAnalyticsHandler(
        @ApplicationContext app: Context,
        @AndroidId androidId: String
    ): GoogleAnalyticsHandler = GoogleAnalyticsHandler(app, androidId)

    /**
     * Depends on GoogleAnalyticsHandler, so Dagger constructs the Google handler first, and the
     * Firebase handler holds that same singleton.
     */
    @Provides
    @Singleton
    fun provideFirebaseAnalyticsHandler(
        @ApplicationContext app: Context,
        @AndroidId androidId: String,
        googleAnalyticsHandler: GoogleAnalyticsHandler
    ): FirebaseAnalyticsHandler = FirebaseAnalyticsHandler(app, androidId, googleAnalyticsHandler)

    /**
     * One shared Gson instance, reused by provideColombiaDaneHelper below.
     */
    @Provides
    @Singleton
    fun provideGson(): Gson = Gson()

    /**
     * Built from the application context and the shared Gson singleton.
     */
    @Provides
    @Singleton
    fun provideColombiaDaneHelper(@ApplicationContext app: Context, gson: Gson): ColombiaDaneHelper =
        ColombiaDaneHelperImp(app, gson)

    @Provides
    @Singleton
    fun provideCountriesHelper(@ApplicationContext app: Context): CountriesHelper = CountriesHelperImp(app)

    @Provides
    @Singleton
    fun provideNetworkStatusChecker(@ApplicationContext app: Context): NetworkStatusChecker =
        NetworkStatusCheckerImp(app)

    /**
     * Both data sources are injected by Dagger, and the repository is created once around them.
     */
    @Provides
    @Singleton
    fun provideDeviceRepository(
        fireBaseDataSource: FirebaseDataSource,
        uniqueDeviceDataSource: UniqueDeviceDataSource
    ): DeviceRepository = DeviceRepository(fireBaseDataSource, uniqueDeviceDataSource)

    /**
     * The repository wraps the injected SystemSettingsDataSource and is created once.
     */
    @Provides
    @Singleton
    fun providesSystemSettingsRepository(systemSettingsDataSource: SystemSettingsDataSource): SystemSettingsRepository =
        SystemSettingsRepository(systemSettingsDataSource)

    /**
     * LocaleHandler reads from PreferencesHandler, a different type from the Preferences binding
     * above.
     */
    @Provides
    @Singleton
    fun provideLocaleHandler(preferencesHandler: PreferencesHandler): LocaleHandler =
        LocaleHandler(preferencesHandler)
}
