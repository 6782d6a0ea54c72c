/*
 * Exposes the class-name string from NpsSurveyViewModel_HiltModules.KeyModule as a
 * Factory<String>. create() hands back a single lazily held instance, and get() delegates to
 * provide(), which fails through checkNotNullFromProvides if the module returns null.
 */
package com.norvevex.mcdonalds.survey_ui.ui.nps;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NpsSurveyViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static NpsSurveyViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(NpsSurveyViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final NpsSurveyViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new NpsSurveyViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
