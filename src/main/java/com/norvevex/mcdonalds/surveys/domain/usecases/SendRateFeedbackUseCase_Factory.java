/*
 * Builds SendRateFeedbackUseCase objects for Dagger from three dependencies: a UserRepository, a
 * CloudRepository and a CurrentVersionApp, each held behind its own Provider. create stores the
 * providers, get resolves all three, and newInstance passes them to the use case constructor in
 * that order.
 */
package com.norvevex.mcdonalds.surveys.domain.usecases;

import com.torravio.mcdonalds.core.domain.usecase.configuration.CurrentVersionApp;
import com.torravio.mcdonalds.core.repository.CloudRepository;
import com.torravio.mcdonalds.core.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SendRateFeedbackUseCase_Factory implements Factory<SendRateFeedbackUseCase> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<CloudRepository> cloudRepositoryProvider;

  private final Provider<CurrentVersionApp> currentAppVersionProvider;

  public SendRateFeedbackUseCase_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<CloudRepository> cloudRepositoryProvider,
      Provider<CurrentVersionApp> currentAppVersionProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.cloudRepositoryProvider = cloudRepositoryProvider;
    this.currentAppVersionProvider = currentAppVersionProvider;
  }

  @Override
  public SendRateFeedbackUseCase get() {
    // All three providers are read on every call, in constructor order. Each call therefore yields
    // a new use case, whose dependencies are shared only if their providers return the same
    // instance.
    return newInstance(userRepositoryProvider.get(), cloudRepositoryProvider.get(), currentAppVersionProvider.get());
  }

  public static SendRateFeedbackUseCase_Factory create(Provider<UserRepository> userRepositoryProvider,
      Provider<CloudRepository> cloudRepositoryProvider,
      Provider<CurrentVersionApp> currentAppVersionProvider) {
    return new SendRateFeedbackUseCase_Factory(userRepositoryProvider, cloudRepositoryProvider, currentAppVersionProvider);
  }

  /**
   * Static, so a caller that already holds the three dependencies can build the use case without a
   * factory.
   */
  public static SendRateFeedbackUseCase newInstance(UserRepository userRepository,
      CloudRepository cloudRepository, CurrentVersionApp currentAppVersion) {
    return new SendRateFeedbackUseCase(userRepository, cloudRepository, currentAppVersion);
  }
}
