/*
 * Creates the Retrofit instance for the Totp services from a String endpoint and an OkHttpClient.
 * Both are resolved in get() and handed to TotpModule's provideTotpRetrofit.
 */
package com.norvevex.mcdonalds.promotions_ui.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

public final class TotpModule_ProvideTotpRetrofitFactory implements Factory<Retrofit> {
  private final TotpModule module;

  /**
   * A String binding; the endpoint factory in TotpModule returns this type.
   */
  private final Provider<String> endPointProvider;

  private final Provider<OkHttpClient> okClientProvider;

  public TotpModule_ProvideTotpRetrofitFactory(TotpModule module, Provider<String> endPointProvider, Provider<OkHttpClient> okClientProvider) {
    this.module = module;
    this.endPointProvider = endPointProvider;
    this.okClientProvider = okClientProvider;
  }

  @Override
  public Retrofit get() {
    // The endpoint is resolved before the client on every call.
    return provideTotpRetrofit(module, endPointProvider.get(), okClientProvider.get());
  }

  public static TotpModule_ProvideTotpRetrofitFactory create(TotpModule module, Provider<String> endPointProvider, Provider<OkHttpClient> okClientProvider) {
    return new TotpModule_ProvideTotpRetrofitFactory(module, endPointProvider, okClientProvider);
  }

  public static Retrofit provideTotpRetrofit(TotpModule instance, String endPoint, OkHttpClient okClient) {
    // Throws a NullPointerException if the module returns no Retrofit.
    return Preconditions.checkNotNullFromProvides(instance.provideTotpRetrofit(endPoint, okClient));
  }
}
