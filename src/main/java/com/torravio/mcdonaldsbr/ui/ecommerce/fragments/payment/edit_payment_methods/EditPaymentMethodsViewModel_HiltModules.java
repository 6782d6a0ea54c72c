/*
 * Registers EditPaymentMethodsViewModel under its fully qualified class name. BindsModule puts the
 * view model into a ViewModel map keyed by that name, and KeyModule adds the same name to a set of
 * strings.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.payment.edit_payment_methods;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class EditPaymentMethodsViewModel_HiltModules {
  private EditPaymentMethodsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The string key must be exactly the same as the one KeyModule provides.
     */
    @Binds
    @IntoMap
    @StringKey("com.torravio.mcdonaldsbr.ui.ecommerce.fragments.payment.edit_payment_methods.EditPaymentMethodsViewModel")
    public abstract ViewModel binds(EditPaymentMethodsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The returned name is the same literal as the map key above.
     */
    @Provides
    @IntoSet
    public static String provide() {
      return "com.torravio.mcdonaldsbr.ui.ecommerce.fragments.payment.edit_payment_methods.EditPaymentMethodsViewModel";
    }
  }
}
