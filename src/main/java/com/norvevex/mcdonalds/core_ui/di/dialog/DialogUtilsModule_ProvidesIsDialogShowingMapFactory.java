/*
 * Supplies a map from DialogType to Boolean, the same type the DialogManager factory takes as its
 * input.
 */
package com.norvevex.mcdonalds.core_ui.di.dialog;

import com.norvevex.mcdonalds.core_domain.dialogs.DialogType;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Map;

public final class DialogUtilsModule_ProvidesIsDialogShowingMapFactory implements Factory<Map<DialogType, Boolean>> {
  private final DialogUtilsModule module;

  public DialogUtilsModule_ProvidesIsDialogShowingMapFactory(DialogUtilsModule module) {
    this.module = module;
  }

  @Override
  public Map<DialogType, Boolean> get() {
    return providesIsDialogShowingMap(module);
  }

  public static DialogUtilsModule_ProvidesIsDialogShowingMapFactory create(DialogUtilsModule module) {
    return new DialogUtilsModule_ProvidesIsDialogShowingMapFactory(module);
  }

  public static Map<DialogType, Boolean> providesIsDialogShowingMap(DialogUtilsModule instance) {
    // Each call asks the module for the map and throws if the result is null. An empty map passes
    // the check, and whether consumers share one map depends on what the module returns.
    return Preconditions.checkNotNullFromProvides(instance.providesIsDialogShowingMap());
  }
}
