/*
 * Supplies a DynamicLinksManager to Dagger's object graph by asking ActivityModule to build one
 * from an ActionDispatcher.
 */
package com.torravio.mcdonaldsbr.di.modules;

import com.torravio.mcdonalds.domain.actions.ActionDispatcher;
import com.torravio.mcdonaldsbr.dynamiclinks.DynamicLinksManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvideDynamicLinksManagerFactory
    implements Factory<DynamicLinksManager> {

  private final ActivityModule module;
  private final Provider<ActionDispatcher> actionDispatcherProvider;

  public ActivityModule_ProvideDynamicLinksManagerFactory(ActivityModule module,
      Provider<ActionDispatcher> actionDispatcherProvider) {
    this.module = module;
    this.actionDispatcherProvider = actionDispatcherProvider;
  }

  @Override
  public DynamicLinksManager get() {
    // Fetches a dispatcher from its provider and calls the module again on every get(), so nothing
    // is cached here.
    return provideDynamicLinksManager(module, actionDispatcherProvider.get());
  }

  /**
   * Static factory equivalent to the constructor.
   */
  public static ActivityModule_ProvideDynamicLinksManagerFactory create(ActivityModule module,
      Provider<ActionDispatcher> actionDispatcherProvider) {
    return new ActivityModule_ProvideDynamicLinksManagerFactory(module, actionDispatcherProvider);
  }

  public static DynamicLinksManager provideDynamicLinksManager(ActivityModule instance,
      ActionDispatcher actionDispatcher) {
    // checkNotNull throws a NullPointerException with this message if the module returns null, so
    // callers of get() never receive null.
    return Preconditions.checkNotNull(
        instance.provideDynamicLinksManager(actionDispatcher),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
