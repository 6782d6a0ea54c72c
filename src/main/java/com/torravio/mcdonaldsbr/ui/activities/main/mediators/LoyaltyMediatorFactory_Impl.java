package com.torravio.mcdonaldsbr.ui.activities.main.mediators;

import com.torravio.mcdonaldsbr.ui.activities.main.contract.LoyaltyMediatorUiAction;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CoroutineScope;

/**
 * Implements the assisted factory interface by forwarding to LoyaltyMediator_Factory, which
 * supplies the injected use cases while the caller passes only the scope and the callback.
 */
public final class LoyaltyMediatorFactory_Impl implements LoyaltyMediatorFactory {
  private final LoyaltyMediator_Factory delegateFactory;

  LoyaltyMediatorFactory_Impl(LoyaltyMediator_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public LoyaltyMediator create(CoroutineScope viewModelScope,
      Function1<? super LoyaltyMediatorUiAction, Unit> dispatchAction) {
    return delegateFactory.get(viewModelScope, dispatchAction);
  }

  public static Provider<LoyaltyMediatorFactory> create(LoyaltyMediator_Factory delegateFactory) {
    return InstanceFactory.create(new LoyaltyMediatorFactory_Impl(delegateFactory));
  }
}
