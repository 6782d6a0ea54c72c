/*
 * Supplies LoginRepositoryImp instances for Dagger from seven Providers: two user data sources, a
 * config database data source, a memory data source, preferences, a Utils object and a coupons
 * cache. get resolves every provider once per call and forwards the results to newInstance, which
 * invokes the LoginRepositoryImp constructor, so each get yields a distinct repository. create
 * mirrors the constructor as a static method, and newInstance takes dependencies that are already
 * built.
 */
package com.torravio.mcdonalds.core.repository.auth;

import com.torravio.mcdonalds.core.repository.auth.datasource.UserDatabaseDataSource;
import com.torravio.mcdonalds.core.repository.auth.datasource.UserNetworkDataSource;
import com.torravio.mcdonalds.core.repository.configuration.datasource.MemoryDataSource;
import com.torravio.mcdonalds.core.repository.coupons.cache.CouponsCache;
import com.torravio.mcdonalds.core.repository.datasource.ConfigDatabaseDataSource;
import com.torravio.mcdonalds.core.settings.Preferences;
import com.torravio.mcdonalds.core.utils.Utils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginRepositoryImp_Factory implements Factory<LoginRepositoryImp> {
  private final Provider<UserNetworkDataSource> userNetWorkDataSourceProvider;

  private final Provider<UserDatabaseDataSource> userDatabaseDataSourceProvider;

  private final Provider<ConfigDatabaseDataSource> configDatabaseDataSourceProvider;

  private final Provider<MemoryDataSource> memoryDataSourceProvider;

  private final Provider<Preferences> preferencesProvider;

  private final Provider<Utils> utilsProvider;

  private final Provider<CouponsCache> couponsCacheProvider;

  /**
   * Stores each provider as given; none is checked for null here, so a null provider fails only
   * when get calls it.
   */
  public LoginRepositoryImp_Factory(Provider<UserNetworkDataSource> userNetWorkDataSourceProvider,
      Provider<UserDatabaseDataSource> userDatabaseDataSourceProvider,
      Provider<ConfigDatabaseDataSource> configDatabaseDataSourceProvider,
      Provider<MemoryDataSource> memoryDataSourceProvider,
      Provider<Preferences> preferencesProvider, Provider<Utils> utilsProvider,
      Provider<CouponsCache> couponsCacheProvider) {
    this.userNetWorkDataSourceProvider = userNetWorkDataSourceProvider;
    this.userDatabaseDataSourceProvider = userDatabaseDataSourceProvider;
    this.configDatabaseDataSourceProvider = configDatabaseDataSourceProvider;
    this.memoryDataSourceProvider = memoryDataSourceProvider;
    this.preferencesProvider = preferencesProvider;
    this.utilsProvider = utilsProvider;
    this.couponsCacheProvider = couponsCacheProvider;
  }

  @Override
  public LoginRepositoryImp get() {
    // Java evaluates the seven provider calls left to right, so dependencies are obtained in the
    // declared order on every call, and each call results in a new LoginRepositoryImp.
    return newInstance(userNetWorkDataSourceProvider.get(), userDatabaseDataSourceProvider.get(), configDatabaseDataSourceProvider.get(), memoryDataSourceProvider.get(), preferencesProvider.get(), utilsProvider.get(), couponsCacheProvider.get());
  }

  public static LoginRepositoryImp_Factory create(
      Provider<UserNetworkDataSource> userNetWorkDataSourceProvider,
      Provider<UserDatabaseDataSource> userDatabaseDataSourceProvider,
      Provider<ConfigDatabaseDataSource> configDatabaseDataSourceProvider,
      Provider<MemoryDataSource> memoryDataSourceProvider,
      Provider<Preferences> preferencesProvider, Provider<Utils> utilsProvider,
      Provider<CouponsCache> couponsCacheProvider) {
    // Equivalent to calling the constructor; it only forwards the seven providers in the same
    // order.
    return new LoginRepositoryImp_Factory(userNetWorkDataSourceProvider, userDatabaseDataSourceProvider, configDatabaseDataSourceProvider, memoryDataSourceProvider, preferencesProvider, utilsProvider, couponsCacheProvider);
  }

  public static LoginRepositoryImp newInstance(UserNetworkDataSource userNetWorkDataSource,
      UserDatabaseDataSource userDatabaseDataSource,
      ConfigDatabaseDataSource configDatabaseDataSource, MemoryDataSource memoryDataSource,
      Preferences preferences, Utils utils, CouponsCache couponsCache) {
    // Called by get, and usable on its own when all seven dependencies already exist; it adds no
    // checks before calling the constructor.
    return new LoginRepositoryImp(userNetWorkDataSource, userDatabaseDataSource, configDatabaseDataSource, memoryDataSource, preferences, utils, couponsCache);
  }
}
