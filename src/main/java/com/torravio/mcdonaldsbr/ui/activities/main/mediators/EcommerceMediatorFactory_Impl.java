/*
 * Implements EcommerceMediatorFactory by handing the caller's coroutine scope and action callback
 * to EcommerceMediator_Factory.get, which fills in the remaining ten dependencies. The static
 * create wraps a single instance as a Provider for the graph.
 */
package com.torravio.mcdonaldsbr.ui.activities.main.mediators;

import com.torravio.mcdonaldsbr.ui.activities.main.contract.EcommerceMediatorUiAction;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CoroutineScope;

public final class EcommerceMediatorFactory_Impl implements EcommerceMediatorFactory {
  private final EcommerceMediator_Factory delegateFactory;

  EcommerceMediatorFactory_Impl(EcommerceMediator_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public EcommerceMediator create(CoroutineScope viewModelScope,
      Function1<? super EcommerceMediatorUiAction, Unit> dispatchAction) {
    return delegateFactory.get(viewModelScope, dispatchAction);
  }

  /**
   * InstanceFactory keeps returning this one wrapper, while each create(...) call on it still
   * makes a fresh EcommerceMediator.
   */
  public static Provider<EcommerceMediatorFactory> create(
      EcommerceMediator_Factory delegateFactory) {
    return InstanceFactory.create(new EcommerceMediatorFactory_Impl(delegateFactory));
  }
}
