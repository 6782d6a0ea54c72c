/*
 * Sets a HubActivity's actionExecutor field from one provider. injectMembers asks the provider
 * each time it runs, and create is a static shortcut for the constructor.
 */
package com.torravio.mcdonaldsbr.oldApp.ui.hub;

import com.torravio.mcdonaldsbr.handlers.scheme_deeplinks.ActionExecutor;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HubActivity_MembersInjector implements MembersInjector<HubActivity> {
  private final Provider<ActionExecutor> actionExecutorProvider;

  public HubActivity_MembersInjector(Provider<ActionExecutor> actionExecutorProvider) {
    this.actionExecutorProvider = actionExecutorProvider;
  }

  public static MembersInjector<HubActivity> create(
      Provider<ActionExecutor> actionExecutorProvider) {
    return new HubActivity_MembersInjector(actionExecutorProvider);
  }

  @Override
  public void injectMembers(HubActivity instance) {
    injectActionExecutor(instance, actionExecutorProvider.get());
  }

  /**
   * Assigns the field directly, so a caller can set it without any provider.
   */
  public static void injectActionExecutor(HubActivity instance, ActionExecutor actionExecutor) {
    instance.actionExecutor = actionExecutor;
  }
}
