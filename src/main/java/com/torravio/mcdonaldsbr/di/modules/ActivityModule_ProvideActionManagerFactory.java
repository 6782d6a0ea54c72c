/*
 * Supplies an ActionDispatcher by taking an ActionExecutor from its provider and passing it to the
 * module's provideActionManager method, with a null check on the result. Nothing is built when the
 * factory is created.
 */
package com.torravio.mcdonaldsbr.di.modules;

import com.torravio.mcdonalds.core.domain.actions.ActionDispatcher;
import com.torravio.mcdonalds.core.domain.actions.ActionExecutor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvideActionManagerFactory
    implements Factory<ActionDispatcher> {
  private final ActivityModule module;

  private final Provider<ActionExecutor> actionExecutorProvider;

  public ActivityModule_ProvideActionManagerFactory(
      ActivityModule module, Provider<ActionExecutor> actionExecutorProvider) {
    this.module = module;
    this.actionExecutorProvider = actionExecutorProvider;
  }

  @Override
  public ActionDispatcher get() {
    // The executor is requested on every call, and this factory keeps no copy of what it returns.
    // Whether repeated calls share one executor therefore depends only on the provider passed in.
    return provideActionManager(module, actionExecutorProvider.get());
  }

  public static ActivityModule_ProvideActionManagerFactory create(
      ActivityModule module, Provider<ActionExecutor> actionExecutorProvider) {
    return new ActivityModule_ProvideActionManagerFactory(module, actionExecutorProvider);
  }

  /** Proxies {@link ActivityModule#provideActionManager(ActionExecutor)}. */
  public static ActionDispatcher provideActionManager(
      ActivityModule instance, ActionExecutor actionExecutor) {
    return Preconditions.checkNotNullFromProvides(instance.provideActionManager(actionExecutor));
  }
}
