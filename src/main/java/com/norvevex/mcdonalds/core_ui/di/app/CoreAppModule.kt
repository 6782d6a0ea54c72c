/*
 * Hilt module supplying app-wide infrastructure: the IO coroutine context, the device Android ID,
 * a navigator lifecycle holder, the coroutine dispatchers and device settings access. Qualifiers
 * separate the plain CoroutineContext and String bindings from any others of the same type.
 */
package com.norvevex.mcdonalds.core_ui.di.app

import android.content.Context
import android.provider.Settings

import com.norvevex.mcdonalds.core_ui.di.annotations.AndroidId
import com.norvevex.mcdonalds.core_ui.di.annotations.CoroutineIO
import com.norvevex.mcdonalds.core_ui.handlers.NavigatorLifecycle
import com.norvevex.mcdonalds.core_ui.ui.base.viewmodels.CoroutinesDispatchers
import com.norvevex.mcdonalds.core_ui.ui.base.viewmodels.CoroutinesDispatchersImpl
import com.norvevex.mcdonalds.system_data.settings.SystemSettingsDataSource
import com.norvevex.mcdonalds.system_ui.settings.SystemSettingsDataSourceImpl

import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Singleton

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.Dispatchers

@Module
class CoreAppModule {

    /**
     * Unscoped, yet Dispatchers.IO is a shared object, so each injection receives the same
     * dispatcher.
     */
    @CoroutineIO
    @Provides
    fun provideDefaultCoroutineIOContext(): CoroutineContext = Dispatchers.IO

    /**
     * As a Singleton, the secure setting is read once per component; the AndroidId qualifier keeps
     * this String apart from other String bindings.
     */
    @AndroidId
    @Provides
    @Singleton
    fun provideAndroidId(@ApplicationContext app: Context): String =
        Settings.Secure.getString(app.contentResolver, Settings.Secure.ANDROID_ID)

    /**
     * Singleton, so every injector shares one NavigatorLifecycle instance and its state.
     */
    @Provides
    @Singleton
    fun provideNavigatorLifecycle(): NavigatorLifecycle = NavigatorLifecycle()

    /**
     * Singleton, so all view models share the same CoroutinesDispatchersImpl instance.
     */
    @Provides
    @Singleton
    fun provideCoroutinesDispatchers(): CoroutinesDispatchers = CoroutinesDispatchersImpl()

    /**
     * The device settings that the system use cases read and open, through the application
     * context.
     */
    @Provides
    fun provideSystemSettingsDataSource(@ApplicationContext app: Context): SystemSettingsDataSource =
        SystemSettingsDataSourceImpl(app)
}
