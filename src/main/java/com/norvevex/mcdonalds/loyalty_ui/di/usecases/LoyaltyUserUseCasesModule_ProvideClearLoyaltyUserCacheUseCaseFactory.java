/*
 * Supplies ClearLoyaltyUserCacheUseCase to Dagger. get() resolves a LoyaltyUserRepository from its
 * provider and passes it to the static provideClearLoyaltyUserCacheUseCase, which calls
 * LoyaltyUserUseCasesModule.provideClearLoyaltyUserCacheUseCase. create only wraps the
 * constructor, and the static method lets a caller with a repository skip the factory. Nothing is
 * cached, so each get() calls the provider and the module again.
 */
package com.norvevex.mcdonalds.loyalty_ui.di.usecases;

import com.norvevex.mcdonalds.loyalty_data.user.LoyaltyUserRepository;
import com.norvevex.mcdonalds.loyalty_usecases.user.ClearLoyaltyUserCacheUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LoyaltyUserUseCasesModule_ProvideClearLoyaltyUserCacheUseCaseFactory implements Factory<ClearLoyaltyUserCacheUseCase> {
  private final LoyaltyUserUseCasesModule module;

  private final Provider<LoyaltyUserRepository> loyaltyUserRepositoryProvider;

  public LoyaltyUserUseCasesModule_ProvideClearLoyaltyUserCacheUseCaseFactory(LoyaltyUserUseCasesModule module, Provider<LoyaltyUserRepository> loyaltyUserRepositoryProvider) {
    this.module = module;
    this.loyaltyUserRepositoryProvider = loyaltyUserRepositoryProvider;
  }

  @Override
  public ClearLoyaltyUserCacheUseCase get() {
    return provideClearLoyaltyUserCacheUseCase(module, loyaltyUserRepositoryProvider.get());
  }

  public static LoyaltyUserUseCasesModule_ProvideClearLoyaltyUserCacheUseCaseFactory create(LoyaltyUserUseCasesModule module, Provider<LoyaltyUserRepository> loyaltyUserRepositoryProvider) {
    return new LoyaltyUserUseCasesModule_ProvideClearLoyaltyUserCacheUseCaseFactory(module, loyaltyUserRepositoryProvider);
  }

  public static ClearLoyaltyUserCacheUseCase provideClearLoyaltyUserCacheUseCase(LoyaltyUserUseCasesModule instance, LoyaltyUserRepository loyaltyUserRepository) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideClearLoyaltyUserCacheUseCase(loyaltyUserRepository));
  }
}
