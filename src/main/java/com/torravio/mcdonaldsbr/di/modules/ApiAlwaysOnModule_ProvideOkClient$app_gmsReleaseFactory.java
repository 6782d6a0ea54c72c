/*
 * Creates an OkHttpClient from a logging flag, an HttpLoggingInterceptor and a header Interceptor,
 * each fetched from its own provider when get() runs. get() passes them to the static
 * provideOkClient$app_gmsRelease, which calls the module and rejects a null client. The parameter
 * order here is flag, logging interceptor, header interceptor. ApiModule_ProvideOkClientFactory in
 * this package puts the flag last, so wiring must match each one's own order.
 */
package com.torravio.mcdonaldsbr.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public final class ApiAlwaysOnModule_ProvideOkClient$app_gmsReleaseFactory
    implements Factory<OkHttpClient> {
  private final ApiAlwaysOnModule module;

  /**
   * The provider is declared as Provider<Boolean>, but the static method takes a primitive
   * boolean. The value is unboxed during get(), so a provider that returns null throws a
   * NullPointerException before the module is reached.
   */
  private final Provider<Boolean> retrofitLogProvider;

  private final Provider<HttpLoggingInterceptor> loggingInterceptorProvider;

  private final Provider<Interceptor> headerInterceptorProvider;

  public ApiAlwaysOnModule_ProvideOkClient$app_gmsReleaseFactory(
      ApiAlwaysOnModule module,
      Provider<Boolean> retrofitLogProvider,
      Provider<HttpLoggingInterceptor> loggingInterceptorProvider,
      Provider<Interceptor> headerInterceptorProvider) {
    this.module = module;
    this.retrofitLogProvider = retrofitLogProvider;
    this.loggingInterceptorProvider = loggingInterceptorProvider;
    this.headerInterceptorProvider = headerInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    // All three providers are queried on each call, in argument order, before the module method
    // runs.
    return provideOkClient$app_gmsRelease(
        module,
        retrofitLogProvider.get(),
        loggingInterceptorProvider.get(),
        headerInterceptorProvider.get());
  }

  public static ApiAlwaysOnModule_ProvideOkClient$app_gmsReleaseFactory create(
      ApiAlwaysOnModule module,
      Provider<Boolean> retrofitLogProvider,
      Provider<HttpLoggingInterceptor> loggingInterceptorProvider,
      Provider<Interceptor> headerInterceptorProvider) {
    return new ApiAlwaysOnModule_ProvideOkClient$app_gmsReleaseFactory(
        module, retrofitLogProvider, loggingInterceptorProvider, headerInterceptorProvider);
  }

  /**
   * Proxies {@link ApiAlwaysOnModule#provideOkClient$app_gmsRelease(boolean, HttpLoggingInterceptor, Interceptor)}.
   */
  public static OkHttpClient provideOkClient$app_gmsRelease(
      ApiAlwaysOnModule instance,
      boolean retrofitLog,
      HttpLoggingInterceptor loggingInterceptor,
      Interceptor headerInterceptor) {
    return Preconditions.checkNotNullFromProvides(
        instance.provideOkClient$app_gmsRelease(retrofitLog, loggingInterceptor, headerInterceptor));
  }
}
