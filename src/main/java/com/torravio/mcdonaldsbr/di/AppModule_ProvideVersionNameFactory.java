/*
 * Yields the CurrentVersionApp value from AppModule.provideVersionName, which takes no inputs, so
 * the factory holds only the module.
 */
package com.torravio.mcdonaldsbr.di;

import com.torravio.mcdonalds.core.domain.usecase.configuration.CurrentVersionApp;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideVersionNameFactory
    implements Factory<CurrentVersionApp> {
  private final AppModule module;

  public AppModule_ProvideVersionNameFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public CurrentVersionApp get() {
    return provideVersionName(module);
  }

  public static AppModule_ProvideVersionNameFactory create(AppModule module) {
    return new AppModule_ProvideVersionNameFactory(module);
  }

  /**
   * Each call reaches the module again; a null result is turned into a NullPointerException by
   * checkNotNullFromProvides rather than handed on.
   */
  public static CurrentVersionApp provideVersionName(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideVersionName());
  }
}
