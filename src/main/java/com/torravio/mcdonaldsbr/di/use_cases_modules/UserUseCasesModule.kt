/*
 * Dagger module wiring the favourite address, favourite restaurant, latest-order restaurant and
 * verification use cases to their repositories. Each provider receives its dependencies by type
 * from the graph and forwards them positionally to the constructor. In several providers the
 * parameter order differs from the constructor order, which is harmless because Dagger matches
 * parameters by type. AuthModule is included so its bindings join any component that installs this
 * module. All providers are unscoped, so repeated injections build separate use case objects over
 * whatever instances the repository bindings yield.
 */
package com.torravio.mcdonaldsbr.di.use_cases_modules

import com.norvevex.mcdonalds.analytics_data.AnalyticsManager
import com.norvevex.mcdonalds.configuration_data.configuration.repository.ConfigurationRepository
import com.norvevex.mcdonalds.restaurants_usecases.favourites.DeleteFavouriteRestaurantUseCase
import com.norvevex.mcdonalds.restaurants_usecases.favourites.SendFavouriteRestaurantUseCase
import com.norvevex.mcdonalds.restaurants_usecases.latest.GetLatestOrderRestaurantsByDeliveryTypeUseCase
import com.norvevex.mcdonalds.restaurants_usecases.latest.GetLatestOrderRestaurantsUseCase
import com.norvevex.mcdonalds.restaurants_usecases.latest.SetInitialLatestOrderRestaurantsUseCase
import com.norvevex.mcdonalds.restaurants_usecases.latest.SetLatestOrderRestaurantUseCase
import com.norvevex.mcdonalds.system_data.device.DeviceRepository
import com.norvevex.mcdonalds.user_data.auth.repository.AuthRepository
import com.norvevex.mcdonalds.user_data.ecommerce.repository.LatestOrderRestaurantDbRepository
import com.norvevex.mcdonalds.user_data.im.repository.UserRepository
import com.norvevex.mcdonalds.user_ui.di.data.auth.AuthModule
import com.norvevex.mcdonalds.user_usecases.change_email.CheckCodeOnChangeCurrentEmailUseCase
import com.norvevex.mcdonalds.user_usecases.favorite_addresses.DeleteFavoriteAddressUseCase
import com.norvevex.mcdonalds.user_usecases.favorite_addresses.SendFavoriteAddressUseCase
import com.norvevex.mcdonalds.user_usecases.favorite_addresses.UpdateFavoriteAddressUseCase
import com.norvevex.mcdonalds.user_usecases.verify_auth.CheckEmailCodeUseCase
import com.norvevex.mcdonalds.user_usecases.verify_auth.CheckIfUserHasDeviceValidatedUseCase

import dagger.Module
import dagger.Provides

@Module(includes = [ AuthModule::class ])
class UserUseCasesModule {

  @Provides
  fun providesSendFavoriteAddressUseCase(
      configurationRepository: ConfigurationRepository, databaseRepository: AuthRepository,
      userRepository: UserRepository, analyticsManager: AnalyticsManager
  )
      : SendFavoriteAddressUseCase {
    // The constructor takes AuthRepository first, then configuration, user and analytics, unlike
    // the provider's parameter list. The four types are distinct, so a misordered call fails to
    // compile instead of mixing up dependencies.
    return SendFavoriteAddressUseCase(
        databaseRepository, configurationRepository, userRepository, analyticsManager
    )
  }

  @Provides
  fun providesUpdateFavoriteAddressUseCase(
      configurationRepository: ConfigurationRepository, databaseRepository: AuthRepository,
      userRepository: UserRepository, analyticsManager: AnalyticsManager
  )
      : UpdateFavoriteAddressUseCase {
    // Built with the same argument order used for SendFavoriteAddressUseCase: AuthRepository,
    // configuration, user, analytics.
    return UpdateFavoriteAddressUseCase(
        databaseRepository, configurationRepository, userRepository, analyticsManager
    )
  }

