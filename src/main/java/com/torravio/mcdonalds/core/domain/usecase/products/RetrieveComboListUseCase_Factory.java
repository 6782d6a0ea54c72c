/*
 * Produces RetrieveComboListUseCase objects. get() resolves the stored ProductRepository provider
 * and passes the result to newInstance, which simply invokes the constructor. create pairs a
 * provider with a new factory.
 */
package com.torravio.mcdonalds.core.domain.usecase.products;

import com.torravio.mcdonalds.core.repository.ProductRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RetrieveComboListUseCase_Factory implements Factory<RetrieveComboListUseCase> {
  private final Provider<ProductRepository> productRepositoryProvider;

  public RetrieveComboListUseCase_Factory(Provider<ProductRepository> productRepositoryProvider) {
    this.productRepositoryProvider = productRepositoryProvider;
  }

  @Override
  public RetrieveComboListUseCase get() {
    // Each call creates a new use case; no instance is cached here.
    return newInstance(productRepositoryProvider.get());
  }

  public static RetrieveComboListUseCase_Factory create(
      Provider<ProductRepository> productRepositoryProvider) {
    return new RetrieveComboListUseCase_Factory(productRepositoryProvider);
  }

  public static RetrieveComboListUseCase newInstance(ProductRepository productRepository) {
    return new RetrieveComboListUseCase(productRepository);
  }
}
