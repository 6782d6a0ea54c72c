/*
 * Registers AuthenticationViewModel for lookup as a ViewModel. BindsModule puts the view model
 * into a ViewModel map under its class-name string key, and KeyModule adds the same string to a
 * string set.
 */
package com.norvevex.mcdonalds.user_ui.enrollment.authentication;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class AuthenticationViewModel_HiltModules {
  private AuthenticationViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.norvevex.mcdonalds.user_ui.enrollment.authentication.AuthenticationViewModel")
    public abstract ViewModel binds(AuthenticationViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must equal the @StringKey in BindsModule, so that the key in the set and the map entry
      // refer to the same view model.
      return "com.norvevex.mcdonalds.user_ui.enrollment.authentication.AuthenticationViewModel";
    }
  }
}
