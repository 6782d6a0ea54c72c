/*
 * Binds the use cases for getting, saving and clearing the sign-up form, all built on a
 * LoyaltySignUpFormRepository dependency. Whether they share one repository instance depends on
 * how that repository is scoped where it is bound, because this module adds no scope of its own.
 */
package com.norvevex.mcdonalds.loyalty_ui.di.usecases

import com.norvevex.mcdonalds.loyalty_data.loyalty_sign_up_form.LoyaltySignUpFormRepository
import com.norvevex.mcdonalds.loyalty_usecases.sign_up_form.ClearLoyaltySignUpFormUseCase
import com.norvevex.mcdonalds.loyalty_usecases.sign_up_form.GetLoyaltySignUpFormUseCase
import com.norvevex.mcdonalds.loyalty_usecases.sign_up_form.SaveLoyaltySignUpFormUseCase

import dagger.Module
import dagger.Provides

@Module
class LoyaltySignUpFormUseCaseModule {

    /**
     * Dagger keys this binding on GetLoyaltySignUpFormUseCase, so a second provider for that type
     * in the same component would fail as a duplicate binding.
     */
    @Provides
    fun providesGetLoyaltySignUpFormDatabaseUseCase(
        loyaltySignUpFormRepository: LoyaltySignUpFormRepository
    ): GetLoyaltySignUpFormUseCase =
        GetLoyaltySignUpFormUseCase(loyaltySignUpFormRepository)

    @Provides
    fun providesSaveLoyaltySignUpFormUseCase(
        loyaltySignUpFormRepository: LoyaltySignUpFormRepository
    ): SaveLoyaltySignUpFormUseCase =
        SaveLoyaltySignUpFormUseCase(loyaltySignUpFormRepository)

    @Provides
    fun providesClearLoyaltySignUpUseCase(
        loyaltySignUpFormRepository: LoyaltySignUpFormRepository
    ): ClearLoyaltySignUpFormUseCase =
        ClearLoyaltySignUpFormUseCase(loyaltySignUpFormRepository)
}
