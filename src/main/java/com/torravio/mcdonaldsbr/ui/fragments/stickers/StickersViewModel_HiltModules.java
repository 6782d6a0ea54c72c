/*
 * Registers StickersViewModel with Dagger. KeyModule puts its fully qualified class name into a
 * Set<String> multibinding. BindsModule maps that same string to the view model in a Map<String,
 * ViewModel> multibinding, so the two strings must stay identical.
 */
package com.torravio.mcdonaldsbr.ui.fragments.stickers;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class StickersViewModel_HiltModules {
  /**
   * The private constructor keeps this holder class from being instantiated.
   */
  private StickersViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.torravio.mcdonaldsbr.ui.fragments.stickers.StickersViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.torravio.mcdonaldsbr.ui.fragments.stickers.StickersViewModel")
    public abstract ViewModel binds(StickersViewModel vm);
  }
}