  @Provides
  fun providesDeleteFavoriteAddressUseCase(
      configurationRepository: ConfigurationRepository, databaseRepository: AuthRepository,
      userRepository: UserRepository, analyticsManager: AnalyticsManager
  )
      : DeleteFavoriteAddressUseCase {
    // The delete use case shares that order too, so all three address use cases take identical
    // dependency sets.
    return DeleteFavoriteAddressUseCase(
        databaseRepository, configurationRepository, userRepository, analyticsManager
    )
  }

  @Provides
  fun provideSendFavouriteRestaurantUseCase(
      userRepository: UserRepository, configurationRepository: ConfigurationRepository,
      databaseRepository: AuthRepository, analyticsManager: AnalyticsManager
  ) : SendFavouriteRestaurantUseCase {
    // The favourite restaurant use cases take UserRepository first and AuthRepository third, the
    // reverse of the address ones. Copying an address provider's call here would therefore not
    // compile.
    return SendFavouriteRestaurantUseCase(
        userRepository, configurationRepository, databaseRepository, analyticsManager
    )
  }

  @Provides
  fun provideDeleteFavouriteRestaurantUseCase(
      userRepository: UserRepository, configurationRepository: ConfigurationRepository,
      databaseRepository: AuthRepository, analyticsManager: AnalyticsManager
  ) : DeleteFavouriteRestaurantUseCase {
    return DeleteFavouriteRestaurantUseCase(
        userRepository, configurationRepository, databaseRepository, analyticsManager
    )
  }

  @Provides
  fun provideGetLatestOrderRestaurantsByDeliveryTypeUseCase(
      repository: LatestOrderRestaurantDbRepository
  ) : GetLatestOrderRestaurantsByDeliveryTypeUseCase {
    // These latest-order providers, together with the initial-set provider at the end of the
    // class, depend only on LatestOrderRestaurantDbRepository.
    return GetLatestOrderRestaurantsByDeliveryTypeUseCase(repository)
  }

  @Provides
  fun provideGetLatestOrderRestaurantsUseCase(
      repository: LatestOrderRestaurantDbRepository
  ) : GetLatestOrderRestaurantsUseCase {
    return GetLatestOrderRestaurantsUseCase(repository)
  }

  @Provides
  fun provideSetLatestOrderRestaurantUseCase(
      repository: LatestOrderRestaurantDbRepository
  ) : SetLatestOrderRestaurantUseCase {
    return SetLatestOrderRestaurantUseCase(repository)
  }

  @Provides
  fun provideCheckIfUserHasDeviceValidatedUseCase(
      userRepository: UserRepository, deviceRepository: DeviceRepository
  )
      : CheckIfUserHasDeviceValidatedUseCase {
    // The constructor expects DeviceRepository before UserRepository, the reverse of the provider
    // signature; Dagger resolves the provider's parameters by type, so their order in the
    // signature is free.
    return CheckIfUserHasDeviceValidatedUseCase(deviceRepository, userRepository)
  }

  @Provides
  fun provideCheckEmailCodeUseCase(
      configurationRepository: ConfigurationRepository, userRepository: UserRepository,
      deviceRepository: DeviceRepository
  ) : CheckEmailCodeUseCase {
    // Email code checking also needs the device repository, while the change-email check below
    // takes only the configuration and user repositories.
    return CheckEmailCodeUseCase(configurationRepository, userRepository, deviceRepository)
  }

  @Provides
  fun provideCheckCodeOnChangeCurrentEmailUseCase(
      configurationRepository: ConfigurationRepository, userRepository: UserRepository
  )
      : CheckCodeOnChangeCurrentEmailUseCase {
    return CheckCodeOnChangeCurrentEmailUseCase(configurationRepository, userRepository)
  }

  @Provides
  fun provideSetInitialLatestOrderRestaurantUseCase(
      repository: LatestOrderRestaurantDbRepository
  ) : SetInitialLatestOrderRestaurantsUseCase {
    // This provider belongs with the other latest-order providers by its single dependency; Dagger
    // ignores the order of methods within a module.
    return SetInitialLatestOrderRestaurantsUseCase(repository)
  }
}
