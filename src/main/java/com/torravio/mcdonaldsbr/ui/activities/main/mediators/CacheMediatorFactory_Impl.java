/*
 * Implements CacheMediatorFactory by passing the caller's coroutine scope and action callback
 * straight to CacheMediator_Factory.get, which supplies every other dependency. The static create
 * wraps one instance for the dependency graph.
 */
package com.torravio.mcdonaldsbr.ui.activities.main.mediators;

import com.torravio.mcdonaldsbr.ui.activities.main.contract.CacheMediatorUiAction;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CoroutineScope;

public final class CacheMediatorFactory_Impl implements CacheMediatorFactory {
  private final CacheMediator_Factory delegateFactory;

  CacheMediatorFactory_Impl(CacheMediator_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public CacheMediator create(CoroutineScope viewModelScope,
      Function1<? super CacheMediatorUiAction, Unit> dispatchAction) {
    return delegateFactory.get(viewModelScope, dispatchAction);
  }

  /**
   * InstanceFactory returns this same wrapper on every get(), yet each create(...) call on it
   * still builds a new CacheMediator.
   */
  public static Provider<CacheMediatorFactory> create(CacheMediator_Factory delegateFactory) {
    return InstanceFactory.create(new CacheMediatorFactory_Impl(delegateFactory));
  }
}
