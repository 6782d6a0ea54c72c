/*
 * Produces the user database data source from four inputs: the application, the Realm instance
 * holder, the login-response-to-user mapper and the user mapper, each fetched from its own
 * provider on every get() call. They are handed to the module's provider method in that order, and
 * a null result becomes a NullPointerException instead of being returned. The constructor only
 * records the module and the providers, and create() is a static way to call it.
 */
package com.torravio.mcdonaldsbr.di.modules;

import android.app.Application;

import com.torravio.mcdonaldsbr.data.database.RealmMcDonaldsInstance;
import com.torravio.mcdonaldsbr.data.database.mappers.DbLoginResponseToUserMapper;
import com.torravio.mcdonaldsbr.data.database.mappers.DbUserMapper;
import com.torravio.mcdonaldsbr.repository.user.datasource.UserDatabaseDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BbddModule_ProvideUserDatabaseDataSourceFactory
        implements Factory<UserDatabaseDataSource> {
  private final BbddModule module;
  private final Provider<Application> applicationProvider;
  private final Provider<RealmMcDonaldsInstance> realmDefaultInstanceProvider;
  private final Provider<DbLoginResponseToUserMapper> dbLoginResponseToUserMapperProvider;
  private final Provider<DbUserMapper> dbUserMapperProvider;

  public BbddModule_ProvideUserDatabaseDataSourceFactory(
          BbddModule module,
          Provider<Application> applicationProvider,
          Provider<RealmMcDonaldsInstance> realmDefaultInstanceProvider,
          Provider<DbLoginResponseToUserMapper> dbLoginResponseToUserMapperProvider,
          Provider<DbUserMapper> dbUserMapperProvider) {
    // Each assert checks a provider for null only when assertions are enabled; without them a null
    // provider fails at the first get().
    assert module != null;
    this.module = module;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
    assert realmDefaultInstanceProvider != null;
    this.realmDefaultInstanceProvider = realmDefaultInstanceProvider;
    assert dbLoginResponseToUserMapperProvider != null;
    this.dbLoginResponseToUserMapperProvider = dbLoginResponseToUserMapperProvider;
    assert dbUserMapperProvider != null;
    this.dbUserMapperProvider = dbUserMapperProvider;
  }

  @Override
  public UserDatabaseDataSource get() {
    // The two mapper providers are passed one after the other and have different types, so their
    // order must match the module method's parameter list.
    UserDatabaseDataSource provided =
            module.provideUserDatabaseDataSource(
                    applicationProvider.get(),
                    realmDefaultInstanceProvider.get(),
                    dbLoginResponseToUserMapperProvider.get(),
                    dbUserMapperProvider.get());
    // As in the other factories, the module method must not return null.
    if (provided == null) {
      throw new NullPointerException(
              "Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<UserDatabaseDataSource> create(
          BbddModule module,
          Provider<Application> applicationProvider,
          Provider<RealmMcDonaldsInstance> realmDefaultInstanceProvider,
          Provider<DbLoginResponseToUserMapper> dbLoginResponseToUserMapperProvider,
          Provider<DbUserMapper> dbUserMapperProvider) {
    return new BbddModule_ProvideUserDatabaseDataSourceFactory(
            module,
            applicationProvider,
            realmDefaultInstanceProvider,
            dbLoginResponseToUserMapperProvider,
            dbUserMapperProvider);
  }
}
