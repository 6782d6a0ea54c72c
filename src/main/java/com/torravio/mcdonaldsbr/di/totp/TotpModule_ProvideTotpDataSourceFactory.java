/*
 * Supplies a TotpDataSource to Dagger. get() first obtains a NetworkStatusChecker and then a
 * TotpDateApiService from their providers, in that order, and passes both to
 * TotpModule.provideTotpDataSource. Either provider failing stops creation before the module
 * method is reached. The module's result is checked for null by checkNotNullFromProvides, which
 * throws instead of returning null. create mirrors the constructor and takes the same module and
 * providers.
 */
package com.torravio.mcdonaldsbr.di.totp;

import com.torravio.data.totp.datasource.TotpDataSource;
import com.torravio.mcdonaldsbr.services.totp.TotpDateApiService;
import com.norvevex.mcdonalds.core_data.network.NetworkStatusChecker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TotpModule_ProvideTotpDataSourceFactory implements Factory<TotpDataSource> {
  private final TotpModule module;

  private final Provider<NetworkStatusChecker> networkStatusCheckerProvider;

  private final Provider<TotpDateApiService> totpDateApiServiceProvider;

  public TotpModule_ProvideTotpDataSourceFactory(TotpModule module,
      Provider<NetworkStatusChecker> networkStatusCheckerProvider,
      Provider<TotpDateApiService> totpDateApiServiceProvider) {
    this.module = module;
    this.networkStatusCheckerProvider = networkStatusCheckerProvider;
    this.totpDateApiServiceProvider = totpDateApiServiceProvider;
  }

  @Override
  public TotpDataSource get() {
    // Arguments are evaluated left to right, so the network checker is obtained before the API
    // service on each call.
    return provideTotpDataSource(module, networkStatusCheckerProvider.get(), totpDateApiServiceProvider.get());
  }

  public static TotpModule_ProvideTotpDataSourceFactory create(TotpModule module,
      Provider<NetworkStatusChecker> networkStatusCheckerProvider,
      Provider<TotpDateApiService> totpDateApiServiceProvider) {
    return new TotpModule_ProvideTotpDataSourceFactory(module, networkStatusCheckerProvider, totpDateApiServiceProvider);
  }

  public static TotpDataSource provideTotpDataSource(TotpModule instance,
      NetworkStatusChecker networkStatusChecker, TotpDateApiService totpDateApiService) {
    return Preconditions.checkNotNullFromProvides(instance.provideTotpDataSource(networkStatusChecker, totpDateApiService));
  }
}
