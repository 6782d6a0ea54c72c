package com.torravio.mcdonaldsbr.ui.activities.main.mediators;

import com.torravio.mcdonaldsbr.ui.activities.main.contract.NotificationMediatorViewContract;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CoroutineScope;

/**
 * Implements the assisted factory interface by forwarding to NotificationMediator_Factory, which
 * supplies the injected dependencies while the caller passes only the scope and the callback.
 */
public final class NotificationMediatorFactory_Impl implements NotificationMediatorFactory {
  private final NotificationMediator_Factory delegateFactory;

  NotificationMediatorFactory_Impl(NotificationMediator_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public NotificationMediator create(CoroutineScope viewModelScope,
      Function1<? super NotificationMediatorViewContract.NotificationUiAction, Unit> dispatchAction) {
    return delegateFactory.get(viewModelScope, dispatchAction);
  }

  public static Provider<NotificationMediatorFactory> create(
      NotificationMediator_Factory delegateFactory) {
    return InstanceFactory.create(new NotificationMediatorFactory_Impl(delegateFactory));
  }
}
