/*
 * Creates DeleteUserRepositoryImp objects whose only dependency is a DeleteUserNetworkDataSource
 * taken from the held provider. The instance path get() and the static path newInstance end in the
 * same constructor call. Each get() asks the provider again and builds a new repository, so this
 * class keeps no shared instance.
 */
package com.torravio.mcdonalds.core.repository.auth;

import com.torravio.mcdonalds.core.repository.auth.datasource.DeleteUserNetworkDataSource;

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
    return newInstance(deleteUserNetworkDataSourceProvider.get());
  }

  public static DeleteUserRepositoryImp_Factory create(
      Provider<DeleteUserNetworkDataSource> deleteUserNetworkDataSourceProvider) {
    return new DeleteUserRepositoryImp_Factory(deleteUserNetworkDataSourceProvider);
  }

  /**
   * Static constructor wrapper, so code with the data source already resolved can build the
   * repository without a provider.
   */
  public static DeleteUserRepositoryImp newInstance(
      DeleteUserNetworkDataSource deleteUserNetworkDataSource) {
    return new DeleteUserRepositoryImp(deleteUserNetworkDataSource);
  }
}
