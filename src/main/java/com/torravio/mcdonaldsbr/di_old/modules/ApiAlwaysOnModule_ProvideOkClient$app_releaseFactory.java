/*
 * Assembles the always-on OkHttpClient from three injected inputs: a Boolean logging switch, an
 * HttpLoggingInterceptor and a header Interceptor. get() resolves all three providers in that
 * order on each call and passes them to ApiAlwaysOnModule.provideOkClient$app_release, whose
 * non-null result is returned; the static methods let callers create the factory or invoke the
 * module directly.
 */
package com.torravio.mcdonaldsbr.di_old.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public final class ApiAlwaysOnModule_ProvideOkClient$app_releaseFactory
    implements Factory<OkHttpClient> {
  private final ApiAlwaysOnModule module;

  private final Provider<Boolean> retrofitLogProvider;

  private final Provider<HttpLoggingInterceptor> loggingInterceptorProvider;

  private final Provider<Interceptor> headerInterceptorProvider;

  public ApiAlwaysOnModule_ProvideOkClient$app_releaseFactory(ApiAlwaysOnModule module,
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
    // The Boolean is unboxed with booleanValue(), so a provider returning null raises
    // NullPointerException before the module is reached; the logging interceptor is fetched even
    // when the flag is false, since all arguments are evaluated before the call.
    return provideOkClient$app_release(module, retrofitLogProvider.get().booleanValue(), loggingInterceptorProvider.get(), headerInterceptorProvider.get());
  }

  public static ApiAlwaysOnModule_ProvideOkClient$app_releaseFactory create(
      ApiAlwaysOnModule module, Provider<Boolean> retrofitLogProvider,
      Provider<HttpLoggingInterceptor> loggingInterceptorProvider,
      Provider<Interceptor> headerInterceptorProvider) {
    return new ApiAlwaysOnModule_ProvideOkClient$app_releaseFactory(module, retrofitLogProvider,
        loggingInterceptorProvider, headerInterceptorProvider);
  }

  public static OkHttpClient provideOkClient$app_release(ApiAlwaysOnModule instance,
      boolean retrofitLog, HttpLoggingInterceptor loggingInterceptor,
      Interceptor headerInterceptor) {
    return Preconditions.checkNotNullFromProvides(instance.provideOkClient$app_release(retrofitLog, loggingInterceptor, headerInterceptor));
  }
}
