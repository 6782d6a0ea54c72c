/*
 * Adapts NavigationMediator_Factory to the NavigationMediatorFactory interface. Callers pass only
 * the runtime values, a coroutine scope and an action callback, and the delegate supplies the
 * injected dependencies.
 */
package com.torravio.mcdonaldsbr.ui.activities.main.mediators;

import com.torravio.mcdonaldsbr.ui.activities.main.contract.MainViewContract;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CoroutineScope;

public final class NavigationMediatorFactory_Impl implements NavigationMediatorFactory {
  private final NavigationMediator_Factory delegateFactory;

  NavigationMediatorFactory_Impl(NavigationMediator_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public NavigationMediator create(CoroutineScope viewModelScope,
      Function1<? super MainViewContract.UiAction, Unit> dispatchAction) {
    // Each call builds a new mediator through the delegate, so two calls with the same scope give
    // two objects.
    return delegateFactory.get(viewModelScope, dispatchAction);
  }

  public static Provider<NavigationMediatorFactory> create(
      NavigationMediator_Factory delegateFactory) {
    // InstanceFactory wraps this one adapter, so the Provider returns the same adapter on every
    // get().
    return InstanceFactory.create(new NavigationMediatorFactory_Impl(delegateFactory));
  }
}
