/*
 * Wraps the module's parameterless provideHeadersInterceptor$app_gmsRelease method as a factory,
 * so this interceptor depends on nothing but the module instance.
 */
package com.torravio.mcdonaldsbr.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.Interceptor;

/**
 * Factory used to provide the headers interceptor for the AlwaysOn API.
 */
public final class ApiAlwaysOnModule_ProvideHeadersInterceptor$app_gmsReleaseFactory
    implements Factory<Interceptor> {
  private final ApiAlwaysOnModule module;

  public ApiAlwaysOnModule_ProvideHeadersInterceptor$app_gmsReleaseFactory(
      ApiAlwaysOnModule module) {
    this.module = module;
  }

  @Override
  public Interceptor get() {
    // The factory stores no result, so each get() returns whatever the module produces on that
    // call. The static method below checks that value for null.
    return provideHeadersInterceptor$app_gmsRelease(module);
  }

  public static ApiAlwaysOnModule_ProvideHeadersInterceptor$app_gmsReleaseFactory create(
      ApiAlwaysOnModule module) {
    return new ApiAlwaysOnModule_ProvideHeadersInterceptor$app_gmsReleaseFactory(module);
  }

  /** Proxies {@link ApiAlwaysOnModule#provideHeadersInterceptor$app_gmsRelease()}. */
  public static Interceptor provideHeadersInterceptor$app_gmsRelease(ApiAlwaysOnModule instance) {
    // Throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(
        instance.provideHeadersInterceptor$app_gmsRelease());
  }
}
