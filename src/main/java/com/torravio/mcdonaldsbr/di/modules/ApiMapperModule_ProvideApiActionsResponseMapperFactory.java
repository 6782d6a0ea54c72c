/*
 * Dagger factory for the actions mapper binding. It holds the module and one provider per
 * dependency. Each get() pulls a download, passbook and social mapper from those providers, passes
 * them to the module's provider method, and rejects a null result. The factory itself does no
 * caching, so keeping a single instance depends on whatever wraps it.
 */
package com.torravio.mcdonaldsbr.di.modules;

import dagger.internal.Factory;

import es.torravio.zeus.coupons.datasources.api.mappers.ApiActionDownloadResponseMapper;
import es.torravio.zeus.coupons.datasources.api.mappers.ApiActionPassbookResponseMapper;
import es.torravio.zeus.coupons.datasources.api.mappers.ApiActionSocialResponseMapper;
import es.torravio.zeus.coupons.datasources.api.mappers.ApiActionsResponseMapper;

import javax.inject.Provider;

public final class ApiMapperModule_ProvideApiActionsResponseMapperFactory implements Factory<ApiActionsResponseMapper> {
  private final ApiMapperModule module;
  private final Provider<ApiActionDownloadResponseMapper> apiActionDownloadResponseMapperProvider;
  private final Provider<ApiActionPassbookResponseMapper> apiActionPassbookResponseMapperProvider;
  private final Provider<ApiActionSocialResponseMapper> apiActionSocialResponseMapperProvider;

  public ApiMapperModule_ProvideApiActionsResponseMapperFactory(
      ApiMapperModule module, 
      Provider<ApiActionDownloadResponseMapper> apiActionDownloadResponseMapperProvider,
      Provider<ApiActionPassbookResponseMapper> apiActionPassbookResponseMapperProvider,
      Provider<ApiActionSocialResponseMapper> apiActionSocialResponseMapperProvider) {  
    // These asserts run only when the JVM has assertions enabled. Otherwise a null argument is
    // stored silently and fails later in get().
    assert module != null;
    this.module = module;
    assert apiActionDownloadResponseMapperProvider != null;
    this.apiActionDownloadResponseMapperProvider = apiActionDownloadResponseMapperProvider;
    assert apiActionPassbookResponseMapperProvider != null;
    this.apiActionPassbookResponseMapperProvider = apiActionPassbookResponseMapperProvider;
    assert apiActionSocialResponseMapperProvider != null;
    this.apiActionSocialResponseMapperProvider = apiActionSocialResponseMapperProvider;
  }

  @Override
  public ApiActionsResponseMapper get() {    
    // The providers are queried on every call, so the result uses whatever instances they hand out
    // at that moment.
    ApiActionsResponseMapper provided = module.provideApiActionsResponseMapper(apiActionDownloadResponseMapperProvider.get(), apiActionPassbookResponseMapperProvider.get(), apiActionSocialResponseMapperProvider.get());
    // The module method is not marked @Nullable, so a null return becomes an immediate
    // NullPointerException with an explanatory message.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  /**
   * Static entry point equivalent to the constructor; it returns the instance typed as Factory.
   */
  public static Factory<ApiActionsResponseMapper> create(
      ApiMapperModule module, 
      Provider<ApiActionDownloadResponseMapper> apiActionDownloadResponseMapperProvider,
      Provider<ApiActionPassbookResponseMapper> apiActionPassbookResponseMapperProvider,
      Provider<ApiActionSocialResponseMapper> apiActionSocialResponseMapperProvider) {  
    return new ApiMapperModule_ProvideApiActionsResponseMapperFactory(module, apiActionDownloadResponseMapperProvider, apiActionPassbookResponseMapperProvider, apiActionSocialResponseMapperProvider);
  }
}
