/*
 * Supplies a LatestOrderRestaurantDbRepository by resolving a LatestOrderRestaurantDbDataSource
 * and passing it to the module's provider method. get() and the static provide method share one
 * code path. That path ends in checkNotNullFromProvides, so a null repository from the module
 * throws a NullPointerException instead of being injected.
 */
package com.norvevex.mcdonalds.user_ui.di.data.ecommerce;

import com.norvevex.mcdonalds.user_data.ecommerce.datasource.LatestOrderRestaurantDbDataSource;
import com.norvevex.mcdonalds.user_data.ecommerce.repository.LatestOrderRestaurantDbRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EcommerceUserStateModule_ProvideLatestOrderRestaurantDbRepositoryFactory implements Factory<LatestOrderRestaurantDbRepository> {
  private final EcommerceUserStateModule module;

  private final Provider<LatestOrderRestaurantDbDataSource> latestOrderRestaurantDbProvider;

  public EcommerceUserStateModule_ProvideLatestOrderRestaurantDbRepositoryFactory(EcommerceUserStateModule module, Provider<LatestOrderRestaurantDbDataSource> latestOrderRestaurantDbProvider) {
    this.module = module;
    this.latestOrderRestaurantDbProvider = latestOrderRestaurantDbProvider;
  }

  @Override
  public LatestOrderRestaurantDbRepository get() {
    // The data source provider is asked on every call and nothing is cached here, so two get()
    // calls give two separate module calls.
    return provideLatestOrderRestaurantDbRepository(module, latestOrderRestaurantDbProvider.get());
  }

  public static EcommerceUserStateModule_ProvideLatestOrderRestaurantDbRepositoryFactory create(EcommerceUserStateModule module, Provider<LatestOrderRestaurantDbDataSource> latestOrderRestaurantDbProvider) {
    return new EcommerceUserStateModule_ProvideLatestOrderRestaurantDbRepositoryFactory(module, latestOrderRestaurantDbProvider);
  }

  /**
   * Usable directly with an already built data source; the module instance must be non-null, since
   * the call is made on it.
   */
  public static LatestOrderRestaurantDbRepository provideLatestOrderRestaurantDbRepository(EcommerceUserStateModule instance, LatestOrderRestaurantDbDataSource latestOrderRestaurantDb) {
    return Preconditions.checkNotNullFromProvides(instance.provideLatestOrderRestaurantDbRepository(latestOrderRestaurantDb));
  }
}
