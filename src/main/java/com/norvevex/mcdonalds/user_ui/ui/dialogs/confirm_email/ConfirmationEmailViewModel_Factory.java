/*
 * Builds a ConfirmationEmailViewModel from four use cases. The constructor only stores the four
 * providers, and create wraps that constructor. Nothing is resolved until get() is called. get()
 * then asks each provider for its use case and passes all four to newInstance, which calls the
 * view model's constructor. Each get() call returns a new view model built from whatever the
 * providers return at that moment.
 */
package com.norvevex.mcdonalds.user_ui.ui.dialogs.confirm_email;

import com.norvevex.mcdonalds.configuration_usecases.app.RetrieveCountryConfigurationUseCase;
import com.norvevex.mcdonalds.user_usecases.auth.RequestActivationEmailUseCase;
import com.norvevex.mcdonalds.user_usecases.auth.RetrieveAndSaveClientToken;
import com.norvevex.mcdonalds.user_usecases.user.RetrieveEmailFromCacheUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConfirmationEmailViewModel_Factory implements Factory<ConfirmationEmailViewModel> {
  private final Provider<RetrieveCountryConfigurationUseCase> retrieveCountryConfigurationUseCaseProvider;

  private final Provider<RetrieveEmailFromCacheUseCase> retrieveEmailFromCacheUseCaseProvider;

  private final Provider<RetrieveAndSaveClientToken> retrieveAndSaveClientTokenProvider;

  private final Provider<RequestActivationEmailUseCase> requestActivationEmailUseCaseProvider;

  public ConfirmationEmailViewModel_Factory(
      Provider<RetrieveCountryConfigurationUseCase> retrieveCountryConfigurationUseCaseProvider,
      Provider<RetrieveEmailFromCacheUseCase> retrieveEmailFromCacheUseCaseProvider,
      Provider<RetrieveAndSaveClientToken> retrieveAndSaveClientTokenProvider,
      Provider<RequestActivationEmailUseCase> requestActivationEmailUseCaseProvider) {
    this.retrieveCountryConfigurationUseCaseProvider = retrieveCountryConfigurationUseCaseProvider;
    this.retrieveEmailFromCacheUseCaseProvider = retrieveEmailFromCacheUseCaseProvider;
    this.retrieveAndSaveClientTokenProvider = retrieveAndSaveClientTokenProvider;
    this.requestActivationEmailUseCaseProvider = requestActivationEmailUseCaseProvider;
  }

  @Override
  public ConfirmationEmailViewModel get() {
    // Every call queries all four providers, in the order of the constructor's parameters. If any
    // provider fails, no view model is built.
    return newInstance(retrieveCountryConfigurationUseCaseProvider.get(), retrieveEmailFromCacheUseCaseProvider.get(), retrieveAndSaveClientTokenProvider.get(), requestActivationEmailUseCaseProvider.get());
  }

  /**
   * Static factory method. It only stores the providers, so no use case is created until get is
   * called.
   */
  public static ConfirmationEmailViewModel_Factory create(
      Provider<RetrieveCountryConfigurationUseCase> retrieveCountryConfigurationUseCaseProvider,
      Provider<RetrieveEmailFromCacheUseCase> retrieveEmailFromCacheUseCaseProvider,
      Provider<RetrieveAndSaveClientToken> retrieveAndSaveClientTokenProvider,
      Provider<RequestActivationEmailUseCase> requestActivationEmailUseCaseProvider) {
    return new ConfirmationEmailViewModel_Factory(retrieveCountryConfigurationUseCaseProvider, retrieveEmailFromCacheUseCaseProvider, retrieveAndSaveClientTokenProvider, requestActivationEmailUseCaseProvider);
  }

  /**
   * Lets callers that already hold the four use cases build the view model without providers. It
   * passes them to the constructor in the same order.
   */
  public static ConfirmationEmailViewModel newInstance(
      RetrieveCountryConfigurationUseCase retrieveCountryConfigurationUseCase,
      RetrieveEmailFromCacheUseCase retrieveEmailFromCacheUseCase,
      RetrieveAndSaveClientToken retrieveAndSaveClientToken,
      RequestActivationEmailUseCase requestActivationEmailUseCase) {
    return new ConfirmationEmailViewModel(retrieveCountryConfigurationUseCase, retrieveEmailFromCacheUseCase, retrieveAndSaveClientToken, requestActivationEmailUseCase);
  }
}
