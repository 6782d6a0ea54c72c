/*
 * Builds the authentication data stack. First comes a database data source made from the token
 * DAO, the CoroutineIO context, the application context and the TokensDataStore. That source is
 * then combined with the injected UserIMNetworkDataSource into an AuthRepository. Neither binding
 * is scoped, so Dagger runs these providers again for every injection.
 */
package com.norvevex.mcdonalds.user_ui.di.data.auth

import android.content.Context
import com.norvevex.mcdonalds.core_ui.dataStore.TokensDataStore
import com.norvevex.mcdonalds.core_ui.di.annotations.CoroutineIO
import com.norvevex.mcdonalds.core_ui.room.AppDatabase
import com.norvevex.mcdonalds.user_data.auth.datasource.AuthDatabaseDataSource
import com.norvevex.mcdonalds.user_data.auth.repository.AuthRepository
import com.norvevex.mcdonalds.user_data.im.datasource.UserIMNetworkDataSource
import com.norvevex.mcdonalds.user_ui.datasource_imp.auth.AuthDatabaseDataSourceImp
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext
import kotlin.coroutines.CoroutineContext

@Module
class AuthModule {

    @Provides
    fun provideAuthDatabaseDatasource(
        appDatabase: AppDatabase,
        @CoroutineIO defaultCoroutineContext: CoroutineContext,
        @ApplicationContext context: Context,
        dataStore: TokensDataStore
    ): AuthDatabaseDataSource {
        // tokenDao() is read from AppDatabase on each call, so every new data source gets whatever
        // DAO the database hands back at that moment.
        return AuthDatabaseDataSourceImp(
            appDatabase.tokenDao(), defaultCoroutineContext, context, dataStore
        )
    }

    @Provides
    fun provideAuthRepository(
        userIMNetworkDataSource: UserIMNetworkDataSource,
        authDatabaseDataSource: AuthDatabaseDataSource
    ): AuthRepository {
        // Arguments follow AuthRepository's constructor order: the network source first, then the
        // database source.
        return AuthRepository(
            userIMNetworkDataSource,
            authDatabaseDataSource
        )

    }
}
