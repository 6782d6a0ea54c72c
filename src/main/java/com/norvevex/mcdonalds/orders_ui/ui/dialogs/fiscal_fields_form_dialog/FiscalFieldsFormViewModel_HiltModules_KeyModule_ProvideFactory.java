/*
 * Supplies the FiscalFieldsFormViewModel key string by delegating to KeyModule.provide with a null
 * check, through one shared factory instance.
 */
package com.norvevex.mcdonalds.orders_ui.ui.dialogs.fiscal_fields_form_dialog;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FiscalFieldsFormViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static FiscalFieldsFormViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(FiscalFieldsFormViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder defers building the shared instance until create() first touches it, relying on
   * class initialization, which the JVM runs once.
   */
  private static final class InstanceHolder {
    private static final FiscalFieldsFormViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FiscalFieldsFormViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
