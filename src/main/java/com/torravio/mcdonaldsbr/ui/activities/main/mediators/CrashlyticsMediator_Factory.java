/*
 * Creates a CrashlyticsMediator from only the two call-time values: a coroutine scope and a
 * callback for CrashlyticsMediatorUiAction values. The class has no fields, so every factory
 * instance behaves the same and get() passes straight through to newInstance.
 */
package com.torravio.mcdonaldsbr.ui.activities.main.mediators;

import com.torravio.mcdonaldsbr.ui.activities.main.contract.CrashlyticsMediatorUiAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CoroutineScope;

public final class CrashlyticsMediator_Factory {
  public CrashlyticsMediator_Factory() {
  }

  public CrashlyticsMediator get(CoroutineScope viewModelScope,
      Function1<? super CrashlyticsMediatorUiAction, Unit> dispatchAction) {
    return newInstance(viewModelScope, dispatchAction);
  }

  public static CrashlyticsMediator_Factory create() {
    return new CrashlyticsMediator_Factory();
  }

  public static CrashlyticsMediator newInstance(CoroutineScope viewModelScope,
      Function1<? super CrashlyticsMediatorUiAction, Unit> dispatchAction) {
    // A new mediator is built on each call.
    return new CrashlyticsMediator(viewModelScope, dispatchAction);
  }
}
