/*
 * Builds RegisterPresenter objects for dependency injection from four Providers: a
 * configuration-retrieval use case, a user-retrieval use case, a register use case and an
 * analytics manager. create() wraps the Providers in a new factory. get() resolves each Provider
 * at call time and passes the results to the constructor. newInstance() skips Providers for
 * callers that already hold the four objects.
 */
package com.torravio.mcdonalds.presentation.modules.main.register;

import com.torravio.mcdonalds.core.managers.AnalyticsManager;
import com.torravio.mcdonalds.domain.usecase.configuration.RetrieveConfigurationUseCase;
import com.torravio.mcdonalds.domain.usecase.register.RegisterUseCase;
import com.torravio.mcdonalds.domain.usecase.user.RetrieveUserUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RegisterPresenter_Factory implements Factory<RegisterPresenter> {
  /**
   * Providers are stored rather than their values, so each get() asks them again and uses whatever
   * they return at that moment.
   */
  private final Provider<RetrieveConfigurationUseCase> retrieveConfigurationUseCaseProvider;

  private final Provider<RetrieveUserUseCase> retrieveUserUseCaseProvider;

  private final Provider<RegisterUseCase> registerUseCaseProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public RegisterPresenter_Factory(Provider<RetrieveConfigurationUseCase> retrieveConfigurationUseCaseProvider,
      Provider<RetrieveUserUseCase> retrieveUserUseCaseProvider,
      Provider<RegisterUseCase> registerUseCaseProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.retrieveConfigurationUseCaseProvider = retrieveConfigurationUseCaseProvider;
    this.retrieveUserUseCaseProvider = retrieveUserUseCaseProvider;
    this.registerUseCaseProvider = registerUseCaseProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public RegisterPresenter get() {
    // Providers are queried left to right in the constructor's parameter order. Each call returns
    // a new presenter, while whether the use cases are shared depends on the Providers.
    return new RegisterPresenter(
        retrieveConfigurationUseCaseProvider.get(),
        retrieveUserUseCaseProvider.get(),
        registerUseCaseProvider.get(),
        analyticsManagerProvider.get());
  }

  /**
   * Unlike TutorialPresenter_Factory.create, this returns a new factory on every call, because
   * each factory holds its own Providers.
   */
  public static RegisterPresenter_Factory create(
      Provider<RetrieveConfigurationUseCase> retrieveConfigurationUseCaseProvider,
      Provider<RetrieveUserUseCase> retrieveUserUseCaseProvider,
      Provider<RegisterUseCase> registerUseCaseProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new RegisterPresenter_Factory(
        retrieveConfigurationUseCaseProvider,
        retrieveUserUseCaseProvider,
        registerUseCaseProvider,
        analyticsManagerProvider);
  }

  /** Proxies {@link RegisterPresenter#RegisterPresenter}. */
  public static RegisterPresenter newInstance(
      RetrieveConfigurationUseCase retrieveConfigurationUseCase,
      RetrieveUserUseCase retrieveUserUseCase,
      RegisterUseCase registerUseCase,
      AnalyticsManager analyticsManager) {
    return new RegisterPresenter(
        retrieveConfigurationUseCase,
        retrieveUserUseCase,
        registerUseCase,
        analyticsManager);
  }
}
