/*
 * Supplies GetLoyaltyUserInfoUseCase to Dagger. get() resolves a LoyaltyUserRepository and passes
 * it to the static provideGetLoyaltyUserInfoUseCase, which delegates to
 * LoyaltyUserUseCasesModule.provideGetLoyaltyUserInfoUseCase. create only wraps the constructor,
 * and the static method can be called without a factory. Nothing is remembered between calls, so
 * each get() repeats the provider lookup and the module call.
 */
package com.norvevex.mcdonalds.loyalty_ui.di.usecases;

import com.norvevex.mcdonalds.loyalty_data.user.LoyaltyUserRepository;
import com.norvevex.mcdonalds.loyalty_usecases.user.GetLoyaltyUserInfoUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LoyaltyUserUseCasesModule_ProvideGetLoyaltyUserInfoUseCaseFactory implements Factory<GetLoyaltyUserInfoUseCase> {
  private final LoyaltyUserUseCasesModule module;

  private final Provider<LoyaltyUserRepository> loyaltyUserRepositoryProvider;

  public LoyaltyUserUseCasesModule_ProvideGetLoyaltyUserInfoUseCaseFactory(LoyaltyUserUseCasesModule module, Provider<LoyaltyUserRepository> loyaltyUserRepositoryProvider) {
    this.module = module;
    this.loyaltyUserRepositoryProvider = loyaltyUserRepositoryProvider;
  }

  @Override
  public GetLoyaltyUserInfoUseCase get() {
    return provideGetLoyaltyUserInfoUseCase(module, loyaltyUserRepositoryProvider.get());
  }

  public static LoyaltyUserUseCasesModule_ProvideGetLoyaltyUserInfoUseCaseFactory create(LoyaltyUserUseCasesModule module, Provider<LoyaltyUserRepository> loyaltyUserRepositoryProvider) {
    return new LoyaltyUserUseCasesModule_ProvideGetLoyaltyUserInfoUseCaseFactory(module, loyaltyUserRepositoryProvider);
  }

  public static GetLoyaltyUserInfoUseCase provideGetLoyaltyUserInfoUseCase(LoyaltyUserUseCasesModule instance, LoyaltyUserRepository loyaltyUserRepository) {
    // If the module returns null, checkNotNullFromProvides throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideGetLoyaltyUserInfoUseCase(loyaltyUserRepository));
  }
}
