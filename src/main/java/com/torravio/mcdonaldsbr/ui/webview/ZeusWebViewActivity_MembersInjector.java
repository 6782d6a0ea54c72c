/*
 * Dagger members injector that sets the dispatcher field of a ZeusWebViewActivity from an
 * ActionDispatcher provider. The field is assigned directly, not through a setter. injectMembers
 * asks the provider for a dispatcher on every call, while the static injectDispatcher assigns a
 * dispatcher the caller already holds.
 */
package com.torravio.mcdonaldsbr.ui.webview;

import com.torravio.mcdonalds.core.domain.actions.ActionDispatcher;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ZeusWebViewActivity_MembersInjector implements MembersInjector<ZeusWebViewActivity> {
  private final Provider<ActionDispatcher> dispatcherProvider;

  public ZeusWebViewActivity_MembersInjector(Provider<ActionDispatcher> dispatcherProvider) {
    this.dispatcherProvider = dispatcherProvider;
  }

  public static MembersInjector<ZeusWebViewActivity> create(
      Provider<ActionDispatcher> dispatcherProvider) {
    return new ZeusWebViewActivity_MembersInjector(dispatcherProvider);
  }

  @Override
  public void injectMembers(ZeusWebViewActivity instance) {
    injectDispatcher(instance, dispatcherProvider.get());
  }

  public static void injectDispatcher(ZeusWebViewActivity instance, ActionDispatcher dispatcher) {
    instance.dispatcher = dispatcher;
  }
}
