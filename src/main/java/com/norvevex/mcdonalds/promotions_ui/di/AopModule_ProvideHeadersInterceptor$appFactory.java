/*
 * Produces an OkHttp Interceptor from the AuthDatabaseDataSource: get() resolves the data source
 * and passes it to AopModule.provideHeadersInterceptor$app, then returns the null-checked
 * interceptor. The same data-source type also feeds the coupon repository bundle.
 */
package com.norvevex.mcdonalds.promotions_ui.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Dagger factory for AopModule.provideHeadersInterceptor.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AopModule_ProvideHeadersInterceptor$appFactory implements Factory<okhttp3.Interceptor> {
  private final AopModule module;

  // The only dependency; it is resolved at each get(), not when the factory is built.
  private final Provider<com.norvevex.mcdonalds.user_data.auth.datasource.AuthDatabaseDataSource> authDatabaseDataSourceProvider;

  public AopModule_ProvideHeadersInterceptor$appFactory(AopModule module, Provider<com.norvevex.mcdonalds.user_data.auth.datasource.AuthDatabaseDataSource> authDatabaseDataSourceProvider) {
    this.module = module;
    this.authDatabaseDataSourceProvider = authDatabaseDataSourceProvider;
  }

  @Override
  public okhttp3.Interceptor get() {
    return provideHeadersInterceptor$app(module, authDatabaseDataSourceProvider.get());
  }

  public static AopModule_ProvideHeadersInterceptor$appFactory create(AopModule module, Provider<com.norvevex.mcdonalds.user_data.auth.datasource.AuthDatabaseDataSource> authDatabaseDataSourceProvider) {
    return new AopModule_ProvideHeadersInterceptor$appFactory(module, authDatabaseDataSourceProvider);
  }

  public static okhttp3.Interceptor provideHeadersInterceptor$app(AopModule instance, com.norvevex.mcdonalds.user_data.auth.datasource.AuthDatabaseDataSource authDatabaseDataSource) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so no null
    // interceptor is returned.
    return Preconditions.checkNotNullFromProvides(instance.provideHeadersInterceptor$app(authDatabaseDataSource));
  }
}
