/*
 * Registers EntryAppViewModel with Hilt. BindsModule adds the view model to a Dagger map of
 * ViewModel keyed by its fully qualified class name, and KeyModule adds that same name to a set of
 * strings. The two literals must stay identical, or the key set and the map entry will no longer
 * match.
 */
package com.norvevex.mcdonalds.home_ui.ui.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class EntryAppViewModel_HiltModules {
  private EntryAppViewModel_HiltModules() {
  }

  @dagger.Module
  @SuppressWarnings("dagger.InaccessibleConstructorOnModule")
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.norvevex.mcdonalds.home_ui.ui.viewmodel.EntryAppViewModel")
    public abstract ViewModel binds(EntryAppViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @SuppressWarnings("dagger.InaccessibleConstructorOnModule")
    public static String provide() {
      return "com.norvevex.mcdonalds.home_ui.ui.viewmodel.EntryAppViewModel";
    }
  }
}
