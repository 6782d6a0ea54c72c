/*
 * Registers CsatSurveyViewModel with Hilt. BindsModule puts the view model into a map keyed by its
 * fully qualified class name, and KeyModule adds that same name to a set of strings. Both modules
 * spell the key out separately, so renaming or moving the class means updating each string.
 */
package com.norvevex.mcdonalds.survey_ui.ui.csat;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class CsatSurveyViewModel_HiltModules {
  /**
   * The private constructor keeps this holder of the two nested modules from being instantiated.
   */
  private CsatSurveyViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.norvevex.mcdonalds.survey_ui.ui.csat.CsatSurveyViewModel")
    public abstract ViewModel binds(CsatSurveyViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.norvevex.mcdonalds.survey_ui.ui.csat.CsatSurveyViewModel";
    }
  }
}
