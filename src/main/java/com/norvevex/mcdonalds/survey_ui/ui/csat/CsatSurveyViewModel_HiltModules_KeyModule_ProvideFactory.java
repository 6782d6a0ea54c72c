/*
 * Supplies the CsatSurveyViewModel key string as a Factory. get and provide both return
 * KeyModule.provide checked for null, and create hands out one shared factory kept in a holder
 * class.
 */
package com.norvevex.mcdonalds.survey_ui.ui.csat;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CsatSurveyViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CsatSurveyViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module method returns null; here the module returns a
    // constant, so the check passes.
    return Preconditions.checkNotNullFromProvides(CsatSurveyViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The JVM initialises this holder class on the first call to create, which gives one shared
   * INSTANCE without explicit locking.
   */
  private static final class InstanceHolder {
    private static final CsatSurveyViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CsatSurveyViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
