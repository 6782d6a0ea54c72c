/*
 * Creates the ApiLoyalty service from an endpoint string and an OkHttpClient. Both are obtained
 * through providers on every get() and passed to the module's provideApiLoyalty. The endpoint
 * arrives as a plain Provider<String>, so the binding that supplies this factory decides which
 * string is used, not this class.
 */
package com.norvevex.mcdonalds.loyalty_ui.di;

import com.norvevex.mcdonalds.loyalty_ui.services.ApiLoyalty;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class LoyaltyNetworkModule_ProvideApiLoyaltyFactory implements Factory<ApiLoyalty> {
  private final LoyaltyNetworkModule module;

  /**
   * This is resolved before the client, because it is the first argument read in get().
   */
  private final Provider<String> endpointProvider;

  private final Provider<OkHttpClient> okClientProvider;

  public LoyaltyNetworkModule_ProvideApiLoyaltyFactory(LoyaltyNetworkModule module, Provider<String> endpointProvider, Provider<OkHttpClient> okClientProvider) {
    this.module = module;
    this.endpointProvider = endpointProvider;
    this.okClientProvider = okClientProvider;
  }

  @Override
  public ApiLoyalty get() {
    // A new endpoint and client are requested on each call, and the module method then runs again
    // with them.
    return provideApiLoyalty(module, endpointProvider.get(), okClientProvider.get());
  }

  public static LoyaltyNetworkModule_ProvideApiLoyaltyFactory create(LoyaltyNetworkModule module, Provider<String> endpointProvider, Provider<OkHttpClient> okClientProvider) {
    return new LoyaltyNetworkModule_ProvideApiLoyaltyFactory(module, endpointProvider, okClientProvider);
  }

  public static ApiLoyalty provideApiLoyalty(LoyaltyNetworkModule instance, String endpoint, OkHttpClient okClient) {
    // A null service from the module is turned into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideApiLoyalty(endpoint, okClient));
  }
}
