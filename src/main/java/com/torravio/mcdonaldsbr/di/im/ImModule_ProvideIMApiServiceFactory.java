/*
 * Turns ImModule's provideIMApiService, which derives an IMApiService from a Retrofit instance,
 * into a Dagger Factory.
 */
package com.torravio.mcdonaldsbr.di.im;

import com.torravio.mcdonaldsbr.services.im.IMApiService;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class ImModule_ProvideIMApiServiceFactory implements Factory<IMApiService> {
  private final ImModule module;

  /**
   * The Retrofit carries the endpoint and the client. It is the type
   * ImModule_ProvideIMRetrofitObjectFactory supplies.
   */
  private final Provider<Retrofit> retrofitProvider;

  public ImModule_ProvideIMApiServiceFactory(ImModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public IMApiService get() {
    // Each get() pulls a Retrofit and asks the module for a service built from it. The service
    // therefore inherits whatever base URL and client that Retrofit was given.
    return provideIMApiService(module, retrofitProvider.get());
  }

  public static ImModule_ProvideIMApiServiceFactory create(ImModule module, Provider<Retrofit> retrofitProvider) {
    return new ImModule_ProvideIMApiServiceFactory(module, retrofitProvider);
  }

  public static IMApiService provideIMApiService(ImModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideIMApiService(retrofit));
  }
}
