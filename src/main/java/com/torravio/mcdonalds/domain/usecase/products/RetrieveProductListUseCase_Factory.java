/*
 * Supplies RetrieveProductListUseCase objects backed by a ProductRepository provider. The provider
 * is kept unresolved until get(), which builds a new use case on every call, and newInstance()
 * skips the provider when a repository is passed in directly.
 */
package com.torravio.mcdonalds.domain.usecase.products;

import com.torravio.mcdonalds.domain.repository.ProductRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RetrieveProductListUseCase_Factory implements Factory<RetrieveProductListUseCase> {
  private final Provider<ProductRepository> productRepositoryProvider;

  public RetrieveProductListUseCase_Factory(Provider<ProductRepository> productRepositoryProvider) {
    this.productRepositoryProvider = productRepositoryProvider;
  }

  /**
   * One provider lookup per call. The returned use case is always newly constructed here, even if
   * the provider hands back a repository it has already used.
   */
  @Override
  public RetrieveProductListUseCase get() {
    return new RetrieveProductListUseCase(productRepositoryProvider.get());
  }

  public static RetrieveProductListUseCase_Factory create(
      Provider<ProductRepository> productRepositoryProvider) {
    return new RetrieveProductListUseCase_Factory(productRepositoryProvider);
  }

  public static RetrieveProductListUseCase newInstance(ProductRepository productRepository) {
    return new RetrieveProductListUseCase(productRepository);
  }
}
