/*
 * Registers PaymentMandatoryFieldsViewModel with Hilt's view model lookup through two Dagger
 * modules that share one string key, the class's fully qualified name. BindsModule puts the view
 * model into a map from that key to ViewModel. KeyModule adds the same string to a set of keys.
 * The two literals are kept identical so that the key in the set names the map entry.
 */
package com.norvevex.mcdonalds.user_ui.ui.dialogs.payment_mandatory_fields_dialog;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class PaymentMandatoryFieldsViewModel_HiltModules {
  /**
   * The private constructor keeps this class a plain holder for the two nested modules.
   */
  private PaymentMandatoryFieldsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.norvevex.mcdonalds.user_ui.ui.dialogs.payment_mandatory_fields_dialog.PaymentMandatoryFieldsViewModel")
    public abstract ViewModel binds(PaymentMandatoryFieldsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @SuppressWarnings({
        "unchecked",
        "rawtypes",
        "KotlinInternal",
        "KotlinInternalInJava"
    })
    public static String provide() {
       return "com.norvevex.mcdonalds.user_ui.ui.dialogs.payment_mandatory_fields_dialog.PaymentMandatoryFieldsViewModel"; 
    }
  }
}
