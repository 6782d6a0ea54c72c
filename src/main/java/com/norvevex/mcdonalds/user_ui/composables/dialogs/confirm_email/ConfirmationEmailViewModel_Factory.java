/*
 * Builds ConfirmationEmailViewModel instances for Dagger. It holds one Provider for each
 * constructor dependency and resolves them only when a view model is requested. The constructor or
 * create stores the four providers. Each call to get asks every provider for its instance, shared
 * or new as that provider decides, and passes the results to newInstance, which calls the view
 * model constructor. The arguments are matched by position, so get, newInstance and the view model
 * constructor must list them in the same order.
 */
package com.norvevex.mcdonalds.user_ui.composables.dialogs.confirm_email;

import com.norvevex.mcdonalds.configuration_usecases.app.RetrieveCountryConfigurationUseCase;
import com.norvevex.mcdonalds.user_usecases.auth.RequestActivationEmailUseCase;
import com.norvevex.mcdonalds.user_usecases.auth.RetrieveAndSaveClientToken;
import com.norvevex.mcdonalds.user_usecases.user.RetrieveEmailFromCacheUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConfirmationEmailViewModel_Factory implements Factory<ConfirmationEmailViewModel> {
  /**
   * The four providers are final and set once. Their order here is the order in which get resolves
   * them and passes them on.
   */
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
    // The providers are resolved on every get call rather than at construction. In order, this
    // passes country configuration, cached email, client token, then activation email. If one
    // provider throws, the later ones are not called and no view model is returned.
    return newInstance(retrieveCountryConfigurationUseCaseProvider.get(), retrieveEmailFromCacheUseCaseProvider.get(), retrieveAndSaveClientTokenProvider.get(), requestActivationEmailUseCaseProvider.get());
  }

  /**
   * Static entry point that does the same as the constructor. It checks nothing, so a null
   * provider fails only when get later calls it.
   */
  public static ConfirmationEmailViewModel_Factory create(
      Provider<RetrieveCountryConfigurationUseCase> retrieveCountryConfigurationUseCaseProvider,
      Provider<RetrieveEmailFromCacheUseCase> retrieveEmailFromCacheUseCaseProvider,
      Provider<RetrieveAndSaveClientToken> retrieveAndSaveClientTokenProvider,
      Provider<RequestActivationEmailUseCase> requestActivationEmailUseCaseProvider) {
    return new ConfirmationEmailViewModel_Factory(retrieveCountryConfigurationUseCaseProvider, retrieveEmailFromCacheUseCaseProvider, retrieveAndSaveClientTokenProvider, requestActivationEmailUseCaseProvider);
  }

  /**
   * Builds the view model directly from dependencies the caller already holds, skipping the
   * providers entirely.
   */
  public static ConfirmationEmailViewModel newInstance(
      RetrieveCountryConfigurationUseCase retrieveCountryConfigurationUseCase,
      RetrieveEmailFromCacheUseCase retrieveEmailFromCacheUseCase,
      RetrieveAndSaveClientToken retrieveAndSaveClientToken,
      RequestActivationEmailUseCase requestActivationEmailUseCase) {
    return new ConfirmationEmailViewModel(retrieveCountryConfigurationUseCase, retrieveEmailFromCacheUseCase, retrieveAndSaveClientToken, requestActivationEmailUseCase);
  }
}
