/*
 * Supplies CheckIfShowLoyaltySignUpUseCase to Dagger from a LoyaltyUserRepository and a
 * ConfigurationRepository. get() resolves both providers and forwards them to the static
 * provideCheckIfShowLoyaltySignUpUseCase, which delegates to
 * LoyaltyUserUseCasesModule.provideCheckIfShowLoyaltySignUpUseCase. The static method also serves
 * callers that already hold both repositories, and create only wraps the constructor. The factory
 * stores only the module and the two providers, so every get() repeats the whole lookup.
 */
package com.norvevex.mcdonalds.loyalty_ui.di.usecases;

import com.norvevex.mcdonalds.configuration_data.configuration.repository.ConfigurationRepository;
import com.norvevex.mcdonalds.loyalty_data.user.LoyaltyUserRepository;
import com.norvevex.mcdonalds.loyalty_usecases.user.CheckIfShowLoyaltySignUpUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LoyaltyUserUseCasesModule_ProvideCheckIfShowLoyaltySignUpUseCaseFactory implements Factory<CheckIfShowLoyaltySignUpUseCase> {
  private final LoyaltyUserUseCasesModule module;

  private final Provider<LoyaltyUserRepository> loyaltyUserRepositoryProvider;

  private final Provider<ConfigurationRepository> configurationRepositoryProvider;

  /**
   * The constructor only stores the providers; neither repository is resolved until get() runs.
   */
  public LoyaltyUserUseCasesModule_ProvideCheckIfShowLoyaltySignUpUseCaseFactory(LoyaltyUserUseCasesModule module, Provider<LoyaltyUserRepository> loyaltyUserRepositoryProvider, Provider<ConfigurationRepository> configurationRepositoryProvider) {
    this.module = module;
    this.loyaltyUserRepositoryProvider = loyaltyUserRepositoryProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
  }

  @Override
  public CheckIfShowLoyaltySignUpUseCase get() {
    // Arguments are evaluated left to right, so LoyaltyUserRepository is resolved first and
    // ConfigurationRepository second. A failure in the first means the second is never requested.
    return provideCheckIfShowLoyaltySignUpUseCase(module, loyaltyUserRepositoryProvider.get(), configurationRepositoryProvider.get());
  }

  public static LoyaltyUserUseCasesModule_ProvideCheckIfShowLoyaltySignUpUseCaseFactory create(LoyaltyUserUseCasesModule module, Provider<LoyaltyUserRepository> loyaltyUserRepositoryProvider, Provider<ConfigurationRepository> configurationRepositoryProvider) {
    return new LoyaltyUserUseCasesModule_ProvideCheckIfShowLoyaltySignUpUseCaseFactory(module, loyaltyUserRepositoryProvider, configurationRepositoryProvider);
  }

  public static CheckIfShowLoyaltySignUpUseCase provideCheckIfShowLoyaltySignUpUseCase(LoyaltyUserUseCasesModule instance, LoyaltyUserRepository loyaltyUserRepository, ConfigurationRepository configurationRepository) {
    // A null from the module method is turned into a NullPointerException by
    // checkNotNullFromProvides rather than passed on.
    return Preconditions.checkNotNullFromProvides(instance.provideCheckIfShowLoyaltySignUpUseCase(loyaltyUserRepository, configurationRepository));
  }
}
