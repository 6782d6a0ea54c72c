/*
 * Dagger factory for NavigatorLifecycle that delegates every get to
 * CoreAppModule.provideNavigatorLifecycle. Nothing is cached, so whether callers share one
 * instance depends on the module or on what wraps this factory. A null result throws in
 * checkNotNullFromProvides.
 */
package com.norvevex.mcdonalds.core_ui.di.app;

import com.norvevex.mcdonalds.core_ui.handlers.NavigatorLifecycle;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CoreAppModule_ProvideNavigatorLifecycleFactory implements Factory<NavigatorLifecycle> {
  private final CoreAppModule module;

  public CoreAppModule_ProvideNavigatorLifecycleFactory(CoreAppModule module) {
    this.module = module;
  }

  @Override
  public NavigatorLifecycle get() {
    return provideNavigatorLifecycle(module);
  }

  public static CoreAppModule_ProvideNavigatorLifecycleFactory create(CoreAppModule module) {
    return new CoreAppModule_ProvideNavigatorLifecycleFactory(module);
  }

  public static NavigatorLifecycle provideNavigatorLifecycle(CoreAppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideNavigatorLifecycle());
  }
}
