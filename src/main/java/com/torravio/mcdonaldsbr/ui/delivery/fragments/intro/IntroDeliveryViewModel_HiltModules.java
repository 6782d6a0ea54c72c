/*
 * Registers IntroDeliveryViewModel for Hilt's view model lookup. BindsModule puts the view model
 * into a multibound map keyed by its fully qualified class name. KeyModule adds that same name to
 * a multibound set of string keys.
 */
package com.torravio.mcdonaldsbr.ui.delivery.fragments.intro;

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

    /**
     * The map key here and the string returned by KeyModule.provide are identical, so a lookup by
     * that key reaches this binding.
     */
    @Binds
    @IntoMap
    @StringKey("com.torravio.mcdonaldsbr.ui.delivery.fragments.intro.IntroDeliveryViewModel")
    public abstract ViewModel binds(IntroDeliveryViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Contributes one entry to the set of view model key strings, and the set gains one element
     * per registered view model.
     */
    @Provides
    @IntoSet
    public static String provide() {
      return "com.torravio.mcdonaldsbr.ui.delivery.fragments.intro.IntroDeliveryViewModel";
    }
  }
}
