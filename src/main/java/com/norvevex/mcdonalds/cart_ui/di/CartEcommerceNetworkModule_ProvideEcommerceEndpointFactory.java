/*
 * Supplies the e-commerce endpoint String from CartEcommerceNetworkModule, calling the module's
 * provideEcommerceEndpoint afresh on each get() and through the static helper alike, with no copy
 * kept.
 */
package com.norvevex.mcdonalds.cart_ui.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CartEcommerceNetworkModule_ProvideEcommerceEndpointFactory implements Factory<String> {
  private final CartEcommerceNetworkModule module;

  public CartEcommerceNetworkModule_ProvideEcommerceEndpointFactory(
      CartEcommerceNetworkModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return provideEcommerceEndpoint(module);
  }

  public static CartEcommerceNetworkModule_ProvideEcommerceEndpointFactory create(
      CartEcommerceNetworkModule module) {
    return new CartEcommerceNetworkModule_ProvideEcommerceEndpointFactory(module);
  }

  public static String provideEcommerceEndpoint(CartEcommerceNetworkModule instance) {
    // A null endpoint is rejected here with a NullPointerException, so injected endpoint Strings
    // are never null.
    return Preconditions.checkNotNullFromProvides(instance.provideEcommerceEndpoint());
  }
}
