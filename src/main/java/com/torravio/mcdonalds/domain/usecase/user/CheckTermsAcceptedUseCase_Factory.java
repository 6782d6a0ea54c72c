/*
 * Builds CheckTermsAcceptedUseCase objects for Dagger from providers of a user repository, a
 * config repository and a Gson instance. Gson is injected like the repositories rather than built
 * here, so the use case gets whatever Gson configuration the graph binds.
 */
package com.torravio.mcdonalds.domain.usecase.user;

import com.torravio.mcdonalds.domain.repository.ConfigRepository;
import com.torravio.mcdonalds.domain.repository.UserRepository;
import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CheckTermsAcceptedUseCase_Factory implements Factory<CheckTermsAcceptedUseCase> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<ConfigRepository> configRepositoryProvider;

  private final Provider<Gson> gsonProvider;

  public CheckTermsAcceptedUseCase_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<ConfigRepository> configRepositoryProvider, Provider<Gson> gsonProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.configRepositoryProvider = configRepositoryProvider;
    this.gsonProvider = gsonProvider;
  }

  /**
   * Each call reads all three providers once, in argument order, and returns a new use case
   * holding what they returned.
   */
  @Override
  public CheckTermsAcceptedUseCase get() {
    return new CheckTermsAcceptedUseCase(userRepositoryProvider.get(), configRepositoryProvider.get(), gsonProvider.get());
  }

  public static CheckTermsAcceptedUseCase_Factory create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<ConfigRepository> configRepositoryProvider, Provider<Gson> gsonProvider) {
    return new CheckTermsAcceptedUseCase_Factory(userRepositoryProvider, configRepositoryProvider, gsonProvider);
  }

  /**
   * Takes the three collaborators directly, with no provider lookups.
   */
  public static CheckTermsAcceptedUseCase newInstance(
      UserRepository userRepository, ConfigRepository configRepository, Gson gson) {
    return new CheckTermsAcceptedUseCase(userRepository, configRepository, gson);
  }
}
