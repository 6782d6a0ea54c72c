/*
 * Wires the favourites use cases. Reading favourite products needs only HyperCustomizeRepository.
 * The two sending use cases also take the user and configuration repositories, and vehicle sending
 * adds AuthRepository. Dagger matches every parameter by type, and each constructor receives its
 * arguments positionally in the order shown.
 */
package com.torravio.mcdonaldsbr.di.use_cases_modules

import com.norvevex.mcdonalds.configuration_data.configuration.repository.ConfigurationRepository
import com.norvevex.mcdonalds.user_data.auth.repository.AuthRepository
import com.norvevex.mcdonalds.user_data.hyper.HyperCustomizeRepository
import com.norvevex.mcdonalds.user_data.im.repository.UserRepository
import com.norvevex.mcdonalds.user_usecases.favourites.GetFavouriteProductsUseCase
import com.norvevex.mcdonalds.user_usecases.favourites.SendFavouriteVehicleUseCase
import com.norvevex.mcdonalds.user_usecases.favourites.SendSelectedFavouritesUseCase

import dagger.Module
import dagger.Provides

@Module
class HyperCustomizeUseCasesModule {

    @Provides
    fun providesGetFavouriteProductsUseCase(hyperCustomizeRepository: HyperCustomizeRepository): GetFavouriteProductsUseCase {
        return GetFavouriteProductsUseCase(hyperCustomizeRepository)
    }

    /**
     * The constructor call must keep the order hyper, user, configuration because arguments are
     * passed by position.
     */
    @Provides
    fun providesSendSelectedFavouritesUseCase(
        hyperCustomizeRepository: HyperCustomizeRepository,
        userRepository: UserRepository,
        configurationRepository: ConfigurationRepository
    ): SendSelectedFavouritesUseCase {
        return SendSelectedFavouritesUseCase(
            hyperCustomizeRepository,
            userRepository,
            configurationRepository
        )
    }

    /**
     * The name says Vehicles but the method returns SendFavouriteVehicleUseCase. The parameter
     * named databaseRepository holds the AuthRepository binding and goes last in the constructor
     * call, whereas the coupon module passes it first.
     */
    @Provides
    fun providesSendFavouritesVehiclesUseCase(
        userRepository: UserRepository,
        configurationRepository: ConfigurationRepository,
        databaseRepository: AuthRepository
    ): SendFavouriteVehicleUseCase {
        return SendFavouriteVehicleUseCase(
            userRepository,
            configurationRepository,
            databaseRepository
        )
    }

}
