/*
 * Exposes the CurrentConfiguration that ApiModule.provideCurrentConfiguration returns; it needs no
 * other dependencies, so the factory keeps only the module.
 */
package com.torravio.mcdonaldsbr.di_old.modules;

import com.torravio.promotoolsdk.CurrentConfiguration;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApiModule_ProvideCurrentConfigurationFactory
    implements Factory<CurrentConfiguration> {
  private final ApiModule module;

  public ApiModule_ProvideCurrentConfigurationFactory(ApiModule module) {
    this.module = module;
  }

  @Override
  public CurrentConfiguration get() {
    return provideCurrentConfiguration(module);
  }

  public static ApiModule_ProvideCurrentConfigurationFactory create(ApiModule module) {
    return new ApiModule_ProvideCurrentConfigurationFactory(module);
  }

  /**
   * Each call goes back to the module, and a null value makes checkNotNullFromProvides throw
   * NullPointerException.
   */
  public static CurrentConfiguration provideCurrentConfiguration(ApiModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideCurrentConfiguration());
  }
}
