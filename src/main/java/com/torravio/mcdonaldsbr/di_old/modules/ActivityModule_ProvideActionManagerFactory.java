/*
 * Supplies the ActionDispatcher from the core actions package by passing one ActionExecutor, taken
 * from its provider on each get, to ActivityModule.provideActionManager. The executor comes from
 * whatever Provider was handed in at construction.
 */
package com.torravio.mcdonaldsbr.di_old.modules;

import com.torravio.mcdonalds.core.domain.actions.ActionDispatcher;
import com.torravio.mcdonalds.core.domain.actions.ActionExecutor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvideActionManagerFactory implements Factory<ActionDispatcher> {
  private final ActivityModule module;

  private final Provider<ActionExecutor> actionExecutorProvider;

  public ActivityModule_ProvideActionManagerFactory(
      ActivityModule module, Provider<ActionExecutor> actionExecutorProvider) {
    this.module = module;
    this.actionExecutorProvider = actionExecutorProvider;
  }

  /**
   * The executor is resolved only at call time, so creating this factory does not build an
   * executor.
   */
  @Override
  public ActionDispatcher get() {
    return provideActionManager(module, actionExecutorProvider.get());
  }

  public static ActivityModule_ProvideActionManagerFactory create(
      ActivityModule module, Provider<ActionExecutor> actionExecutorProvider) {
    return new ActivityModule_ProvideActionManagerFactory(module, actionExecutorProvider);
  }

  /**
   * A null from provideActionManager is turned into a NullPointerException by
   * checkNotNullFromProvides rather than being returned.
   */
  public static ActionDispatcher provideActionManager(ActivityModule instance, ActionExecutor actionExecutor) {
    return Preconditions.checkNotNullFromProvides(instance.provideActionManager(actionExecutor));
  }
}
