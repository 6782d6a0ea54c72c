/*
 * Registers CampaignRestaurantSelectionViewModel in two Dagger multibindings: BindsModule puts it
 * into a map of ViewModel keyed by its fully qualified class name, and KeyModule adds the same
 * name to a set of strings.
 */
package com.torravio.mcdonaldsbr.ui.fragments.coupons.restaurant_selection;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class CampaignRestaurantSelectionViewModel_HiltModules {
  private CampaignRestaurantSelectionViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.torravio.mcdonaldsbr.ui.fragments.coupons.restaurant_selection.CampaignRestaurantSelectionViewModel")
    public abstract ViewModel binds(CampaignRestaurantSelectionViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must match BindsModule's StringKey text exactly, since the set entry and the map key are
      // paired only by this string.
      return "com.torravio.mcdonaldsbr.ui.fragments.coupons.restaurant_selection.CampaignRestaurantSelectionViewModel";
    }
  }
}
