/*
 * Supplies the RealmMcDonaldsInstance from the App and a Logger through
 * DbModule.provideRealmMcDonaldsInstance. The config and user database data source factories take
 * this instance as input. get() resolves both dependencies on every call and forwards them to the
 * static helper.
 */
package com.torravio.mcdonaldsbr.di.modules;

import com.torravio.mcdonalds.core.database.RealmMcDonaldsInstance;
import com.torravio.mcdonalds.core.logging.Logger;
import com.torravio.mcdonaldsbr.di.injectableelements.base.App;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DbModule_ProvideRealmMcDonaldsInstanceFactory implements Factory<RealmMcDonaldsInstance> {
  private final DbModule module;

  private final Provider<App> appProvider;

  private final Provider<Logger> loggerProvider;

  public DbModule_ProvideRealmMcDonaldsInstanceFactory(DbModule module,
      Provider<App> appProvider, Provider<Logger> loggerProvider) {
    this.module = module;
    this.appProvider = appProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public RealmMcDonaldsInstance get() {
    // The App provider is asked before the Logger provider, following left-to-right argument
    // evaluation.
    return provideRealmMcDonaldsInstance(module, appProvider.get(), loggerProvider.get());
  }

  public static DbModule_ProvideRealmMcDonaldsInstanceFactory create(DbModule module,
      Provider<App> appProvider, Provider<Logger> loggerProvider) {
    return new DbModule_ProvideRealmMcDonaldsInstanceFactory(module, appProvider, loggerProvider);
  }

  public static RealmMcDonaldsInstance provideRealmMcDonaldsInstance(DbModule instance, App app,
      Logger logger) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideRealmMcDonaldsInstance(app, logger));
  }
}
