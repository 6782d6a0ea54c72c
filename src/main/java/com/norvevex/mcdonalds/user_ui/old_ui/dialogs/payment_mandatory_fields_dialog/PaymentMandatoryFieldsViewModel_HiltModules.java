/*
 * Registers PaymentMandatoryFieldsViewModel with Hilt through two Dagger modules. KeyModule adds
 * the class's fully qualified name to a set of strings, and BindsModule maps that same name to the
 * view model in a ViewModel map.
 */
package com.norvevex.mcdonalds.user_ui.old_ui.dialogs.payment_mandatory_fields_dialog;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class PaymentMandatoryFieldsViewModel_HiltModules {
  private PaymentMandatoryFieldsViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.norvevex.mcdonalds.user_ui.old_ui.dialogs.payment_mandatory_fields_dialog.PaymentMandatoryFieldsViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.norvevex.mcdonalds.user_ui.old_ui.dialogs.payment_mandatory_fields_dialog.PaymentMandatoryFieldsViewModel")
    public abstract ViewModel binds(PaymentMandatoryFieldsViewModel vm);
  }
}
