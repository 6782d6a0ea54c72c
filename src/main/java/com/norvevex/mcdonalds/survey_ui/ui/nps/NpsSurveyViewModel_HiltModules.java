/*
 * Registers NpsSurveyViewModel for view model lookup. KeyModule contributes the class name to a
 * set of strings, and BindsModule binds the view model into a ViewModel map under the same string
 * key, which must match the KeyModule value.
 */
package com.norvevex.mcdonalds.survey_ui.ui.nps;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class NpsSurveyViewModel_HiltModules {
  private NpsSurveyViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.norvevex.mcdonalds.survey_ui.ui.nps.NpsSurveyViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.norvevex.mcdonalds.survey_ui.ui.nps.NpsSurveyViewModel")
    public abstract ViewModel binds(NpsSurveyViewModel vm);
  }
}
