/*
 * Supplies a DialogManager to Dagger by passing the module the current-activity provider and a map
 * from DialogType to Boolean. Each get() resolves both dependencies from their providers at that
 * moment and hands them to the static provideDialogManager, which calls the module and rejects a
 * null result. The static create wraps providers for later lookups, while provideDialogManager
 * builds a manager directly from values already in hand.
 */
package com.norvevex.mcdonalds.core_ui.di.dialog;

import com.norvevex.mcdonalds.core_domain.dialogs.DialogType;
import com.norvevex.mcdonalds.core_ui.providers.CurrentActivityProvider;
import com.norvevex.mcdonalds.core_ui.ui.dialogs.managers.DialogManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

public final class DialogManagerModule_ProvideDialogManagerFactory implements Factory<DialogManager> {
  private final DialogManagerModule module;

  private final Provider<CurrentActivityProvider> currentActivityProvider;

  private final Provider<Map<DialogType, Boolean>> isDialogShowingMapProvider;

  public DialogManagerModule_ProvideDialogManagerFactory(DialogManagerModule module,
      Provider<CurrentActivityProvider> currentActivityProvider,
      Provider<Map<DialogType, Boolean>> isDialogShowingMapProvider) {
    this.module = module;
    this.currentActivityProvider = currentActivityProvider;
    this.isDialogShowingMapProvider = isDialogShowingMapProvider;
  }

  @Override
  public DialogManager get() {
    // Both providers are queried on every call and nothing is cached here, so any reuse of one
    // manager depends on those providers and the module.
    return provideDialogManager(module, currentActivityProvider.get(), isDialogShowingMapProvider.get());
  }

  public static DialogManagerModule_ProvideDialogManagerFactory create(DialogManagerModule module,
      Provider<CurrentActivityProvider> currentActivityProvider,
      Provider<Map<DialogType, Boolean>> isDialogShowingMapProvider) {
    return new DialogManagerModule_ProvideDialogManagerFactory(module, currentActivityProvider, isDialogShowingMapProvider);
  }

  public static DialogManager provideDialogManager(DialogManagerModule instance,
      CurrentActivityProvider currentActivityProvider,
      Map<DialogType, Boolean> isDialogShowingMap) {
    return Preconditions.checkNotNullFromProvides(instance.provideDialogManager(currentActivityProvider, isDialogShowingMap));
  }
}
