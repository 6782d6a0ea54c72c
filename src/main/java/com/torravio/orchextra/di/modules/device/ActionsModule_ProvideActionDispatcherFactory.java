/*
 * Dagger factory that builds an ActionDispatcher on demand. It pulls an ActionExecution, a
 * NotificationBehavior, a CustomSchemeReceiverContainer and a StatsDispatcher from their providers
 * and passes them to ActionsModule.provideActionDispatcher. The module and the providers are fixed
 * at construction. Each get() call resolves all four dependencies again, so whether callers share
 * objects depends on how those providers and the module behave. A null result from the module is
 * rejected rather than passed on.
 */
package com.torravio.orchextra.di.modules.device;

import com.torravio.orchextra.domain.abstractions.actions.ActionExecution;
import com.torravio.orchextra.domain.abstractions.notifications.NotificationBehavior;
import com.torravio.orchextra.domain.abstractions.stats.StatsDispatcher;
import com.torravio.orchextra.domain.interactors.actions.ActionDispatcher;
import com.torravio.orchextra.domain.interactors.actions.CustomSchemeReceiverContainer;

import orchextra.dagger.internal.Factory;
import orchextra.dagger.internal.Preconditions;
import orchextra.javax.inject.Provider;

public final class ActionsModule_ProvideActionDispatcherFactory implements Factory<ActionDispatcher> {
  private final ActionsModule module;
  private final Provider<ActionExecution> actionExecutionProvider;
  private final Provider<NotificationBehavior> notificationBehaviorProvider;
  private final Provider<CustomSchemeReceiverContainer> customSchemeReceiverContainerProvider;
  private final Provider<StatsDispatcher> statsDispatcherProvider;

  public ActionsModule_ProvideActionDispatcherFactory(ActionsModule module,
      Provider<ActionExecution> actionExecutionProvider,
      Provider<NotificationBehavior> notificationBehaviorProvider,
      Provider<CustomSchemeReceiverContainer> customSchemeReceiverContainerProvider,
      Provider<StatsDispatcher> statsDispatcherProvider) {  
    // These null checks run only when JVM assertions are enabled. Otherwise a null argument is
    // stored as is and fails later with a NullPointerException inside get().
    assert module != null;
    this.module = module;
    assert actionExecutionProvider != null;
    this.actionExecutionProvider = actionExecutionProvider;
    assert notificationBehaviorProvider != null;
    this.notificationBehaviorProvider = notificationBehaviorProvider;
    assert customSchemeReceiverContainerProvider != null;
    this.customSchemeReceiverContainerProvider = customSchemeReceiverContainerProvider;
    assert statsDispatcherProvider != null;
    this.statsDispatcherProvider = statsDispatcherProvider;
  }

  @Override public ActionDispatcher get() {    
    // Java evaluates arguments left to right, so the four providers are queried in parameter order
    // before the module method runs. A null return makes checkNotNull throw a NullPointerException
    // carrying the message below.
    return Preconditions.checkNotNull(
        module.provideActionDispatcher(actionExecutionProvider.get(), notificationBehaviorProvider.get(), customSchemeReceiverContainerProvider.get(), statsDispatcherProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ActionDispatcher> create(ActionsModule module,
      Provider<ActionExecution> actionExecutionProvider,
      Provider<NotificationBehavior> notificationBehaviorProvider,
      Provider<CustomSchemeReceiverContainer> customSchemeReceiverContainerProvider,
      Provider<StatsDispatcher> statsDispatcherProvider) {  
    return new ActionsModule_ProvideActionDispatcherFactory(module, actionExecutionProvider, notificationBehaviorProvider, customSchemeReceiverContainerProvider, statsDispatcherProvider);
  }
}
