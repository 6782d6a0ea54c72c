/*
 * Supplies GetUserLoyaltyLastMovementsUseCase to Dagger from a LoyaltyRepository, a
 * ConfigurationRepository and a UserRepository. get() resolves the three providers and forwards
 * them to the static provideGetUserLoyaltyLastMovementsUseCase, which delegates to
 * LoyaltyUserUseCasesModule.provideGetUserLoyaltyLastMovementsUseCase. The static method lets a
 * caller with the repositories in hand skip the factory, and create only wraps the constructor.
 * Each get() repeats every lookup, since the factory stores only the module and the providers.
 */
package com.norvevex.mcdonalds.loyalty_ui.di.usecases;

import com.norvevex.mcdonalds.configuration_data.configuration.repository.ConfigurationRepository;
import com.norvevex.mcdonalds.loyalty_data.loyalty.repository.LoyaltyRepository;
import com.norvevex.mcdonalds.loyalty_usecases.user.GetUserLoyaltyLastMovementsUseCase;
import com.norvevex.mcdonalds.user_data.im.repository.UserRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LoyaltyUserUseCasesModule_ProvideGetUserLoyaltyLastMovementsUseCaseFactory implements Factory<GetUserLoyaltyLastMovementsUseCase> {
  private final LoyaltyUserUseCasesModule module;

  private final Provider<LoyaltyRepository> loyaltyRepositoryProvider;

  private final Provider<ConfigurationRepository> configurationRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  /**
   * Only stores the three providers; no repository is resolved until get().
   */
  public LoyaltyUserUseCasesModule_ProvideGetUserLoyaltyLastMovementsUseCaseFactory(LoyaltyUserUseCasesModule module, Provider<LoyaltyRepository> loyaltyRepositoryProvider, Provider<ConfigurationRepository> configurationRepositoryProvider, Provider<UserRepository> userRepositoryProvider) {
    this.module = module;
    this.loyaltyRepositoryProvider = loyaltyRepositoryProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public GetUserLoyaltyLastMovementsUseCase get() {
    // Left-to-right argument evaluation resolves LoyaltyRepository, then ConfigurationRepository,
    // then UserRepository. An exception from any one of them stops the rest and skips the module
    // call.
    return provideGetUserLoyaltyLastMovementsUseCase(module, loyaltyRepositoryProvider.get(), configurationRepositoryProvider.get(), userRepositoryProvider.get());
  }

  public static LoyaltyUserUseCasesModule_ProvideGetUserLoyaltyLastMovementsUseCaseFactory create(LoyaltyUserUseCasesModule module, Provider<LoyaltyRepository> loyaltyRepositoryProvider, Provider<ConfigurationRepository> configurationRepositoryProvider, Provider<UserRepository> userRepositoryProvider) {
    return new LoyaltyUserUseCasesModule_ProvideGetUserLoyaltyLastMovementsUseCaseFactory(module, loyaltyRepositoryProvider, configurationRepositoryProvider, userRepositoryProvider);
  }

  public static GetUserLoyaltyLastMovementsUseCase provideGetUserLoyaltyLastMovementsUseCase(LoyaltyUserUseCasesModule instance, LoyaltyRepository loyaltyRepository, ConfigurationRepository configurationRepository, UserRepository userRepository) {
    // A null use case from the module is turned into a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideGetUserLoyaltyLastMovementsUseCase(loyaltyRepository, configurationRepository, userRepository));
  }
}
