/*
 * Dagger factory that creates a FirebaseNotificationListenerService through its no-argument
 * constructor and then injects an EmitPendingOrderListUseCase into it.
 */
package com.torravio.mcdonaldsbr.ui.notifications;

import com.norvevex.mcdonalds.orders_usecases.repeat.EmitPendingOrderListUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FirebaseNotificationListenerService_Factory implements Factory<FirebaseNotificationListenerService> {
  private final Provider<EmitPendingOrderListUseCase> emitPendingOrdersProvider;

  public FirebaseNotificationListenerService_Factory(
      Provider<EmitPendingOrderListUseCase> emitPendingOrdersProvider) {
    this.emitPendingOrdersProvider = emitPendingOrdersProvider;
  }

  @Override
  public FirebaseNotificationListenerService get() {
    // On every get call, the provider is asked for a use case, which is set on the new service
    // after construction rather than passed to its constructor.
    FirebaseNotificationListenerService instance = newInstance();
    FirebaseNotificationListenerService_MembersInjector.injectEmitPendingOrders(instance, emitPendingOrdersProvider.get());
    return instance;
  }

  public static FirebaseNotificationListenerService_Factory create(
      Provider<EmitPendingOrderListUseCase> emitPendingOrdersProvider) {
    return new FirebaseNotificationListenerService_Factory(emitPendingOrdersProvider);
  }

  public static FirebaseNotificationListenerService newInstance() {
    return new FirebaseNotificationListenerService();
  }
}
