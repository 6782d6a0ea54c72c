/*
 * Exposes OptInCustomerUseCase to Dagger, building it unscoped from the loyalty and configuration
 * repositories, which must be bound elsewhere in the same component.
 */
package com.norvevex.mcdonalds.loyalty_ui.di.usecases

import com.norvevex.mcdonalds.configuration_data.configuration.repository.ConfigurationRepository
import com.norvevex.mcdonalds.loyalty_data.loyalty.repository.LoyaltyRepository
import com.norvevex.mcdonalds.loyalty_usecases.signup.OptInCustomerUseCase

import dagger.Module
import dagger.Provides

@Module
class LoyaltySignUpUseCasesModule {

    @Provides
    fun provideOptInCustomerUseCase(
        loyaltyRepository: LoyaltyRepository,
        configurationRepository: ConfigurationRepository
    ): OptInCustomerUseCase =
        OptInCustomerUseCase(loyaltyRepository, configurationRepository)
}
