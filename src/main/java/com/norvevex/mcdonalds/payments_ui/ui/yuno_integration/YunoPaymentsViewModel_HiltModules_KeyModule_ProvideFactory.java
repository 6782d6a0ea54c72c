/*
 * Exposes KeyModule.provide() as a Factory<String>; it holds no state, so one instance, built in a
 * holder class on the first create(), is shared, and get() returns the view model's class-name key
 * each time.
 */
package com.norvevex.mcdonalds.payments_ui.ui.yuno_integration;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class YunoPaymentsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static YunoPaymentsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(YunoPaymentsViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final YunoPaymentsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new YunoPaymentsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
