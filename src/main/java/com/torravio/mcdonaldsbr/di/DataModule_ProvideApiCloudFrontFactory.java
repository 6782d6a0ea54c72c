/*
 * Supplies an ApiCloudFront for Dagger injection by taking a Retrofit from its provider on each
 * get and passing it to DataModule.provideApiCloudFront. The static provide method can also be
 * called directly with a ready Retrofit, and it rejects a null result from the module through
 * checkNotNullFromProvides.
 */
package com.torravio.mcdonaldsbr.di;

import com.torravio.mcdonaldsbr.services.cloudfront.ApiCloudFront;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DataModule_ProvideApiCloudFrontFactory implements Factory<ApiCloudFront> {
  private final DataModule module;

  private final Provider<Retrofit> retrofitProvider;

  public DataModule_ProvideApiCloudFrontFactory(DataModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ApiCloudFront get() {
    // The Retrofit is requested at each call; whether it is a shared instance depends on how its
    // provider is scoped.
    return provideApiCloudFront(module, retrofitProvider.get());
  }

  public static DataModule_ProvideApiCloudFrontFactory create(DataModule module,
      Provider<Retrofit> retrofitProvider) {
    return new DataModule_ProvideApiCloudFrontFactory(module, retrofitProvider);
  }

  public static ApiCloudFront provideApiCloudFront(DataModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideApiCloudFront(retrofit));
  }
}
