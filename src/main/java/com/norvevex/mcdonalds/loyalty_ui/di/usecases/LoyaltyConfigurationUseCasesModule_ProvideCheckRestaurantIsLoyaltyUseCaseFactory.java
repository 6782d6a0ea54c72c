/*
 * Provides CheckRestaurantIsLoyaltyUseCase, which the module's
 * provideCheckRestaurantIsLoyaltyUseCase builds from a LoyaltyRepository. get() resolves the
 * repository provider, calls the module method and rejects a null use case. The set-restaurant use
 * case factory depends on the same unqualified LoyaltyRepository type, so both use cases work
 * against whatever that one binding supplies.
 */
package com.norvevex.mcdonalds.loyalty_ui.di.usecases;

import com.norvevex.mcdonalds.loyalty_data.loyalty.repository.LoyaltyRepository;
import com.norvevex.mcdonalds.loyalty_usecases.configuration.CheckRestaurantIsLoyaltyUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LoyaltyConfigurationUseCasesModule_ProvideCheckRestaurantIsLoyaltyUseCaseFactory implements Factory<CheckRestaurantIsLoyaltyUseCase> {
  private final LoyaltyConfigurationUseCasesModule module;

  /**
   * This is asked on every get(). A new use case is created each time, around whatever repository
   * the provider returns.
   */
  private final Provider<LoyaltyRepository> loyaltyRepositoryProvider;

  public LoyaltyConfigurationUseCasesModule_ProvideCheckRestaurantIsLoyaltyUseCaseFactory(LoyaltyConfigurationUseCasesModule module, Provider<LoyaltyRepository> loyaltyRepositoryProvider) {
    this.module = module;
    this.loyaltyRepositoryProvider = loyaltyRepositoryProvider;
  }

  @Override
  public CheckRestaurantIsLoyaltyUseCase get() {
    return provideCheckRestaurantIsLoyaltyUseCase(module, loyaltyRepositoryProvider.get());
  }

  public static LoyaltyConfigurationUseCasesModule_ProvideCheckRestaurantIsLoyaltyUseCaseFactory create(LoyaltyConfigurationUseCasesModule module, Provider<LoyaltyRepository> loyaltyRepositoryProvider) {
    return new LoyaltyConfigurationUseCasesModule_ProvideCheckRestaurantIsLoyaltyUseCaseFactory(module, loyaltyRepositoryProvider);
  }

  public static CheckRestaurantIsLoyaltyUseCase provideCheckRestaurantIsLoyaltyUseCase(LoyaltyConfigurationUseCasesModule instance, LoyaltyRepository loyaltyRepository) {
    // Callers that already hold a repository can use this static method and still get the null
    // check.
    return Preconditions.checkNotNullFromProvides(instance.provideCheckRestaurantIsLoyaltyUseCase(loyaltyRepository));
  }
}
