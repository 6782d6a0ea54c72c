/*
 * Supplies OptInCustomerUseCase to Dagger from two inputs, a LoyaltyRepository and a
 * ConfigurationRepository. get() resolves both providers and passes them, with the module, to the
 * static provideOptInCustomerUseCase, which calls
 * LoyaltySignUpUseCasesModule.provideOptInCustomerUseCase. Callers that already hold both
 * repositories can use the static method directly, and create only wraps the constructor. No value
 * is kept between calls, so each get() resolves both repositories again.
 */
package com.norvevex.mcdonalds.loyalty_ui.di.usecases;

import com.norvevex.mcdonalds.configuration_data.configuration.repository.ConfigurationRepository;
import com.norvevex.mcdonalds.loyalty_data.loyalty.repository.LoyaltyRepository;
import com.norvevex.mcdonalds.loyalty_usecases.signup.OptInCustomerUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LoyaltySignUpUseCasesModule_ProvideOptInCustomerUseCaseFactory implements Factory<OptInCustomerUseCase> {
  private final LoyaltySignUpUseCasesModule module;

  private final Provider<LoyaltyRepository> loyaltyRepositoryProvider;

  private final Provider<ConfigurationRepository> configurationRepositoryProvider;

  public LoyaltySignUpUseCasesModule_ProvideOptInCustomerUseCaseFactory(LoyaltySignUpUseCasesModule module, Provider<LoyaltyRepository> loyaltyRepositoryProvider, Provider<ConfigurationRepository> configurationRepositoryProvider) {
    this.module = module;
    this.loyaltyRepositoryProvider = loyaltyRepositoryProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
  }

  @Override
  public OptInCustomerUseCase get() {
    // Java evaluates arguments left to right, so the LoyaltyRepository provider is asked before
    // the ConfigurationRepository one. If either provider throws, the module method is never
    // reached.
    return provideOptInCustomerUseCase(module, loyaltyRepositoryProvider.get(), configurationRepositoryProvider.get());
  }

  public static LoyaltySignUpUseCasesModule_ProvideOptInCustomerUseCaseFactory create(LoyaltySignUpUseCasesModule module, Provider<LoyaltyRepository> loyaltyRepositoryProvider, Provider<ConfigurationRepository> configurationRepositoryProvider) {
    return new LoyaltySignUpUseCasesModule_ProvideOptInCustomerUseCaseFactory(module, loyaltyRepositoryProvider, configurationRepositoryProvider);
  }

  public static OptInCustomerUseCase provideOptInCustomerUseCase(LoyaltySignUpUseCasesModule instance, LoyaltyRepository loyaltyRepository, ConfigurationRepository configurationRepository) {
    // checkNotNullFromProvides turns a null result from the module into a NullPointerException, so
    // get() returns a non-null use case or throws.
    return Preconditions.checkNotNullFromProvides(instance.provideOptInCustomerUseCase(loyaltyRepository, configurationRepository));
  }
}
