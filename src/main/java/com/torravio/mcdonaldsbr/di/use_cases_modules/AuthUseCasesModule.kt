/*
 * Dagger module for the token-related use cases: saving a customer token, retrieving and saving a
 * client token using configuration, and reading stored tokens from the database repository.
 */
package com.torravio.mcdonaldsbr.di.use_cases_modules

import com.torravio.data.database.repository.DatabaseRepository
import com.torravio.data.identity_manager.repository.AuthDataRepository
import com.torravio.data.middleware.repository.ConfigurationRepository
import com.torravio.usecases.auth.RetrieveAndSaveClientToken
import com.torravio.usecases.auth.RetrieveTokensUseCase
import com.torravio.usecases.auth.SaveCustomerTokenUseCase
import dagger.Module
import dagger.Provides

@Module
class AuthUseCasesModule {
  @Provides
  fun provideSaveCustomerTokenUseCase(
    authDataRepository: AuthDataRepository
  ) = SaveCustomerTokenUseCase(authDataRepository)

  /**
   * Dagger binds by return type, so this supplies RetrieveAndSaveClientToken wherever it is
   * requested, whatever the method is called.
   */
  @Provides
  fun provideClientAuthenticationUseCase(
    authDataRepository: AuthDataRepository,
    configurationRepository: ConfigurationRepository
  ) =
    RetrieveAndSaveClientToken(authDataRepository, configurationRepository)

  /**
   * Reads tokens through the database repository instead of the auth data repository used above.
   */
  @Provides
  fun provideRetrieveTokensUseCase(
    databaseRepository: DatabaseRepository
  ) = RetrieveTokensUseCase(databaseRepository)
}
