/*
 * Creates the McDeliveryDatabase from the App through DbModule.provideMcDeliveryDatabase. This is
 * the database that DbModule_ProvideAddressDatasourceFactory consumes. get() resolves the App on
 * each call and delegates to the static helper.
 */
package com.torravio.mcdonaldsbr.di.modules;

import com.torravio.mcdonalds.core.database.McDeliveryDatabase;
import com.torravio.mcdonaldsbr.di.injectableelements.base.App;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DbModule_ProvideMcDeliveryDatabaseFactory implements Factory<McDeliveryDatabase> {
  private final DbModule module;

  private final Provider<App> appProvider;

  public DbModule_ProvideMcDeliveryDatabaseFactory(DbModule module, Provider<App> appProvider) {
    this.module = module;
    this.appProvider = appProvider;
  }

  @Override
  public McDeliveryDatabase get() {
    return provideMcDeliveryDatabase(module, appProvider.get());
  }

  public static DbModule_ProvideMcDeliveryDatabaseFactory create(DbModule module,
      Provider<App> appProvider) {
    return new DbModule_ProvideMcDeliveryDatabaseFactory(module, appProvider);
  }

  public static McDeliveryDatabase provideMcDeliveryDatabase(DbModule instance, App app) {
    // A null database from the module makes checkNotNullFromProvides throw NullPointerException
    // here.
    return Preconditions.checkNotNullFromProvides(instance.provideMcDeliveryDatabase(app));
  }
}
