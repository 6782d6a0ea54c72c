/*
 * Supplies SaveLoyaltyOptInStateUseCase to Dagger. get() resolves a LoyaltyUserRepository from its
 * provider and passes it to the static provideSaveLoyaltyOptInStateUseCase, which calls
 * LoyaltyUserUseCasesModule.provideSaveLoyaltyOptInStateUseCase. create only wraps the
 * constructor, and the static method also serves callers that already hold a repository. Nothing
 * is stored between calls, so each get() asks the provider and the module afresh.
 */
package com.norvevex.mcdonalds.loyalty_ui.di.usecases;

import com.norvevex.mcdonalds.loyalty_data.user.LoyaltyUserRepository;
import com.norvevex.mcdonalds.loyalty_usecases.user.SaveLoyaltyOptInStateUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LoyaltyUserUseCasesModule_ProvideSaveLoyaltyOptInStateUseCaseFactory implements Factory<SaveLoyaltyOptInStateUseCase> {
  private final LoyaltyUserUseCasesModule module;

  private final Provider<LoyaltyUserRepository> loyaltyUserRepositoryProvider;

  public LoyaltyUserUseCasesModule_ProvideSaveLoyaltyOptInStateUseCaseFactory(LoyaltyUserUseCasesModule module, Provider<LoyaltyUserRepository> loyaltyUserRepositoryProvider) {
    this.module = module;
    this.loyaltyUserRepositoryProvider = loyaltyUserRepositoryProvider;
  }

  @Override
  public SaveLoyaltyOptInStateUseCase get() {
    return provideSaveLoyaltyOptInStateUseCase(module, loyaltyUserRepositoryProvider.get());
  }

  public static LoyaltyUserUseCasesModule_ProvideSaveLoyaltyOptInStateUseCaseFactory create(LoyaltyUserUseCasesModule module, Provider<LoyaltyUserRepository> loyaltyUserRepositoryProvider) {
    return new LoyaltyUserUseCasesModule_ProvideSaveLoyaltyOptInStateUseCaseFactory(module, loyaltyUserRepositoryProvider);
  }

  public static SaveLoyaltyOptInStateUseCase provideSaveLoyaltyOptInStateUseCase(LoyaltyUserUseCasesModule instance, LoyaltyUserRepository loyaltyUserRepository) {
    // checkNotNullFromProvides throws NullPointerException instead of returning a null use case.
    return Preconditions.checkNotNullFromProvides(instance.provideSaveLoyaltyOptInStateUseCase(loyaltyUserRepository));
  }
}
