/*
 * Dagger factory for ProductDetailPresenter: it stores a RetrieveProductListUseCase provider, and
 * get resolves it and passes the result to newInstance, which calls the presenter constructor.
 */
package com.torravio.mcdonalds.presentation.modules.main.products.detail;

import com.torravio.mcdonalds.core.domain.usecase.products.RetrieveProductListUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProductDetailPresenter_Factory implements Factory<ProductDetailPresenter> {
  private final Provider<RetrieveProductListUseCase> retrieveProductListUseCaseProvider;

  public ProductDetailPresenter_Factory(
      Provider<RetrieveProductListUseCase> retrieveProductListUseCaseProvider) {
    this.retrieveProductListUseCaseProvider = retrieveProductListUseCaseProvider;
  }

  @Override
  public ProductDetailPresenter get() {
    // Each call yields a distinct presenter object, even if the provider returns the same use
    // case.
    return newInstance(retrieveProductListUseCaseProvider.get());
  }

  public static ProductDetailPresenter_Factory create(
      Provider<RetrieveProductListUseCase> retrieveProductListUseCaseProvider) {
    return new ProductDetailPresenter_Factory(retrieveProductListUseCaseProvider);
  }

  /**
   * Public so that code already holding a use case can construct a presenter without a provider.
   */
  public static ProductDetailPresenter newInstance(
      RetrieveProductListUseCase retrieveProductListUseCase) {
    return new ProductDetailPresenter(retrieveProductListUseCase);
  }
}
