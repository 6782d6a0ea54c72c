/*
 * Supplies data/api's CloudFrontApiService by calling OldDomainModule's
 * provideDataCloudFrontApiService with the Retrofit from its provider. Each get() resolves the
 * client and has the module create a new proxy. The @Singleton one-per-component rule is therefore
 * kept outside this class.
 */
package com.torravio.mcdonaldsbr.di_old.modules;

import com.torravio.mcdonaldsbr.data.api.service.CloudFrontApiService;

import retrofit2.Retrofit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * data/api's CloudFrontApiService, created on the CloudFront Retrofit.
 */
public final class OldDomainModule_ProvideDataCloudFrontApiServiceFactory implements Factory<CloudFrontApiService> {
  private final OldDomainModule module;

  private final Provider<Retrofit> retrofitProvider;

  public OldDomainModule_ProvideDataCloudFrontApiServiceFactory(OldDomainModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CloudFrontApiService get() {
    return provideDataCloudFrontApiService(module, retrofitProvider.get());
  }

  public static OldDomainModule_ProvideDataCloudFrontApiServiceFactory create(OldDomainModule module,
      Provider<Retrofit> retrofitProvider) {
    return new OldDomainModule_ProvideDataCloudFrontApiServiceFactory(module, retrofitProvider);
  }

  public static CloudFrontApiService provideDataCloudFrontApiService(OldDomainModule instance, Retrofit retrofit) {
    // A null from the module method becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideDataCloudFrontApiService(retrofit));
  }
}
