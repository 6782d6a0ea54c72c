/*
 * Registers EcommerceHeaderViewModel with Hilt through two Dagger modules. BindsModule binds the
 * view model into a multibound ViewModel map under its fully qualified class name, and KeyModule
 * contributes the same name to a multibound string set. Both literals must match exactly for the
 * set entry to correspond to the map key.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.home.ui.header;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class EcommerceHeaderViewModel_HiltModules {
  /**
   * The private constructor blocks instantiation; the outer class is only a container for the
   * nested modules.
   */
  private EcommerceHeaderViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.torravio.mcdonaldsbr.ui.ecommerce.fragments.home.ui.header.EcommerceHeaderViewModel")
    public abstract ViewModel binds(EcommerceHeaderViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.torravio.mcdonaldsbr.ui.ecommerce.fragments.home.ui.header.EcommerceHeaderViewModel";
    }
  }
}
