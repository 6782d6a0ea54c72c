/*
 * Supplies the authentication use cases to Dagger, each built by passing bindings from the graph
 * straight into its constructor. None of the providers is scoped, so every injection gets a new
 * use-case object. The register, login, activation-email, reset-password and logout use cases take
 * UserRepository, while the three token use cases take AuthRepository.
 */
package com.norvevex.mcdonalds.user_ui.di.data.usecases

import com.norvevex.mcdonalds.core_ui.di.annotations.CurrentVersionApp
import com.norvevex.mcdonalds.push_notification_data.salesforce.SalesforceRepository
import com.norvevex.mcdonalds.user_data.auth.repository.AuthRepository
import com.norvevex.mcdonalds.user_data.im.repository.UserRepository
import com.norvevex.mcdonalds.user_usecases.auth.LoginUserUseCase
import com.norvevex.mcdonalds.user_usecases.auth.LogoutUserUseCase
import com.norvevex.mcdonalds.user_usecases.auth.RegisterUserUseCase
import com.norvevex.mcdonalds.user_usecases.auth.RequestActivationEmailUseCase
import com.norvevex.mcdonalds.user_usecases.auth.ResetPasswordUseCase
import com.norvevex.mcdonalds.user_usecases.auth.RetrieveAndSaveClientToken
import com.norvevex.mcdonalds.user_usecases.auth.RetrieveTokensUseCase
import com.norvevex.mcdonalds.user_usecases.auth.SaveCustomerTokenUseCase
import dagger.Module
import dagger.Provides

@Module
class AuthUseCasesModule {

    @Provides
    fun provideRegisterUserUseCase(
        @CurrentVersionApp appVersion: String,
        userRepository: UserRepository,
        salesforceRepository: SalesforceRepository
    ) =
        RegisterUserUseCase(appVersion, userRepository, salesforceRepository)

    /**
     * Returns LoginUserUseCase despite the provider's name; Dagger matches providers by return
     * type and qualifier, so the method name has no effect on injection.
     */
    @Provides
    fun provideLoginByEmailUseCase(
        userRepository: UserRepository,
        salesforceRepository: SalesforceRepository
    ) =
        LoginUserUseCase(userRepository, salesforceRepository)

    @Provides
    fun provideRequestActivationEmailUseCase(userRepository: UserRepository) =
        RequestActivationEmailUseCase(userRepository)

    @Provides
    fun providesResetPasswordUseCase(userRepository: UserRepository) =
        ResetPasswordUseCase(userRepository)

    /**
     * The provided type is inferred from the constructor call, so consumers must inject
     * RetrieveAndSaveClientToken itself, not a supertype.
     */
    @Provides
    fun provideClientAuthenticationUseCase(authRepository: AuthRepository) =
        RetrieveAndSaveClientToken(authRepository)

    /**
     * The parameter is named databaseRepository but receives the same AuthRepository binding as
     * the other token providers.
     */
    @Provides
    fun provideRetrieveTokensUseCase(databaseRepository: AuthRepository) =
        RetrieveTokensUseCase(databaseRepository)

    @Provides
    fun provideSaveCustomerTokenUseCase(authRepository: AuthRepository) =
        SaveCustomerTokenUseCase(authRepository)

    @Provides
    fun providesLogoutUserUseCase(userRepository: UserRepository) =
        LogoutUserUseCase(userRepository)
}
