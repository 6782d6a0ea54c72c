/*
 * Dagger factory for the key string from KeyModule, shared as one lazily created instance held in
 * InstanceHolder.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.custom_views.dialogs.fiscal_user_data_form_dialog;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FiscalUserDataFormViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static FiscalUserDataFormViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws NullPointerException if the provides method returns null, so
    // a missing key fails when it is resolved instead of entering the set.
    return Preconditions.checkNotNullFromProvides(FiscalUserDataFormViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final FiscalUserDataFormViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FiscalUserDataFormViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
