/*
 * Registers RefineLocationViewModel with Hilt's view model lookup through two Dagger modules.
 * BindsModule puts the view model into a map of ViewModel keyed by its fully qualified class name,
 * and KeyModule adds that same name to a set of strings.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.delivery.refine_location;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class RefineLocationViewModel_HiltModules {
  private RefineLocationViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.torravio.mcdonaldsbr.ui.ecommerce.fragments.delivery.refine_location.RefineLocationViewModel")
    public abstract ViewModel binds(RefineLocationViewModel vm);
  }

  @Module
  public final static class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must stay identical to the StringKey above, or the key set and the map would name
      // different entries.
      return "com.torravio.mcdonaldsbr.ui.ecommerce.fragments.delivery.refine_location.RefineLocationViewModel";
    }
  }
}
