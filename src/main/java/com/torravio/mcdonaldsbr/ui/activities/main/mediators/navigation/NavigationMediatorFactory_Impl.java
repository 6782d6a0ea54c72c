/*
 * Implements NavigationMediatorFactory by forwarding to a NavigationMediator_Factory, so the
 * coroutine scope and action callback known only at call time reach the mediator alongside its
 * injected dependencies. The static create wraps one Impl in an InstanceFactory, so every lookup
 * through that provider yields the same object.
 */
package com.torravio.mcdonaldsbr.ui.activities.main.mediators.navigation;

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
    return delegateFactory.get(viewModelScope, dispatchAction);
  }

  public static Provider<NavigationMediatorFactory> create(
      NavigationMediator_Factory delegateFactory) {
    return InstanceFactory.create(new NavigationMediatorFactory_Impl(delegateFactory));
  }
}
