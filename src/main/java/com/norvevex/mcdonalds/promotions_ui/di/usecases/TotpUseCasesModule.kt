/*
 * Lets Dagger build a RetrieveTotpServerDateUseCase from the graph's TotpRepository; the provider
 * has no scope annotation, so every request creates a new instance.
 */
package com.norvevex.mcdonalds.promotions_ui.di.usecases

import com.norvevex.mcdonalds.promotions_data.totp.TotpRepository
import com.norvevex.mcdonalds.promotions_usecases.totp.RetrieveTotpServerDateUseCase

import dagger.Module
import dagger.Provides

@Module
class TotpUseCasesModule {

    @Provides
    fun provideRetrieveTotpDateUseCase(totpRepository: TotpRepository): RetrieveTotpServerDateUseCase =
        RetrieveTotpServerDateUseCase(totpRepository)

}
