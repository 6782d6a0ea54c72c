/*
 * Supplies the Realm instance type imported here by delegating to
 * DataModule.provideRealmMcDonaldsInstance with a Context and a Logger taken from providers. The
 * module object is kept because the provides method is an instance method. Both imported types
 * come from packages other than those used by the same-named factory under di_old, so the two
 * factories yield different classes.
 */
package com.torravio.mcdonaldsbr.di;

import android.content.Context;

import com.torravio.mcdonaldsbr.model.log.Logger;
import com.torravio.mcdonaldsbr.services.database.realm_features.RealmMcDonaldsInstance;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_ProvideRealmMcDonaldsInstanceFactory implements Factory<RealmMcDonaldsInstance> {
  private final DataModule module;

  private final Provider<Context> appProvider;

  private final Provider<Logger> loggerProvider;

  public DataModule_ProvideRealmMcDonaldsInstanceFactory(DataModule module,
      Provider<Context> appProvider, Provider<Logger> loggerProvider) {
    this.module = module;
    this.appProvider = appProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public RealmMcDonaldsInstance get() {
    // Context is resolved before Logger; both are fetched again on every call.
    return provideRealmMcDonaldsInstance(module, appProvider.get(), loggerProvider.get());
  }

  public static DataModule_ProvideRealmMcDonaldsInstanceFactory create(DataModule module,
      Provider<Context> appProvider, Provider<Logger> loggerProvider) {
    return new DataModule_ProvideRealmMcDonaldsInstanceFactory(module, appProvider, loggerProvider);
  }

  public static RealmMcDonaldsInstance provideRealmMcDonaldsInstance(DataModule instance,
      Context app, Logger logger) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // callers never receive null from this factory.
    return Preconditions.checkNotNullFromProvides(instance.provideRealmMcDonaldsInstance(app, logger));
  }
}
