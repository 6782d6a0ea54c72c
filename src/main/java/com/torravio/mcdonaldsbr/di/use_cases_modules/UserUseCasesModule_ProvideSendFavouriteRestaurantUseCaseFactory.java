/*
 * Builds SendFavouriteRestaurantUseCase from a user repository, a configuration repository, an
 * auth repository and an analytics manager. Each is drawn from its provider when get() runs and
 * passed to UserUseCasesModule.provideSendFavouriteRestaurantUseCase. Its dependency list and
 * argument order match the delete-favourite-restaurant factory in this package. Nothing is cached;
 * the stored providers are the only state.
 */
package com.torravio.mcdonaldsbr.di.use_cases_modules;

import com.norvevex.mcdonalds.analytics_data.AnalyticsManager;
import com.norvevex.mcdonalds.configuration_data.configuration.repository.ConfigurationRepository;
import com.norvevex.mcdonalds.restaurants_usecases.favourites.SendFavouriteRestaurantUseCase;
import com.norvevex.mcdonalds.user_data.auth.repository.AuthRepository;
import com.norvevex.mcdonalds.user_data.im.repository.UserRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserUseCasesModule_ProvideSendFavouriteRestaurantUseCaseFactory implements Factory<SendFavouriteRestaurantUseCase> {
  private final UserUseCasesModule module;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<ConfigurationRepository> configurationRepositoryProvider;

  /**
   * Holds an AuthRepository provider under this name; it fills the module method's AuthRepository
   * parameter.
   */
  private final Provider<AuthRepository> databaseRepositoryProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public UserUseCasesModule_ProvideSendFavouriteRestaurantUseCaseFactory(UserUseCasesModule module, Provider<UserRepository> userRepositoryProvider, Provider<ConfigurationRepository> configurationRepositoryProvider, Provider<AuthRepository> databaseRepositoryProvider, Provider<AnalyticsManager> analyticsManagerProvider) {
    this.module = module;
    this.userRepositoryProvider = userRepositoryProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.databaseRepositoryProvider = databaseRepositoryProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public SendFavouriteRestaurantUseCase get() {
    // Arguments are evaluated left to right, so the providers are asked in field order. An
    // exception from any of them aborts before the module is called.
    return provideSendFavouriteRestaurantUseCase(module, userRepositoryProvider.get(), configurationRepositoryProvider.get(), databaseRepositoryProvider.get(), analyticsManagerProvider.get());
  }

  public static UserUseCasesModule_ProvideSendFavouriteRestaurantUseCaseFactory create(UserUseCasesModule module, Provider<UserRepository> userRepositoryProvider, Provider<ConfigurationRepository> configurationRepositoryProvider, Provider<AuthRepository> databaseRepositoryProvider, Provider<AnalyticsManager> analyticsManagerProvider) {
    return new UserUseCasesModule_ProvideSendFavouriteRestaurantUseCaseFactory(module, userRepositoryProvider, configurationRepositoryProvider, databaseRepositoryProvider, analyticsManagerProvider);
  }

  public static SendFavouriteRestaurantUseCase provideSendFavouriteRestaurantUseCase(UserUseCasesModule instance, UserRepository userRepository, ConfigurationRepository configurationRepository, AuthRepository databaseRepository, AnalyticsManager analyticsManager) {
    // Takes already-resolved instances, for callers that skip the provider layer; a null module
    // result raises a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideSendFavouriteRestaurantUseCase(userRepository, configurationRepository, databaseRepository, analyticsManager));
  }
}
