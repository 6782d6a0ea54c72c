/*
 * Declares the two Dagger modules that register LoginOrRegisterViewModel for Hilt's view model
 * lookup. BindsModule puts the view model into a map of ViewModel keyed by its fully qualified
 * class name, and KeyModule adds that same name to a set of strings.
 */
package com.norvevex.mcdonalds.user_ui.enrollment.login_or_register;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class LoginOrRegisterViewModel_HiltModules {
  private LoginOrRegisterViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Keep this key identical to the string returned by KeyModule.provide(), since both entries
     * name the same class.
     */
    @Binds
    @IntoMap
    @StringKey("com.norvevex.mcdonalds.user_ui.enrollment.login_or_register.LoginOrRegisterViewModel")
    public abstract ViewModel binds(LoginOrRegisterViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.norvevex.mcdonalds.user_ui.enrollment.login_or_register.LoginOrRegisterViewModel";
    }
  }
}
