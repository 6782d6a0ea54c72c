/*
 * Binds the use case that reads the country list through CountryRepository; it is unscoped, so
 * each injection gets a new instance.
 */
package com.norvevex.mcdonalds.configuration_ui.di

import com.norvevex.mcdonalds.configuration_data.countries.repositories.CountryRepository
import com.norvevex.mcdonalds.configuration_usecases.app.GetCountryListUseCase
import dagger.Module
import dagger.Provides

@Module
class CountriesUsecasesModule {
    
    @Provides
    fun provideGetCountryListUseCase(countryRepository: CountryRepository): GetCountryListUseCase =
        GetCountryListUseCase(countryRepository)
    
}
