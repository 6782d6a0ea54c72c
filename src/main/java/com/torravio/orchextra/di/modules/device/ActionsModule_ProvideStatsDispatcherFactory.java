/*
 * Dagger factory that builds a StatsDispatcher from a StatsDataSourceImp and a ThreadSpec via
 * ActionsModule.provideStatsDispatcher. Both come from providers fixed at construction and are
 * resolved again on each get() call. A null dispatcher from the module is rejected.
 */
package com.torravio.orchextra.di.modules.device;

import com.torravio.orchextra.domain.abstractions.stats.StatsDispatcher;
import com.torravio.orchextra.domain.abstractions.threads.ThreadSpec;

import torravio.com.orchextra.data.datasources.api.stats.StatsDataSourceImp;

import orchextra.dagger.internal.Factory;
import orchextra.dagger.internal.Preconditions;
import orchextra.javax.inject.Provider;

public final class ActionsModule_ProvideStatsDispatcherFactory implements Factory<StatsDispatcher> {
  private final ActionsModule module;
  private final Provider<StatsDataSourceImp> statsDataSourceImpProvider;
  /**
   * Provider of the ThreadSpec handed to the module as its second argument.
   */
  private final Provider<ThreadSpec> bacThreadSpecProvider;

  public ActionsModule_ProvideStatsDispatcherFactory(ActionsModule module,
      Provider<StatsDataSourceImp> statsDataSourceImpProvider,
      Provider<ThreadSpec> bacThreadSpecProvider) {  
    assert module != null;
    this.module = module;
    assert statsDataSourceImpProvider != null;
    this.statsDataSourceImpProvider = statsDataSourceImpProvider;
    assert bacThreadSpecProvider != null;
    this.bacThreadSpecProvider = bacThreadSpecProvider;
  }

  @Override public StatsDispatcher get() {    
    // The data source is obtained before the ThreadSpec. If the module returns null, the call
    // fails with a NullPointerException.
    return Preconditions.checkNotNull(
        module.provideStatsDispatcher(statsDataSourceImpProvider.get(), bacThreadSpecProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<StatsDispatcher> create(ActionsModule module,
      Provider<StatsDataSourceImp> statsDataSourceImpProvider,
      Provider<ThreadSpec> bacThreadSpecProvider) {  
    return new ActionsModule_ProvideStatsDispatcherFactory(module, statsDataSourceImpProvider, bacThreadSpecProvider);
  }
}
