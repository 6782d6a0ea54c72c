/*
 * Supplies the module's MutableStateFlow of Boolean, a mutable alert-shown state, to Dagger
 * through get() or the static method.
 */
package com.norvevex.mcdonalds.core_ui.di.dialog;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class DialogUtilsModule_ProvidesEcommerceIsAlertShownFlowFactory implements Factory<MutableStateFlow<Boolean>> {
  private final DialogUtilsModule module;

  public DialogUtilsModule_ProvidesEcommerceIsAlertShownFlowFactory(DialogUtilsModule module) {
    this.module = module;
  }

  @Override
  public MutableStateFlow<Boolean> get() {
    return providesEcommerceIsAlertShownFlow(module);
  }

  public static DialogUtilsModule_ProvidesEcommerceIsAlertShownFlowFactory create(
      DialogUtilsModule module) {
    return new DialogUtilsModule_ProvidesEcommerceIsAlertShownFlowFactory(module);
  }

  public static MutableStateFlow<Boolean> providesEcommerceIsAlertShownFlow(
      DialogUtilsModule instance) {
    // A null from the module throws here instead of reaching a consumer. Each call invokes the
    // module anew, so whether callers share one flow depends on what the module returns.
    return Preconditions.checkNotNullFromProvides(instance.providesEcommerceIsAlertShownFlow());
  }
}
