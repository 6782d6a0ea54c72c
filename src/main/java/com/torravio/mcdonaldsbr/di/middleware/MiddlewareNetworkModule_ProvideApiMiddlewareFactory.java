/*
 * Supplies ApiMiddleware to the dependency graph: get() pulls an endpoint string and an
 * OkHttpClient from its two providers and hands them, with the stored module, to
 * MiddlewareNetworkModule.provideApiMiddleware. The factory keeps only the providers and no built
 * middleware, so every get() resolves both inputs and calls the module again.
 */
package com.torravio.mcdonaldsbr.di.middleware;

import com.torravio.mcdonaldsbr.services.middleware.ApiMiddleware;
import okhttp3.OkHttpClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MiddlewareNetworkModule_ProvideApiMiddlewareFactory implements Factory<ApiMiddleware> {
  private final MiddlewareNetworkModule module;

  private final Provider<String> endpointProvider;

  private final Provider<OkHttpClient> okClientProvider;

  public MiddlewareNetworkModule_ProvideApiMiddlewareFactory(MiddlewareNetworkModule module, Provider<String> endpointProvider, Provider<OkHttpClient> okClientProvider) {
    this.module = module;
    this.endpointProvider = endpointProvider;
    this.okClientProvider = okClientProvider;
  }

  @Override
  public ApiMiddleware get() {
    // Java evaluates arguments left to right, so the endpoint string is resolved before the
    // OkHttpClient.
    return provideApiMiddleware(module, endpointProvider.get(), okClientProvider.get());
  }

  public static MiddlewareNetworkModule_ProvideApiMiddlewareFactory create(MiddlewareNetworkModule module, Provider<String> endpointProvider, Provider<OkHttpClient> okClientProvider) {
    return new MiddlewareNetworkModule_ProvideApiMiddlewareFactory(module, endpointProvider, okClientProvider);
  }

  public static ApiMiddleware provideApiMiddleware(MiddlewareNetworkModule instance, String endpoint, OkHttpClient okClient) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so a null
    // middleware fails here instead of at the injection site.
    return Preconditions.checkNotNullFromProvides(instance.provideApiMiddleware(endpoint, okClient));
  }
}
