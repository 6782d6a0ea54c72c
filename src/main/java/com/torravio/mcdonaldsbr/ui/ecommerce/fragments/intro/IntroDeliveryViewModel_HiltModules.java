/*
 * Registers IntroDeliveryViewModel with Hilt through two Dagger modules. BindsModule adds it to a
 * string-keyed ViewModel map, and KeyModule adds the same key to a string set. Both literals are
 * the class's full name and must stay identical for lookups to match.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.intro;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class IntroDeliveryViewModel_HiltModules {
  private IntroDeliveryViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.torravio.mcdonaldsbr.ui.ecommerce.fragments.intro.IntroDeliveryViewModel")
    public abstract ViewModel binds(IntroDeliveryViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.torravio.mcdonaldsbr.ui.ecommerce.fragments.intro.IntroDeliveryViewModel";
    }
  }
}
