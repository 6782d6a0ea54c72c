/*
 * Registers ChangeEmailViewModel in two halves. KeyModule adds the class name to a set of keys,
 * and BindsModule maps that same string to the view model. The two strings must stay identical for
 * a lookup by key to find the binding.
 */
package com.norvevex.mcdonalds.user_ui.change_email;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

/**
 * Pairs the change-email view model's key with its map binding for Hilt lookup.
 */
public final class ChangeEmailViewModel_HiltModules {
  private ChangeEmailViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.norvevex.mcdonalds.user_ui.change_email.ChangeEmailViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.norvevex.mcdonalds.user_ui.change_email.ChangeEmailViewModel")
    public abstract ViewModel binds(ChangeEmailViewModel vm);
  }
}
