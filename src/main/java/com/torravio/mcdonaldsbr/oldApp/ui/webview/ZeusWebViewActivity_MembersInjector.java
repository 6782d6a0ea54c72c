/*
 * Sets the single ActionDispatcher field of a ZeusWebViewActivity under Dagger's MembersInjector
 * contract. The constructor or create stores the provider, and injectMembers fetches one
 * dispatcher from it and writes it through injectDispatcher.
 */
package com.torravio.mcdonaldsbr.oldApp.ui.webview;

import com.torravio.mcdonalds.core.domain.actions.ActionDispatcher;

import dagger.MembersInjector;

import javax.inject.Provider;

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
    // The provider is queried on each injectMembers call rather than once when the injector is
    // built.
    injectDispatcher(instance, dispatcherProvider.get());
  }

  public static void injectDispatcher(ZeusWebViewActivity instance, ActionDispatcher dispatcher) {
    instance.dispatcher = dispatcher;
  }
}
