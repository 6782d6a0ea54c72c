/*
 * Exposes the UUID from SalesforceModule.provideRandomUUID for injection; the factory needs only
 * the module instance and stores nothing else.
 */
package com.norvevex.mcdonalds.survey_ui.di.salesforce;

import java.util.UUID;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory for SalesforceModule.provideRandomUUID.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SalesforceModule_ProvideRandomUUIDFactory implements Factory<UUID> {
  private final SalesforceModule module;

  public SalesforceModule_ProvideRandomUUIDFactory(SalesforceModule module) {
    this.module = module;
  }

  @Override
  public UUID get() {
    // Every get() calls the module method again; whether that yields a new UUID each time depends
    // on the module, not on this factory.
    return provideRandomUUID(module);
  }

  public static SalesforceModule_ProvideRandomUUIDFactory create(SalesforceModule module) {
    return new SalesforceModule_ProvideRandomUUIDFactory(module);
  }

  public static UUID provideRandomUUID(SalesforceModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideRandomUUID());
  }
}
