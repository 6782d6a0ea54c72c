/*
 * Dagger module that builds the server date use case from the Totp repository that TotpModule
 * supplies; nothing here is scoped.
 */
package com.torravio.mcdonaldsbr.di.use_cases_modules

import com.torravio.data.totp.repository.TotpRepository
import com.torravio.usecases.totp.RetrieveTotpServerDateUseCase
import dagger.Module
import dagger.Provides

@Module
class TotpUseCasesModule {

    @Provides
    fun provideRetrieveTotpDateUseCase(
        totpRepository: TotpRepository
    ): RetrieveTotpServerDateUseCase = RetrieveTotpServerDateUseCase(totpRepository)
}
