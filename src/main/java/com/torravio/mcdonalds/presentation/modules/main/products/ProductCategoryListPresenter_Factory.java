/*
 * Dagger factory that supplies ProductCategoryListPresenter instances, each built around a
 * RetrieveCategoriesUseCase pulled from the stored provider at the moment get is called.
 */
package com.torravio.mcdonalds.presentation.modules.main.products;

import com.torravio.mcdonalds.core.domain.usecase.products.RetrieveCategoriesUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProductCategoryListPresenter_Factory implements Factory<ProductCategoryListPresenter> {
  private final Provider<RetrieveCategoriesUseCase> retrieveCategoriesUseCaseProvider;

  public ProductCategoryListPresenter_Factory(
      Provider<RetrieveCategoriesUseCase> retrieveCategoriesUseCaseProvider) {
    this.retrieveCategoriesUseCaseProvider = retrieveCategoriesUseCaseProvider;
  }

  @Override
  public ProductCategoryListPresenter get() {
    // Resolves the use case and constructs a new presenter per call; whether the use case is
    // reused across calls depends on how its provider is bound.
    return newInstance(retrieveCategoriesUseCaseProvider.get());
  }

  public static ProductCategoryListPresenter_Factory create(
      Provider<RetrieveCategoriesUseCase> retrieveCategoriesUseCaseProvider) {
    return new ProductCategoryListPresenter_Factory(retrieveCategoriesUseCaseProvider);
  }

  /**
   * Constructs with an already resolved use case, without touching any provider.
   */
  public static ProductCategoryListPresenter newInstance(
      RetrieveCategoriesUseCase retrieveCategoriesUseCase) {
    return new ProductCategoryListPresenter(retrieveCategoriesUseCase);
  }
}
