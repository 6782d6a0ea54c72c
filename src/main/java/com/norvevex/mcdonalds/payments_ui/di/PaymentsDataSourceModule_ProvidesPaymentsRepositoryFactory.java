/*
 * Dagger factory for the PaymentsRepository binding. It holds Providers for the network data
 * source, the configuration cache and the payment cache data source, and resolves all three only
 * inside get(). It then calls the module's providesPaymentsRepository. The PaymentCacheDataSource
 * asked for here is the type that the cache data source factory supplies, so a repository request
 * can resolve that chain down to PaymentCacheData.
 */
package com.norvevex.mcdonalds.payments_ui.di;

import com.norvevex.mcdonalds.configuration_domain.cache.ConfigurationCache;
import com.norvevex.mcdonalds.payments_data.datasources.PaymentCacheDataSource;
import com.norvevex.mcdonalds.payments_data.datasources.PaymentsNetworkDataSource;
import com.norvevex.mcdonalds.payments_data.repositories.PaymentsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PaymentsDataSourceModule_ProvidesPaymentsRepositoryFactory implements Factory<PaymentsRepository> {
  private final PaymentsDataSourceModule module;

  private final Provider<PaymentsNetworkDataSource> dataSourceProvider;

  private final Provider<ConfigurationCache> configCacheProvider;

  private final Provider<PaymentCacheDataSource> paymentCacheProvider;

  public PaymentsDataSourceModule_ProvidesPaymentsRepositoryFactory(PaymentsDataSourceModule module, Provider<PaymentsNetworkDataSource> dataSourceProvider, Provider<ConfigurationCache> configCacheProvider, Provider<PaymentCacheDataSource> paymentCacheProvider) {
    this.module = module;
    this.dataSourceProvider = dataSourceProvider;
    this.configCacheProvider = configCacheProvider;
    this.paymentCacheProvider = paymentCacheProvider;
  }

  @Override
  public PaymentsRepository get() {
    // Arguments are evaluated left to right: network data source, then configuration cache, then
    // payment cache. Every get() resolves them again, so sharing depends on the scoping of each
    // binding.
    return providesPaymentsRepository(module, dataSourceProvider.get(), configCacheProvider.get(), paymentCacheProvider.get());
  }

  public static PaymentsDataSourceModule_ProvidesPaymentsRepositoryFactory create(PaymentsDataSourceModule module, Provider<PaymentsNetworkDataSource> dataSourceProvider, Provider<ConfigurationCache> configCacheProvider, Provider<PaymentCacheDataSource> paymentCacheProvider) {
    return new PaymentsDataSourceModule_ProvidesPaymentsRepositoryFactory(module, dataSourceProvider, configCacheProvider, paymentCacheProvider);
  }

  public static PaymentsRepository providesPaymentsRepository(PaymentsDataSourceModule instance, PaymentsNetworkDataSource dataSource, ConfigurationCache configCache, PaymentCacheDataSource paymentCache) {
    // Throws if the module returns null, so a broken binding fails here rather than later at first
    // use of the repository.
    return Preconditions.checkNotNullFromProvides(instance.providesPaymentsRepository(dataSource, configCache, paymentCache));
  }
}
