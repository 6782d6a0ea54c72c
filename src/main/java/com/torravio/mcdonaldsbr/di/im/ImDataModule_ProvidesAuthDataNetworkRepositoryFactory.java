/*
 * Produces an AuthDataRepository for the graph from two sources, the network-side
 * UserIMNetworkDataSource and the local AuthDatabaseDataSource, which ImDataModule's
 * providesAuthDataNetworkRepository joins. The network source it takes is the type that
 * ImDataModule_ProvidesAuthDataNetworkDataSourceFactory produces.
 */
package com.torravio.mcdonaldsbr.di.im;

import com.torravio.data.database.datasource.AuthDatabaseDataSource;
import com.torravio.data.identity_manager.datasource.auth.UserIMNetworkDataSource;
import com.torravio.data.identity_manager.repository.AuthDataRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ImDataModule_ProvidesAuthDataNetworkRepositoryFactory implements Factory<AuthDataRepository> {
  private final ImDataModule module;

  private final Provider<UserIMNetworkDataSource> userIMNetworkDataSourceProvider;

  /**
   * This AuthDatabaseDataSource is the com.torravio.data.database type. It is not the norvevex
   * user_data type that ImModule's headers interceptor takes.
   */
  private final Provider<AuthDatabaseDataSource> authDatabaseDataSourceProvider;

  public ImDataModule_ProvidesAuthDataNetworkRepositoryFactory(ImDataModule module, Provider<UserIMNetworkDataSource> userIMNetworkDataSourceProvider, Provider<AuthDatabaseDataSource> authDatabaseDataSourceProvider) {
    this.module = module;
    this.userIMNetworkDataSourceProvider = userIMNetworkDataSourceProvider;
    this.authDatabaseDataSourceProvider = authDatabaseDataSourceProvider;
  }

  @Override
  public AuthDataRepository get() {
    // On every get() the network source is resolved first, then the database source. The module
    // method then builds a fresh repository from the pair.
    return providesAuthDataNetworkRepository(module, userIMNetworkDataSourceProvider.get(), authDatabaseDataSourceProvider.get());
  }

  public static ImDataModule_ProvidesAuthDataNetworkRepositoryFactory create(ImDataModule module, Provider<UserIMNetworkDataSource> userIMNetworkDataSourceProvider, Provider<AuthDatabaseDataSource> authDatabaseDataSourceProvider) {
    return new ImDataModule_ProvidesAuthDataNetworkRepositoryFactory(module, userIMNetworkDataSourceProvider, authDatabaseDataSourceProvider);
  }

  public static AuthDataRepository providesAuthDataNetworkRepository(ImDataModule instance, UserIMNetworkDataSource userIMNetworkDataSource, AuthDatabaseDataSource authDatabaseDataSource) {
    // Throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.providesAuthDataNetworkRepository(userIMNetworkDataSource, authDatabaseDataSource));
  }
}
