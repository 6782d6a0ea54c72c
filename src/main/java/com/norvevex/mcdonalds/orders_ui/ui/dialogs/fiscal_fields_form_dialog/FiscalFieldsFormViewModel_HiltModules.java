/*
 * Registers FiscalFieldsFormViewModel with Hilt's view model lookup: BindsModule puts the view
 * model into a map of ViewModel keyed by its fully qualified class name, and KeyModule adds that
 * same name to a set of strings.
 */
package com.norvevex.mcdonalds.orders_ui.ui.dialogs.fiscal_fields_form_dialog;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class FiscalFieldsFormViewModel_HiltModules {
  private FiscalFieldsFormViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.norvevex.mcdonalds.orders_ui.ui.dialogs.fiscal_fields_form_dialog.FiscalFieldsFormViewModel")
    public abstract ViewModel binds(FiscalFieldsFormViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // This string must equal the StringKey on binds exactly, or the set entry and the map key
      // would not match.
      return "com.norvevex.mcdonalds.orders_ui.ui.dialogs.fiscal_fields_form_dialog.FiscalFieldsFormViewModel";
    }
  }
}
