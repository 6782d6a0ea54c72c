/*
 * Exposes KeyModule's class-name string as a Factory. The factory holds no state, so it uses a
 * single shared instance.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.custom_views.dialogs.fiscal_fields_form_dialog;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FiscalFieldsFormViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static FiscalFieldsFormViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // InstanceHolder is initialized on first use, so the single instance is created lazily, and
    // class initialization makes that thread-safe.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(FiscalFieldsFormViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final FiscalFieldsFormViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FiscalFieldsFormViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
