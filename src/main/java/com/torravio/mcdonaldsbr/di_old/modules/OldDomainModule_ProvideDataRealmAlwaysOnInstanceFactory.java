/*
 * Hands out the RealmAlwaysOnInstance that OldDomainModule builds, with no other inputs; get()
 * just forwards to the static helper.
 */
package com.torravio.mcdonaldsbr.di_old.modules;

import com.torravio.mcdonaldsbr.data.database.RealmAlwaysOnInstance;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * data/database's coupons Realm; the component keeps one (the module's method is @Singleton).
 */
public final class OldDomainModule_ProvideDataRealmAlwaysOnInstanceFactory implements Factory<RealmAlwaysOnInstance> {
  private final OldDomainModule module;

  public OldDomainModule_ProvideDataRealmAlwaysOnInstanceFactory(OldDomainModule module) {
    this.module = module;
  }

  @Override
  public RealmAlwaysOnInstance get() {
    // The module method is called on every get(); this factory keeps no copy of its own.
    return provideDataRealmAlwaysOnInstance(module);
  }

  public static OldDomainModule_ProvideDataRealmAlwaysOnInstanceFactory create(OldDomainModule module) {
    return new OldDomainModule_ProvideDataRealmAlwaysOnInstanceFactory(module);
  }

  public static RealmAlwaysOnInstance provideDataRealmAlwaysOnInstance(OldDomainModule instance) {
    // A null from the module fails here with NullPointerException instead of reaching callers.
    return Preconditions.checkNotNullFromProvides(instance.provideDataRealmAlwaysOnInstance());
  }
}
