/*
 * Dagger factory for TokenHelper, whose only dependency is a config database data source. get
 * pulls a source from the provider on every call and returns a new helper, so no helper is cached
 * here; newInstance builds one from a source passed in directly.
 */
package com.torravio.mcdonaldsbr.utils;

import com.torravio.mcdonalds.core.repository.datasource.ConfigDatabaseDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TokenHelper_Factory implements Factory<TokenHelper> {
  private final Provider<ConfigDatabaseDataSource> dataSourceProvider;

  public TokenHelper_Factory(Provider<ConfigDatabaseDataSource> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public TokenHelper get() {
    return new TokenHelper(dataSourceProvider.get());
  }

  public static TokenHelper_Factory create(Provider<ConfigDatabaseDataSource> dataSourceProvider) {
    return new TokenHelper_Factory(dataSourceProvider);
  }

  public static TokenHelper newInstance(ConfigDatabaseDataSource source) {
    return new TokenHelper(source);
  }
}
