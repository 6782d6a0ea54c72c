/*
 * Builds AuthDataRepositoryImp objects for dependency injection from one network data source.
 * get() resolves the stored Provider on every call and hands its result to a new repository, while
 * newInstance() takes the data source directly.
 */
package com.torravio.mcdonalds.repository.auth;

import com.torravio.mcdonalds.repository.auth.datasource.AuthDataNetworkDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuthDataRepositoryImp_Factory implements Factory<AuthDataRepositoryImp> {
  private final Provider<AuthDataNetworkDataSource> authDataNetworkDataSourceProvider;

  public AuthDataRepositoryImp_Factory(
      Provider<AuthDataNetworkDataSource> authDataNetworkDataSourceProvider) {
    this.authDataNetworkDataSourceProvider = authDataNetworkDataSourceProvider;
  }

  @Override
  public AuthDataRepositoryImp get() {
    // A new repository is built on each call; whether the data source is shared across them
    // depends on the Provider.
    return new AuthDataRepositoryImp(authDataNetworkDataSourceProvider.get());
  }

  public static AuthDataRepositoryImp_Factory create(
      Provider<AuthDataNetworkDataSource> authDataNetworkDataSourceProvider) {
    return new AuthDataRepositoryImp_Factory(authDataNetworkDataSourceProvider);
  }

  /** Proxies {@link AuthDataRepositoryImp#AuthDataRepositoryImp}. */
  public static AuthDataRepositoryImp newInstance(
      AuthDataNetworkDataSource authDataNetworkDataSource) {
    return new AuthDataRepositoryImp(authDataNetworkDataSource);
  }
}
