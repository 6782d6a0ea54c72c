/*
 * Supplies the ApiLoyalty service by passing an endpoint string and an OkHttpClient to
 * LoyaltyNetworkModule.provideApiLoyalty. Both are resolved from providers on every get, and a
 * null result from the module raises NullPointerException.
 */
package com.torravio.mcdonaldsbr.di.loyalty;

import com.torravio.mcdonaldsbr.services.loyalty.ApiLoyalty;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LoyaltyNetworkModule_ProvideApiLoyaltyFactory implements Factory<ApiLoyalty> {
  private final LoyaltyNetworkModule module;

  private final Provider<String> endpointProvider;

  private final Provider<OkHttpClient> okClientProvider;

  public LoyaltyNetworkModule_ProvideApiLoyaltyFactory(LoyaltyNetworkModule module,
      Provider<String> endpointProvider, Provider<OkHttpClient> okClientProvider) {
    this.module = module;
    this.endpointProvider = endpointProvider;
    this.okClientProvider = okClientProvider;
  }

  @Override
  public ApiLoyalty get() {
    // The endpoint is resolved before the client, and each call builds the API again, since this
    // class keeps no instance.
    return provideApiLoyalty(module, endpointProvider.get(), okClientProvider.get());
  }

  public static LoyaltyNetworkModule_ProvideApiLoyaltyFactory create(LoyaltyNetworkModule module,
      Provider<String> endpointProvider, Provider<OkHttpClient> okClientProvider) {
    return new LoyaltyNetworkModule_ProvideApiLoyaltyFactory(module, endpointProvider, okClientProvider);
  }

  public static ApiLoyalty provideApiLoyalty(LoyaltyNetworkModule instance, String endpoint,
      OkHttpClient okClient) {
    return Preconditions.checkNotNullFromProvides(instance.provideApiLoyalty(endpoint, okClient));
  }
}
