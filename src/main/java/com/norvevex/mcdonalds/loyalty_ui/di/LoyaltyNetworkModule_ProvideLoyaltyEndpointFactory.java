/*
 * Exposes the module's provideLoyaltyEndpoint value as a String binding. It takes no dependencies,
 * and a null endpoint throws a NullPointerException instead of being injected.
 */
package com.norvevex.mcdonalds.loyalty_ui.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LoyaltyNetworkModule_ProvideLoyaltyEndpointFactory implements Factory<String> {
  private final LoyaltyNetworkModule module;

  public LoyaltyNetworkModule_ProvideLoyaltyEndpointFactory(LoyaltyNetworkModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    // The module method is read again on each call, so the factory keeps no copy of the string.
    return provideLoyaltyEndpoint(module);
  }

  public static LoyaltyNetworkModule_ProvideLoyaltyEndpointFactory create(LoyaltyNetworkModule module) {
    return new LoyaltyNetworkModule_ProvideLoyaltyEndpointFactory(module);
  }

  public static String provideLoyaltyEndpoint(LoyaltyNetworkModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideLoyaltyEndpoint());
  }
}
