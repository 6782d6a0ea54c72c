/*
 * Factory that supplies the Retrofit binding. On every get it pulls the endpoint, converter
 * factory and OkHttp client from their providers and passes them to the module method. A null
 * result is rejected because the binding is not declared nullable. The static create method is a
 * shortcut for the constructor.
 */
package com.torravio.coupons.di.modules;

import dagger.internal.Factory;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public final class ApiAlwaysOnModule_ProvideAlwaysOnRetrofitObjectFactory
    implements Factory<Retrofit> {
  private final ApiAlwaysOnModule module;

  private final Provider<String> endpointProvider;

  private final Provider<GsonConverterFactory> gsonConverterFactoryProvider;

  private final Provider<OkHttpClient> okClientProvider;

  public ApiAlwaysOnModule_ProvideAlwaysOnRetrofitObjectFactory(ApiAlwaysOnModule module,
      Provider<String> endpointProvider,
      Provider<GsonConverterFactory> gsonConverterFactoryProvider,
      Provider<OkHttpClient> okClientProvider) {
    // These checks run only when assertions are enabled. Otherwise a null argument is stored and
    // fails as a NullPointerException on the first get.
    assert module != null;
    this.module = module;
    assert endpointProvider != null;
    this.endpointProvider = endpointProvider;
    assert gsonConverterFactoryProvider != null;
    this.gsonConverterFactoryProvider = gsonConverterFactoryProvider;
    assert okClientProvider != null;
    this.okClientProvider = okClientProvider;
  }

  @Override
  public Retrofit get() {
    // Each provider is called again on every get. This factory applies no singleton caching
    // itself, so reuse of the Retrofit depends on whatever wraps this factory.
    Retrofit provided =
        module.provideAlwaysOnRetrofitObject(endpointProvider.get(),
            gsonConverterFactoryProvider.get(), okClientProvider.get());
    if (provided == null) {
      throw new NullPointerException(
          "Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<Retrofit> create(ApiAlwaysOnModule module,
      Provider<String> endpointProvider,
      Provider<GsonConverterFactory> gsonConverterFactoryProvider,
      Provider<OkHttpClient> okClientProvider) {
    return new ApiAlwaysOnModule_ProvideAlwaysOnRetrofitObjectFactory(module, endpointProvider,
        gsonConverterFactoryProvider, okClientProvider);
  }
}
