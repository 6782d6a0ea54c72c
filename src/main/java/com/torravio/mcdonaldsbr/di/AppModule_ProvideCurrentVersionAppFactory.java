/*
 * Dagger factory for a String that needs only the AppModule instance; get calls the module method
 * through the static helper, which throws if the module returns null.
 */
package com.torravio.mcdonaldsbr.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideCurrentVersionAppFactory implements Factory<String> {
  private final AppModule module;

  public AppModule_ProvideCurrentVersionAppFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    // Each call invokes the module method again; this class keeps no copy of the result.
    return provideCurrentVersionApp(module);
  }

  public static AppModule_ProvideCurrentVersionAppFactory create(AppModule module) {
    return new AppModule_ProvideCurrentVersionAppFactory(module);
  }

  public static String provideCurrentVersionApp(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideCurrentVersionApp());
  }
}
