/*
 * Exposes to the graph the OkHttp Interceptor that ImModule's provideHeadersInterceptor makes from
 * a PreferencesHandler and an AuthDatabaseDataSource. The result is typed as a plain Interceptor,
 * the type ImModule_ProvideOkClientFactory takes for its headers interceptor.
 */
package com.torravio.mcdonaldsbr.di.im;

import com.norvevex.mcdonalds.core_data.preferences.PreferencesHandler;
import com.norvevex.mcdonalds.user_data.auth.datasource.AuthDatabaseDataSource;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import okhttp3.Interceptor;

public final class ImModule_ProvideHeadersInterceptorFactory implements Factory<Interceptor> {
  private final ImModule module;

  private final Provider<PreferencesHandler> preferencesProvider;

  /**
   * The norvevex user_data AuthDatabaseDataSource, a different type from the one the ImDataModule
   * repositories take.
   */
  private final Provider<AuthDatabaseDataSource> authDatabaseDataSourceProvider;

  public ImModule_ProvideHeadersInterceptorFactory(ImModule module, Provider<PreferencesHandler> preferencesProvider, Provider<AuthDatabaseDataSource> authDatabaseDataSourceProvider) {
    this.module = module;
    this.preferencesProvider = preferencesProvider;
    this.authDatabaseDataSourceProvider = authDatabaseDataSourceProvider;
  }

  @Override
  public Interceptor get() {
    // Preferences are resolved before the auth database source, and both are read once per get().
    // What the interceptor later does with them is decided in the module.
    return provideHeadersInterceptor(module, preferencesProvider.get(), authDatabaseDataSourceProvider.get());
  }

  public static ImModule_ProvideHeadersInterceptorFactory create(ImModule module, Provider<PreferencesHandler> preferencesProvider, Provider<AuthDatabaseDataSource> authDatabaseDataSourceProvider) {
    return new ImModule_ProvideHeadersInterceptorFactory(module, preferencesProvider, authDatabaseDataSourceProvider);
  }

  public static Interceptor provideHeadersInterceptor(ImModule instance, PreferencesHandler preferences, AuthDatabaseDataSource authDatabaseDataSource) {
    return Preconditions.checkNotNullFromProvides(instance.provideHeadersInterceptor(preferences, authDatabaseDataSource));
  }
}
