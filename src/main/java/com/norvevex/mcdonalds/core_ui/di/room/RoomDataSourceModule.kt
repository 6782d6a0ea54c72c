/*
 * Binds the DatabaseDataSource interface to DatabaseDataSourceImpl, which is built on the injected
 * AppDatabase.
 */
package com.norvevex.mcdonalds.core_ui.di.room

import com.norvevex.mcdonalds.core_data.database.datasource.DatabaseDataSource
import com.norvevex.mcdonalds.core_ui.datasource_imp.database.DatabaseDataSourceImpl
import com.norvevex.mcdonalds.core_ui.room.AppDatabase
import dagger.Module
import dagger.Provides

@Module
class RoomDataSourceModule {
    @Provides
    fun provideRoomDataSource(appDatabase: AppDatabase): DatabaseDataSource {
        // This provider is unscoped, so each injection gets a new wrapper around the singleton
        // AppDatabase.
        return DatabaseDataSourceImpl(appDatabase)
    }
}
