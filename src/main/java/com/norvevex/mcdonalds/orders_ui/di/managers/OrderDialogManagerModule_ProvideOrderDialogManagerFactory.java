/*
 * Supplies OrderDialogManager objects to Dagger: each get() pulls a CurrentActivityProvider and a
 * Boolean from their providers and hands both to
 * OrderDialogManagerModule.provideOrderDialogManager. The static create and
 * provideOrderDialogManager methods let callers build the factory, or call the module method
 * directly with ready values.
 */
package com.norvevex.mcdonalds.orders_ui.di.managers;

import com.norvevex.mcdonalds.core_ui.providers.CurrentActivityProvider;
import com.norvevex.mcdonalds.orders_ui.managers.OrderDialogManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OrderDialogManagerModule_ProvideOrderDialogManagerFactory implements Factory<OrderDialogManager> {
  private final OrderDialogManagerModule module;

  private final Provider<CurrentActivityProvider> currentActivityProvider;

  /**
   * The Boolean is unboxed when passed to provideOrderDialogManager, so a provider that returns
   * null makes get() throw NullPointerException.
   */
  private final Provider<Boolean> isAlertShownProvider;

  public OrderDialogManagerModule_ProvideOrderDialogManagerFactory(OrderDialogManagerModule module,
      Provider<CurrentActivityProvider> currentActivityProvider,
      Provider<Boolean> isAlertShownProvider) {
    this.module = module;
    this.currentActivityProvider = currentActivityProvider;
    this.isAlertShownProvider = isAlertShownProvider;
  }

  @Override
  public OrderDialogManager get() {
    // Both providers are asked again on every call, so this factory caches nothing; any reuse
    // depends on how those providers are scoped.
    return provideOrderDialogManager(module, currentActivityProvider.get(), isAlertShownProvider.get());
  }

  public static OrderDialogManagerModule_ProvideOrderDialogManagerFactory create(
      OrderDialogManagerModule module, Provider<CurrentActivityProvider> currentActivityProvider,
      Provider<Boolean> isAlertShownProvider) {
    return new OrderDialogManagerModule_ProvideOrderDialogManagerFactory(module, currentActivityProvider, isAlertShownProvider);
  }

  public static OrderDialogManager provideOrderDialogManager(OrderDialogManagerModule instance,
      CurrentActivityProvider currentActivityProvider, boolean isAlertShown) {
    // checkNotNullFromProvides throws if the module returns null, so injection sites never receive
    // a null manager.
    return Preconditions.checkNotNullFromProvides(instance.provideOrderDialogManager(currentActivityProvider, isAlertShown));
  }
}
