/*
 * Provides SetRestaurantIsLoyaltyUseCase from a LoyaltyRepository through the module's
 * provideSetRestaurantIsLoyaltyUseCase. get() resolves the repository, builds the use case and
 * rejects a null result. It has the same shape as the check-restaurant factory: one unqualified
 * LoyaltyRepository input.
 */
package com.norvevex.mcdonalds.loyalty_ui.di.usecases;

import com.norvevex.mcdonalds.loyalty_data.loyalty.repository.LoyaltyRepository;
import com.norvevex.mcdonalds.loyalty_usecases.configuration.SetRestaurantIsLoyaltyUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LoyaltyConfigurationUseCasesModule_ProvideSetRestaurantIsLoyaltyUseCaseFactory implements Factory<SetRestaurantIsLoyaltyUseCase> {
  private final LoyaltyConfigurationUseCasesModule module;

  /**
   * This is resolved lazily in get(), so constructing the factory builds no repository.
   */
  private final Provider<LoyaltyRepository> loyaltyRepositoryProvider;

  public LoyaltyConfigurationUseCasesModule_ProvideSetRestaurantIsLoyaltyUseCaseFactory(LoyaltyConfigurationUseCasesModule module, Provider<LoyaltyRepository> loyaltyRepositoryProvider) {
    this.module = module;
    this.loyaltyRepositoryProvider = loyaltyRepositoryProvider;
  }

  @Override
  public SetRestaurantIsLoyaltyUseCase get() {
    // Each call produces a new use case instance, because this class caches nothing.
    return provideSetRestaurantIsLoyaltyUseCase(module, loyaltyRepositoryProvider.get());
  }

  public static LoyaltyConfigurationUseCasesModule_ProvideSetRestaurantIsLoyaltyUseCaseFactory create(LoyaltyConfigurationUseCasesModule module, Provider<LoyaltyRepository> loyaltyRepositoryProvider) {
    return new LoyaltyConfigurationUseCasesModule_ProvideSetRestaurantIsLoyaltyUseCaseFactory(module, loyaltyRepositoryProvider);
  }

  public static SetRestaurantIsLoyaltyUseCase provideSetRestaurantIsLoyaltyUseCase(LoyaltyConfigurationUseCasesModule instance, LoyaltyRepository loyaltyRepository) {
    // A null from the module becomes a NullPointerException rather than an injected null.
    return Preconditions.checkNotNullFromProvides(instance.provideSetRestaurantIsLoyaltyUseCase(loyaltyRepository));
  }
}
