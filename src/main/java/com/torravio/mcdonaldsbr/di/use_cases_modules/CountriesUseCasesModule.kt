/*
 * Dagger module that builds SaveCountryListInCacheUseCase from an injected CountryRepository;
 * unscoped, so each injection gets a new use case.
 */
package com.torravio.mcdonaldsbr.di.use_cases_modules

import com.torravio.usecases.configuration.SaveCountryListInCacheUseCase
import com.norvevex.mcdonalds.configuration_data.countries.repositories.CountryRepository

import dagger.Module
import dagger.Provides

@Module
class CountriesUseCasesModule {

    @Provides
    fun provideSaveCountryListInCacheUseCase(countryRepository: CountryRepository): SaveCountryListInCacheUseCase {
        return SaveCountryListInCacheUseCase(countryRepository)
    }
}
