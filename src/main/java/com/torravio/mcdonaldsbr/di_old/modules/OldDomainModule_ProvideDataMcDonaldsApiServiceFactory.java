/*
 * Supplies a McDonaldsApiService by taking a Retrofit from its provider and passing it to
 * OldDomainModule's provideDataMcDonaldsApiService. The instance get() and the static helper run
 * the same path, so both apply the same non-null check to what the module returns.
 */
package com.torravio.mcdonaldsbr.di_old.modules;

import com.torravio.mcdonaldsbr.data.api.service.McDonaldsApiService;

import retrofit2.Retrofit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * data/api's McDonaldsApiService, created on the older API's Retrofit.
 */
public final class OldDomainModule_ProvideDataMcDonaldsApiServiceFactory implements Factory<McDonaldsApiService> {
  /**
   * Module instance whose provide method builds the service; the factory keeps it for its whole
   * lifetime.
   */
  private final OldDomainModule module;

  private final Provider<Retrofit> retrofitProvider;

  public OldDomainModule_ProvideDataMcDonaldsApiServiceFactory(OldDomainModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public McDonaldsApiService get() {
    // A Retrofit is requested on every call, so whether callers share one depends on how that
    // binding is scoped.
    return provideDataMcDonaldsApiService(module, retrofitProvider.get());
  }

  public static OldDomainModule_ProvideDataMcDonaldsApiServiceFactory create(OldDomainModule module,
      Provider<Retrofit> retrofitProvider) {
    return new OldDomainModule_ProvideDataMcDonaldsApiServiceFactory(module, retrofitProvider);
  }

  public static McDonaldsApiService provideDataMcDonaldsApiService(OldDomainModule instance, Retrofit retrofit) {
    // Dagger's check throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideDataMcDonaldsApiService(retrofit));
  }
}
