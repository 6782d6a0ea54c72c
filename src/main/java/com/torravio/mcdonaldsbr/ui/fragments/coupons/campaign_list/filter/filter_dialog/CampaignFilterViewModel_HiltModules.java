/*
 * Registers CampaignFilterViewModel with Hilt through two Dagger modules. BindsModule adds the
 * view model to a ViewModel map keyed by its fully qualified class name, and KeyModule adds that
 * identical name to a string set, so the set entry and the map key line up.
 */
package com.torravio.mcdonaldsbr.ui.fragments.coupons.campaign_list.filter.filter_dialog;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class CampaignFilterViewModel_HiltModules {
  /**
   * Private constructor: the class only groups the nested modules.
   */
  private CampaignFilterViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.torravio.mcdonaldsbr.ui.fragments.coupons.campaign_list.filter.filter_dialog.CampaignFilterViewModel")
    public abstract ViewModel binds(CampaignFilterViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.torravio.mcdonaldsbr.ui.fragments.coupons.campaign_list.filter.filter_dialog.CampaignFilterViewModel";
    }
  }
}
