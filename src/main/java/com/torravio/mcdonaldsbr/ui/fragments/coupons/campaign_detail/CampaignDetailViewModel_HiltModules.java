/*
 * Registers CampaignDetailViewModel with Hilt's ViewModel multibindings. BindsModule puts it into
 * a map of ViewModel keyed by its class-name string, and KeyModule adds that same string to a set
 * of keys.
 */
package com.torravio.mcdonaldsbr.ui.fragments.coupons.campaign_detail;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class CampaignDetailViewModel_HiltModules {
  private CampaignDetailViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.torravio.mcdonaldsbr.ui.fragments.coupons.campaign_detail.CampaignDetailViewModel")
    public abstract ViewModel binds(CampaignDetailViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Matches the @StringKey on binds character for character, so the set entry and the map key
      // name the same ViewModel.
      return "com.torravio.mcdonaldsbr.ui.fragments.coupons.campaign_detail.CampaignDetailViewModel";
    }
  }
}
