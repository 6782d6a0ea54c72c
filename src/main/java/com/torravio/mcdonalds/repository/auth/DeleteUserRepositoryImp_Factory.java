/*
 * Builds DeleteUserRepositoryImp objects for dependency injection around a single network data
 * source held behind a Provider. create() only wraps the Provider, get() resolves it anew on each
 * call, and newInstance() lets a caller supply the data source itself.
 */
package com.torravio.mcdonalds.repository.auth;

import com.torravio.mcdonalds.repository.auth.datasource.DeleteUserNetworkDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeleteUserRepositoryImp_Factory implements Factory<DeleteUserRepositoryImp> {
  private final Provider<DeleteUserNetworkDataSource> deleteUserNetworkDataSourceProvider;

  public DeleteUserRepositoryImp_Factory(
      Provider<DeleteUserNetworkDataSource> deleteUserNetworkDataSourceProvider) {
    this.deleteUserNetworkDataSourceProvider = deleteUserNetworkDataSourceProvider;
  }

  @Override
  public DeleteUserRepositoryImp get() {
    // Each call yields a separate repository; the data source inside may or may not be shared, as
    // the Provider decides.
    return new DeleteUserRepositoryImp(deleteUserNetworkDataSourceProvider.get());
  }

  public static DeleteUserRepositoryImp_Factory create(
      Provider<DeleteUserNetworkDataSource> deleteUserNetworkDataSourceProvider) {
    return new DeleteUserRepositoryImp_Factory(deleteUserNetworkDataSourceProvider);
  }

  /** Proxies {@link DeleteUserRepositoryImp#DeleteUserRepositoryImp}. */
  public static DeleteUserRepositoryImp newInstance(
      DeleteUserNetworkDataSource deleteUserNetworkDataSource) {
    return new DeleteUserRepositoryImp(deleteUserNetworkDataSource);
  }
}
