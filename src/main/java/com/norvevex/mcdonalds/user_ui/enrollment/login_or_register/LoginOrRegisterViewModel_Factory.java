/*
 * Builds LoginOrRegisterViewModel instances for Dagger from a single provider of the screen-view
 * analytics use case. create() wraps that provider in a new factory, and each get() takes a value
 * from it and passes it to newInstance, which calls the view model's constructor.
 */
package com.norvevex.mcdonalds.user_ui.enrollment.login_or_register;

import com.norvevex.mcdonalds.analytics_usecase.SendScreenViewEventUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginOrRegisterViewModel_Factory implements Factory<LoginOrRegisterViewModel> {
  private final Provider<SendScreenViewEventUseCase> screenViewEventUseCaseProvider;

  public LoginOrRegisterViewModel_Factory(
      Provider<SendScreenViewEventUseCase> screenViewEventUseCaseProvider) {
    this.screenViewEventUseCaseProvider = screenViewEventUseCaseProvider;
  }

  @Override
  public LoginOrRegisterViewModel get() {
    // The provider is asked again on every call, so whether two view models share one use case
    // depends only on how that provider is scoped.
    return newInstance(screenViewEventUseCaseProvider.get());
  }

  public static LoginOrRegisterViewModel_Factory create(
      Provider<SendScreenViewEventUseCase> screenViewEventUseCaseProvider) {
    return new LoginOrRegisterViewModel_Factory(screenViewEventUseCaseProvider);
  }

  /**
   * Bypasses the provider and builds the view model from an already resolved use case, with no
   * null check of its own.
   */
  public static LoginOrRegisterViewModel newInstance(
      SendScreenViewEventUseCase screenViewEventUseCase) {
    return new LoginOrRegisterViewModel(screenViewEventUseCase);
  }
}
