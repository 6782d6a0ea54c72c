/*
 * Supplies the FunnelCategoryRepository for Dagger by handing a FunnelCategoryCacheDataSource to
 * FunnelCategoryModule.provideFunnelCategoryRepository. The constructor and create() only store
 * the module and the provider, so nothing is resolved until get() runs. get() resolves the data
 * source first and then calls the static helper, which runs the module method and rejects a null
 * result.
 */
package com.norvevex.mcdonalds.analytics_ui.di.funnel;

import com.norvevex.mcdonalds.crashlytics.datasource.FunnelCategoryCacheDataSource;
import com.norvevex.mcdonalds.crashlytics.repository.FunnelCategoryRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FunnelCategoryModule_ProvideFunnelCategoryRepositoryFactory implements Factory<FunnelCategoryRepository> {
  /**
   * The module is held by reference, and its provide method runs again on every get().
   */
  private final FunnelCategoryModule module;

  private final Provider<FunnelCategoryCacheDataSource> funnelCategoryCacheDataSourceProvider;

  public FunnelCategoryModule_ProvideFunnelCategoryRepositoryFactory(FunnelCategoryModule module, Provider<FunnelCategoryCacheDataSource> funnelCategoryCacheDataSourceProvider) {
    this.module = module;
    this.funnelCategoryCacheDataSourceProvider = funnelCategoryCacheDataSourceProvider;
  }

  @Override
  public FunnelCategoryRepository get() {
    // The factory keeps no instance of its own, so each call resolves the provider again and asks
    // the module anew.
    return provideFunnelCategoryRepository(module, funnelCategoryCacheDataSourceProvider.get());
  }

  public static FunnelCategoryModule_ProvideFunnelCategoryRepositoryFactory create(FunnelCategoryModule module, Provider<FunnelCategoryCacheDataSource> funnelCategoryCacheDataSourceProvider) {
    return new FunnelCategoryModule_ProvideFunnelCategoryRepositoryFactory(module, funnelCategoryCacheDataSourceProvider);
  }

  public static FunnelCategoryRepository provideFunnelCategoryRepository(FunnelCategoryModule instance, FunnelCategoryCacheDataSource funnelCategoryCacheDataSource) {
    // checkNotNullFromProvides throws NullPointerException when the module returns null, so no
    // null repository reaches an injection site.
    return Preconditions.checkNotNullFromProvides(instance.provideFunnelCategoryRepository(funnelCategoryCacheDataSource));
  }
}
