/*
 * Registers ProfileViewModel for Hilt's view model lookup. BindsModule puts it into the multibound
 * ViewModel map under a string key, and KeyModule adds a string to a multibound set. Both literals
 * are the class's fully qualified name, so moving or renaming ProfileViewModel requires updating
 * both.
 */
package com.torravio.mcdonaldsbr.ui.fragments.profile;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ProfileViewModel_HiltModules {
  private ProfileViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.torravio.mcdonaldsbr.ui.fragments.profile.ProfileViewModel")
    public abstract ViewModel binds(ProfileViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.torravio.mcdonaldsbr.ui.fragments.profile.ProfileViewModel";
    }
  }
}
