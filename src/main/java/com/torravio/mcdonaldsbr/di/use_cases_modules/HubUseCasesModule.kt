/*
 * Builds the city listing and city partner use cases over a single HubRepository type.
 */
package com.torravio.mcdonaldsbr.di.use_cases_modules

import com.norvevex.mcdonalds.hub_data.repositories.HubRepository
import com.norvevex.mcdonalds.hub_usecases.GetCitiesUseCase
import com.norvevex.mcdonalds.hub_usecases.GetCityPartnersUseCase

import dagger.Module
import dagger.Provides

@Module
class HubUseCasesModule {

    /**
     * Both providers use expression bodies with no declared type, so Dagger binds the inferred
     * constructor type; changing that expression changes the binding key.
     */
    @Provides
    fun provideGetCitiesUseCase(repository: HubRepository) =
        GetCitiesUseCase(repository)

    @Provides
    fun provideGetCityPartnersUseCase(repository: HubRepository) =
        GetCityPartnersUseCase(repository)
}
