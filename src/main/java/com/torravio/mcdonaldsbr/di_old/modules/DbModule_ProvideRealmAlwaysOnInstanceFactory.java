/*
 * Supplies RealmAlwaysOnInstance by calling DbModule.provideRealmAlwaysOnInstance, which takes no
 * arguments. Only the module object is held, since no other dependency is needed.
 */
package com.torravio.mcdonaldsbr.di_old.modules;

import com.torravio.mcdonalds.core.database.RealmAlwaysOnInstance;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DbModule_ProvideRealmAlwaysOnInstanceFactory implements Factory<RealmAlwaysOnInstance> {
  private final DbModule module;

  public DbModule_ProvideRealmAlwaysOnInstanceFactory(DbModule module) {
    this.module = module;
  }

  @Override
  public RealmAlwaysOnInstance get() {
    return provideRealmAlwaysOnInstance(module);
  }

  public static DbModule_ProvideRealmAlwaysOnInstanceFactory create(DbModule module) {
    return new DbModule_ProvideRealmAlwaysOnInstanceFactory(module);
  }

  public static RealmAlwaysOnInstance provideRealmAlwaysOnInstance(DbModule instance) {
    // A null result from the module throws a NullPointerException instead of being returned.
    return Preconditions.checkNotNullFromProvides(instance.provideRealmAlwaysOnInstance());
  }
}
