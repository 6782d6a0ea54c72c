/*
 * Builds SurveyPresenter objects for Dagger from three providers: the user retrieval use case, the
 * configuration retrieval use case, and an SDK object. The constructor or create() stores the
 * providers. Each get() resolves all three and passes them to newInstance in the presenter
 * constructor's order. No presenter is cached, so every get() call returns a new one.
 */
package com.torravio.mcdonalds.presentation.modules.main.survey;

import com.torravio.mcdonalds.core.domain.usecase.configuration.RetrieveConfigurationUseCase;
import com.torravio.mcdonalds.core.domain.usecase.user.RetrieveUserUseCase;
import com.torravio.promotoolsdk.PromoToolSdk;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SurveyPresenter_Factory implements Factory<SurveyPresenter> {
  private final Provider<RetrieveUserUseCase> retrieveUserUseCaseProvider;

  private final Provider<RetrieveConfigurationUseCase> retrieveConfigurationUseCaseProvider;

  private final Provider<PromoToolSdk> promoToolSdkProvider;

  public SurveyPresenter_Factory(
      Provider<RetrieveUserUseCase> retrieveUserUseCaseProvider,
      Provider<RetrieveConfigurationUseCase> retrieveConfigurationUseCaseProvider,
      Provider<PromoToolSdk> promoToolSdkProvider) {
    // Only providers are held, so the user, configuration and SDK objects are not obtained until
    // get() is called.
    this.retrieveUserUseCaseProvider = retrieveUserUseCaseProvider;
    this.retrieveConfigurationUseCaseProvider = retrieveConfigurationUseCaseProvider;
    this.promoToolSdkProvider = promoToolSdkProvider;
  }

  @Override
  public SurveyPresenter get() {
    // Resolution order follows the constructor parameters: user, then configuration, then SDK.
    return newInstance(
        retrieveUserUseCaseProvider.get(),
        retrieveConfigurationUseCaseProvider.get(),
        promoToolSdkProvider.get());
  }

  public static SurveyPresenter_Factory create(
      Provider<RetrieveUserUseCase> retrieveUserUseCaseProvider,
      Provider<RetrieveConfigurationUseCase> retrieveConfigurationUseCaseProvider,
      Provider<PromoToolSdk> promoToolSdkProvider) {
    // Same as calling the constructor, and each call makes a new factory.
    return new SurveyPresenter_Factory(retrieveUserUseCaseProvider, retrieveConfigurationUseCaseProvider, promoToolSdkProvider);
  }

  /**
   * Lets callers holding the dependencies build a presenter without providers.
   */
  public static SurveyPresenter newInstance(RetrieveUserUseCase retrieveUserUseCase,
      RetrieveConfigurationUseCase retrieveConfigurationUseCase, PromoToolSdk promoToolSdk) {
    return new SurveyPresenter(retrieveUserUseCase, retrieveConfigurationUseCase, promoToolSdk);
  }
}
