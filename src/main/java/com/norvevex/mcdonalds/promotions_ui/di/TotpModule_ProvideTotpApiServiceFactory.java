/*
 * Produces the TotpDateApiService by giving TotpModule a Retrofit instance, which the
 * provideTotpRetrofit factory builds from an endpoint and a client.
 */
package com.norvevex.mcdonalds.promotions_ui.di;

import com.norvevex.mcdonalds.promotions_ui.services.totp.TotpDateApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class TotpModule_ProvideTotpApiServiceFactory implements Factory<TotpDateApiService> {
  private final TotpModule module;

  private final Provider<Retrofit> retrofitProvider;

  public TotpModule_ProvideTotpApiServiceFactory(TotpModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public TotpDateApiService get() {
    // Retrofit is taken from its provider on each call; whether it is shared depends on that
    // provider's scope.
    return provideTotpApiService(module, retrofitProvider.get());
  }

  public static TotpModule_ProvideTotpApiServiceFactory create(TotpModule module, Provider<Retrofit> retrofitProvider) {
    return new TotpModule_ProvideTotpApiServiceFactory(module, retrofitProvider);
  }

  public static TotpDateApiService provideTotpApiService(TotpModule instance, Retrofit retrofit) {
    // Rejects a null service with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideTotpApiService(retrofit));
  }
}
