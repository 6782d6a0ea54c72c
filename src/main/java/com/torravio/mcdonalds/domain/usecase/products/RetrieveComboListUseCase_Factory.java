/*
 * Supplies RetrieveComboListUseCase objects from one ProductRepository provider. Like the other
 * product factories, it resolves the repository only inside get() and builds a new use case on
 * each call, while newInstance() accepts a repository directly.
 */
package com.torravio.mcdonalds.domain.usecase.products;

import com.torravio.mcdonalds.domain.repository.ProductRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RetrieveComboListUseCase_Factory implements Factory<RetrieveComboListUseCase> {
  private final Provider<ProductRepository> productRepositoryProvider;

  public RetrieveComboListUseCase_Factory(Provider<ProductRepository> productRepositoryProvider) {
    this.productRepositoryProvider = productRepositoryProvider;
  }

  /**
   * Each call asks the provider once and constructs a new RetrieveComboListUseCase, so two calls
   * give two distinct use case objects.
   */
  @Override
  public RetrieveComboListUseCase get() {
    return new RetrieveComboListUseCase(productRepositoryProvider.get());
  }

  public static RetrieveComboListUseCase_Factory create(
      Provider<ProductRepository> productRepositoryProvider) {
    return new RetrieveComboListUseCase_Factory(productRepositoryProvider);
  }

  public static RetrieveComboListUseCase newInstance(ProductRepository productRepository) {
    return new RetrieveComboListUseCase(productRepository);
  }
}
