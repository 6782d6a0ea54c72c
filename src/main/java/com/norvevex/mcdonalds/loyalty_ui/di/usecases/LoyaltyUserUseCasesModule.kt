/*
 * Registers the loyalty user use cases with Dagger. Most of them wrap only LoyaltyUserRepository.
 * The points, last-movements and sign-up-check use cases also need ConfigurationRepository, and
 * the points and last-movements ones additionally need LoyaltyRepository and UserRepository. Every
 * provider is unscoped, so each injection site gets its own use case object, while the
 * repositories are shared only as far as the scopes of their own bindings allow.
 */
package com.norvevex.mcdonalds.loyalty_ui.di.usecases

import com.norvevex.mcdonalds.configuration_data.configuration.repository.ConfigurationRepository
import com.norvevex.mcdonalds.loyalty_data.loyalty.repository.LoyaltyRepository
import com.norvevex.mcdonalds.loyalty_data.user.LoyaltyUserRepository
import com.norvevex.mcdonalds.loyalty_usecases.user.CheckIfShowLoyaltySignUpUseCase
import com.norvevex.mcdonalds.loyalty_usecases.user.ClearLoyaltyUserCacheUseCase
import com.norvevex.mcdonalds.loyalty_usecases.user.GetLoyaltyPointsFlowUseCase
import com.norvevex.mcdonalds.loyalty_usecases.user.GetLoyaltySignUpFlowUseCase
import com.norvevex.mcdonalds.loyalty_usecases.user.GetLoyaltyUserInfoUseCase
import com.norvevex.mcdonalds.loyalty_usecases.user.GetLoyaltyUserPointsUseCase
import com.norvevex.mcdonalds.loyalty_usecases.user.GetUserLoyaltyLastMovementsUseCase
import com.norvevex.mcdonalds.loyalty_usecases.user.SaveLoyaltyOptInStateUseCase
import com.norvevex.mcdonalds.loyalty_usecases.user.UserIsInLoyaltyAreaUseCase
import com.norvevex.mcdonalds.loyalty_usecases.user.UserIsSignedUpInLoyaltyUseCase
import com.norvevex.mcdonalds.user_data.im.repository.UserRepository

import dagger.Module
import dagger.Provides

@Module
class LoyaltyUserUseCasesModule {

    /**
     * The module is a class with no constructor arguments, so Dagger can create it itself. No
     * provider reads module state, so every method behaves the same whichever module instance is
     * used.
     */
    @Provides
    fun provideUserIsSignedUpInLoyaltyUseCase(
        loyaltyUserRepository: LoyaltyUserRepository
    ): UserIsSignedUpInLoyaltyUseCase =
        UserIsSignedUpInLoyaltyUseCase(loyaltyUserRepository)

    @Provides
    fun provideUserIsInLoyaltyAreaUseCase(
        loyaltyUserRepository: LoyaltyUserRepository
    ): UserIsInLoyaltyAreaUseCase =
        UserIsInLoyaltyAreaUseCase(loyaltyUserRepository)

    @Provides
    fun provideGetLoyaltySignUpFlowUseCase(
        loyaltyUserRepository: LoyaltyUserRepository
    ): GetLoyaltySignUpFlowUseCase =
        GetLoyaltySignUpFlowUseCase(loyaltyUserRepository)

    @Provides
    fun provideGetLoyaltyPointsFlowUseCase(
        loyaltyUserRepository: LoyaltyUserRepository
    ): GetLoyaltyPointsFlowUseCase =
        GetLoyaltyPointsFlowUseCase(loyaltyUserRepository)

    @Provides
    fun provideSaveLoyaltyOptInStateUseCase(
        loyaltyUserRepository: LoyaltyUserRepository
    ): SaveLoyaltyOptInStateUseCase =
        SaveLoyaltyOptInStateUseCase(loyaltyUserRepository)

    @Provides
    fun provideGetLoyaltyUserInfoUseCase(
        loyaltyUserRepository: LoyaltyUserRepository
    ): GetLoyaltyUserInfoUseCase =
        GetLoyaltyUserInfoUseCase(loyaltyUserRepository)

    @Provides
    fun provideClearLoyaltyUserCacheUseCase(
        loyaltyUserRepository: LoyaltyUserRepository
    ): ClearLoyaltyUserCacheUseCase =
        ClearLoyaltyUserCacheUseCase(loyaltyUserRepository)

    /**
     * The four dependencies are forwarded by position. They are all distinct types, so a mismatch
     * with the constructor fails at compile time rather than wiring the wrong object.
     */
    @Provides
    fun provideGetLoyaltyUserPointsUseCase(
        loyaltyRepository: LoyaltyRepository,
        configurationRepository: ConfigurationRepository,
        loyaltyUserRepository: LoyaltyUserRepository,
        userRepository: UserRepository
    ): GetLoyaltyUserPointsUseCase =
        GetLoyaltyUserPointsUseCase(
            loyaltyRepository,
            configurationRepository,
            loyaltyUserRepository,
            userRepository
        )

    /**
     * This provider takes the same repositories as the points provider except
     * LoyaltyUserRepository. Dagger calls the constructor through this method, so any change to
     * the use case's constructor must also be made in this argument list.
     */
    @Provides
    fun provideGetUserLoyaltyLastMovementsUseCase(
        loyaltyRepository: LoyaltyRepository,
        configurationRepository: ConfigurationRepository,
        userRepository: UserRepository
    ): GetUserLoyaltyLastMovementsUseCase {
        return GetUserLoyaltyLastMovementsUseCase(
            loyaltyRepository,
            configurationRepository,
            userRepository
        )
    }

    /**
     * Here the user repository comes before the configuration repository, the reverse of the order
     * some other providers use. The order must match this constructor's own signature.
     */
    @Provides
    fun provideCheckIfShowLoyaltySignUpUseCase(
        loyaltyUserRepository: LoyaltyUserRepository,
        configurationRepository: ConfigurationRepository
    ): CheckIfShowLoyaltySignUpUseCase {
        return CheckIfShowLoyaltySignUpUseCase(
            loyaltyUserRepository,
            configurationRepository
        )
    }
}
