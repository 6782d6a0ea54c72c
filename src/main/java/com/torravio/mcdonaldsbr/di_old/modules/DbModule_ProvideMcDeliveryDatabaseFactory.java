/*
 * Supplies a McDeliveryDatabase by passing the App from its provider to
 * DbModule.provideMacDeliveryDatabase. No result is kept, so each get() repeats the module call.
 */
package com.torravio.mcdonaldsbr.di_old.modules;

import com.torravio.mcdonalds.core.database.McDeliveryDatabase;
import com.torravio.mcdonaldsbr.ui.App;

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
    // The App is resolved on every call, just before the module runs.
    return provideMcDeliveryDatabase(module, appProvider.get());
  }

  public static DbModule_ProvideMcDeliveryDatabaseFactory create(
      DbModule module, Provider<App> appProvider) {
    return new DbModule_ProvideMcDeliveryDatabaseFactory(module, appProvider);
  }

  public static McDeliveryDatabase provideMcDeliveryDatabase(DbModule instance, App app) {
    // This method throws a NullPointerException if the module yields null, so callers can rely on
    // a non-null database.
    return Preconditions.checkNotNullFromProvides(instance.provideMcDeliveryDatabase(app));
  }
}
