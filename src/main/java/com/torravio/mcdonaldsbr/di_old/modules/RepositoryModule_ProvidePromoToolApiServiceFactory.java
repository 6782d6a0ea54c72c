/*
 * Supplies a PromoToolApiService by passing a Retrofit from its provider to RepositoryModule's
 * providePromoToolApiService, with a non-null check on the result.
 */
package com.torravio.mcdonaldsbr.di_old.modules;

import com.torravio.promotoolsdk.data.api.service.PromoToolApiService;
import retrofit2.Retrofit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvidePromoToolApiServiceFactory implements Factory<PromoToolApiService> {
  private final RepositoryModule module;

  /**
   * This is a plain Retrofit binding, so the one used depends on the component's wiring, as in
   * OldDomainModule_ProvideDataMcDonaldsApiServiceFactory.
   */
  private final Provider<Retrofit> retrofitProvider;

  public RepositoryModule_ProvidePromoToolApiServiceFactory(RepositoryModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PromoToolApiService get() {
    // A Retrofit is requested on every call before the module builds the service.
    return providePromoToolApiService(module, retrofitProvider.get());
  }

  public static RepositoryModule_ProvidePromoToolApiServiceFactory create(RepositoryModule module, Provider<Retrofit> retrofitProvider) {
    return new RepositoryModule_ProvidePromoToolApiServiceFactory(module, retrofitProvider);
  }

  public static PromoToolApiService providePromoToolApiService(RepositoryModule instance, Retrofit retrofit) {
    // A null from the module raises NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providePromoToolApiService(retrofit));
  }
}
