/*
 * Builds RetrieveUserUseCase objects for Dagger from a single user repository provider, which is
 * stored at construction and read on each get().
 */
package com.torravio.mcdonalds.domain.usecase.user;

import com.torravio.mcdonalds.domain.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RetrieveUserUseCase_Factory implements Factory<RetrieveUserUseCase> {
  private final Provider<UserRepository> userRepositoryProvider;

  public RetrieveUserUseCase_Factory(Provider<UserRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  /**
   * Returns a new use case per call, wrapping whatever repository the provider returns at that
   * moment.
   */
  @Override
  public RetrieveUserUseCase get() {
    return new RetrieveUserUseCase(userRepositoryProvider.get());
  }

  public static RetrieveUserUseCase_Factory create(
      Provider<UserRepository> userRepositoryProvider) {
    return new RetrieveUserUseCase_Factory(userRepositoryProvider);
  }

  /**
   * Direct path when the repository is already in hand.
   */
  public static RetrieveUserUseCase newInstance(UserRepository userRepository) {
    return new RetrieveUserUseCase(userRepository);
  }
}
