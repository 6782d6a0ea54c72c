/*
 * Supplies the OkHttp Interceptor that AopModule builds from an AuthDatabaseDataSource, which is
 * resolved from its provider each time get runs. Its output type, Interceptor, is the same type
 * the OkClient factory takes as its header interceptor.
 */
package com.torravio.mcdonaldsbr.di.aop;

import com.norvevex.mcdonalds.user_data.auth.datasource.AuthDatabaseDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Interceptor;

public final class AopModule_ProvideHeadersInterceptor$app_releaseFactory implements Factory<Interceptor> {
  private final AopModule module;

  private final Provider<AuthDatabaseDataSource> authDatabaseDataSourceProvider;

  public AopModule_ProvideHeadersInterceptor$app_releaseFactory(AopModule module,
      Provider<AuthDatabaseDataSource> authDatabaseDataSourceProvider) {
    this.module = module;
    this.authDatabaseDataSourceProvider = authDatabaseDataSourceProvider;
  }

  @Override
  public Interceptor get() {
    // The auth data source is fetched once, when the interceptor is created, not on each request
    // the interceptor later handles.
    return provideHeadersInterceptor$app_release(module, authDatabaseDataSourceProvider.get());
  }

  public static AopModule_ProvideHeadersInterceptor$app_releaseFactory create(AopModule module,
      Provider<AuthDatabaseDataSource> authDatabaseDataSourceProvider) {
    return new AopModule_ProvideHeadersInterceptor$app_releaseFactory(module, authDatabaseDataSourceProvider);
  }

  public static Interceptor provideHeadersInterceptor$app_release(AopModule instance,
      AuthDatabaseDataSource authDatabaseDataSource) {
    // Throws if the module returns null, so the client factory never receives a null interceptor.
    return Preconditions.checkNotNullFromProvides(instance.provideHeadersInterceptor$app_release(authDatabaseDataSource));
  }
}
