/*
 * Declares two Dagger modules for Hilt's view model lookup. KeyModule adds the view model's class
 * name to a set of strings, and BindsModule puts CampaignListViewModel into a ViewModel map under
 * that same string key. Both literals must stay identical so that a key from the set finds its map
 * entry.
 */
package com.torravio.mcdonaldsbr.ui.fragments.coupons.campaign_list;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class CampaignListViewModel_HiltModules {
  private CampaignListViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.torravio.mcdonaldsbr.ui.fragments.coupons.campaign_list.CampaignListViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.torravio.mcdonaldsbr.ui.fragments.coupons.campaign_list.CampaignListViewModel")
    public abstract ViewModel binds(CampaignListViewModel viewmodel);
  }
}
