/*
 * Fills the actionExecutor field of a HubActivity from a Provider. create is a static factory.
 * injectMembers takes a fresh value from the provider on every call and passes it to
 * injectActionExecutor, which can also be called directly with an explicit executor.
 */
package com.torravio.macentrega.plugin.hub;

import com.torravio.mcdonalds.core.domain.actions.ActionExecutor;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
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
    // The provider is queried on every injection, so whether instances are shared depends on that
    // provider.
    injectActionExecutor(instance, actionExecutorProvider.get());
  }

  public static void injectActionExecutor(HubActivity instance, ActionExecutor actionExecutor) {
    // This is a direct field write, so HubActivity's actionExecutor must be reachable from this
    // package.
    instance.actionExecutor = actionExecutor;
  }
}
