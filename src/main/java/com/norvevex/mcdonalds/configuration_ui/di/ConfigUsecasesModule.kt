/*
 * Binds the configuration use cases, each built directly from one repository: three from
 * ConfigurationRepository and one from CountryRepository. None of them is scoped, so every
 * injection creates a new use case and, through the unscoped repository providers, a new
 * repository. State is shared only through the singleton ConfigurationCache behind those
 * repositories.
 */
package com.norvevex.mcdonalds.configuration_ui.di

import com.norvevex.mcdonalds.configuration_data.configuration.repository.ConfigurationRepository
import com.norvevex.mcdonalds.configuration_data.countries.repositories.CountryRepository
import com.norvevex.mcdonalds.configuration_usecases.app.RetrieveCountryConfigurationUseCase
import com.norvevex.mcdonalds.configuration_usecases.app.SaveCountryListInCacheUseCase
import com.norvevex.mcdonalds.configuration_usecases.ecommerce.CheckIfCountryHasEcommerce
import com.norvevex.mcdonalds.configuration_usecases.ecommerce.GetEcommerceConfigurationUseCase
import dagger.Module
import dagger.Provides

@Module
class ConfigUsecasesModule {
    
    /**
     * Dagger matches bindings by return type, so method names in this module need not match the
     * types they provide.
     */
    @Provides
    fun provideRetrieveCountryConfigurationUseCase(
        configurationRepository: ConfigurationRepository
    ): RetrieveCountryConfigurationUseCase =
        RetrieveCountryConfigurationUseCase(configurationRepository)
    
    @Provides
    fun providesGetConfigurationUseCase(configurationRepository: ConfigurationRepository): GetEcommerceConfigurationUseCase =
        GetEcommerceConfigurationUseCase(configurationRepository)
    
    /**
     * Despite its method name, this provides CheckIfCountryHasEcommerce.
     */
    @Provides
    fun checkShowHeaderUseCase(configurationRepository: ConfigurationRepository): CheckIfCountryHasEcommerce =
        CheckIfCountryHasEcommerce(configurationRepository)

    /**
     * This needs a CountryRepository binding, such as the one in CountriesDataModule.
     */
    @Provides
    fun provideSaveCountryListInCacheUseCase(countryRepository: CountryRepository): SaveCountryListInCacheUseCase =
        SaveCountryListInCacheUseCase(countryRepository)
}
