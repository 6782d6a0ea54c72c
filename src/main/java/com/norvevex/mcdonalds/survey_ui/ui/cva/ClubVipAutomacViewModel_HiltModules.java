/*
 * Registers ClubVipAutomacViewModel for view model lookup. KeyModule adds the class name to a set
 * of strings, and BindsModule puts the view model into a ViewModel map under that same string, so
 * the two literals must stay identical.
 */
package com.norvevex.mcdonalds.survey_ui.ui.cva;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ClubVipAutomacViewModel_HiltModules {
  private ClubVipAutomacViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.norvevex.mcdonalds.survey_ui.ui.cva.ClubVipAutomacViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.norvevex.mcdonalds.survey_ui.ui.cva.ClubVipAutomacViewModel")
    public abstract ViewModel binds(ClubVipAutomacViewModel vm);
  }
}
