/*
 * Hilt module that builds the analytics stack as singletons. It has one provider for each vendor
 * handler: Firebase, Facebook, AppsFlyer, Google Analytics and Clarity. The manager provider takes
 * four of these handlers, the current-activity provider and the preferences handler, and wraps
 * them in AnalyticsManagerImpl. Because every provider is @Singleton, the GoogleAnalyticsHandler
 * passed into FirebaseAnalyticsHandler is the same instance the manager receives directly.
 * CoreAppModule's bindings are included in the same graph, and Facebook app-event activation
 * happens as a side effect when the manager is first created.
 */
package com.norvevex.mcdonalds.analytics_ui.di.data

import android.app.Application
import android.content.Context
import com.facebook.appevents.AppEventsLogger
import com.norvevex.mcdonalds.analytics_data.AnalyticsManager
import com.norvevex.mcdonalds.analytics_ui.handlers.AppsFlyerAnalyticsHandler
import com.norvevex.mcdonalds.analytics_ui.handlers.ClarityAnalyticsHandler
import com.norvevex.mcdonalds.analytics_ui.handlers.FacebookAnalyticsHandler
import com.norvevex.mcdonalds.analytics_ui.handlers.FirebaseAnalyticsHandler
import com.norvevex.mcdonalds.analytics_ui.handlers.GoogleAnalyticsHandler
import com.norvevex.mcdonalds.analytics_ui.interfaces_imp.AnalyticsManagerImpl
import com.norvevex.mcdonalds.core_data.preferences.PreferencesHandler
import com.norvevex.mcdonalds.core_ui.di.annotations.AndroidId
import com.norvevex.mcdonalds.core_ui.di.annotations.CoroutineIO
import com.norvevex.mcdonalds.core_ui.di.app.CoreAppModule
import com.norvevex.mcdonalds.core_ui.providers.CurrentActivityProvider
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Singleton
import kotlin.coroutines.CoroutineContext

@Module(includes = [CoreAppModule::class])
class AnalyticsDataModule {

    @Provides
    @Singleton
    fun provideNewAnalyticsManager(
        @ApplicationContext app: Context,
        currentActivityProvider: CurrentActivityProvider,
        firebaseAH: FirebaseAnalyticsHandler,
        facebookAH: FacebookAnalyticsHandler,
        appsFlyerAH: AppsFlyerAnalyticsHandler,
        googleAH: GoogleAnalyticsHandler,
        preferencesHandler: PreferencesHandler
    ): AnalyticsManager {
        val instance = AnalyticsManagerImpl(
            currentActivityProvider,
            firebaseAH,
            facebookAH,
            appsFlyerAH,
            googleAH,
            preferencesHandler

        )
        // The injected context is cast to Application, so a context that is not an Application
        // would throw ClassCastException here. Because this sits inside a singleton provider,
        // activation runs once per component.
        AppEventsLogger.activateApp(app as Application)
        return instance
    }

    @Provides
    @Singleton
    fun provideFirebaseAnalyticsHandler(
        @ApplicationContext app: Context,
        currentActivityProvider: CurrentActivityProvider,
        googleAnalyticsHandler: GoogleAnalyticsHandler,
        @CoroutineIO defaultCoroutineContext: CoroutineContext
    ): FirebaseAnalyticsHandler = FirebaseAnalyticsHandler(app, currentActivityProvider, googleAnalyticsHandler, defaultCoroutineContext)


    @Provides
    @Singleton
    fun provideGoogleAnalyticsHandler(
        @ApplicationContext app: Context,
        @AndroidId androidId: String
    ): GoogleAnalyticsHandler = GoogleAnalyticsHandler(app, androidId)


    @Provides
    @Singleton
    fun provideFacebookAnalyticsHandler(
        @ApplicationContext app: Context
    ): FacebookAnalyticsHandler = FacebookAnalyticsHandler(AppEventsLogger.newLogger(app))


    @Provides
    @Singleton
    fun provideClarityAnalyticsHandler(
        @ApplicationContext app: Context
    ): ClarityAnalyticsHandler = ClarityAnalyticsHandler(app)


    @Provides
    @Singleton
    fun provideAppsFlyerAnalyticsHandler(
        @ApplicationContext app: Context
    ): AppsFlyerAnalyticsHandler = AppsFlyerAnalyticsHandler(app)
}
