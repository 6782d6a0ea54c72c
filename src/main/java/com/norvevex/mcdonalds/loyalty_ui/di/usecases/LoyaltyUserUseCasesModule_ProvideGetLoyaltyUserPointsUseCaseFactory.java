/*
 * Supplies GetLoyaltyUserPointsUseCase to Dagger from four repositories: LoyaltyRepository,
 * ConfigurationRepository, LoyaltyUserRepository and UserRepository. get() resolves all four
 * providers and passes them, with the module, to the static provideGetLoyaltyUserPointsUseCase,
 * which calls LoyaltyUserUseCasesModule.provideGetLoyaltyUserPointsUseCase in the same argument
 * order. Callers that already hold all four repositories can use the static method directly, and
 * create only wraps the constructor. No result is cached, so each get() resolves all four
 * repositories and calls the module again.
 */
package com.norvevex.mcdonalds.loyalty_ui.di.usecases;

import com.norvevex.mcdonalds.configuration_data.configuration.repository.ConfigurationRepository;
import com.norvevex.mcdonalds.loyalty_data.loyalty.repository.LoyaltyRepository;
import com.norvevex.mcdonalds.loyalty_data.user.LoyaltyUserRepository;
import com.norvevex.mcdonalds.loyalty_usecases.user.GetLoyaltyUserPointsUseCase;
import com.norvevex.mcdonalds.user_data.im.repository.UserRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LoyaltyUserUseCasesModule_ProvideGetLoyaltyUserPointsUseCaseFactory implements Factory<GetLoyaltyUserPointsUseCase> {
  private final LoyaltyUserUseCasesModule module;

  private final Provider<LoyaltyRepository> loyaltyRepositoryProvider;

  private final Provider<ConfigurationRepository> configurationRepositoryProvider;

  private final Provider<LoyaltyUserRepository> loyaltyUserRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  /**
   * The providers are taken in the order loyalty, configuration, loyalty user, user. Each has a
   * distinct type, so passing them in the wrong order does not compile. The constructor only
   * stores them.
   */
  public LoyaltyUserUseCasesModule_ProvideGetLoyaltyUserPointsUseCaseFactory(LoyaltyUserUseCasesModule module, Provider<LoyaltyRepository> loyaltyRepositoryProvider, Provider<ConfigurationRepository> configurationRepositoryProvider, Provider<LoyaltyUserRepository> loyaltyUserRepositoryProvider, Provider<UserRepository> userRepositoryProvider) {
    this.module = module;
    this.loyaltyRepositoryProvider = loyaltyRepositoryProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.loyaltyUserRepositoryProvider = loyaltyUserRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public GetLoyaltyUserPointsUseCase get() {
    // Arguments are evaluated left to right, so the providers are called in the order loyalty,
    // configuration, loyalty user, user. If one throws, the ones after it are never asked and the
    // module is not called.
    return provideGetLoyaltyUserPointsUseCase(module, loyaltyRepositoryProvider.get(), configurationRepositoryProvider.get(), loyaltyUserRepositoryProvider.get(), userRepositoryProvider.get());
  }

  public static LoyaltyUserUseCasesModule_ProvideGetLoyaltyUserPointsUseCaseFactory create(LoyaltyUserUseCasesModule module, Provider<LoyaltyRepository> loyaltyRepositoryProvider, Provider<ConfigurationRepository> configurationRepositoryProvider, Provider<LoyaltyUserRepository> loyaltyUserRepositoryProvider, Provider<UserRepository> userRepositoryProvider) {
    return new LoyaltyUserUseCasesModule_ProvideGetLoyaltyUserPointsUseCaseFactory(module, loyaltyRepositoryProvider, configurationRepositoryProvider, loyaltyUserRepositoryProvider, userRepositoryProvider);
  }

  public static GetLoyaltyUserPointsUseCase provideGetLoyaltyUserPointsUseCase(LoyaltyUserUseCasesModule instance, LoyaltyRepository loyaltyRepository, ConfigurationRepository configurationRepository, LoyaltyUserRepository loyaltyUserRepository, UserRepository userRepository) {
    // checkNotNullFromProvides throws NullPointerException when the module method returns null, so
    // get() either yields a use case or throws.
    return Preconditions.checkNotNullFromProvides(instance.provideGetLoyaltyUserPointsUseCase(loyaltyRepository, configurationRepository, loyaltyUserRepository, userRepository));
  }
}
