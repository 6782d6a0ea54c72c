/*
 * Turns a Retrofit instance into the IMApiService by calling the module's provider method. The
 * Retrofit is resolved on each get(), and a null service result raises a NullPointerException
 * through checkNotNullFromProvides.
 */
package com.norvevex.mcdonalds.user_ui.di.data.im;

import com.norvevex.mcdonalds.user_ui.services.im.IMApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ImNetworkModule_ProvideIMApiServiceFactory implements Factory<IMApiService> {
  private final ImNetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ImNetworkModule_ProvideIMApiServiceFactory(ImNetworkModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public IMApiService get() {
    // Asking for the service resolves Retrofit first, which in turn may pull in the endpoint
    // string and the OkHttp client it depends on.
    return provideIMApiService(module, retrofitProvider.get());
  }

  public static ImNetworkModule_ProvideIMApiServiceFactory create(ImNetworkModule module, Provider<Retrofit> retrofitProvider) {
    return new ImNetworkModule_ProvideIMApiServiceFactory(module, retrofitProvider);
  }

  public static IMApiService provideIMApiService(ImNetworkModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideIMApiService(retrofit));
  }
}
