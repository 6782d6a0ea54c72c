/*
 * Supplies a TokenHelper by taking a ConfigDatabaseDataSource from its provider and passing it to
 * the DataModule's provideTokenHelper. TokenHelper is also one of the inputs the coupons data
 * source factory pulls from a provider.
 */
package com.torravio.mcdonaldsbr.di.modules;

import com.torravio.mcdonalds.core.repository.datasource.ConfigDatabaseDataSource;
import com.torravio.mcdonalds.core.utils.TokenHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_ProvideTokenHelperFactory implements Factory<TokenHelper> {
  private final DataModule module;

  private final Provider<ConfigDatabaseDataSource> configDatabaseDataSourceProvider;

  public DataModule_ProvideTokenHelperFactory(DataModule module,
      Provider<ConfigDatabaseDataSource> configDatabaseDataSourceProvider) {
    this.module = module;
    this.configDatabaseDataSourceProvider = configDatabaseDataSourceProvider;
  }

  /**
   * The config data source is fetched again on every call, before the module runs, and no helper
   * is kept between calls.
   */
  @Override public TokenHelper get() {
    return provideTokenHelper(module, configDatabaseDataSourceProvider.get());
  }

  public static DataModule_ProvideTokenHelperFactory create(DataModule module, Provider<ConfigDatabaseDataSource> configDatabaseDataSourceProvider) {  
      return new DataModule_ProvideTokenHelperFactory(module, configDatabaseDataSourceProvider);
  }

  /**
   * checkNotNullFromProvides throws NullPointerException if the module returns null.
   */
  public static TokenHelper provideTokenHelper(DataModule instance, ConfigDatabaseDataSource configDatabaseDataSource) {
    return Preconditions.checkNotNullFromProvides(instance.provideTokenHelper(configDatabaseDataSource));
  }
}
