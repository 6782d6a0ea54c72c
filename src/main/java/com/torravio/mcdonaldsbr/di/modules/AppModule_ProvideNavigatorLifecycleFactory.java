/*
 * Supplies a NavigatorLifecycle by calling the parameterless AppModule.provideNavigatorLifecycle
 * and rejecting null.
 */
package com.torravio.mcdonaldsbr.di.modules;

import com.torravio.mcdonalds.ui.navigation.NavigatorLifecycle;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideNavigatorLifecycleFactory
    implements Factory<NavigatorLifecycle> {
  private final AppModule module;

  public AppModule_ProvideNavigatorLifecycleFactory(AppModule module) {
    this.module = module;
  }

  /**
   * Whether callers share one NavigatorLifecycle depends on what the module method returns, since
   * this factory invokes it on every call.
   */
  @Override
  public NavigatorLifecycle get() {
    return provideNavigatorLifecycle(module);
  }

  public static AppModule_ProvideNavigatorLifecycleFactory create(AppModule module) {
    return new AppModule_ProvideNavigatorLifecycleFactory(module);
  }

  /**
   * A null result throws NullPointerException.
   */
  public static NavigatorLifecycle provideNavigatorLifecycle(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideNavigatorLifecycle());
  }
}
