/*
 * Implements CrashlyticsMediatorFactory by forwarding the coroutine scope and action callback to
 * CrashlyticsMediator_Factory.get, which needs nothing else. The static create wraps one instance
 * with InstanceFactory, so the graph sees a Provider that returns that same wrapper each time.
 */
package com.torravio.mcdonaldsbr.ui.activities.main.mediators;

import com.torravio.mcdonaldsbr.ui.activities.main.contract.CrashlyticsMediatorUiAction;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CoroutineScope;

public final class CrashlyticsMediatorFactory_Impl implements CrashlyticsMediatorFactory {
  private final CrashlyticsMediator_Factory delegateFactory;

  CrashlyticsMediatorFactory_Impl(CrashlyticsMediator_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public CrashlyticsMediator create(CoroutineScope viewModelScope,
      Function1<? super CrashlyticsMediatorUiAction, Unit> dispatchAction) {
    // No graph lookups happen here, since the delegate holds no providers; each call still returns
    // a new mediator.
    return delegateFactory.get(viewModelScope, dispatchAction);
  }

  public static Provider<CrashlyticsMediatorFactory> create(
      CrashlyticsMediator_Factory delegateFactory) {
    return InstanceFactory.create(new CrashlyticsMediatorFactory_Impl(delegateFactory));
  }
}
