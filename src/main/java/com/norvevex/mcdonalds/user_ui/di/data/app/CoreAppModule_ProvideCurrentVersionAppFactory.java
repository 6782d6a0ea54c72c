/*
 * Supplies the current app version string to Dagger. Each get() calls
 * CoreAppModule.provideCurrentVersionApp() and throws NullPointerException if the result is null.
 */
package com.norvevex.mcdonalds.user_ui.di.data.app;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CoreAppModule_ProvideCurrentVersionAppFactory implements Factory<String> {
  /**
   * The module instance is passed in because provideCurrentVersionApp is an instance method, not a
   * static one.
   */
  private final CoreAppModule module;

  public CoreAppModule_ProvideCurrentVersionAppFactory(CoreAppModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return provideCurrentVersionApp(module);
  }

  public static CoreAppModule_ProvideCurrentVersionAppFactory create(CoreAppModule module) {
    return new CoreAppModule_ProvideCurrentVersionAppFactory(module);
  }

  public static String provideCurrentVersionApp(CoreAppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideCurrentVersionApp());
  }
}
