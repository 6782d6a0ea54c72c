/*
 * Returns the String from ConfigurationViewModel_HiltModules.KeyModule.provide() so the Hilt graph
 * can inject it, through one stateless factory instance that create() hands out.
 */
package com.torravio.mcdonaldsbr.ui.fragments.configuration;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ConfigurationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ConfigurationViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // If the module method returns null, Dagger's check throws here instead of letting null be
    // injected.
    return Preconditions.checkNotNullFromProvides(ConfigurationViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ConfigurationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ConfigurationViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
