/*
 * Supplies UserRepositoryImp for dependency injection: five providers, for the user cache, the
 * user network source, configuration, preferences and the database repository, are stored by the
 * constructor or create() and resolved only inside get(), whose values newInstance passes straight
 * to the repository constructor. Each get() yields a new repository, and the factory holds no
 * other state.
 */
package com.torravio.mcdonalds.core.repository.auth;

import com.torravio.data.database.repository.DatabaseRepository;
import com.torravio.data.memory.UserCacheDataSource;
import com.torravio.mcdonalds.core.repository.ConfigRepository;
import com.torravio.mcdonalds.core.repository.auth.datasource.UserNetworkDataSource;
import com.torravio.mcdonalds.core.settings.Preferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserRepositoryImp_Factory implements Factory<UserRepositoryImp> {
  private final Provider<UserCacheDataSource> userCacheProvider;

  private final Provider<UserNetworkDataSource> userNetworkDataSourceProvider;

  private final Provider<ConfigRepository> configRepositoryProvider;

  private final Provider<Preferences> preferencesProvider;

  private final Provider<DatabaseRepository> databaseRepositoryProvider;

  public UserRepositoryImp_Factory(
      Provider<UserCacheDataSource> userCacheProvider,
      Provider<UserNetworkDataSource> userNetworkDataSourceProvider,
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<Preferences> preferencesProvider,
      Provider<DatabaseRepository> databaseRepositoryProvider) {
    this.userCacheProvider = userCacheProvider;
    this.userNetworkDataSourceProvider = userNetworkDataSourceProvider;
    this.configRepositoryProvider = configRepositoryProvider;
    this.preferencesProvider = preferencesProvider;
    this.databaseRepositoryProvider = databaseRepositoryProvider;
  }

  @Override
  public UserRepositoryImp get() {
    // Every provider is asked once per call, in the same order as the constructor parameters; if
    // one throws, the exception leaves get() and no repository is built.
    return newInstance(
        userCacheProvider.get(),
        userNetworkDataSourceProvider.get(),
        configRepositoryProvider.get(),
        preferencesProvider.get(),
        databaseRepositoryProvider.get());
  }

  public static UserRepositoryImp_Factory create(
      Provider<UserCacheDataSource> userCacheProvider,
      Provider<UserNetworkDataSource> userNetworkDataSourceProvider,
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<Preferences> preferencesProvider,
      Provider<DatabaseRepository> databaseRepositoryProvider) {
    return new UserRepositoryImp_Factory(
        userCacheProvider,
        userNetworkDataSourceProvider,
        configRepositoryProvider,
        preferencesProvider,
        databaseRepositoryProvider);
  }

  /** Proxies {@link UserRepositoryImp#UserRepositoryImp(UserCacheDataSource, UserNetworkDataSource, ConfigRepository, Preferences, DatabaseRepository)}. */
  public static UserRepositoryImp newInstance(
      UserCacheDataSource userCache,
      UserNetworkDataSource userNetworkDataSource,
      ConfigRepository configRepository,
      Preferences preferences,
      DatabaseRepository databaseRepository) {
    // Callers that already hold the five objects can use this directly and bypass the providers;
    // the argument order matches the repository constructor.
    return new UserRepositoryImp(
        userCache, userNetworkDataSource, configRepository, preferences, databaseRepository);
  }
}
