/*
 * Builds NavigationMediator objects from a mix of caller values and injected ones. get() takes the
 * scope and callback, resolves a UrlProvider for the constructor through newInstance, and then
 * sets the navigation dispatcher through NavigationMediator_MembersInjector before returning. Both
 * providers are resolved again on every get(), so each mediator receives whatever those providers
 * hand out at that moment.
 */
package com.torravio.mcdonaldsbr.ui.activities.main.mediators;

import com.torravio.mcdonaldsbr.providers.UrlProvider;
import com.torravio.mcdonaldsbr.ui.activities.main.contract.MainViewContract;
import com.torravio.mcdonaldsbr.ui.activities.main.mediators.navigation.NavigationDispatcher;

import javax.inject.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CoroutineScope;

public final class NavigationMediator_Factory {
  private final Provider<UrlProvider> urlProvider;

  private final Provider<NavigationDispatcher> navigationDispatcherProvider;

  public NavigationMediator_Factory(Provider<UrlProvider> urlProvider,
      Provider<NavigationDispatcher> navigationDispatcherProvider) {
    this.urlProvider = urlProvider;
    this.navigationDispatcherProvider = navigationDispatcherProvider;
  }

  public NavigationMediator get(CoroutineScope viewModelScope,
      Function1<? super MainViewContract.UiAction, Unit> dispatchAction) {
    NavigationMediator instance = newInstance(viewModelScope, dispatchAction, urlProvider.get());
    // The dispatcher is set only after the constructor has finished. Code running inside the
    // NavigationMediator constructor therefore sees this field still unset.
    NavigationMediator_MembersInjector.injectNavigationDispatcher(instance, navigationDispatcherProvider.get());
    return instance;
  }

  public static NavigationMediator_Factory create(Provider<UrlProvider> urlProvider,
      Provider<NavigationDispatcher> navigationDispatcherProvider) {
    return new NavigationMediator_Factory(urlProvider, navigationDispatcherProvider);
  }

  /**
   * Runs the constructor alone and does no field injection, so a caller using newInstance directly
   * must set the dispatcher itself.
   */
  public static NavigationMediator newInstance(CoroutineScope viewModelScope,
      Function1<? super MainViewContract.UiAction, Unit> dispatchAction, UrlProvider urlProvider) {
    return new NavigationMediator(viewModelScope, dispatchAction, urlProvider);
  }
}
