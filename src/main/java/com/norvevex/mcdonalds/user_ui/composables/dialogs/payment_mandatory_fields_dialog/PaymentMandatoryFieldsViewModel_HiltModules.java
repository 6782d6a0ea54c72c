/*
 * Registers PaymentMandatoryFieldsViewModel with Hilt through two Dagger modules. BindsModule puts
 * the view model into a multibound map of ViewModel, keyed by its fully qualified class name.
 * KeyModule contributes that same name to a multibound set of strings. The two literals are
 * identical, so the set entry and the map key name the same class, and they must be changed
 * together if the class moves.
 */
package com.norvevex.mcdonalds.user_ui.composables.dialogs.payment_mandatory_fields_dialog;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class PaymentMandatoryFieldsViewModel_HiltModules {
  /**
   * Private constructor: the outer class only groups the nested modules and is never instantiated.
   */
  private PaymentMandatoryFieldsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.norvevex.mcdonalds.user_ui.composables.dialogs.payment_mandatory_fields_dialog.PaymentMandatoryFieldsViewModel")
    public abstract ViewModel binds(PaymentMandatoryFieldsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.norvevex.mcdonalds.user_ui.composables.dialogs.payment_mandatory_fields_dialog.PaymentMandatoryFieldsViewModel";
    }
  }
}
