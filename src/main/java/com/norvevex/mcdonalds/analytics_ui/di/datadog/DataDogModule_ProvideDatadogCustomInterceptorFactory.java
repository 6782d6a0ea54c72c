/*
 * Supplies a DataDogCustomInterceptor to the Dagger graph by delegating to DataDogModule's
 * provideDatadogCustomInterceptor method. Each call to get resolves a UserCacheDataSource from its
 * provider and passes it, along with the held module, to the static helper. The helper rejects a
 * null result from the module.
 */
package com.norvevex.mcdonalds.analytics_ui.di.datadog;

import com.norvevex.mcdonalds.analytics_ui.logs.DataDogCustomInterceptor;
import com.norvevex.mcdonalds.user_data.cache.datasource.UserCacheDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataDogModule_ProvideDatadogCustomInterceptorFactory implements Factory<DataDogCustomInterceptor> {
  /**
   * The module whose provides method builds the interceptor; every get call delegates to this same
   * instance.
   */
  private final DataDogModule module;

  private final Provider<UserCacheDataSource> userCacheDataSourceProvider;

  public DataDogModule_ProvideDatadogCustomInterceptorFactory(DataDogModule module,
      Provider<UserCacheDataSource> userCacheDataSourceProvider) {
    this.module = module;
    this.userCacheDataSourceProvider = userCacheDataSourceProvider;
  }

  @Override
  public DataDogCustomInterceptor get() {
    // This factory keeps no instance, so each call asks the provider again and has the module
    // build the result anew.
    return provideDatadogCustomInterceptor(module, userCacheDataSourceProvider.get());
  }

  public static DataDogModule_ProvideDatadogCustomInterceptorFactory create(DataDogModule module,
      Provider<UserCacheDataSource> userCacheDataSourceProvider) {
    return new DataDogModule_ProvideDatadogCustomInterceptorFactory(module, userCacheDataSourceProvider);
  }

  public static DataDogCustomInterceptor provideDatadogCustomInterceptor(DataDogModule instance,
      UserCacheDataSource userCacheDataSource) {
    // checkNotNullFromProvides throws a NullPointerException when the module method returns null,
    // so no caller receives null from here.
    return Preconditions.checkNotNullFromProvides(instance.provideDatadogCustomInterceptor(userCacheDataSource));
  }
}
