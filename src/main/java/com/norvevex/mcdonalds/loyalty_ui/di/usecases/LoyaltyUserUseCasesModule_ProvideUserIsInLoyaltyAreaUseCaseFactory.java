/*
 * Supplies UserIsInLoyaltyAreaUseCase to Dagger. get() takes a LoyaltyUserRepository from its
 * provider and hands it to the static provideUserIsInLoyaltyAreaUseCase, which delegates to
 * LoyaltyUserUseCasesModule.provideUserIsInLoyaltyAreaUseCase. The static method works without a
 * factory instance, and create only forwards to the constructor. Because no value is kept, every
 * get() resolves the repository and calls the module again.
 */
package com.norvevex.mcdonalds.loyalty_ui.di.usecases;

import com.norvevex.mcdonalds.loyalty_data.user.LoyaltyUserRepository;
import com.norvevex.mcdonalds.loyalty_usecases.user.UserIsInLoyaltyAreaUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LoyaltyUserUseCasesModule_ProvideUserIsInLoyaltyAreaUseCaseFactory implements Factory<UserIsInLoyaltyAreaUseCase> {
  private final LoyaltyUserUseCasesModule module;

  private final Provider<LoyaltyUserRepository> loyaltyUserRepositoryProvider;

  public LoyaltyUserUseCasesModule_ProvideUserIsInLoyaltyAreaUseCaseFactory(LoyaltyUserUseCasesModule module, Provider<LoyaltyUserRepository> loyaltyUserRepositoryProvider) {
    this.module = module;
    this.loyaltyUserRepositoryProvider = loyaltyUserRepositoryProvider;
  }

  @Override
  public UserIsInLoyaltyAreaUseCase get() {
    return provideUserIsInLoyaltyAreaUseCase(module, loyaltyUserRepositoryProvider.get());
  }

  public static LoyaltyUserUseCasesModule_ProvideUserIsInLoyaltyAreaUseCaseFactory create(LoyaltyUserUseCasesModule module, Provider<LoyaltyUserRepository> loyaltyUserRepositoryProvider) {
    return new LoyaltyUserUseCasesModule_ProvideUserIsInLoyaltyAreaUseCaseFactory(module, loyaltyUserRepositoryProvider);
  }

  public static UserIsInLoyaltyAreaUseCase provideUserIsInLoyaltyAreaUseCase(LoyaltyUserUseCasesModule instance, LoyaltyUserRepository loyaltyUserRepository) {
    // A null return from the module makes this throw NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideUserIsInLoyaltyAreaUseCase(loyaltyUserRepository));
  }
}
