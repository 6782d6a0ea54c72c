/*
 * Declares the Dagger module that tells the dependency graph how to build app-wide services:
 * device access, preferences, logging, analytics, location and utility helpers. Most providers are
 * @Singleton, so one instance is reused within the component that installs this module. A few are
 * unscoped (Gson, the version, the location manager, the sales manager) and are rebuilt on each
 * injection. Several providers only re-expose an implementation that Dagger builds itself under
 * its interface type. Others take bindings from this same module as parameters, so Dagger builds
 * those dependencies first, such as preferences before the managers that need them.
 */
package com.torravio.mcdonaldsbr.di.modules

import android.app.Application
import android.content.Context
import android.location.Geocoder
import android.location.LocationManager
import android.provider.Settings

import com.torravio.mcdonalds.core.device.brightness.BrightnessManagerImp
import com.torravio.mcdonalds.core.device.location.GeocoderHandlerImp
import com.torravio.mcdonalds.core.device.location.LocationHandlerImp
import com.torravio.mcdonalds.core.device.permissions.PermissionRequesterImp
import com.torravio.mcdonalds.core.domain.actions.ActionNotificationExecutor
import com.torravio.mcdonalds.core.domain.usecase.configuration.CurrentVersionApp
import com.torravio.mcdonalds.core.logging.AnalyticsEventsWrapperInterface
import com.torravio.mcdonalds.core.logging.CrashlyticsLogger
import com.torravio.mcdonalds.core.logging.Logger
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
import com.torravio.mcdonalds.ui.navigation.NavigatorLifecycle
import com.torravio.mcdonaldsbr.actions.ActionNotificationExecutorImp
import com.torravio.mcdonaldsbr.actions.ActionShowAlertAnonymousUser
import com.torravio.mcdonaldsbr.actions.ActionShowAlertAnonymousUserImp
import com.torravio.mcdonaldsbr.analytics.AnalyticsEventsWrapper
import com.torravio.mcdonaldsbr.analytics.AnalyticsManagerImp
import com.torravio.mcdonaldsbr.analytics.appflyeranalytics.AppFlyerAnalyticsManagerImp
import com.torravio.mcdonaldsbr.analytics.facebookanalytics.FacebookAnalyticsManager
import com.torravio.mcdonaldsbr.analytics.facebookanalytics.FacebookAnalyticsManagerImp
import com.torravio.mcdonaldsbr.analytics.firebaseanalytics.FireBaseAnalyticsManager
import com.torravio.mcdonaldsbr.analytics.firebaseanalytics.FireBaseAnalyticsManagerImp
import com.torravio.mcdonaldsbr.applivery.AppliveryManager
import com.torravio.mcdonaldsbr.applivery.AppliveryManagerImp
import com.torravio.mcdonaldsbr.device.DistanceUtilImp
import com.torravio.mcdonaldsbr.di.injectableelements.base.ActivityLifeCycleHandler
import com.torravio.mcdonaldsbr.di.injectableelements.base.App
import com.torravio.mcdonaldsbr.di.qualifiers.AndroidId
import com.torravio.mcdonaldsbr.firebasetopics.FireBaseTopicsManagerImp
import com.torravio.mcdonaldsbr.plugin.utils.LocationUtils
import com.torravio.mcdonaldsbr.plugin.utils.LocationUtilsImp
import com.torravio.mcdonaldsbr.salesforce.SalesForceManagerImpl
import com.torravio.mcdonaldsbr.utils.PhoneHelperImp
import com.torravio.mcdonaldsbr.utils.UtilsImp
import com.google.gson.Gson

import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Singleton

@Module
class AppModule {

    @AndroidId
    @Provides
    @Singleton
    fun provideAndroidId(@ApplicationContext app: Context): String {
        return Settings.Secure.getString(
            app.contentResolver,
            Settings.Secure.ANDROID_ID)
    }

    @Provides
    @Singleton
    fun provideApp(@ApplicationContext app: Context): App {
        // The application context is the application object itself, so this cast succeeds only
        // when the app's application class is App; otherwise it throws ClassCastException on first
        // injection.
        return (app as App)
    }

