/*
 * Supplies a CurrentVersionApp from AppModule.provideVersionName, a method with no parameters, so
 * the factory holds only the module.
 */
package com.torravio.mcdonaldsbr.di.modules;

import com.torravio.mcdonalds.core.domain.usecase.configuration.CurrentVersionApp;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideVersionNameFactory implements Factory<CurrentVersionApp> {
  /**
   * The only state, set once in the constructor.
   */
  private final AppModule module;

  public AppModule_ProvideVersionNameFactory(AppModule module) {
    this.module = module;
  }

  /**
   * The module method runs again on every call.
   */
  @Override
  public CurrentVersionApp get() {
    return provideVersionName(module);
  }

  public static AppModule_ProvideVersionNameFactory create(AppModule module) {
    return new AppModule_ProvideVersionNameFactory(module);
  }

  /**
   * A null result throws NullPointerException.
   */
  public static CurrentVersionApp provideVersionName(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideVersionName());
  }
}
