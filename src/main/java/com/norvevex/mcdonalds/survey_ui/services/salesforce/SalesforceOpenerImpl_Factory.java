/*
 * Builds SalesforceOpenerImpl objects for Dagger by drawing a UUID from the held provider on each
 * get call and passing it to the constructor through newInstance.
 */
package com.norvevex.mcdonalds.survey_ui.services.salesforce;

import dagger.internal.Factory;

import java.util.UUID;

import javax.inject.Provider;

public final class SalesforceOpenerImpl_Factory implements Factory<SalesforceOpenerImpl> {
  private final Provider<UUID> randomUUIDProvider;

  public SalesforceOpenerImpl_Factory(Provider<UUID> randomUUIDProvider) {
    this.randomUUIDProvider = randomUUIDProvider;
  }

  @Override
  public SalesforceOpenerImpl get() {
    // The provider is asked again on every call, so whether two openers share a UUID depends on
    // how that provider is bound.
    return newInstance(randomUUIDProvider.get());
  }

  public static SalesforceOpenerImpl_Factory create(Provider<UUID> randomUUIDProvider) {
    return new SalesforceOpenerImpl_Factory(randomUUIDProvider);
  }

  public static SalesforceOpenerImpl newInstance(UUID randomUUID) {
    return new SalesforceOpenerImpl(randomUUID);
  }
}
