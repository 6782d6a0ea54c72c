/*
 * Registers DataPollViewModel with Hilt's view-model lookup. BindsModule places the view model
 * into a map keyed by its fully qualified class name, and KeyModule adds that same name to a set
 * of known keys. Both strings must stay identical, or the key set and the map will not match.
 */
package com.torravio.mcdonaldsbr.ui.fragments.coupons.campaign_detail.data_poll;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class DataPollViewModel_HiltModules {
  private DataPollViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.torravio.mcdonaldsbr.ui.fragments.coupons.campaign_detail.data_poll.DataPollViewModel")
    public abstract ViewModel binds(DataPollViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.torravio.mcdonaldsbr.ui.fragments.coupons.campaign_detail.data_poll.DataPollViewModel";
    }
  }
}
