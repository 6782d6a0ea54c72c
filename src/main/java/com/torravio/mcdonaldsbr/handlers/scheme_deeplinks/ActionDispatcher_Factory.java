/*
 * Builds ActionDispatcher instances for Dagger, each time taking a fresh ActionExecutor from the
 * stored provider and passing it to the ActionDispatcher constructor.
 */
package com.torravio.mcdonaldsbr.handlers.scheme_deeplinks;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ActionDispatcher_Factory implements Factory<ActionDispatcher> {
  private final Provider<ActionExecutor> actionExecutorProvider;

  public ActionDispatcher_Factory(Provider<ActionExecutor> actionExecutorProvider) {
    this.actionExecutorProvider = actionExecutorProvider;
  }

  @Override
  public ActionDispatcher get() {
    // The executor is resolved per call, not at construction, so creating this factory touches no
    // dependency.
    return newInstance(actionExecutorProvider.get());
  }

  public static ActionDispatcher_Factory create(Provider<ActionExecutor> actionExecutorProvider) {
    return new ActionDispatcher_Factory(actionExecutorProvider);
  }

  public static ActionDispatcher newInstance(ActionExecutor actionExecutor) {
    return new ActionDispatcher(actionExecutor);
  }
}
