/*
 * Dagger module that builds each data store wrapper from the application context and scopes it
 * @Singleton, so every class that injects a given store receives the same instance. There are
 * eight such providers, and each takes only the context. To add a store, add one more @Provides
 * @Singleton method of the same shape.
 */
package com.norvevex.mcdonalds.core_ui.di.dataStore

import android.content.Context
import com.norvevex.mcdonalds.core_ui.dataStore.EcommerceStateDataStore
import com.norvevex.mcdonalds.core_ui.dataStore.EnrollmentDynamicFormDataStore
import com.norvevex.mcdonalds.core_ui.dataStore.ForegroundGeolocationTimeDataStore
import com.norvevex.mcdonalds.core_ui.dataStore.LatestOrderRestaurantsDataStore
import com.norvevex.mcdonalds.core_ui.dataStore.LoyaltySignUpFormDataStore
import com.norvevex.mcdonalds.core_ui.dataStore.RatingOrdersDataStore
import com.norvevex.mcdonalds.core_ui.dataStore.TokensDataStore
import com.norvevex.mcdonalds.core_ui.dataStore.UniqueDeviceIdDataStore
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Singleton

@Module
class DataStoreModule {

    @Provides
    @Singleton
    fun providesTokensDataStore(@ApplicationContext context: Context) = TokensDataStore(context)

    /**
     * The return type is inferred from the constructor call, so the binding is the concrete class
     * itself and consumers must inject UniqueDeviceIdDataStore exactly. Changing the expression
     * changes the bound type.
     */
    @Provides
    @Singleton
    fun providesUniqueDeviceIdDataStore(@ApplicationContext context: Context) =
        UniqueDeviceIdDataStore(context)

    @Provides
    @Singleton
    fun providesLoyaltySignUpFormDataStore(@ApplicationContext context: Context) =
        LoyaltySignUpFormDataStore(context)

    @Provides
    @Singleton
    fun providesRatingOrdersDataStore(@ApplicationContext context: Context) =
        RatingOrdersDataStore(context)

    @Provides
    @Singleton
    fun providesEcommerceStateDataStore(@ApplicationContext context: Context) =
        EcommerceStateDataStore(context)

    @Provides
    @Singleton
    fun providesEnrollmentDynamicFormDataStore(@ApplicationContext context: Context) =
        EnrollmentDynamicFormDataStore(context)

    @Provides
    @Singleton
    fun providesLatestOrderRestaurantsDataStore(@ApplicationContext context: Context) =
        LatestOrderRestaurantsDataStore(context)

    /**
     * ForegroundGeolocationTimeDataStore follows the same pattern.
     */
    @Provides
    @Singleton
    fun providesForegroundGeolocationTimeDataStore(@ApplicationContext context: Context) =
        ForegroundGeolocationTimeDataStore(context)
}