    /**
     * Built once and shared, so the providers below that take Preferences all receive this same
     * instance.
     */
    @Provides
    @Singleton
    fun providePreferences(@ApplicationContext app: Context): Preferences {
        return PreferencesImp(app.applicationContext)
    }

    @Provides
    @Singleton
    fun provideCrashlyticsLogger(): Logger {
        return CrashlyticsLogger()
    }

    /**
     * Unlike its neighbours, this provider asks for the Application binding instead of the
     * qualified Context, so the graph must also supply Application.
     */
    @Provides
    @Singleton
    fun providerConnectionUtils(app: Application): ConnectionUtils {
        return ConnectionUtilsImp(app.applicationContext)
    }

    @Provides
    @Singleton
    fun provideActionNotificationExecutorImp(@ApplicationContext app: Context)
    : ActionNotificationExecutor {
        return ActionNotificationExecutorImp(app.applicationContext)
    }

    @Provides
    @Singleton
    fun provideActionShowAlertAnonymousUser(): ActionShowAlertAnonymousUser {
        return ActionShowAlertAnonymousUserImp()
    }

    @Provides
    fun provideSalesForceManager(app: App): SalesForceManager {
        return SalesForceManagerImpl(context = app)
    }

    @Provides
    @Singleton
    fun provideAnalyticsManager(@ApplicationContext app: Context): AnalyticsManager {
        return AnalyticsManagerImp(app.applicationContext)
    }

    @Provides
    @Singleton
    fun provideFireBaseAnalyticsManager(@ApplicationContext app: Context)
        : FireBaseAnalyticsManager {
        return FireBaseAnalyticsManagerImp(app.applicationContext)
    }

    @Provides
    @Singleton
    fun provideFacebookAnalyticsManager(
        @ApplicationContext app: Context,
        preferences: Preferences
    ): FacebookAnalyticsManager {
        return FacebookAnalyticsManagerImp(app.applicationContext, preferences)
    }

    @Provides
    @Singleton
    fun provideFirebaseTopicsManager(
        preferences: Preferences
    ): FireBaseTopicsManager{
        return FireBaseTopicsManagerImp(preferences)
    }

    /**
     * Binds the concrete class rather than an interface because the next provider and both
     * analytics wrappers need this exact object; the cast to Application has the same requirement
     * as provideApp.
     */
    @Provides
    @Singleton
    fun provideAppFlyerAnalyticsManager( @ApplicationContext app: Context) : AppFlyerAnalyticsManagerImp {
        return AppFlyerAnalyticsManagerImp(application = app as Application)
    }

    @Provides
    @Singleton
    fun provideAppFlyersManager(
        appFlyerAnalyticsManagerImp: AppFlyerAnalyticsManagerImp
    ): AppFlyerManager{
        // Returns the singleton built above instead of constructing another, so code injecting
        // AppFlyerManager and code injecting AppFlyerAnalyticsManagerImp share one instance.
        return appFlyerAnalyticsManagerImp
    }

    @Provides
    @Singleton
    fun provideAnalyticsEventsWrapper(
        fireBaseAM: FireBaseAnalyticsManager,
        facebookAM: FacebookAnalyticsManager,
        appFlyerAM: AppFlyerAnalyticsManagerImp
    ): AnalyticsEventsWrapper {
        return  AnalyticsEventsWrapper(
            fireBaseAM = fireBaseAM,
            facebookAM = facebookAM,
            appFlyerAM = appFlyerAM
        )
    }

    /**
     * Builds a second wrapper instead of reusing the one above, so injecting
     * AnalyticsEventsWrapper and AnalyticsEventsWrapperInterface yields two distinct objects,
     * though both wrap the same three singleton managers.
     */
    @Provides
    @Singleton
    fun provideAnalyticsEventsWrapperInterface(
        fireBaseAM: FireBaseAnalyticsManager,
        facebookAM: FacebookAnalyticsManager,
        appFlyerAM: AppFlyerAnalyticsManagerImp

    ): AnalyticsEventsWrapperInterface {
        return  AnalyticsEventsWrapper(
            fireBaseAM = fireBaseAM,
            facebookAM = facebookAM,
            appFlyerAM = appFlyerAM
        )
    }

