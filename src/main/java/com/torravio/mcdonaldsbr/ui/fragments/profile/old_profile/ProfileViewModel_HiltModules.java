/*
 * Registers ProfileViewModel for Hilt's view model lookup. KeyModule adds the class's fully
 * qualified name to a set of strings, and BindsModule binds the instance into a ViewModel map
 * under that same string key. The two strings must stay identical, or a lookup by the key will
 * find no binding.
 */
package com.torravio.mcdonaldsbr.ui.fragments.profile.old_profile;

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
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.torravio.mcdonaldsbr.ui.fragments.profile.old_profile.ProfileViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.torravio.mcdonaldsbr.ui.fragments.profile.old_profile.ProfileViewModel")
    public abstract ViewModel binds(ProfileViewModel vm);
  }
}
