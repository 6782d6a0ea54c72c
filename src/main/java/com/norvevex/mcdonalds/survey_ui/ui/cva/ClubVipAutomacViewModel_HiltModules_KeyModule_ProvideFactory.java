/*
 * Supplies the KeyModule class-name string as a Factory<String>. create() returns one shared
 * instance held by InstanceHolder, and get() delegates to provide(). provide() returns
 * KeyModule.provide() after checkNotNullFromProvides rejects a null result.
 */
package com.norvevex.mcdonalds.survey_ui.ui.cva;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ClubVipAutomacViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ClubVipAutomacViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ClubVipAutomacViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The nested holder class defers building the single instance until create() first reads
   * INSTANCE.
   */
  private static final class InstanceHolder {
    private static final ClubVipAutomacViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ClubVipAutomacViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
