/*
 * Builds an UpdateFavoriteAddressUseCase for Dagger by forwarding to the matching provides method
 * of UserUseCasesModule. It keeps the module plus providers for configuration, auth, user and
 * analytics dependencies, and touches none of them until get runs. Each get resolves the four
 * providers in that fixed order and hands them to the static helper. The helper invokes the module
 * method and turns a null result into an immediate failure instead of letting null reach the
 * injection site.
 */
package com.torravio.mcdonaldsbr.di.use_cases_modules;

import com.norvevex.mcdonalds.analytics_data.AnalyticsManager;
import com.norvevex.mcdonalds.configuration_data.configuration.repository.ConfigurationRepository;
import com.norvevex.mcdonalds.user_data.auth.repository.AuthRepository;
import com.norvevex.mcdonalds.user_data.im.repository.UserRepository;
import com.norvevex.mcdonalds.user_usecases.favorite_addresses.UpdateFavoriteAddressUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserUseCasesModule_ProvidesUpdateFavoriteAddressUseCaseFactory implements Factory<UpdateFavoriteAddressUseCase> {
  /**
   * Module whose provides method actually constructs the use case.
   */
  private final UserUseCasesModule module;

  private final Provider<ConfigurationRepository> configurationRepositoryProvider;

  /**
   * Provides the AuthRepository that is passed through as the databaseRepository parameter.
   */
  private final Provider<AuthRepository> databaseRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public UserUseCasesModule_ProvidesUpdateFavoriteAddressUseCaseFactory(UserUseCasesModule module,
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
  public UpdateFavoriteAddressUseCase get() {
    // A fresh lookup of all four providers and a new module call happen on every get; this class
    // holds no instance of its own.
    return providesUpdateFavoriteAddressUseCase(module, configurationRepositoryProvider.get(), databaseRepositoryProvider.get(), userRepositoryProvider.get(), analyticsManagerProvider.get());
  }

  public static UserUseCasesModule_ProvidesUpdateFavoriteAddressUseCaseFactory create(
      UserUseCasesModule module,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<AuthRepository> databaseRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    // Only stores the module and providers; it does not call get on any provider yet.
    return new UserUseCasesModule_ProvidesUpdateFavoriteAddressUseCaseFactory(module, configurationRepositoryProvider, databaseRepositoryProvider, userRepositoryProvider, analyticsManagerProvider);
  }

  public static UpdateFavoriteAddressUseCase providesUpdateFavoriteAddressUseCase(
      UserUseCasesModule instance, ConfigurationRepository configurationRepository,
      AuthRepository databaseRepository, UserRepository userRepository,
      AnalyticsManager analyticsManager) {
    // A null from the module method makes checkNotNullFromProvides throw, following the Dagger
    // rule that provides methods return non-null values unless annotated nullable.
    return Preconditions.checkNotNullFromProvides(instance.providesUpdateFavoriteAddressUseCase(configurationRepository, databaseRepository, userRepository, analyticsManager));
  }
}
