/*
 * Supplies the user use cases to Dagger through unscoped providers, so each injection constructs a
 * new instance from repositories already in the graph. Every use case here takes UserRepository,
 * and the country and fiscal-data ones also take AuthRepository, passed second under the name
 * databaseRepository. Each provider's type is inferred from its constructor call, so consumers
 * inject the concrete use-case class.
 */
package com.norvevex.mcdonalds.user_ui.di.data.usecases

import com.norvevex.mcdonalds.user_data.auth.repository.AuthRepository
import com.norvevex.mcdonalds.user_data.im.repository.UserRepository
import com.norvevex.mcdonalds.user_usecases.user.DeleteUserUseCase
import com.norvevex.mcdonalds.user_usecases.user.GetUserFlowUseCase
import com.norvevex.mcdonalds.user_usecases.user.RetrieveEmailFromCacheUseCase
import com.norvevex.mcdonalds.user_usecases.user.RetrieveUserFiscalDataUseCase
import com.norvevex.mcdonalds.user_usecases.user.SaveEmailInCacheUseCase
import com.norvevex.mcdonalds.user_usecases.user.SaveUserFiscalDataUseCase
import com.norvevex.mcdonalds.user_usecases.user.SaveUserInDbUseCase
import com.norvevex.mcdonalds.user_usecases.user.SetCountryUseCase
import dagger.Module
import dagger.Provides

@Module
class UserUseCasesModule {

    /**
     * Argument order follows the constructor: UserRepository first, then AuthRepository.
     */
    @Provides
    fun providesSetCountryUseCase(
        userRepository: UserRepository,
        databaseRepository: AuthRepository
    ) = SetCountryUseCase(userRepository, databaseRepository)

    @Provides
    fun providesDeleteUserUseCase(userRepository: UserRepository) =
        DeleteUserUseCase(userRepository)

    @Provides
    fun provideGetUserFlowUseCase(userRepository: UserRepository) =
        GetUserFlowUseCase(userRepository)

    /**
     * Reading the cached email here and writing it through SaveEmailInCacheUseCase both rely on a
     * UserRepository from the graph.
     */
    @Provides
    fun providesRetrieveEmailFromCacheUseCase(userRepository: UserRepository) =
        RetrieveEmailFromCacheUseCase(userRepository)

    /**
     * Reading fiscal data, like saving it below, needs AuthRepository as well as UserRepository.
     */
    @Provides
    fun providesRetrieveUserFiscalDataUseCase(
        userRepository: UserRepository,
        databaseRepository: AuthRepository
    ) = RetrieveUserFiscalDataUseCase(userRepository, databaseRepository)

    @Provides
    fun providesSaveEmailInCacheUseCase(userRepository: UserRepository) =
        SaveEmailInCacheUseCase(userRepository)

    @Provides
    fun provideSaveUserInDbUseCase(userRepository: UserRepository) =
        SaveUserInDbUseCase(userRepository)

    /**
     * Mirrors the retrieve provider's arguments so that saving and reading fiscal data are built
     * from the same two repositories.
     */
    @Provides
    fun providesSaveUserFiscalDataUseCase(
        userRepository: UserRepository,
        databaseRepository: AuthRepository
    ) = SaveUserFiscalDataUseCase(userRepository, databaseRepository)
}
