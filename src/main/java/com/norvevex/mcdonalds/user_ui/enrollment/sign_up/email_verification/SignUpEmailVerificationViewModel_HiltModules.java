/*
 * Registers SignUpEmailVerificationViewModel with Hilt's view model lookup through two Dagger
 * modules. One maps the class name to the instance, and the other adds the same name to a set of
 * keys. Both string literals must equal the class's fully qualified name, so moving or renaming
 * the class means updating them together.
 */
package com.norvevex.mcdonalds.user_ui.enrollment.sign_up.email_verification;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SignUpEmailVerificationViewModel_HiltModules {
  private SignUpEmailVerificationViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.norvevex.mcdonalds.user_ui.enrollment.sign_up.email_verification.SignUpEmailVerificationViewModel")
    public abstract ViewModel binds(SignUpEmailVerificationViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.norvevex.mcdonalds.user_ui.enrollment.sign_up.email_verification.SignUpEmailVerificationViewModel";
    }
  }
}
