/*
 * Builds an AuthRepository for Dagger from a UserIMNetworkDataSource and an
 * AuthDatabaseDataSource. get() resolves both providers and hands them, with the module, to the
 * static provideAuthRepository, which calls AuthModule.provideAuthRepository. A null result from
 * the module is rejected with NullPointerException.
 */
package com.norvevex.mcdonalds.user_ui.di.data.auth;

import com.norvevex.mcdonalds.user_data.auth.datasource.AuthDatabaseDataSource;
import com.norvevex.mcdonalds.user_data.auth.repository.AuthRepository;
import com.norvevex.mcdonalds.user_data.im.datasource.UserIMNetworkDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AuthModule_ProvideAuthRepositoryFactory implements Factory<AuthRepository> {
  private final AuthModule module;

  private final Provider<UserIMNetworkDataSource> userIMNetworkDataSourceProvider;

  private final Provider<AuthDatabaseDataSource> authDatabaseDataSourceProvider;

  /**
   * Nothing is resolved here; each provider is first called only when get() runs.
   */
  public AuthModule_ProvideAuthRepositoryFactory(AuthModule module, Provider<UserIMNetworkDataSource> userIMNetworkDataSourceProvider, Provider<AuthDatabaseDataSource> authDatabaseDataSourceProvider) {
    this.module = module;
    this.userIMNetworkDataSourceProvider = userIMNetworkDataSourceProvider;
    this.authDatabaseDataSourceProvider = authDatabaseDataSourceProvider;
  }

  @Override
  public AuthRepository get() {
    // The network source is passed first and the database source second, matching the module
    // method's parameter order. Both are resolved on every call.
    return provideAuthRepository(module, userIMNetworkDataSourceProvider.get(), authDatabaseDataSourceProvider.get());
  }

  public static AuthModule_ProvideAuthRepositoryFactory create(AuthModule module, Provider<UserIMNetworkDataSource> userIMNetworkDataSourceProvider, Provider<AuthDatabaseDataSource> authDatabaseDataSourceProvider) {
    return new AuthModule_ProvideAuthRepositoryFactory(module, userIMNetworkDataSourceProvider, authDatabaseDataSourceProvider);
  }

  public static AuthRepository provideAuthRepository(AuthModule instance, UserIMNetworkDataSource userIMNetworkDataSource, AuthDatabaseDataSource authDatabaseDataSource) {
    // If the module returns null, the null check throws instead of handing a null repository to
    // Dagger.
    return Preconditions.checkNotNullFromProvides(instance.provideAuthRepository(userIMNetworkDataSource, authDatabaseDataSource));
  }
}
