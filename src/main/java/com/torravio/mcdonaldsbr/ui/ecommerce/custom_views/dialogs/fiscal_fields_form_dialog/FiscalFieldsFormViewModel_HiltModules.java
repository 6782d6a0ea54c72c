/*
 * Registers FiscalFieldsFormViewModel in two parts. KeyModule adds the class's fully qualified
 * name to a set of strings, and BindsModule places the view model into a ViewModel map under that
 * same name.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.custom_views.dialogs.fiscal_fields_form_dialog;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class FiscalFieldsFormViewModel_HiltModules {
  private FiscalFieldsFormViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.torravio.mcdonaldsbr.ui.ecommerce.custom_views.dialogs.fiscal_fields_form_dialog.FiscalFieldsFormViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.torravio.mcdonaldsbr.ui.ecommerce.custom_views.dialogs.fiscal_fields_form_dialog.FiscalFieldsFormViewModel")
    public abstract ViewModel binds(FiscalFieldsFormViewModel vm);
  }
}
