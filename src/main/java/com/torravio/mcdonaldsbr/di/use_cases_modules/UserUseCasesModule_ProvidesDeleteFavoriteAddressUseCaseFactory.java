/*
 * Supplies DeleteFavoriteAddressUseCase from a configuration repository, an auth repository, a
 * user repository and an analytics manager. These are resolved from providers when get() runs and
 * passed to UserUseCasesModule.providesDeleteFavoriteAddressUseCase. Unlike the
 * favourite-restaurant factories, the configuration repository comes first here and the user
 * repository third, so constructor and create arguments must follow this order. The providers are
 * its only state, and no use case is kept.
 */
package com.torravio.mcdonaldsbr.di.use_cases_modules;

import com.norvevex.mcdonalds.analytics_data.AnalyticsManager;
import com.norvevex.mcdonalds.configuration_data.configuration.repository.ConfigurationRepository;
import com.norvevex.mcdonalds.user_data.auth.repository.AuthRepository;
import com.norvevex.mcdonalds.user_data.im.repository.UserRepository;
import com.norvevex.mcdonalds.user_usecases.favorite_addresses.DeleteFavoriteAddressUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserUseCasesModule_ProvidesDeleteFavoriteAddressUseCaseFactory implements Factory<DeleteFavoriteAddressUseCase> {
  private final UserUseCasesModule module;

  private final Provider<ConfigurationRepository> configurationRepositoryProvider;

  /**
   * Yields an AuthRepository, which get() places in the second slot of the module call.
   */
  private final Provider<AuthRepository> databaseRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public UserUseCasesModule_ProvidesDeleteFavoriteAddressUseCaseFactory(UserUseCasesModule module, Provider<ConfigurationRepository> configurationRepositoryProvider, Provider<AuthRepository> databaseRepositoryProvider, Provider<UserRepository> userRepositoryProvider, Provider<AnalyticsManager> analyticsManagerProvider) {
    this.module = module;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.databaseRepositoryProvider = databaseRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public DeleteFavoriteAddressUseCase get() {
    // Providers are queried in the order configuration, auth, user, analytics. Each slot has a
    // different Provider type, so swapping two of them would not compile.
    return providesDeleteFavoriteAddressUseCase(module, configurationRepositoryProvider.get(), databaseRepositoryProvider.get(), userRepositoryProvider.get(), analyticsManagerProvider.get());
  }

  public static UserUseCasesModule_ProvidesDeleteFavoriteAddressUseCaseFactory create(UserUseCasesModule module, Provider<ConfigurationRepository> configurationRepositoryProvider, Provider<AuthRepository> databaseRepositoryProvider, Provider<UserRepository> userRepositoryProvider, Provider<AnalyticsManager> analyticsManagerProvider) {
    return new UserUseCasesModule_ProvidesDeleteFavoriteAddressUseCaseFactory(module, configurationRepositoryProvider, databaseRepositoryProvider, userRepositoryProvider, analyticsManagerProvider);
  }

  public static DeleteFavoriteAddressUseCase providesDeleteFavoriteAddressUseCase(UserUseCasesModule instance, ConfigurationRepository configurationRepository, AuthRepository databaseRepository, UserRepository userRepository, AnalyticsManager analyticsManager) {
    // A null module result ends in a NullPointerException, so injection sites never see null.
    return Preconditions.checkNotNullFromProvides(instance.providesDeleteFavoriteAddressUseCase(configurationRepository, databaseRepository, userRepository, analyticsManager));
  }
}
