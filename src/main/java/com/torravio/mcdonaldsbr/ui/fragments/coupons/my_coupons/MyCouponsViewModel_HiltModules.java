/*
 * Registers MyCouponsViewModel with Hilt through two Dagger modules. BindsModule places it in the
 * ViewModel map under its fully qualified class name, and KeyModule contributes that identical
 * name to a string set, so the key and the map entry match.
 */
package com.torravio.mcdonaldsbr.ui.fragments.coupons.my_coupons;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class MyCouponsViewModel_HiltModules {
  private MyCouponsViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.torravio.mcdonaldsbr.ui.fragments.coupons.my_coupons.MyCouponsViewModel")
    public abstract ViewModel binds(MyCouponsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.torravio.mcdonaldsbr.ui.fragments.coupons.my_coupons.MyCouponsViewModel";
    }
  }
}
