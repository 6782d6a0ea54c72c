/*
 * Declares the two Dagger modules that register SignUpViewModel for Hilt's view model lookup.
 * BindsModule maps it into a ViewModel map under its fully qualified class name, and KeyModule
 * adds the same name to a string set.
 */
package com.norvevex.mcdonalds.user_ui.enrollment.sign_up;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SignUpViewModel_HiltModules {
  private SignUpViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Keep this key identical to the string returned by KeyModule.provide(), since both refer to
     * the same class by name.
     */
    @Binds
    @IntoMap
    @StringKey("com.norvevex.mcdonalds.user_ui.enrollment.sign_up.SignUpViewModel")
    public abstract ViewModel binds(SignUpViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.norvevex.mcdonalds.user_ui.enrollment.sign_up.SignUpViewModel";
    }
  }
}
