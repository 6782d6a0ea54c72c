/*
 * Builds UpdateVersionStickerUseCase objects from a UserRepository and a ConfigRepository. Each is
 * held as a provider and resolved in get(), then passed to newInstance in constructor order.
 * create makes a factory from the two providers.
 */
package com.torravio.mcdonalds.core.domain.usecase.user;

import com.torravio.mcdonalds.core.repository.ConfigRepository;
import com.torravio.mcdonalds.core.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdateVersionStickerUseCase_Factory implements Factory<UpdateVersionStickerUseCase> {
  private final Provider<UserRepository> userRepositoryProvider;

  /**
   * Holds the ConfigRepository provider despite its generic name; it feeds the second constructor
   * argument.
   */
  private final Provider<ConfigRepository> repositoryProvider;

  public UpdateVersionStickerUseCase_Factory(
      Provider<UserRepository> userRepositoryProvider,
      Provider<ConfigRepository> repositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public UpdateVersionStickerUseCase get() {
    // Resolves the user repository, then the config repository, and returns a new use case each
    // time.
    return newInstance(userRepositoryProvider.get(), repositoryProvider.get());
  }

  public static UpdateVersionStickerUseCase_Factory create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<ConfigRepository> repositoryProvider) {
    return new UpdateVersionStickerUseCase_Factory(userRepositoryProvider, repositoryProvider);
  }

  public static UpdateVersionStickerUseCase newInstance(UserRepository userRepository,
      ConfigRepository repository) {
    return new UpdateVersionStickerUseCase(userRepository, repository);
  }
}
