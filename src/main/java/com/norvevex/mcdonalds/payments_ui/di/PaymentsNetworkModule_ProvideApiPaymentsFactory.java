/*
 * Builds the ApiPaymentsService for the Dagger graph: get() resolves the endpoint string and the
 * OkHttpClient from their providers, then hands both to PaymentsNetworkModule.provideApiPayments.
 */
package com.norvevex.mcdonalds.payments_ui.di;

import com.norvevex.mcdonalds.payments_ui.services.ApiPaymentsService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class PaymentsNetworkModule_ProvideApiPaymentsFactory implements Factory<ApiPaymentsService> {
  private final PaymentsNetworkModule module;

  /**
   * Read again on every get(), so the endpoint is not fixed when the factory is constructed.
   */
  private final Provider<String> endpointProvider;

  private final Provider<OkHttpClient> okClientProvider;

  public PaymentsNetworkModule_ProvideApiPaymentsFactory(PaymentsNetworkModule module, Provider<String> endpointProvider, Provider<OkHttpClient> okClientProvider) {
    this.module = module;
    this.endpointProvider = endpointProvider;
    this.okClientProvider = okClientProvider;
  }

  @Override
  public ApiPaymentsService get() {
    // Nothing is cached here: each call asks both providers and the module again, endpoint first
    // and then the client.
    return provideApiPayments(module, endpointProvider.get(), okClientProvider.get());
  }

  public static PaymentsNetworkModule_ProvideApiPaymentsFactory create(PaymentsNetworkModule module, Provider<String> endpointProvider, Provider<OkHttpClient> okClientProvider) {
    return new PaymentsNetworkModule_ProvideApiPaymentsFactory(module, endpointProvider, okClientProvider);
  }

  public static ApiPaymentsService provideApiPayments(PaymentsNetworkModule instance, String endpoint, OkHttpClient okClient) {
    // Dagger's checkNotNullFromProvides throws NullPointerException if the module method returns
    // null, so a null service fails here rather than at first use.
    return Preconditions.checkNotNullFromProvides(instance.provideApiPayments(endpoint, okClient));
  }
}
