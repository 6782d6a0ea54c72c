/*
 * Dagger module for the sticker use cases: one is built from StickerRepository alone, and the
 * other combines configuration, user and AuthRepository dependencies. Including AuthModule makes
 * its bindings available to any component that installs this module. Because UserUseCasesModule
 * includes AuthModule too, Dagger counts the repeated inclusion as a single module.
 */
package com.torravio.mcdonaldsbr.di.use_cases_modules

import com.norvevex.mcdonalds.configuration_data.configuration.repository.ConfigurationRepository
import com.norvevex.mcdonalds.stickers_data.StickerRepository
import com.norvevex.mcdonalds.stickers_usecases.GetStickersUseCase
import com.norvevex.mcdonalds.stickers_usecases.UpdateStickersVersionUseCase
import com.norvevex.mcdonalds.user_data.auth.repository.AuthRepository
import com.norvevex.mcdonalds.user_data.im.repository.UserRepository
import com.norvevex.mcdonalds.user_ui.di.data.auth.AuthModule

import dagger.Module
import dagger.Provides

@Module(includes = [ AuthModule::class ])
class StickersModule {



  @Provides
  fun provideGetStickersUserCase(stickerRepository: StickerRepository) : GetStickersUseCase {
    return GetStickersUseCase(stickerRepository)
  }

  @Provides
  fun provideUpdateVersionUseCase(
      configurationRepository: ConfigurationRepository,
      userRepository: UserRepository,
      dataBaseRepository: AuthRepository
  )
      : UpdateStickersVersionUseCase {
    // The parameter named dataBaseRepository is typed AuthRepository and is passed third, matching
    // the constructor's position for that type.
    return UpdateStickersVersionUseCase(configurationRepository, userRepository, dataBaseRepository)
  }

}
