/*
 * Wraps the DatabaseDataSource bound in RoomDataSourceModule in a DatabaseRepository for consumers
 * to inject.
 */
package com.norvevex.mcdonalds.core_ui.di.room

import com.norvevex.mcdonalds.core_data.database.datasource.DatabaseDataSource
import com.norvevex.mcdonalds.core_data.database.repository.DatabaseRepository
import dagger.Module
import dagger.Provides

/**
 * Provides the implementation for the DatabaseRepository.
 */
@Module
class RoomRepositoryModule {

    /**
     * There is no scope annotation, so Dagger builds a fresh repository for every injection point.
     */
    @Provides
    fun provideRoomRepository(dataSource: DatabaseDataSource): DatabaseRepository =
        DatabaseRepository(dataSource)

}
