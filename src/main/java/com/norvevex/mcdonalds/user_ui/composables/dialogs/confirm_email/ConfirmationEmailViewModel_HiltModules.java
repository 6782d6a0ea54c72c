/*
 * Registers ConfirmationEmailViewModel with Hilt through two Dagger modules. BindsModule puts the
 * view model into a multibound map of ViewModel, keyed by its fully qualified class name.
 * KeyModule adds that same name to a multibound set of strings. The two string literals are
 * identical, so the set entry and the map key name the same class.
 */
package com.norvevex.mcdonalds.user_ui.composables.dialogs.confirm_email;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ConfirmationEmailViewModel_HiltModules {
  /**
   * Private constructor: the outer class only groups the two nested modules and is never
   * instantiated.
   */
  private ConfirmationEmailViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.norvevex.mcdonalds.user_ui.composables.dialogs.confirm_email.ConfirmationEmailViewModel")
    public abstract ViewModel binds(ConfirmationEmailViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.norvevex.mcdonalds.user_ui.composables.dialogs.confirm_email.ConfirmationEmailViewModel";
    }
  }
}
