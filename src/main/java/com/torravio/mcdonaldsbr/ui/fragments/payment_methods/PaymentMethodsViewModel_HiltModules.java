/*
 * Registers PaymentMethodsViewModel with Hilt's view model lookup through two bindings: a map
 * entry from its class-name key to the instance, and a set entry holding the same key.
 */
package com.torravio.mcdonaldsbr.ui.fragments.payment_methods;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class PaymentMethodsViewModel_HiltModules {
  private PaymentMethodsViewModel_HiltModules() {}

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {}

    /**
     * This map key string must equal the KeyModule string exactly, or the lookup misses this view
     * model.
     */
    @Binds
    @IntoMap
    @StringKey("com.torravio.mcdonaldsbr.ui.fragments.payment_methods.PaymentMethodsViewModel")
    public abstract ViewModel binds(PaymentMethodsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoSet
    public static String provide() {
      return "com.torravio.mcdonaldsbr.ui.fragments.payment_methods.PaymentMethodsViewModel";
    }
  }
}
