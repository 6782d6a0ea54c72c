/*
 * Builds LoginRepositoryImp objects for dependency injection from six Providers: network and
 * database user data sources, a configuration database data source, Preferences, Utils and a
 * CouponsCache. The factory keeps the Providers, not their values, so each get() resolves all six
 * afresh and passes them to a new repository. create() wraps a set of Providers in a new factory,
 * and newInstance() constructs the repository straight from ready objects.
 */
package com.torravio.mcdonalds.repository.auth;

import com.torravio.mcdonalds.domain.data.settings.Preferences;
import com.torravio.mcdonalds.domain.utils.Utils;
import com.torravio.mcdonalds.repository.auth.datasource.UserDatabaseDataSource;
import com.torravio.mcdonalds.repository.auth.datasource.UserNetworkDataSource;
import com.torravio.mcdonalds.repository.configuration.datasource.ConfigDatabaseDataSource;
import com.torravio.mcdonalds.repository.coupons.cache.CouponsCache;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginRepositoryImp_Factory implements Factory<LoginRepositoryImp> {
  /**
   * Held for the factory's lifetime; none of the six Providers is resolved until get() runs.
   */
  private final Provider<UserNetworkDataSource> userNetworkDataSourceProvider;

  private final Provider<UserDatabaseDataSource> userDatabaseDataSourceProvider;

  private final Provider<ConfigDatabaseDataSource> configDatabaseDataSourceProvider;

  private final Provider<Preferences> preferencesProvider;

  private final Provider<Utils> utilsProvider;

  private final Provider<CouponsCache> couponsCacheProvider;

  public LoginRepositoryImp_Factory(Provider<UserNetworkDataSource> userNetworkDataSourceProvider,
      Provider<UserDatabaseDataSource> userDatabaseDataSourceProvider,
      Provider<ConfigDatabaseDataSource> configDatabaseDataSourceProvider,
      Provider<Preferences> preferencesProvider,
      Provider<Utils> utilsProvider,
      Provider<CouponsCache> couponsCacheProvider) {
    this.userNetworkDataSourceProvider = userNetworkDataSourceProvider;
    this.userDatabaseDataSourceProvider = userDatabaseDataSourceProvider;
    this.configDatabaseDataSourceProvider = configDatabaseDataSourceProvider;
    this.preferencesProvider = preferencesProvider;
    this.utilsProvider = utilsProvider;
    this.couponsCacheProvider = couponsCacheProvider;
  }

  @Override
  public LoginRepositoryImp get() {
    // The six arguments follow the repository constructor's parameter order, and Java evaluates
    // them left to right. The network user source is therefore resolved first and the coupons
    // cache last, and a Provider that throws stops construction before later ones are asked.
    return new LoginRepositoryImp(
        userNetworkDataSourceProvider.get(),
        userDatabaseDataSourceProvider.get(),
        configDatabaseDataSourceProvider.get(),
        preferencesProvider.get(),
        utilsProvider.get(),
        couponsCacheProvider.get());
  }

  public static LoginRepositoryImp_Factory create(
      Provider<UserNetworkDataSource> userNetworkDataSourceProvider,
      Provider<UserDatabaseDataSource> userDatabaseDataSourceProvider,
      Provider<ConfigDatabaseDataSource> configDatabaseDataSourceProvider,
      Provider<Preferences> preferencesProvider,
      Provider<Utils> utilsProvider,
      Provider<CouponsCache> couponsCacheProvider) {
    return new LoginRepositoryImp_Factory(
        userNetworkDataSourceProvider,
        userDatabaseDataSourceProvider,
        configDatabaseDataSourceProvider,
        preferencesProvider,
        utilsProvider,
        couponsCacheProvider);
  }

  /** Proxies {@link LoginRepositoryImp#LoginRepositoryImp}. */
  public static LoginRepositoryImp newInstance(
      UserNetworkDataSource userNetworkDataSource,
      UserDatabaseDataSource userDatabaseDataSource,
      ConfigDatabaseDataSource configDatabaseDataSource,
      Preferences preferences,
      Utils utils,
      CouponsCache couponsCache) {
    // Same argument order as get(), but the six objects are passed straight through without
    // Providers.
    return new LoginRepositoryImp(
        userNetworkDataSource,
        userDatabaseDataSource,
        configDatabaseDataSource,
        preferences,
        utils,
        couponsCache);
  }
}
