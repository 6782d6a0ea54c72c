/*
 * Builds WebviewAreaPresenter objects from two dependencies, a RetrieveTokensUseCase and a
 * RetrieveUserUseCase, each taken from its own provider. get() resolves both providers and passes
 * the results to newInstance, which calls the presenter constructor. Each get() call returns a new
 * presenter.
 */
package com.torravio.mcdonalds.presentation.modules.main.webviewarea;

import com.torravio.mcdonalds.core.domain.usecase.configuration.RetrieveTokensUseCase;
import com.torravio.mcdonalds.core.domain.usecase.user.RetrieveUserUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WebviewAreaPresenter_Factory implements Factory<WebviewAreaPresenter> {
  private final Provider<RetrieveTokensUseCase> retrieveTokensUseCaseProvider;

  private final Provider<RetrieveUserUseCase> userUseCaseProvider;

  public WebviewAreaPresenter_Factory(
      Provider<RetrieveTokensUseCase> retrieveTokensUseCaseProvider,
      Provider<RetrieveUserUseCase> userUseCaseProvider) {
    this.retrieveTokensUseCaseProvider = retrieveTokensUseCaseProvider;
    this.userUseCaseProvider = userUseCaseProvider;
  }

  @Override
  public WebviewAreaPresenter get() {
    // The tokens provider is resolved before the user provider, and the values go in the same
    // order as the constructor parameters. Swapping the two arguments would not compile, because
    // their types differ.
    return newInstance(retrieveTokensUseCaseProvider.get(),
		userUseCaseProvider.get());
  }

  public static WebviewAreaPresenter_Factory create(
      Provider<RetrieveTokensUseCase> retrieveTokensUseCaseProvider,
	  Provider<RetrieveUserUseCase> userUseCaseProvider) {
    return new WebviewAreaPresenter_Factory(retrieveTokensUseCaseProvider, userUseCaseProvider);
  }

  /**
   * Parameter order must match the WebviewAreaPresenter constructor: tokens use case first, user
   * use case second.
   */
  public static WebviewAreaPresenter newInstance (RetrieveTokensUseCase retrieveTokensUseCase,
												  RetrieveUserUseCase userUseCase) {
    return new WebviewAreaPresenter(retrieveTokensUseCase, userUseCase);
  }
}
