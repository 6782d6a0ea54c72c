/*
 * Returns the OkHttp Interceptor that ApiAlwaysOnModule.provideHeadersInterceptor$app_release
 * builds with no inputs, so only the module is stored; no result is kept, so each get() yields
 * whatever the module returns on that call.
 */
package com.torravio.mcdonaldsbr.di_old.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.Interceptor;

public final class ApiAlwaysOnModule_ProvideHeadersInterceptor$app_releaseFactory
    implements Factory<Interceptor> {
  private final ApiAlwaysOnModule module;

  public ApiAlwaysOnModule_ProvideHeadersInterceptor$app_releaseFactory(
      ApiAlwaysOnModule module) {
    this.module = module;
  }

  @Override
  public Interceptor get() {
    return provideHeadersInterceptor$app_release(module);
  }

  public static ApiAlwaysOnModule_ProvideHeadersInterceptor$app_releaseFactory create(
      ApiAlwaysOnModule module) {
    return new ApiAlwaysOnModule_ProvideHeadersInterceptor$app_releaseFactory(module);
  }

  /**
   * A null interceptor from the module triggers NullPointerException via checkNotNullFromProvides.
   */
  public static Interceptor provideHeadersInterceptor$app_release(ApiAlwaysOnModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideHeadersInterceptor$app_release());
  }
}
