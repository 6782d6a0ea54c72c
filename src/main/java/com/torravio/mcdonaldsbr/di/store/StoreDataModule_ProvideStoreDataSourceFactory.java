/*
 * Feeds a CurrentActivityProvider into StoreDataModule.provideStoreDataSource, which wraps it in a
 * new StoreDataSourceImpl. get() repeats this on every call, so each request gets its own data
 * source over the activity provider instance returned at that time.
 */
package com.torravio.mcdonaldsbr.di.store;

import com.norvevex.mcdonalds.core_ui.providers.CurrentActivityProvider;
import com.norvevex.mcdonalds.system_data.store.StoreDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StoreDataModule_ProvideStoreDataSourceFactory implements Factory<StoreDataSource> {
  private final StoreDataModule module;

  /**
   * A Provider of CurrentActivityProvider; get() resolves it each time rather than once at
   * construction.
   */
  private final Provider<CurrentActivityProvider> currentActivityProviderProvider;

  public StoreDataModule_ProvideStoreDataSourceFactory(StoreDataModule module, Provider<CurrentActivityProvider> currentActivityProviderProvider) {
    this.module = module;
    this.currentActivityProviderProvider = currentActivityProviderProvider;
  }

  @Override
  public StoreDataSource get() {
    return provideStoreDataSource(module, currentActivityProviderProvider.get());
  }

  public static StoreDataModule_ProvideStoreDataSourceFactory create(StoreDataModule module, Provider<CurrentActivityProvider> currentActivityProviderProvider) {
    return new StoreDataModule_ProvideStoreDataSourceFactory(module, currentActivityProviderProvider);
  }

  public static StoreDataSource provideStoreDataSource(StoreDataModule instance, CurrentActivityProvider currentActivityProvider) {
    // NullPointerException if the module returns null; otherwise the data source is returned as
    // built.
    return Preconditions.checkNotNullFromProvides(instance.provideStoreDataSource(currentActivityProvider));
  }
}
