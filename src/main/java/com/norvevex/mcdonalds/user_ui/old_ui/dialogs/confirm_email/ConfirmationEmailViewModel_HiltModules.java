/*
 * Groups two Dagger modules that register ConfirmationEmailViewModel. BindsModule puts the view
 * model into a map of ViewModel bindings under its fully qualified class name, and KeyModule adds
 * that same name to a set of strings.
 */
package com.norvevex.mcdonalds.user_ui.old_ui.dialogs.confirm_email;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ConfirmationEmailViewModel_HiltModules {
  /**
   * The private constructor leaves only the nested modules to be used.
   */
  private ConfirmationEmailViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The key is identical to the string KeyModule returns, so the map entry and the set entry
     * name the same class.
     */
    @Binds
    @IntoMap
    @StringKey("com.norvevex.mcdonalds.user_ui.old_ui.dialogs.confirm_email.ConfirmationEmailViewModel")
    public abstract ViewModel binds(ConfirmationEmailViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.norvevex.mcdonalds.user_ui.old_ui.dialogs.confirm_email.ConfirmationEmailViewModel";
    }
  }
}
