/*
 * Dagger factory that supplies CoroutinesDispatchers by delegating to
 * CoreAppModule.provideCoroutinesDispatchers. It holds no cache, so each get calls the module
 * again. A null from the module fails in checkNotNullFromProvides instead of being injected.
 */
package com.norvevex.mcdonalds.core_ui.di.app;

import com.norvevex.mcdonalds.core_ui.ui.base.viewmodels.CoroutinesDispatchers;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CoreAppModule_ProvideCoroutinesDispatchersFactory implements Factory<CoroutinesDispatchers> {
  private final CoreAppModule module;

  public CoreAppModule_ProvideCoroutinesDispatchersFactory(CoreAppModule module) {
    this.module = module;
  }

  @Override
  public CoroutinesDispatchers get() {
    return provideCoroutinesDispatchers(module);
  }

  public static CoreAppModule_ProvideCoroutinesDispatchersFactory create(CoreAppModule module) {
    return new CoreAppModule_ProvideCoroutinesDispatchersFactory(module);
  }

  public static CoroutinesDispatchers provideCoroutinesDispatchers(CoreAppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideCoroutinesDispatchers());
  }
}
