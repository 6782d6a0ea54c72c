/*
 * Builds the TotpDataSource from a NetworkStatusChecker and the TotpDateApiService. This completes
 * the network side of the Totp chain: the endpoint and client feed Retrofit, Retrofit feeds the
 * API service, and the service feeds this source. get() resolves both providers, and the static
 * provideTotpDataSource passes them to the module.
 */
package com.norvevex.mcdonalds.promotions_ui.di;

import com.norvevex.mcdonalds.core_data.network.NetworkStatusChecker;
import com.norvevex.mcdonalds.promotions_data.totp.TotpDataSource;
import com.norvevex.mcdonalds.promotions_ui.services.totp.TotpDateApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TotpModule_ProvideTotpDataSourceFactory implements Factory<TotpDataSource> {
  private final TotpModule module;

  private final Provider<NetworkStatusChecker> networkStatusCheckerProvider;

  private final Provider<TotpDateApiService> totpDateApiServiceProvider;

  public TotpModule_ProvideTotpDataSourceFactory(TotpModule module, Provider<NetworkStatusChecker> networkStatusCheckerProvider, Provider<TotpDateApiService> totpDateApiServiceProvider) {
    this.module = module;
    this.networkStatusCheckerProvider = networkStatusCheckerProvider;
    this.totpDateApiServiceProvider = totpDateApiServiceProvider;
  }

  @Override
  public TotpDataSource get() {
    // The network checker is resolved before the API service, so the Retrofit chain is built only
    // after the checker has been obtained.
    return provideTotpDataSource(module, networkStatusCheckerProvider.get(), totpDateApiServiceProvider.get());
  }

  public static TotpModule_ProvideTotpDataSourceFactory create(TotpModule module, Provider<NetworkStatusChecker> networkStatusCheckerProvider, Provider<TotpDateApiService> totpDateApiServiceProvider) {
    return new TotpModule_ProvideTotpDataSourceFactory(module, networkStatusCheckerProvider, totpDateApiServiceProvider);
  }

  public static TotpDataSource provideTotpDataSource(TotpModule instance, NetworkStatusChecker networkStatusChecker, TotpDateApiService totpDateApiService) {
    // A null data source from the module throws a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideTotpDataSource(networkStatusChecker, totpDateApiService));
  }
}
