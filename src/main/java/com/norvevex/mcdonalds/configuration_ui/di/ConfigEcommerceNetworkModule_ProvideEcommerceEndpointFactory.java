/*
 * Supplies the e-commerce endpoint String defined by ConfigEcommerceNetworkModule; get() and the
 * static provideEcommerceEndpoint both call the module method each time and keep no copy of the
 * result.
 */
package com.norvevex.mcdonalds.configuration_ui.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ConfigEcommerceNetworkModule_ProvideEcommerceEndpointFactory implements Factory<String> {
  private final ConfigEcommerceNetworkModule module;

  public ConfigEcommerceNetworkModule_ProvideEcommerceEndpointFactory(
      ConfigEcommerceNetworkModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return provideEcommerceEndpoint(module);
  }

  public static ConfigEcommerceNetworkModule_ProvideEcommerceEndpointFactory create(
      ConfigEcommerceNetworkModule module) {
    return new ConfigEcommerceNetworkModule_ProvideEcommerceEndpointFactory(module);
  }

  public static String provideEcommerceEndpoint(ConfigEcommerceNetworkModule instance) {
    // checkNotNullFromProvides throws NullPointerException when the module yields null, so a
    // missing endpoint fails at injection time.
    return Preconditions.checkNotNullFromProvides(instance.provideEcommerceEndpoint());
  }
}
