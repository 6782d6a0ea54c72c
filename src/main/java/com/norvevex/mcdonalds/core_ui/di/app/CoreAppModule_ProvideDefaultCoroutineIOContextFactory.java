/*
 * Dagger factory for a CoroutineContext, built by CoreAppModule.provideDefaultCoroutineIOContext.
 * Each get calls the module anew with no caching here. A null result fails in
 * checkNotNullFromProvides, so consumers never receive a null context.
 */
package com.norvevex.mcdonalds.core_ui.di.app;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlin.coroutines.CoroutineContext;

public final class CoreAppModule_ProvideDefaultCoroutineIOContextFactory implements Factory<CoroutineContext> {
  private final CoreAppModule module;

  public CoreAppModule_ProvideDefaultCoroutineIOContextFactory(CoreAppModule module) {
    this.module = module;
  }

  @Override
  public CoroutineContext get() {
    return provideDefaultCoroutineIOContext(module);
  }

  public static CoreAppModule_ProvideDefaultCoroutineIOContextFactory create(CoreAppModule module) {
    return new CoreAppModule_ProvideDefaultCoroutineIOContextFactory(module);
  }

  public static CoroutineContext provideDefaultCoroutineIOContext(CoreAppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideDefaultCoroutineIOContext());
  }
}
