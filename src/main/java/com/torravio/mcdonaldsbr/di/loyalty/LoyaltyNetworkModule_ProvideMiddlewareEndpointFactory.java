/*
 * Supplies the middleware endpoint string directly from LoyaltyNetworkModule, with no inputs. Each
 * get calls the module again, and a null string raises NullPointerException.
 */
package com.torravio.mcdonaldsbr.di.loyalty;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LoyaltyNetworkModule_ProvideMiddlewareEndpointFactory implements Factory<String> {
  private final LoyaltyNetworkModule module;

  public LoyaltyNetworkModule_ProvideMiddlewareEndpointFactory(LoyaltyNetworkModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return provideMiddlewareEndpoint(module);
  }

  public static LoyaltyNetworkModule_ProvideMiddlewareEndpointFactory create(
      LoyaltyNetworkModule module) {
    return new LoyaltyNetworkModule_ProvideMiddlewareEndpointFactory(module);
  }

  // Callable without a factory instance when only the module is at hand.
  public static String provideMiddlewareEndpoint(LoyaltyNetworkModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideMiddlewareEndpoint());
  }
}
