/*
 * Produces the RealmAlwaysOnInstance that the coupon database factory depends on, by calling
 * DbModule.provideRealmAlwaysOnInstance with no further inputs.
 */
package com.torravio.mcdonaldsbr.di.modules;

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
    // There are no providers to resolve, so every get() is just a module call that is checked for
    // null.
    return provideRealmAlwaysOnInstance(module);
  }

  public static DbModule_ProvideRealmAlwaysOnInstanceFactory create(DbModule module) {
    return new DbModule_ProvideRealmAlwaysOnInstanceFactory(module);
  }

  public static RealmAlwaysOnInstance provideRealmAlwaysOnInstance(DbModule instance) {
    // Throws NullPointerException if the module hands back null.
    return Preconditions.checkNotNullFromProvides(instance.provideRealmAlwaysOnInstance());
  }
}
