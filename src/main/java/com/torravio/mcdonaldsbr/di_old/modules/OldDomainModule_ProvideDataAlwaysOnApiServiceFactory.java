/*
 * Supplies data/api's AlwaysOnApiService by calling OldDomainModule's
 * provideDataAlwaysOnApiService with the Retrofit from its provider. get() resolves the client,
 * and the module creates a new proxy on every call. The one-per-component caching for the
 * @Singleton binding therefore sits outside this class.
 */
package com.torravio.mcdonaldsbr.di_old.modules;

import com.torravio.mcdonaldsbr.data.api.service.AlwaysOnApiService;

import retrofit2.Retrofit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * data/api's AlwaysOnApiService, created on the AlwaysOn Retrofit.
 */
public final class OldDomainModule_ProvideDataAlwaysOnApiServiceFactory implements Factory<AlwaysOnApiService> {
  private final OldDomainModule module;

  /**
   * Typed as a plain Retrofit. The AlwaysOn qualifier that picks the client applies where this
   * provider is supplied, not in this field.
   */
  private final Provider<Retrofit> retrofitProvider;

  public OldDomainModule_ProvideDataAlwaysOnApiServiceFactory(OldDomainModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AlwaysOnApiService get() {
    return provideDataAlwaysOnApiService(module, retrofitProvider.get());
  }

  public static OldDomainModule_ProvideDataAlwaysOnApiServiceFactory create(OldDomainModule module,
      Provider<Retrofit> retrofitProvider) {
    return new OldDomainModule_ProvideDataAlwaysOnApiServiceFactory(module, retrofitProvider);
  }

  public static AlwaysOnApiService provideDataAlwaysOnApiService(OldDomainModule instance, Retrofit retrofit) {
    // A null from the module method becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideDataAlwaysOnApiService(retrofit));
  }
}
