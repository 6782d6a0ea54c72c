/*
 * Builds UserRepositoryImp objects for dependency injection from five Providers: configuration and
 * user database data sources, a user network data source, Preferences and Utils. Each get()
 * resolves all five in that order and passes them to a new repository. create() returns a new
 * factory over a given set of Providers, and newInstance() builds the repository from objects the
 * caller already holds.
 */
package com.torravio.mcdonalds.repository.auth;

import com.torravio.mcdonalds.domain.data.settings.Preferences;
import com.torravio.mcdonalds.domain.utils.Utils;
import com.torravio.mcdonalds.repository.auth.datasource.UserDatabaseDataSource;
import com.torravio.mcdonalds.repository.auth.datasource.UserNetworkDataSource;
import com.torravio.mcdonalds.repository.configuration.datasource.ConfigDatabaseDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserRepositoryImp_Factory implements Factory<UserRepositoryImp> {
  /**
   * The field order differs from LoginRepositoryImp_Factory's, because this constructor takes the
   * configuration source first; arguments must follow this class's own order.
   */
  private final Provider<ConfigDatabaseDataSource> configDatabaseDataSourceProvider;

  private final Provider<UserDatabaseDataSource> userDatabaseDataSourceProvider;

  private final Provider<UserNetworkDataSource> userNetworkDataSourceProvider;

  private final Provider<Preferences> preferencesProvider;

  private final Provider<Utils> utilsProvider;

  public UserRepositoryImp_Factory(Provider<ConfigDatabaseDataSource> configDatabaseDataSourceProvider,
      Provider<UserDatabaseDataSource> userDatabaseDataSourceProvider,
      Provider<UserNetworkDataSource> userNetworkDataSourceProvider,
      Provider<Preferences> preferencesProvider,
      Provider<Utils> utilsProvider) {
    this.configDatabaseDataSourceProvider = configDatabaseDataSourceProvider;
    this.userDatabaseDataSourceProvider = userDatabaseDataSourceProvider;
    this.userNetworkDataSourceProvider = userNetworkDataSourceProvider;
    this.preferencesProvider = preferencesProvider;
    this.utilsProvider = utilsProvider;
  }

  @Override
  public UserRepositoryImp get() {
    // Resolution runs left to right, configuration source first and Utils last. If any Provider
    // throws, the remaining ones are not asked and no repository is built.
    return new UserRepositoryImp(
        configDatabaseDataSourceProvider.get(),
        userDatabaseDataSourceProvider.get(),
        userNetworkDataSourceProvider.get(),
        preferencesProvider.get(),
        utilsProvider.get());
  }

  public static UserRepositoryImp_Factory create(
      Provider<ConfigDatabaseDataSource> configDatabaseDataSourceProvider,
      Provider<UserDatabaseDataSource> userDatabaseDataSourceProvider,
      Provider<UserNetworkDataSource> userNetworkDataSourceProvider,
      Provider<Preferences> preferencesProvider,
      Provider<Utils> utilsProvider) {
    return new UserRepositoryImp_Factory(
        configDatabaseDataSourceProvider,
        userDatabaseDataSourceProvider,
        userNetworkDataSourceProvider,
        preferencesProvider,
        utilsProvider);
  }

  /** Proxies {@link UserRepositoryImp#UserRepositoryImp}. */
  public static UserRepositoryImp newInstance(
      ConfigDatabaseDataSource configDatabaseDataSource,
      UserDatabaseDataSource userDatabaseDataSource,
      UserNetworkDataSource userNetworkDataSource,
      Preferences preferences,
      Utils utils) {
    // Same argument order as get(), with no Provider lookups.
    return new UserRepositoryImp(
        configDatabaseDataSource,
        userDatabaseDataSource,
        userNetworkDataSource,
        preferences,
        utils);
  }
}
