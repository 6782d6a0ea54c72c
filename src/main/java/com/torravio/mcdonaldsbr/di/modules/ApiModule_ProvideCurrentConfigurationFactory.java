/*
 * Exposes the module's parameterless provideCurrentConfiguration method as a factory of
 * CurrentConfiguration. It throws a NullPointerException if the module returns null.
 */
package com.torravio.mcdonaldsbr.di.modules;

import com.torravio.promotoolsdk.CurrentConfiguration;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory for the configuration data.
 */
public final class ApiModule_ProvideCurrentConfigurationFactory
    implements Factory<CurrentConfiguration> {
  private final ApiModule module;

  public ApiModule_ProvideCurrentConfigurationFactory(ApiModule module) {
    this.module = module;
  }

  @Override
  public CurrentConfiguration get() {
    // The factory stores no result, so each get() calls into the module again.
    return provideCurrentConfiguration(module);
  }

  public static ApiModule_ProvideCurrentConfigurationFactory create(ApiModule module) {
    return new ApiModule_ProvideCurrentConfigurationFactory(module);
  }

  /**
   * Proxies {@link ApiModule#provideCurrentConfiguration()}.
   */
  public static CurrentConfiguration provideCurrentConfiguration(ApiModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideCurrentConfiguration());
  }
}
