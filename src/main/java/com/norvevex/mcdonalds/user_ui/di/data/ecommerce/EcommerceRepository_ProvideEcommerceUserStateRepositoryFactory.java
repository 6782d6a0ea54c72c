/*
 * Supplies an EcommerceUserStateRepository on request. get() asks its provider for an
 * EcommerceStateDbDataSource, then hands that and the stored module to the static provide method.
 * That method delegates to the module and rejects a null result.
 */
package com.norvevex.mcdonalds.user_ui.di.data.ecommerce;

import com.norvevex.mcdonalds.user_data.ecommerce.datasource.EcommerceStateDbDataSource;
import com.norvevex.mcdonalds.user_data.ecommerce.repository.EcommerceUserStateRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EcommerceRepository_ProvideEcommerceUserStateRepositoryFactory implements Factory<EcommerceUserStateRepository> {
  private final EcommerceRepository module;

  private final Provider<EcommerceStateDbDataSource> ecommerceStateDbDataSourceProvider;

  public EcommerceRepository_ProvideEcommerceUserStateRepositoryFactory(EcommerceRepository module,
      Provider<EcommerceStateDbDataSource> ecommerceStateDbDataSourceProvider) {
    this.module = module;
    this.ecommerceStateDbDataSourceProvider = ecommerceStateDbDataSourceProvider;
  }

  /**
   * Each call asks the provider for a data source again. Whether that produces a fresh instance
   * depends on how the provider is scoped.
   */
  @Override
  public EcommerceUserStateRepository get() {
    return provideEcommerceUserStateRepository(module, ecommerceStateDbDataSourceProvider.get());
  }

  public static EcommerceRepository_ProvideEcommerceUserStateRepositoryFactory create(
      EcommerceRepository module,
      Provider<EcommerceStateDbDataSource> ecommerceStateDbDataSourceProvider) {
    return new EcommerceRepository_ProvideEcommerceUserStateRepositoryFactory(module, ecommerceStateDbDataSourceProvider);
  }

  /**
   * Static, so code that already holds a module and a data source can get the repository without a
   * factory. If the module returns null, this throws NullPointerException.
   */
  public static EcommerceUserStateRepository provideEcommerceUserStateRepository(
      EcommerceRepository instance, EcommerceStateDbDataSource ecommerceStateDbDataSource) {
    return Preconditions.checkNotNullFromProvides(instance.provideEcommerceUserStateRepository(ecommerceStateDbDataSource));
  }
}
