/*
 * Supplies an EcommerceUserStateRepository to the Dagger graph. It pulls an
 * EcommerceStateDbDataSource from its provider and hands it to the module's provider method. The
 * instance get() path and the static provide path both end in that one module call. A null result
 * from the module becomes a NullPointerException through checkNotNullFromProvides instead of
 * reaching the caller.
 */
package com.norvevex.mcdonalds.user_ui.di.data.ecommerce;

import com.norvevex.mcdonalds.user_data.ecommerce.datasource.EcommerceStateDbDataSource;
import com.norvevex.mcdonalds.user_data.ecommerce.repository.EcommerceUserStateRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EcommerceUserStateModule_ProvideEcommerceUserStateRepositoryFactory implements Factory<EcommerceUserStateRepository> {
  private final EcommerceUserStateModule module;

  private final Provider<EcommerceStateDbDataSource> ecommerceStateDbDataSourceProvider;

  public EcommerceUserStateModule_ProvideEcommerceUserStateRepositoryFactory(EcommerceUserStateModule module, Provider<EcommerceStateDbDataSource> ecommerceStateDbDataSourceProvider) {
    this.module = module;
    this.ecommerceStateDbDataSourceProvider = ecommerceStateDbDataSourceProvider;
  }

  @Override
  public EcommerceUserStateRepository get() {
    // The data source is fetched anew on each get(), and this class stores no repository, so every
    // call yields whatever the module returns for that fresh argument.
    return provideEcommerceUserStateRepository(module, ecommerceStateDbDataSourceProvider.get());
  }

  public static EcommerceUserStateModule_ProvideEcommerceUserStateRepositoryFactory create(EcommerceUserStateModule module, Provider<EcommerceStateDbDataSource> ecommerceStateDbDataSourceProvider) {
    return new EcommerceUserStateModule_ProvideEcommerceUserStateRepositoryFactory(module, ecommerceStateDbDataSourceProvider);
  }

  /**
   * Static, so a caller that already holds the data source can build the repository without any
   * provider; the same null check applies.
   */
  public static EcommerceUserStateRepository provideEcommerceUserStateRepository(EcommerceUserStateModule instance, EcommerceStateDbDataSource ecommerceStateDbDataSource) {
    return Preconditions.checkNotNullFromProvides(instance.provideEcommerceUserStateRepository(ecommerceStateDbDataSource));
  }
}
