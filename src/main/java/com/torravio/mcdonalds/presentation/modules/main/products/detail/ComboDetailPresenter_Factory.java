/*
 * Dagger factory that creates ComboDetailPresenter objects from a RetrieveComboListUseCase
 * provider: create wraps the provider, and get resolves it and delegates to newInstance.
 */
package com.torravio.mcdonalds.presentation.modules.main.products.detail;

import com.torravio.mcdonalds.core.domain.usecase.products.RetrieveComboListUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ComboDetailPresenter_Factory implements Factory<ComboDetailPresenter> {
  /**
   * Kept unresolved until get runs, so the use case is only obtained when a presenter is
   * requested.
   */
  private final Provider<RetrieveComboListUseCase> retrieveComboListUseCaseProvider;

  public ComboDetailPresenter_Factory(
      Provider<RetrieveComboListUseCase> retrieveComboListUseCaseProvider) {
    this.retrieveComboListUseCaseProvider = retrieveComboListUseCaseProvider;
  }

  @Override
  public ComboDetailPresenter get() {
    return newInstance(retrieveComboListUseCaseProvider.get());
  }

  public static ComboDetailPresenter_Factory create(
      Provider<RetrieveComboListUseCase> retrieveComboListUseCaseProvider) {
    // Returns a new factory on each call; nothing is cached here.
    return new ComboDetailPresenter_Factory(retrieveComboListUseCaseProvider);
  }

  public static ComboDetailPresenter newInstance(
      RetrieveComboListUseCase retrieveComboListUseCase) {
    return new ComboDetailPresenter(retrieveComboListUseCase);
  }
}