    @Provides
    @Singleton
    fun provideLocationUtils(): LocationUtils {
        return LocationUtilsImp()
    }

    @Provides
    fun provideGson(): Gson = Gson()

    @Provides
    fun provideVersionName(): CurrentVersionApp {
        // The version comes from this literal alone; nothing reads it from the installed package,
        // and since the method is unscoped this runs on every injection.
        val versionName = "2.30.0"

        // Keep only the part of the version name before the first space
        val cleanVersion = if (versionName.contains(" ")) {
            // For example, "2.30.0 beta" splits into ["2.30.0", "beta"] and index 0 gives
            // "2.30.0"; the current literal has no space and is returned unchanged. A leading
            // space would make the first token empty, because dropLastWhile strips only trailing
            // empty tokens.
            versionName.split(" ".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()[0]
        } else {
            versionName
        }

        return CurrentVersionApp(cleanVersion)
    }

    /**
     * Dagger has to build UtilsImp itself, from an injectable constructor or another binding, or
     * compilation fails; this method only exposes it as Utils, and the other pass-through
     * providers below follow the same pattern.
     */
    @Provides
    @Singleton
    fun provideUtils(utilsImp: UtilsImp): Utils {
        return utilsImp
    }

    @Provides
    @Singleton
    fun provideDeviceLocation(deviceLocationImp: DeviceLocationImp): DeviceLocation {
        return deviceLocationImp
    }

    @Provides
    @Singleton
    fun provideDistanceUtil(distanceUtilImp: DistanceUtilImp): DistanceUtil {
        return distanceUtilImp
    }

    @Provides
    fun provideLocationManager(@ApplicationContext app: Context): LocationManager {
        // Unscoped, so getSystemService is called on each injection and its result cast to
        // LocationManager.
        return app.getSystemService(Context.LOCATION_SERVICE) as LocationManager
    }

    @Provides
    @Singleton
    fun provideGeocoder(@ApplicationContext app: Context): Geocoder {
        // Geocoder(context) takes the default locale at construction, so as a singleton it keeps
        // whatever locale was in effect when it was first injected.
        return Geocoder(app)
    }

    /**
     * One NavigatorLifecycle exists per component, so any state it keeps is seen by every class
     * that injects it.
     */
    @Provides
    @Singleton
    fun provideNavigatorLifecycle() = NavigatorLifecycle()

    /**
     * Likewise a single ActivityLifeCycleHandler is shared by all its consumers.
     */
    @Provides
    @Singleton
    fun provideAppLifeCycleHandler(): ActivityLifeCycleHandler = ActivityLifeCycleHandler()

    @Provides
    @Singleton
    fun provideLocationHandler(@ApplicationContext app: Context) : LocationHandler {
        return LocationHandlerImp(app)
    }

    @Provides
    @Singleton
    fun provideAppliveryManager(): AppliveryManager {
        return AppliveryManagerImp()
    }

    @Provides
    @Singleton
    fun provideGeocoderHandler(@ApplicationContext app: Context) : GeocoderHandler {
        return GeocoderHandlerImp(app)
    }

    @Provides
    @Singleton
    fun providePhoneHelper(@ApplicationContext app: Context) : PhoneHelper {
        return PhoneHelperImp(app)
    }

    @Provides
    @Singleton
    fun providePermissionRequester(permissionRequester: PermissionRequesterImp): PermissionRequester {
        // Same pass-through pattern as provideUtils: Dagger builds PermissionRequesterImp and this
        // method exposes it as PermissionRequester.
        return permissionRequester
    }

    @Provides
    @Singleton
    fun provideBrightnessManager(brightnessManager: BrightnessManagerImp): BrightnessManager {
        // Dagger builds BrightnessManagerImp itself, and this method hands that one instance out
        // as BrightnessManager.
        return brightnessManager
    }
}
