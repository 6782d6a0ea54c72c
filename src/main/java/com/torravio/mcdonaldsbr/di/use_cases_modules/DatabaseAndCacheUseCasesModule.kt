/*
 * Binds two clearing use cases, one built over MenuRepository and one over DatabaseRepository;
 * neither method is scoped, so each injection receives a new instance.
 */
package com.torravio.mcdonaldsbr.di.use_cases_modules

import com.norvevex.mcdonalds.core_data.database.repository.DatabaseRepository
import com.norvevex.mcdonalds.core_ui.di.room.RoomRepositoryModule
import com.norvevex.mcdonalds.core_usecases.ClearDataBaseUseCase
import com.norvevex.mcdonalds.menu_data.remote.repository.MenuRepository
import com.norvevex.mcdonalds.usecases.cache.ClearCacheDataUseCase

import dagger.Module
import dagger.Provides

/**
 * RoomRepositoryModule comes along with this module, so a component installing it receives that
 * module's bindings too.
 */
@Module(includes = [RoomRepositoryModule::class])
class DatabaseAndCacheUseCasesModule {
    @Provides
    fun provideClearCacheDataUseCase(menuRepository: MenuRepository): ClearCacheDataUseCase =
        ClearCacheDataUseCase(menuRepository)

    @Provides
    fun provideClearDataBaseUseCase(
        databaseRepository: DatabaseRepository
    ): ClearDataBaseUseCase {
        return ClearDataBaseUseCase(databaseRepository)
    }


}
