/*
 * Supplies the stickers module's ApiCloudFront by handing a Retrofit instance to
 * DataModule.provideApiCloudFront and rejecting a null result.
 */
package com.norvevex.mcdonalds.stickers_ui.di;

import com.norvevex.mcdonalds.stickers_ui.services.ApiCloudFront;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DataModule_ProvideApiCloudFrontFactory implements Factory<ApiCloudFront> {
  private final DataModule module;

  /**
   * Read on every get(); nothing here caches the Retrofit or the service built from it.
   */
  private final Provider<Retrofit> retrofitProvider;

  public DataModule_ProvideApiCloudFrontFactory(DataModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ApiCloudFront get() {
    return provideApiCloudFront(module, retrofitProvider.get());
  }

  public static DataModule_ProvideApiCloudFrontFactory create(DataModule module, Provider<Retrofit> retrofitProvider) {
    return new DataModule_ProvideApiCloudFrontFactory(module, retrofitProvider);
  }

  public static ApiCloudFront provideApiCloudFront(DataModule instance, Retrofit retrofit) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // callers never receive a null service.
    return Preconditions.checkNotNullFromProvides(instance.provideApiCloudFront(retrofit));
  }
}
