/*
 * Registers FiscalUserDataFormViewModel with Hilt in two halves: KeyModule adds its class name to
 * a set of string keys, and BindsModule puts the view model into a ViewModel map under that same
 * string.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.custom_views.dialogs.fiscal_user_data_form_dialog;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class FiscalUserDataFormViewModel_HiltModules {
  private FiscalUserDataFormViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must equal the StringKey below character for character, or the key in the set and the
      // entry in the map no longer match.
      return "com.torravio.mcdonaldsbr.ui.ecommerce.custom_views.dialogs.fiscal_user_data_form_dialog.FiscalUserDataFormViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.torravio.mcdonaldsbr.ui.ecommerce.custom_views.dialogs.fiscal_user_data_form_dialog.FiscalUserDataFormViewModel")
    public abstract ViewModel binds(FiscalUserDataFormViewModel vm);
  }
}
