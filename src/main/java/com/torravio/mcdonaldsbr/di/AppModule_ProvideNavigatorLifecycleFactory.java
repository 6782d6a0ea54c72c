/*
 * Dagger factory that supplies a NavigatorLifecycle by calling the AppModule with no further
 * dependencies; get delegates to the static provide method.
 */
package com.torravio.mcdonaldsbr.di;

import com.torravio.mcdonaldsbr.handlers.lifecycle_handlers.NavigatorLifecycle;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideNavigatorLifecycleFactory implements Factory<NavigatorLifecycle> {
  private final AppModule module;

  public AppModule_ProvideNavigatorLifecycleFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public NavigatorLifecycle get() {
    return provideNavigatorLifecycle(module);
  }

  public static AppModule_ProvideNavigatorLifecycleFactory create(AppModule module) {
    return new AppModule_ProvideNavigatorLifecycleFactory(module);
  }

  public static NavigatorLifecycle provideNavigatorLifecycle(AppModule instance) {
    // Throws a NullPointerException if the module returns null, so a null NavigatorLifecycle is
    // never injected.
    return Preconditions.checkNotNullFromProvides(instance.provideNavigatorLifecycle());
  }
}
