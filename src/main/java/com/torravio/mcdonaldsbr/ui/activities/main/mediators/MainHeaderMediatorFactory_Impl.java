package com.torravio.mcdonaldsbr.ui.activities.main.mediators;

import com.torravio.mcdonaldsbr.ui.activities.main.contract.MainHeaderMediatorUiAction;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CoroutineScope;

/**
 * Implements the assisted factory interface by forwarding to MainHeaderMediator_Factory, which
 * supplies the injected use cases and handlers while the caller passes only the scope and the callback.
 */
public final class MainHeaderMediatorFactory_Impl implements MainHeaderMediatorFactory {
  private final MainHeaderMediator_Factory delegateFactory;

  MainHeaderMediatorFactory_Impl(MainHeaderMediator_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public MainHeaderMediator create(CoroutineScope viewModelScope,
      Function1<? super MainHeaderMediatorUiAction, Unit> dispatchAction) {
    return delegateFactory.get(viewModelScope, dispatchAction);
  }

  public static Provider<MainHeaderMediatorFactory> create(MainHeaderMediator_Factory delegateFactory) {
    return InstanceFactory.create(new MainHeaderMediatorFactory_Impl(delegateFactory));
  }
}
