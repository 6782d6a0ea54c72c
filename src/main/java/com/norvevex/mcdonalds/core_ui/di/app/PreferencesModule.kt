/*
 * Hilt module binding each preferences handler interface to its implementation, every one built
 * from the application context. All four bindings are Singleton, so injectors within the component
 * share one handler per type. Using the application context rather than an activity keeps these
 * long-lived handlers from holding a screen.
 */
package com.norvevex.mcdonalds.core_ui.di.app

import android.content.Context

import com.norvevex.mcdonalds.core_data.preferences.DeliveryPreferencesHandler
import com.norvevex.mcdonalds.core_data.preferences.LoyaltyPreferencesHandler
import com.norvevex.mcdonalds.core_data.preferences.PreferencesHandler
import com.norvevex.mcdonalds.core_ui.preferences.DeliveryPreferencesHandlerImpl
import com.norvevex.mcdonalds.core_ui.preferences.LoyaltyPreferencesHandlerImpl
import com.norvevex.mcdonalds.core_ui.preferences.PermissionsPreferencesHandler
import com.norvevex.mcdonalds.core_ui.preferences.PermissionsPreferencesHandlerImpl
import com.norvevex.mcdonalds.core_ui.preferences.PreferencesHandlerImpl

import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Singleton

@Module
class PreferencesModule {

    @Provides
    @Singleton
    fun providePreferencesHandler(@ApplicationContext app: Context): PreferencesHandler =
        PreferencesHandlerImpl(app)

    @Provides
    @Singleton
    fun provideLoyaltyPreferencesHandler(@ApplicationContext app: Context): LoyaltyPreferencesHandler =
        LoyaltyPreferencesHandlerImpl(app)

    /**
     * Unlike the other three interfaces, which come from core_data, PermissionsPreferencesHandler
     * is declared in this UI module alongside its implementation.
     */
    @Provides
    @Singleton
    fun providePermissionsPreferencesHandler(@ApplicationContext app: Context): PermissionsPreferencesHandler =
        PermissionsPreferencesHandlerImpl(app)

    @Provides
    @Singleton
    fun provideDeliveryPreferencesHandler(@ApplicationContext app: Context): DeliveryPreferencesHandler =
        DeliveryPreferencesHandlerImpl(app)
}
