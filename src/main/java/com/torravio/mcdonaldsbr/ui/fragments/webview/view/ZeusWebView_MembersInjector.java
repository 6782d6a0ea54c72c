/*
 * Fills a ZeusWebView's actionDispatcher field. injectMembers takes an ActionDispatcher from the
 * held Provider and passes it to the static injectActionDispatcher. That method writes the field
 * directly, so the field must stay non-private and visible to this package.
 */
package com.torravio.mcdonaldsbr.ui.fragments.webview.view;

import com.torravio.mcdonaldsbr.handlers.scheme_deeplinks.ActionDispatcher;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ZeusWebView_MembersInjector implements MembersInjector<ZeusWebView> {
  private final Provider<ActionDispatcher> actionDispatcherProvider;

  public ZeusWebView_MembersInjector(Provider<ActionDispatcher> actionDispatcherProvider) {
    this.actionDispatcherProvider = actionDispatcherProvider;
  }

  public static MembersInjector<ZeusWebView> create(
      Provider<ActionDispatcher> actionDispatcherProvider) {
    return new ZeusWebView_MembersInjector(actionDispatcherProvider);
  }

  @Override
  public void injectMembers(ZeusWebView instance) {
    // A fresh get is made for each injected instance, so whether views share one dispatcher
    // depends on the Provider's scope.
    injectActionDispatcher(instance, actionDispatcherProvider.get());
  }

  public static void injectActionDispatcher(ZeusWebView instance,
      ActionDispatcher actionDispatcher) {
    instance.actionDispatcher = actionDispatcher;
  }
}
