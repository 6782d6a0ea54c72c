/*
 * Provides the location-related loyalty use cases to Dagger, resolving every constructor argument
 * from bindings declared elsewhere in the component. Dagger chooses a provider by its return type,
 * so the method names play no part in injection. With no scope annotation, each request gets a new
 * instance.
 */
package com.norvevex.mcdonalds.loyalty_ui.di.usecases

import com.norvevex.mcdonalds.configuration_data.configuration.repository.ConfigurationRepository
import com.norvevex.mcdonalds.core_data.preferences.LoyaltyPreferencesHandler
import com.norvevex.mcdonalds.core_data.preferences.PreferencesHandler
import com.norvevex.mcdonalds.location_data.geocoder.GeocoderRepository
import com.norvevex.mcdonalds.loyalty_data.user.LoyaltyUserRepository
import com.norvevex.mcdonalds.loyalty_usecases.location.CheckIfShouldShowLoyaltyRegisterInCampaignDetailUseCase
import com.norvevex.mcdonalds.loyalty_usecases.location.CheckIfUserIsInLoyaltyAreaUseCase

import dagger.Module
import dagger.Provides

@Module
class LoyaltyLocationUseCasesModule {

    /**
     * This use case takes the general PreferencesHandler, while the one below takes
     * LoyaltyPreferencesHandler, so the graph needs a separate binding for each type.
     */
    @Provides
    fun provideCheckIfUserIsInLoyaltyAreaUseCase(
        geocoderRepository: GeocoderRepository,
        configurationRepository: ConfigurationRepository,
        loyaltyUserRepository: LoyaltyUserRepository,
        preferences: PreferencesHandler
    ): CheckIfUserIsInLoyaltyAreaUseCase =
        CheckIfUserIsInLoyaltyAreaUseCase(
            geocoderRepository,
            configurationRepository,
            loyaltyUserRepository,
            preferences
        )

    /**
     * The block body makes no difference to Dagger compared with the expression form used above;
     * only the declared return type registers the binding.
     */
    @Provides
    fun provideCheckIfShouldShowLoyaltyRegister(
        configurationRepository: ConfigurationRepository,
        loyaltyUserRepository: LoyaltyUserRepository,
        loyaltyPreferencesHandler: LoyaltyPreferencesHandler
    ): CheckIfShouldShowLoyaltyRegisterInCampaignDetailUseCase {
        return CheckIfShouldShowLoyaltyRegisterInCampaignDetailUseCase(
            configurationRepository,
            loyaltyUserRepository,
            loyaltyPreferencesHandler
        )
    }
}
