/*
 * Registers DeliveryAddressFormViewModel with Hilt through two Dagger modules. BindsModule puts
 * the view model into a multibound map of ViewModel keyed by its fully qualified class name, and
 * KeyModule adds that same name to a multibound set of strings. The two string literals must stay
 * identical; otherwise the set entry no longer matches the map key.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.delivery.form.verify;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class DeliveryAddressFormViewModel_HiltModules {
  /**
   * The private constructor stops instantiation; the outer class only groups the two nested
   * modules.
   */
  private DeliveryAddressFormViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.torravio.mcdonaldsbr.ui.ecommerce.fragments.delivery.form.verify.DeliveryAddressFormViewModel")
    public abstract ViewModel binds(DeliveryAddressFormViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.torravio.mcdonaldsbr.ui.ecommerce.fragments.delivery.form.verify.DeliveryAddressFormViewModel";
    }
  }
}
