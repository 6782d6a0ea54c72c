/*
 * Declares the two Dagger modules that register OnBoardingGeolocationViewModel for Hilt's view
 * model lookup. BindsModule maps the view model into a ViewModel map under its fully qualified
 * class name, and KeyModule adds that same name to a string set.
 */
package com.norvevex.mcdonalds.user_ui.enrollment.onboarding_location;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class OnBoardingGeolocationViewModel_HiltModules {
  private OnBoardingGeolocationViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This key must match the string in KeyModule.provide() character for character, because both
     * entries refer to the same class by name.
     */
    @Binds
    @IntoMap
    @StringKey("com.norvevex.mcdonalds.user_ui.enrollment.onboarding_location.OnBoardingGeolocationViewModel")
    public abstract ViewModel binds(OnBoardingGeolocationViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.norvevex.mcdonalds.user_ui.enrollment.onboarding_location.OnBoardingGeolocationViewModel";
    }
  }
}
