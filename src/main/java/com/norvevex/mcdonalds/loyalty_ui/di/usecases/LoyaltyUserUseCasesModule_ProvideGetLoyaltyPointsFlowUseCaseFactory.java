/*
 * Supplies GetLoyaltyPointsFlowUseCase to Dagger. get() resolves a LoyaltyUserRepository and hands
 * it to the static provideGetLoyaltyPointsFlowUseCase, which delegates to
 * LoyaltyUserUseCasesModule.provideGetLoyaltyPointsFlowUseCase. create only forwards to the
 * constructor, and the static method also works without a factory instance. Because the factory
 * keeps no result, every get() resolves the repository again and reruns the module method.
 */
package com.norvevex.mcdonalds.loyalty_ui.di.usecases;

import com.norvevex.mcdonalds.loyalty_data.user.LoyaltyUserRepository;
import com.norvevex.mcdonalds.loyalty_usecases.user.GetLoyaltyPointsFlowUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LoyaltyUserUseCasesModule_ProvideGetLoyaltyPointsFlowUseCaseFactory implements Factory<GetLoyaltyPointsFlowUseCase> {
  private final LoyaltyUserUseCasesModule module;

  private final Provider<LoyaltyUserRepository> loyaltyUserRepositoryProvider;

  public LoyaltyUserUseCasesModule_ProvideGetLoyaltyPointsFlowUseCaseFactory(LoyaltyUserUseCasesModule module, Provider<LoyaltyUserRepository> loyaltyUserRepositoryProvider) {
    this.module = module;
    this.loyaltyUserRepositoryProvider = loyaltyUserRepositoryProvider;
  }

  @Override
  public GetLoyaltyPointsFlowUseCase get() {
    return provideGetLoyaltyPointsFlowUseCase(module, loyaltyUserRepositoryProvider.get());
  }

  public static LoyaltyUserUseCasesModule_ProvideGetLoyaltyPointsFlowUseCaseFactory create(LoyaltyUserUseCasesModule module, Provider<LoyaltyUserRepository> loyaltyUserRepositoryProvider) {
    return new LoyaltyUserUseCasesModule_ProvideGetLoyaltyPointsFlowUseCaseFactory(module, loyaltyUserRepositoryProvider);
  }

  public static GetLoyaltyPointsFlowUseCase provideGetLoyaltyPointsFlowUseCase(LoyaltyUserUseCasesModule instance, LoyaltyUserRepository loyaltyUserRepository) {
    // A null module result is rejected here with a NullPointerException, so get() never returns
    // null.
    return Preconditions.checkNotNullFromProvides(instance.provideGetLoyaltyPointsFlowUseCase(loyaltyUserRepository));
  }
}
