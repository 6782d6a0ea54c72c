/*
 * Registers PaymentMandatoryFieldsViewModel with Hilt through two Dagger modules. One puts the
 * view model into a map of ViewModel objects under its class name. The other adds that same name
 * to a string set.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.custom_views.dialogs.payment_mandatory_fields_dialog;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class PaymentMandatoryFieldsViewModel_HiltModules {
  /**
   * Private so the holder class is never instantiated; it only groups the two modules.
   */
  private PaymentMandatoryFieldsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.torravio.mcdonaldsbr.ui.ecommerce.custom_views.dialogs.payment_mandatory_fields_dialog.PaymentMandatoryFieldsViewModel")
    public abstract ViewModel binds(PaymentMandatoryFieldsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.torravio.mcdonaldsbr.ui.ecommerce.custom_views.dialogs.payment_mandatory_fields_dialog.PaymentMandatoryFieldsViewModel";
    }
  }
}
