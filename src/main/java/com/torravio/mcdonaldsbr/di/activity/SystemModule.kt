package com.torravio.mcdonaldsbr.di.activity

import android.content.Context
import com.norvevex.mcdonalds.core_ui.preferences.PermissionsPreferencesHandler
import com.norvevex.mcdonalds.core_ui.providers.CurrentActivityProvider
import com.norvevex.mcdonalds.core_ui.providers.PermissionsRequester
import com.norvevex.mcdonalds.core_ui.providers.PlatformPermissionsRequester
import com.norvevex.mcdonalds.core_ui.providers.StringsProvider
import com.norvevex.mcdonalds.core_ui.providers.StringsProviderImpl
import com.norvevex.mcdonalds.core_data.preferences.PreferencesHandler
import com.torravio.mcdonaldsbr.handlers.firebase.FireBaseTopicsManager
import com.torravio.mcdonaldsbr.handlers.firebase.FireBaseTopicsManagerImp
import com.torravio.mcdonaldsbr.preferences.DeveloperPreferences
import com.torravio.mcdonaldsbr.preferences.DeveloperPreferencesImpl
import com.torravio.mcdonaldsbr.providers.PermissionsRequester as AppPermissionsRequester
import com.torravio.mcdonaldsbr.providers.PlatformPermissionsRequester as AppPlatformPermissionsRequester
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

/**
 * The system services that screens and view models share: the app's strings and the runtime
 * permission requests, which go through whichever activity is current, and the More menu's
 * developer preferences.
 */
@Module
@InstallIn(SingletonComponent::class)
class SystemModule {

    @Provides
    @Singleton
    fun provideStringsProvider(@ApplicationContext context: Context): StringsProvider = StringsProviderImpl(context)

    @Provides
    @Singleton
    fun providePermissionsRequester(
        currentActivityProvider: CurrentActivityProvider,
        permissionsPreferencesHandler: PermissionsPreferencesHandler
    ): PermissionsRequester = PlatformPermissionsRequester(currentActivityProvider, permissionsPreferencesHandler)

    /**
     * The app's own requester (BaseFragment's), over the same current activity.
     */
    @Provides
    @Singleton
    fun provideAppPermissionsRequester(
        currentActivityProvider: CurrentActivityProvider,
        permissionsPreferencesHandler: PermissionsPreferencesHandler
    ): AppPermissionsRequester = AppPlatformPermissionsRequester(currentActivityProvider, permissionsPreferencesHandler)

    @Provides
    fun provideDeveloperPreferences(developerPreferences: DeveloperPreferencesImpl): DeveloperPreferences =
        developerPreferences

    /**
     * The topics manager of the main screen's notification mediator (AppModule provides the older
     * presentation one).
     */
    @Provides
    @Singleton
    fun provideAppFireBaseTopicsManager(preferences: PreferencesHandler): FireBaseTopicsManager =
        FireBaseTopicsManagerImp(preferences)
}
