/*
 * Supplies HomeMdwApiService by giving an endpoint string and an OkHttpClient to
 * MenuMdwRemoteModule.provideMenuApiMiddleware on each get(). If the module returns null, the
 * static method throws NullPointerException.
 */
package com.norvevex.mcdonalds.menu_ui.di;

import com.norvevex.mcdonalds.menu_ui.services.HomeMdwApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class MenuMdwRemoteModule_ProvideMenuApiMiddlewareFactory implements Factory<HomeMdwApiService> {
  private final MenuMdwRemoteModule module;

  /**
   * The endpoint is injected as a bare String and is read on every get(), not fixed when the
   * factory is built.
   */
  private final Provider<String> endpointProvider;

  private final Provider<OkHttpClient> okClientProvider;

  public MenuMdwRemoteModule_ProvideMenuApiMiddlewareFactory(MenuMdwRemoteModule module, Provider<String> endpointProvider, Provider<OkHttpClient> okClientProvider) {
    this.module = module;
    this.endpointProvider = endpointProvider;
    this.okClientProvider = okClientProvider;
  }

  @Override
  public HomeMdwApiService get() {
    // The endpoint comes before the client, matching the module method's parameter order.
    return provideMenuApiMiddleware(module, endpointProvider.get(), okClientProvider.get());
  }

  public static MenuMdwRemoteModule_ProvideMenuApiMiddlewareFactory create(MenuMdwRemoteModule module, Provider<String> endpointProvider, Provider<OkHttpClient> okClientProvider) {
    return new MenuMdwRemoteModule_ProvideMenuApiMiddlewareFactory(module, endpointProvider, okClientProvider);
  }

  public static HomeMdwApiService provideMenuApiMiddleware(MenuMdwRemoteModule instance, String endpoint, OkHttpClient okClient) {
    return Preconditions.checkNotNullFromProvides(instance.provideMenuApiMiddleware(endpoint, okClient));
  }
}
