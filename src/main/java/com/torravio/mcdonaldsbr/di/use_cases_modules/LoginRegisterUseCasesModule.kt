/*
 * Dagger module for sign-in, sign-up, activation-email and password-reset use cases, each built
 * from the user repository plus either the salesforce, coupon or configuration repository. None of
 * the providers is scoped, so every injection gets a new instance.
 */
package com.torravio.mcdonaldsbr.di.use_cases_modules

import com.torravio.data.coupons.CouponsRepository
import com.torravio.data.identity_manager.repository.UserRepository
import com.torravio.data.middleware.repository.ConfigurationRepository
import com.torravio.data.salesforce.repository.SalesforceRepository
import com.torravio.mcdonaldsbr.di.annotations.CurrentVersionApp
import com.torravio.usecases.auth.LoginUserUseCase
import com.torravio.usecases.auth.RegisterUserUseCase
import com.torravio.usecases.auth.RequestActivationEmailUseCase
import com.torravio.usecases.auth.ResetPasswordUseCase
import dagger.Module
import dagger.Provides

@Module
class LoginRegisterUseCasesModule {

  /**
   * Login needs the salesforce and coupons repositories as well as the user repository, unlike the
   * other account flows here.
   */
  @Provides
  fun provideLoginByEmailUseCase(
    userRepository: UserRepository,
    salesforceRepository: SalesforceRepository,
    couponRepository: CouponsRepository
  ): LoginUserUseCase = LoginUserUseCase(
    userRepository,
    salesforceRepository,
    couponRepository
  )

  /**
   * The declared return type is the binding key Dagger uses for this use case.
   */
  @Provides
  fun provideRequestActivationEmailUseCase(
    userRepository: UserRepository,
    configurationRepository: ConfigurationRepository
  ): RequestActivationEmailUseCase {
    return RequestActivationEmailUseCase(userRepository, configurationRepository)
  }

  /**
   * The qualifier makes Dagger inject the app-version String bound under it; without it a plain
   * String could not be told apart from other String bindings.
   */
  @Provides
  fun provideRegisterUserUseCase(
    @CurrentVersionApp appVersion: String,
    userRepository: UserRepository,
    salesforceRepository: SalesforceRepository
  ): RegisterUserUseCase = RegisterUserUseCase(appVersion, userRepository, salesforceRepository)

  /**
   * Shares the user-plus-configuration dependency pair with the activation-email provider.
   */
  @Provides
  fun providesResetPasswordUseCase(
    userRepository: UserRepository,
    configurationRepository: ConfigurationRepository
  ): ResetPasswordUseCase =
    ResetPasswordUseCase(userRepository, configurationRepository)

}
