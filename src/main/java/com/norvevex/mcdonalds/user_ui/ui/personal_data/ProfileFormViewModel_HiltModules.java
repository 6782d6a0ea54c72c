/*
 * Registers ProfileFormViewModel with the injection graph. BindsModule places the view model into
 * a ViewModel map under its fully qualified class name, and KeyModule adds the same name to a set
 * of strings. The two literals must stay identical, and private constructors keep both module
 * holders uninstantiable.
 */
package com.norvevex.mcdonalds.user_ui.ui.personal_data;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ProfileFormViewModel_HiltModules {
  private ProfileFormViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey(
        "com.norvevex.mcdonalds.user_ui.ui.personal_data.ProfileFormViewModel"
    )
    public abstract ViewModel binds(ProfileFormViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.norvevex.mcdonalds.user_ui.ui.personal_data.ProfileFormViewModel";
    }
  }
}
