/*
 * Produces the UserApiMdw service by giving an endpoint String and an OkHttpClient to the module's
 * provider method, with no separate Retrofit input. get() resolves the endpoint, then the client,
 * on each call and routes them through the static provide method. That method rejects a null
 * service through checkNotNullFromProvides.
 */
package com.norvevex.mcdonalds.user_ui.di.data.middleware;

import com.norvevex.mcdonalds.user_ui.services.middleware.UserApiMdw;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class MdwNetworkModule_ProvideApiMiddlewareFactory implements Factory<UserApiMdw> {
  private final MdwNetworkModule module;

  private final Provider<String> endpointProvider;

  private final Provider<OkHttpClient> okClientProvider;

  public MdwNetworkModule_ProvideApiMiddlewareFactory(MdwNetworkModule module, Provider<String> endpointProvider, Provider<OkHttpClient> okClientProvider) {
    this.module = module;
    this.endpointProvider = endpointProvider;
    this.okClientProvider = okClientProvider;
  }

  @Override
  public UserApiMdw get() {
    // Each call resolves both inputs again and asks the module for a service anew; any reuse must
    // come from how this factory is scoped in the graph.
    return provideApiMiddleware(module, endpointProvider.get(), okClientProvider.get());
  }

  public static MdwNetworkModule_ProvideApiMiddlewareFactory create(MdwNetworkModule module, Provider<String> endpointProvider, Provider<OkHttpClient> okClientProvider) {
    return new MdwNetworkModule_ProvideApiMiddlewareFactory(module, endpointProvider, okClientProvider);
  }

  public static UserApiMdw provideApiMiddleware(MdwNetworkModule instance, String endpoint, OkHttpClient okClient) {
    return Preconditions.checkNotNullFromProvides(instance.provideApiMiddleware(endpoint, okClient));
  }
}
