/*
 * Builds ConfirmationEmailViewModel instances for Dagger from four use cases: retrieving the
 * country configuration, reading the cached email, retrieving and saving the client token, and
 * requesting the activation email. get takes one instance from each provider and passes them to
 * newInstance, which calls the view model constructor directly. create only bundles the providers,
 * and no step here checks for null.
 */
package com.norvevex.mcdonalds.user_ui.old_ui.dialogs.confirm_email;

import com.norvevex.mcdonalds.configuration_usecases.app.RetrieveCountryConfigurationUseCase;
import com.norvevex.mcdonalds.user_usecases.auth.RequestActivationEmailUseCase;
import com.norvevex.mcdonalds.user_usecases.auth.RetrieveAndSaveClientToken;
import com.norvevex.mcdonalds.user_usecases.user.RetrieveEmailFromCacheUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Each field holds a provider rather than a use case, so use cases are resolved only when a view
 * model is built.
 */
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
    // A new view model is created on each call, and the providers are read in the constructor's
    // parameter order: configuration, email, token, then activation request.
    return newInstance(retrieveCountryConfigurationUseCaseProvider.get(), retrieveEmailFromCacheUseCaseProvider.get(), retrieveAndSaveClientTokenProvider.get(), requestActivationEmailUseCaseProvider.get());
  }

  public static ConfirmationEmailViewModel_Factory create(
      Provider<RetrieveCountryConfigurationUseCase> retrieveCountryConfigurationUseCaseProvider,
      Provider<RetrieveEmailFromCacheUseCase> retrieveEmailFromCacheUseCaseProvider,
      Provider<RetrieveAndSaveClientToken> retrieveAndSaveClientTokenProvider,
      Provider<RequestActivationEmailUseCase> requestActivationEmailUseCaseProvider) {
    // Only stores the four providers; nothing is resolved until get is called.
    return new ConfirmationEmailViewModel_Factory(retrieveCountryConfigurationUseCaseProvider, retrieveEmailFromCacheUseCaseProvider, retrieveAndSaveClientTokenProvider, requestActivationEmailUseCaseProvider);
  }

  /**
   * newInstance lets a caller that already holds all four use cases build the view model without
   * going through any provider.
   */
  public static ConfirmationEmailViewModel newInstance(
      RetrieveCountryConfigurationUseCase retrieveCountryConfigurationUseCase,
      RetrieveEmailFromCacheUseCase retrieveEmailFromCacheUseCase,
      RetrieveAndSaveClientToken retrieveAndSaveClientToken,
      RequestActivationEmailUseCase requestActivationEmailUseCase) {
    return new ConfirmationEmailViewModel(retrieveCountryConfigurationUseCase, retrieveEmailFromCacheUseCase, retrieveAndSaveClientToken, requestActivationEmailUseCase);
  }
}
