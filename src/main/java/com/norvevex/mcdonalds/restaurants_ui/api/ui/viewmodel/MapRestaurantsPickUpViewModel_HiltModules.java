/*
 * Registers MapRestaurantsPickUpViewModel with Hilt's view model lookup through two Dagger
 * modules. KeyModule adds the class's fully qualified name to a set of strings, and BindsModule
 * puts the view model into a ViewModel map under that name.
 */
package com.norvevex.mcdonalds.restaurants_ui.api.ui.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class MapRestaurantsPickUpViewModel_HiltModules {
  private MapRestaurantsPickUpViewModel_HiltModules() {}

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoSet
    public static String provide() {
      return "com.norvevex.mcdonalds.restaurants_ui.api.ui.viewmodel.MapRestaurantsPickUpViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {}

    @Binds
    @IntoMap
    @StringKey("com.norvevex.mcdonalds.restaurants_ui.api.ui.viewmodel.MapRestaurantsPickUpViewModel")
    public abstract ViewModel binds(MapRestaurantsPickUpViewModel vm);
  }
}
