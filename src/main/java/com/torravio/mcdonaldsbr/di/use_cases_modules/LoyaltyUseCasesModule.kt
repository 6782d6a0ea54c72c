/*
 * Tells Dagger how to build the loyalty use cases. Each @Provides method takes repositories that
 * Dagger resolves from the component's graph and passes them straight to the matching use case
 * constructor. The methods share no state and can run in any order. With no scope annotation,
 * Dagger calls a method again for every injection, so each consumer gets a fresh use case.
 */
package com.torravio.mcdonaldsbr.di.use_cases_modules

import com.torravio.data.geocoder.GeocoderRepository
import com.torravio.data.loyalty.LoyaltyRepository
import com.torravio.usecases.loyalty.CheckIfUserIsInLoyaltyAreaUseCase
import com.torravio.usecases.loyalty.CheckRestaurantIsLoyaltyUseCase
import com.torravio.usecases.loyalty.GetLoyaltyConfigurationUseCase
import com.torravio.usecases.loyalty.GetLoyaltyUserPointsUseCase
import com.torravio.usecases.loyalty.GetUserLoyaltyLastMovementsUseCase
import com.torravio.usecases.loyalty.OptInCustomerUseCase
import com.torravio.usecases.loyalty.SetRestaurantIsLoyaltyUseCase
import com.norvevex.mcdonalds.configuration_data.configuration.ConfigurationRepository
import com.norvevex.mcdonalds.loyalty_data.user.LoyaltyUserRepository
import dagger.Module
import dagger.Provides

@Module
class LoyaltyUseCasesModule {

    /**
     * Arguments go to the constructor in declaration order. Since the two types differ, a swapped
     * order fails to compile instead of wiring the wrong repository.
     */
    @Provides
    fun provideGetLoyaltyConfigurationUseCase(loyaltyRepository: LoyaltyRepository,
                                              configurationRepository: ConfigurationRepository): GetLoyaltyConfigurationUseCase {
        return GetLoyaltyConfigurationUseCase(loyaltyRepository, configurationRepository)
    }

    @Provides
    fun provideOptInCustomerUseCase(loyaltyRepository: LoyaltyRepository,
                                    configurationRepository: ConfigurationRepository): OptInCustomerUseCase {
        return OptInCustomerUseCase(loyaltyRepository, configurationRepository)
    }

    @Provides
    fun provideGetUserLoyaltyLastMovementsUseCase(loyaltyRepository: LoyaltyRepository,
                                                  configurationRepository: ConfigurationRepository): GetUserLoyaltyLastMovementsUseCase {
        return GetUserLoyaltyLastMovementsUseCase(loyaltyRepository, configurationRepository)
    }

    /**
     * Needs only LoyaltyRepository, as does the next binding, so neither depends on a
     * ConfigurationRepository binding.
     */
    @Provides
    fun provideSetRestaurantIsLoyaltyUseCase(loyaltyRepository: LoyaltyRepository): SetRestaurantIsLoyaltyUseCase {
        return SetRestaurantIsLoyaltyUseCase(loyaltyRepository)
    }

    @Provides
    fun provideCheckRestaurantIsLoyaltyUseCase(loyaltyRepository: LoyaltyRepository): CheckRestaurantIsLoyaltyUseCase {
        return CheckRestaurantIsLoyaltyUseCase(loyaltyRepository)
    }

    /**
     * The only binding here that takes a GeocoderRepository and no LoyaltyRepository. A component
     * that requests this use case must therefore bind GeocoderRepository and
     * LoyaltyUserRepository.
     */
    @Provides
    fun provideCheckIfUserIsInLoyaltyAreaUseCase(geocoderRepository: GeocoderRepository,
                                                 configurationRepository: ConfigurationRepository,
                                                 loyaltyUserRepository: LoyaltyUserRepository): CheckIfUserIsInLoyaltyAreaUseCase {
        return CheckIfUserIsInLoyaltyAreaUseCase(geocoderRepository, configurationRepository, loyaltyUserRepository)
    }

    /**
     * Takes three distinct repository types in constructor order. The loyalty-user repository is
     * shared with the loyalty-area check above.
     */
    @Provides
    fun provideGetLoyaltyUserPointsUseCase(loyaltyRepository: LoyaltyRepository,
                                           configurationRepository: ConfigurationRepository,
                                           loyaltyUserRepository: LoyaltyUserRepository): GetLoyaltyUserPointsUseCase {
        return GetLoyaltyUserPointsUseCase(loyaltyRepository, configurationRepository, loyaltyUserRepository)
    }
}
