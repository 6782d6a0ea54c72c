/*
 * Binds the storage for the loyalty sign-up form. The repository is given a database data source,
 * which is built from the application context, the form DAO from AppDatabase, a dedicated data
 * store and the IO coroutine context. Neither binding is scoped, so every injection creates a new
 * repository and data source; any shared state lives in the database and data store they wrap.
 */
package com.norvevex.mcdonalds.loyalty_ui.di

import android.content.Context

import com.norvevex.mcdonalds.core_ui.dataStore.LoyaltySignUpFormDataStore
import com.norvevex.mcdonalds.core_ui.di.annotations.CoroutineIO
import com.norvevex.mcdonalds.core_ui.room.AppDatabase
import com.norvevex.mcdonalds.loyalty_data.loyalty_sign_up_form.LoyaltySignUpFormRepository
import com.norvevex.mcdonalds.loyalty_data.loyalty_sign_up_form.LoyaltySingUpFormDatabaseDataSource
import com.norvevex.mcdonalds.loyalty_ui.datasource_imp.LoyaltySignUpFormDatabaseDataSourceImpl

import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext

import kotlin.coroutines.CoroutineContext

@Module
class LoyaltySignUpFormModule {

    @Provides
    fun providesLoyaltySignUpDatabaseRepository(
        loyaltySingUpFormDatabaseDataSource: LoyaltySingUpFormDatabaseDataSource
    ): LoyaltySignUpFormRepository {
        return LoyaltySignUpFormRepository(
            loyaltySingUpFormDatabaseDataSource
        )
    }

    @Provides
    fun providesLoyaltySingUpFormDatabaseDataSource(
        @ApplicationContext context: Context,
        appDatabase: AppDatabase,
        dataStore: LoyaltySignUpFormDataStore,
        @CoroutineIO coroutineContext: CoroutineContext
    ): LoyaltySingUpFormDatabaseDataSource {
        // The DAO is fetched from AppDatabase at injection time instead of being bound on its own.
        return LoyaltySignUpFormDatabaseDataSourceImpl(
            context,
            appDatabase.loyaltySignUpFormDao(),
            dataStore,
            coroutineContext
        )
    }
}
