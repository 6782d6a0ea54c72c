/*
 * Dagger factory producing a SalesforceRepository from DataModule, fed by a SalesForceDataSource
 * provider. get() resolves the data source and delegates to the static
 * provideSalesForceRepository, which calls the module and throws if the module returns null.
 */
package com.norvevex.mcdonalds.push_notification_ui.di;

import com.norvevex.mcdonalds.push_notification_data.salesforce.SalesForceDataSource;
import com.norvevex.mcdonalds.push_notification_data.salesforce.SalesforceRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for DataModule.provideSalesForceRepository.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DataModule_ProvideSalesForceRepositoryFactory implements Factory<SalesforceRepository> {
  private final DataModule module;

  private final Provider<SalesForceDataSource> salesForceDataSourceProvider;

  public DataModule_ProvideSalesForceRepositoryFactory(DataModule module, Provider<SalesForceDataSource> salesForceDataSourceProvider) {
    this.module = module;
    this.salesForceDataSourceProvider = salesForceDataSourceProvider;
  }

  @Override
  public SalesforceRepository get() {
    // The data source is fetched on every call, so each repository gets whatever the supplied
    // provider hands out at that moment, a new one unless it caches.
    return provideSalesForceRepository(module, salesForceDataSourceProvider.get());
  }

  public static DataModule_ProvideSalesForceRepositoryFactory create(DataModule module, Provider<SalesForceDataSource> salesForceDataSourceProvider) {
    return new DataModule_ProvideSalesForceRepositoryFactory(module, salesForceDataSourceProvider);
  }

  // The module call happens only here, whether reached through get() or called directly with a
  // ready data source.
  public static SalesforceRepository provideSalesForceRepository(DataModule instance, SalesForceDataSource salesForceDataSource) {
    return Preconditions.checkNotNullFromProvides(instance.provideSalesForceRepository(salesForceDataSource));
  }
}
