/*
 * Supplies the Retrofit instance used by the TOTP module to Dagger. get() obtains the endpoint
 * String and then the OkHttpClient from their providers and passes both to
 * TotpModule.provideTotpRetrofit. The result goes through checkNotNullFromProvides, which throws
 * when the module returns null.
 */
package com.torravio.mcdonaldsbr.di.totp;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class TotpModule_ProvideTotpRetrofitFactory implements Factory<Retrofit> {
  private final TotpModule module;

  private final Provider<String> endPointProvider;

  private final Provider<OkHttpClient> okClientProvider;

  public TotpModule_ProvideTotpRetrofitFactory(TotpModule module,
      Provider<String> endPointProvider, Provider<OkHttpClient> okClientProvider) {
    this.module = module;
    this.endPointProvider = endPointProvider;
    this.okClientProvider = okClientProvider;
  }

  @Override
  public Retrofit get() {
    // The endpoint is obtained before the client, following Java's left-to-right argument
    // evaluation.
    return provideTotpRetrofit(module, endPointProvider.get(), okClientProvider.get());
  }

  public static TotpModule_ProvideTotpRetrofitFactory create(TotpModule module,
      Provider<String> endPointProvider, Provider<OkHttpClient> okClientProvider) {
    return new TotpModule_ProvideTotpRetrofitFactory(module, endPointProvider, okClientProvider);
  }

  public static Retrofit provideTotpRetrofit(TotpModule instance, String endPoint,
      OkHttpClient okClient) {
    return Preconditions.checkNotNullFromProvides(instance.provideTotpRetrofit(endPoint, okClient));
  }
}
