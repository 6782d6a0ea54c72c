/*
 * Creates ConfirmationEmailViewModel objects for Dagger from four use-case providers. The
 * constructor or the static create stores the providers. get asks each provider for a value, in
 * constructor parameter order, and hands the values to newInstance, which calls the view model
 * constructor. No instance is kept, so each get returns a new view model, and newInstance can
 * build one directly from already resolved objects.
 */
package com.torravio.mcdonaldsbr.ui.fragments.login_register.register.confirm_email;

import com.norvevex.mcdonalds.configuration_usecases.app.RetrieveCountryConfigurationUseCase;
import com.norvevex.mcdonalds.user_usecases.auth.RequestActivationEmailUseCase;
import com.norvevex.mcdonalds.user_usecases.auth.RetrieveAndSaveClientToken;
import com.norvevex.mcdonalds.user_usecases.user.RetrieveEmailFromCacheUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConfirmationEmailViewModel_Factory implements Factory<ConfirmationEmailViewModel> {
  /**
   * Supplies the first constructor argument. Like the other three provider fields, it is set once
   * and read only in get.
   */
  private final Provider<RetrieveCountryConfigurationUseCase> retrieveCountryConfigurationUseCaseProvider;

  private final Provider<RetrieveEmailFromCacheUseCase> retrieveEmailFromCacheUseCaseProvider;

  private final Provider<RetrieveAndSaveClientToken> retrieveAndSaveClientTokenProvider;

  private final Provider<RequestActivationEmailUseCase> requestActivationEmailUseCaseProvider;

  /**
   * Stores the providers without checks; a null provider surfaces as an exception only on the
   * first get.
   */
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
    // Providers are queried left to right, so one that throws prevents the later ones from being
    // asked, and no view model is built.
    return newInstance(retrieveCountryConfigurationUseCaseProvider.get(), retrieveEmailFromCacheUseCaseProvider.get(), retrieveAndSaveClientTokenProvider.get(), requestActivationEmailUseCaseProvider.get());
  }

  public static ConfirmationEmailViewModel_Factory create(
      Provider<RetrieveCountryConfigurationUseCase> retrieveCountryConfigurationUseCaseProvider,
      Provider<RetrieveEmailFromCacheUseCase> retrieveEmailFromCacheUseCaseProvider,
      Provider<RetrieveAndSaveClientToken> retrieveAndSaveClientTokenProvider,
      Provider<RequestActivationEmailUseCase> requestActivationEmailUseCaseProvider) {
    // Same as calling the constructor; every call makes a separate factory.
    return new ConfirmationEmailViewModel_Factory(retrieveCountryConfigurationUseCaseProvider, retrieveEmailFromCacheUseCaseProvider, retrieveAndSaveClientTokenProvider, requestActivationEmailUseCaseProvider);
  }

  public static ConfirmationEmailViewModel newInstance(
      RetrieveCountryConfigurationUseCase retrieveCountryConfigurationUseCase,
      RetrieveEmailFromCacheUseCase retrieveEmailFromCacheUseCase,
      RetrieveAndSaveClientToken retrieveAndSaveClientToken,
      RequestActivationEmailUseCase requestActivationEmailUseCase) {
    // Passes the four use cases unchanged and in order to the constructor.
    return new ConfirmationEmailViewModel(retrieveCountryConfigurationUseCase, retrieveEmailFromCacheUseCase, retrieveAndSaveClientToken, requestActivationEmailUseCase);
  }
}
