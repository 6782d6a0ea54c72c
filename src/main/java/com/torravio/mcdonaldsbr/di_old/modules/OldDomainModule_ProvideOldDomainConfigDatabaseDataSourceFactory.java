/*
 * Creates a ConfigDatabaseDataSource from a Context, a RealmMcDonaldsInstance and two mappers, one
 * for configuration and one for tokens, all passed to OldDomainModule. get() resolves the four
 * inputs on each call and returns the module's object after a non-null check. create and the
 * static helper expose the same construction to the component.
 */
package com.torravio.mcdonaldsbr.di_old.modules;

import android.content.Context;

import com.torravio.mcdonalds.core.database.RealmMcDonaldsInstance;
import com.torravio.mcdonalds.repository.configuration.datasource.ConfigDatabaseDataSource;
import com.torravio.mcdonaldsbr.data.database.mappers.DbConfigMapper;
import com.torravio.mcdonaldsbr.data.database.mappers.DbTokensMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * The configuration and tokens kept in the older Realm, with the application context.
 */
public final class OldDomainModule_ProvideOldDomainConfigDatabaseDataSourceFactory implements Factory<ConfigDatabaseDataSource> {
  private final OldDomainModule module;

  private final Provider<Context> contextProvider;

  /**
   * This is named realmDefaultInstance, but the binding is picked by its type,
   * RealmMcDonaldsInstance; the user database factory uses the same type.
   */
  private final Provider<RealmMcDonaldsInstance> realmDefaultInstanceProvider;

  /**
   * The two mappers have different types, so swapping them at the call site would not compile.
   */
  private final Provider<DbConfigMapper> dbConfigMapperProvider;

  private final Provider<DbTokensMapper> dbTokensMapperProvider;

  public OldDomainModule_ProvideOldDomainConfigDatabaseDataSourceFactory(OldDomainModule module,
      Provider<Context> contextProvider, Provider<RealmMcDonaldsInstance> realmDefaultInstanceProvider,
      Provider<DbConfigMapper> dbConfigMapperProvider, Provider<DbTokensMapper> dbTokensMapperProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.realmDefaultInstanceProvider = realmDefaultInstanceProvider;
    this.dbConfigMapperProvider = dbConfigMapperProvider;
    this.dbTokensMapperProvider = dbTokensMapperProvider;
  }

  @Override
  public ConfigDatabaseDataSource get() {
    // The inputs are resolved on each call in the order context, Realm, config mapper, tokens
    // mapper, and then handed to the module.
    return provideOldDomainConfigDatabaseDataSource(module, contextProvider.get(), realmDefaultInstanceProvider.get(),
        dbConfigMapperProvider.get(), dbTokensMapperProvider.get());
  }

  public static OldDomainModule_ProvideOldDomainConfigDatabaseDataSourceFactory create(OldDomainModule module,
      Provider<Context> contextProvider, Provider<RealmMcDonaldsInstance> realmDefaultInstanceProvider,
      Provider<DbConfigMapper> dbConfigMapperProvider, Provider<DbTokensMapper> dbTokensMapperProvider) {
    return new OldDomainModule_ProvideOldDomainConfigDatabaseDataSourceFactory(module, contextProvider,
        realmDefaultInstanceProvider, dbConfigMapperProvider, dbTokensMapperProvider);
  }

  public static ConfigDatabaseDataSource provideOldDomainConfigDatabaseDataSource(OldDomainModule instance,
      Context context, RealmMcDonaldsInstance realmDefaultInstance, DbConfigMapper dbConfigMapper,
      DbTokensMapper dbTokensMapper) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideOldDomainConfigDatabaseDataSource(context,
        realmDefaultInstance, dbConfigMapper, dbTokensMapper));
  }
}
