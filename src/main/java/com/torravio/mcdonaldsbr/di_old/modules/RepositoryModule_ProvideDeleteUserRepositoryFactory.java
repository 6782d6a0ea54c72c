/*
 * Supplies a DeleteUserRepository by passing a DeleteUserRepositoryImp from its provider to
 * RepositoryModule.provideDeleteUserRepository. Nothing here caches, so each get() resolves the
 * provider and calls the module again. The static method accepts an implementation the caller has
 * already built.
 */
package com.torravio.mcdonaldsbr.di_old.modules;

import com.torravio.mcdonalds.core.repository.DeleteUserRepository;
import com.torravio.mcdonalds.core.repository.auth.DeleteUserRepositoryImp;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideDeleteUserRepositoryFactory implements Factory<DeleteUserRepository> {
  private final RepositoryModule module;

  /**
   * Despite its name, this provider yields the DeleteUserRepositoryImp that the module exposes as
   * DeleteUserRepository.
   */
  private final Provider<DeleteUserRepositoryImp> deleteUserDatabaseDataSourceProvider;

  public RepositoryModule_ProvideDeleteUserRepositoryFactory(
      RepositoryModule module,
      Provider<DeleteUserRepositoryImp> deleteUserDatabaseDataSourceProvider) {
    this.module = module;
    this.deleteUserDatabaseDataSourceProvider = deleteUserDatabaseDataSourceProvider;
  }

  @Override
  public DeleteUserRepository get() {
    // The implementation is resolved now, not at construction, so a failing provider surfaces on
    // this call.
    return provideDeleteUserRepository(module, deleteUserDatabaseDataSourceProvider.get());
  }

  public static RepositoryModule_ProvideDeleteUserRepositoryFactory create(
      RepositoryModule module,
      Provider<DeleteUserRepositoryImp> deleteUserDatabaseDataSourceProvider) {
    return new RepositoryModule_ProvideDeleteUserRepositoryFactory(module, deleteUserDatabaseDataSourceProvider);
  }

  public static DeleteUserRepository provideDeleteUserRepository(
      RepositoryModule instance, DeleteUserRepositoryImp deleteUserDatabaseDataSource) {
    // A null from the module triggers a NullPointerException here rather than passing a null
    // repository to the caller.
    return Preconditions.checkNotNullFromProvides(instance.provideDeleteUserRepository(deleteUserDatabaseDataSource));
  }
}
