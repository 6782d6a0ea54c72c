/*
 * Supplies GetLoyaltySignUpFlowUseCase to Dagger. get() takes a LoyaltyUserRepository from its
 * provider and passes it to the static provideGetLoyaltySignUpFlowUseCase, which calls
 * LoyaltyUserUseCasesModule.provideGetLoyaltySignUpFlowUseCase. The static method serves callers
 * that already hold a repository, and create only wraps the constructor. Each get() asks the
 * provider and the module again, since no value is stored.
 */
package com.norvevex.mcdonalds.loyalty_ui.di.usecases;

import com.norvevex.mcdonalds.loyalty_data.user.LoyaltyUserRepository;
import com.norvevex.mcdonalds.loyalty_usecases.user.GetLoyaltySignUpFlowUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LoyaltyUserUseCasesModule_ProvideGetLoyaltySignUpFlowUseCaseFactory implements Factory<GetLoyaltySignUpFlowUseCase> {
  private final LoyaltyUserUseCasesModule module;

  private final Provider<LoyaltyUserRepository> loyaltyUserRepositoryProvider;

  public LoyaltyUserUseCasesModule_ProvideGetLoyaltySignUpFlowUseCaseFactory(LoyaltyUserUseCasesModule module, Provider<LoyaltyUserRepository> loyaltyUserRepositoryProvider) {
    this.module = module;
    this.loyaltyUserRepositoryProvider = loyaltyUserRepositoryProvider;
  }

  @Override
  public GetLoyaltySignUpFlowUseCase get() {
    return provideGetLoyaltySignUpFlowUseCase(module, loyaltyUserRepositoryProvider.get());
  }

  public static LoyaltyUserUseCasesModule_ProvideGetLoyaltySignUpFlowUseCaseFactory create(LoyaltyUserUseCasesModule module, Provider<LoyaltyUserRepository> loyaltyUserRepositoryProvider) {
    return new LoyaltyUserUseCasesModule_ProvideGetLoyaltySignUpFlowUseCaseFactory(module, loyaltyUserRepositoryProvider);
  }

  public static GetLoyaltySignUpFlowUseCase provideGetLoyaltySignUpFlowUseCase(LoyaltyUserUseCasesModule instance, LoyaltyUserRepository loyaltyUserRepository) {
    // checkNotNullFromProvides converts a null result from the module into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideGetLoyaltySignUpFlowUseCase(loyaltyUserRepository));
  }
}
