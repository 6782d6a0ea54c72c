/*
 * Registers the forgot-password view model in the dependency graph under its fully qualified class
 * name. KeyModule adds that name to a set of strings, and BindsModule adds the view model to a
 * string-keyed ViewModel map under the same name.
 */
package com.norvevex.mcdonalds.user_ui.enrollment.forgot_password;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ForgotPasswordViewModel_HiltModules {
  private ForgotPasswordViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must stay identical to the StringKey on binds below, or a lookup by this name finds no
      // view model.
      return "com.norvevex.mcdonalds.user_ui.enrollment.forgot_password.ForgotPasswordViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.norvevex.mcdonalds.user_ui.enrollment.forgot_password.ForgotPasswordViewModel")
    public abstract ViewModel binds(ForgotPasswordViewModel vm);
  }
}
