/*
 * Supplies Dagger with the loyalty configuration use cases, each built directly from repositories
 * that must be bound elsewhere in the same component. None of the providers has a scope
 * annotation, so Dagger calls the method again and hands out a fresh use case at every injection
 * point.
 */
package com.norvevex.mcdonalds.loyalty_ui.di.usecases

import com.norvevex.mcdonalds.configuration_data.configuration.repository.ConfigurationRepository
import com.norvevex.mcdonalds.loyalty_data.loyalty.repository.LoyaltyRepository
import com.norvevex.mcdonalds.loyalty_usecases.configuration.CheckRestaurantIsLoyaltyUseCase
import com.norvevex.mcdonalds.loyalty_usecases.configuration.GetLoyaltyConfigurationUseCase
import com.norvevex.mcdonalds.loyalty_usecases.configuration.SetRestaurantIsLoyaltyUseCase

import dagger.Module
import dagger.Provides

@Module
class LoyaltyConfigurationUseCasesModule {

    /**
     * Both repositories are passed by position, so their order here must follow the use case
     * constructor's parameter order.
     */
    @Provides
    fun provideGetLoyaltyConfigurationUseCase(
        loyaltyRepository: LoyaltyRepository,
        configurationRepository: ConfigurationRepository
    ): GetLoyaltyConfigurationUseCase =
        GetLoyaltyConfigurationUseCase(loyaltyRepository, configurationRepository)

    @Provides
    fun provideSetRestaurantIsLoyaltyUseCase(
        loyaltyRepository: LoyaltyRepository
    ): SetRestaurantIsLoyaltyUseCase =
        SetRestaurantIsLoyaltyUseCase(loyaltyRepository)

    @Provides
    fun provideCheckRestaurantIsLoyaltyUseCase(
        loyaltyRepository: LoyaltyRepository
    ): CheckRestaurantIsLoyaltyUseCase =
        CheckRestaurantIsLoyaltyUseCase(loyaltyRepository)
}
