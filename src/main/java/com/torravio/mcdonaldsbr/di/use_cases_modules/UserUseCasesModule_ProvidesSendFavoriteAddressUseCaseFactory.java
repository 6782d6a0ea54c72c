/*
 * Supplies a SendFavoriteAddressUseCase to Dagger by delegating to the provides method of
 * UserUseCasesModule. The constructor or create stores the module and four providers without
 * resolving any of them. Each get call pulls one value from every provider, in parameter order,
 * and passes them with the module to the static helper. That helper calls the module method and
 * rejects a null result, so a module that returns null fails when the use case is injected rather
 * than later when it is used.
 */
package com.torravio.mcdonaldsbr.di.use_cases_modules;

import com.norvevex.mcdonalds.analytics_data.AnalyticsManager;
import com.norvevex.mcdonalds.configuration_data.configuration.repository.ConfigurationRepository;
import com.norvevex.mcdonalds.user_data.auth.repository.AuthRepository;
import com.norvevex.mcdonalds.user_data.im.repository.UserRepository;
import com.norvevex.mcdonalds.user_usecases.favorite_addresses.SendFavoriteAddressUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserUseCasesModule_ProvidesSendFavoriteAddressUseCaseFactory implements Factory<SendFavoriteAddressUseCase> {
  /**
   * Module instance on which the provides method is invoked for every get.
   */
  private final UserUseCasesModule module;

  private final Provider<ConfigurationRepository> configurationRepositoryProvider;

  /**
   * Supplies the AuthRepository that the module receives as its databaseRepository argument.
   */
  private final Provider<AuthRepository> databaseRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public UserUseCasesModule_ProvidesSendFavoriteAddressUseCaseFactory(UserUseCasesModule module,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<AuthRepository> databaseRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.module = module;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.databaseRepositoryProvider = databaseRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public SendFavoriteAddressUseCase get() {
    // Nothing is cached here: every call asks each provider again and runs the module method
    // again, so whether callers share one use case depends on the scoping applied around this
    // factory and its providers.
    return providesSendFavoriteAddressUseCase(module, configurationRepositoryProvider.get(), databaseRepositoryProvider.get(), userRepositoryProvider.get(), analyticsManagerProvider.get());
  }

  public static UserUseCasesModule_ProvidesSendFavoriteAddressUseCaseFactory create(
      UserUseCasesModule module,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<AuthRepository> databaseRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    // Static entry point equivalent to the constructor; it only wraps the arguments and calls get
    // on none of the providers.
    return new UserUseCasesModule_ProvidesSendFavoriteAddressUseCaseFactory(module, configurationRepositoryProvider, databaseRepositoryProvider, userRepositoryProvider, analyticsManagerProvider);
  }

  public static SendFavoriteAddressUseCase providesSendFavoriteAddressUseCase(
      UserUseCasesModule instance, ConfigurationRepository configurationRepository,
      AuthRepository databaseRepository, UserRepository userRepository,
      AnalyticsManager analyticsManager) {
    // checkNotNullFromProvides throws a NullPointerException when the module returns null, because
    // a Dagger provides method not marked nullable must never yield null.
    return Preconditions.checkNotNullFromProvides(instance.providesSendFavoriteAddressUseCase(configurationRepository, databaseRepository, userRepository, analyticsManager));
  }
}
