/*
 * Registers ConfigurationViewModel with Dagger multibindings. BindsModule maps it to the ViewModel
 * type under its fully qualified class name, and KeyModule contributes that same name to a string
 * set.
 */
package com.torravio.mcdonaldsbr.ui.fragments.configuration;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ConfigurationViewModel_HiltModules {
  private ConfigurationViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.torravio.mcdonaldsbr.ui.fragments.configuration.ConfigurationViewModel")
    public abstract ViewModel binds(ConfigurationViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must equal the StringKey above, so renaming or moving ConfigurationViewModel requires
      // updating both strings together.
      return "com.torravio.mcdonaldsbr.ui.fragments.configuration.ConfigurationViewModel";
    }
  }
}
