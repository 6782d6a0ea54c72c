/*
 * Supplies SendRateDialogFeedbackUseCase objects from three providers: a user repository, a
 * rate-app repository and a CurrentVersionApp source. The factory keeps only the providers and
 * resolves all three on each get(), building a fresh use case every time. The static create()
 * method offers the same setup as the constructor, and newInstance() skips providers when the
 * caller already has the values.
 */
package com.torravio.mcdonalds.domain.usecase.home;

import com.torravio.mcdonalds.domain.repository.RateAppRepository;
import com.torravio.mcdonalds.domain.repository.UserRepository;
import com.torravio.mcdonalds.domain.usecase.configuration.CurrentVersionApp;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SendRateDialogFeedbackUseCase_Factory implements Factory<SendRateDialogFeedbackUseCase> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<RateAppRepository> rateAppRepositoryProvider;

  private final Provider<CurrentVersionApp> currentVersionAppProvider;

  /**
   * Providers are stored unresolved, and nothing is fetched until get() runs.
   */
  public SendRateDialogFeedbackUseCase_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<RateAppRepository> rateAppRepositoryProvider,
      Provider<CurrentVersionApp> currentVersionAppProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.rateAppRepositoryProvider = rateAppRepositoryProvider;
    this.currentVersionAppProvider = currentVersionAppProvider;
  }

  /**
   * Arguments are passed as user repository, rate-app repository, then current version, matching
   * the use case constructor. The three provider types differ, so putting them in the wrong order
   * would fail to compile rather than mix up dependencies.
   */
  @Override
  public SendRateDialogFeedbackUseCase get() {
    return new SendRateDialogFeedbackUseCase(userRepositoryProvider.get(), rateAppRepositoryProvider.get(), currentVersionAppProvider.get());
  }

  public static SendRateDialogFeedbackUseCase_Factory create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<RateAppRepository> rateAppRepositoryProvider,
      Provider<CurrentVersionApp> currentVersionAppProvider) {
    return new SendRateDialogFeedbackUseCase_Factory(userRepositoryProvider, rateAppRepositoryProvider, currentVersionAppProvider);
  }

  /**
   * Bypasses provider lookup entirely, for callers that already hold all three dependencies, and
   * gives the same result as create() followed by get() with providers returning those values.
   */
  public static SendRateDialogFeedbackUseCase newInstance(
      UserRepository userRepository, RateAppRepository rateAppRepository,
      CurrentVersionApp currentVersionApp) {
    return new SendRateDialogFeedbackUseCase(userRepository, rateAppRepository, currentVersionApp);
  }
}
