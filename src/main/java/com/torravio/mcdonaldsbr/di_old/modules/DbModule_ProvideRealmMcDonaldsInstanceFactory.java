/*
 * Supplies the Realm instance type from core.database by calling
 * DbModule.provideRealmMcDonaldsInstance with a Context and a core logging Logger resolved from
 * providers. This factory mirrors the one in the di package, but the imports differ, so its result
 * type and Logger type are separate classes from that factory's.
 */
package com.torravio.mcdonaldsbr.di_old.modules;

import android.content.Context;

import com.torravio.mcdonalds.core.database.RealmMcDonaldsInstance;
import com.torravio.mcdonalds.core.logging.Logger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DbModule_ProvideRealmMcDonaldsInstanceFactory implements Factory<RealmMcDonaldsInstance> {
  private final DbModule module;

  private final Provider<Context> contextProvider;

  private final Provider<Logger> loggerProvider;

  public DbModule_ProvideRealmMcDonaldsInstanceFactory(DbModule module,
      Provider<Context> contextProvider, Provider<Logger> loggerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public RealmMcDonaldsInstance get() {
    // The Context is resolved before the Logger, and both providers are queried again each time
    // get() runs.
    return provideRealmMcDonaldsInstance(module, contextProvider.get(), loggerProvider.get());
  }

  public static DbModule_ProvideRealmMcDonaldsInstanceFactory create(DbModule module,
      Provider<Context> contextProvider, Provider<Logger> loggerProvider) {
    return new DbModule_ProvideRealmMcDonaldsInstanceFactory(module, contextProvider, loggerProvider);
  }

  public static RealmMcDonaldsInstance provideRealmMcDonaldsInstance(DbModule instance,
      Context context, Logger logger) {
    // Null from the module method leads to a NullPointerException here, so consumers can rely on a
    // non-null Realm instance.
    return Preconditions.checkNotNullFromProvides(instance.provideRealmMcDonaldsInstance(context, logger));
  }
}
