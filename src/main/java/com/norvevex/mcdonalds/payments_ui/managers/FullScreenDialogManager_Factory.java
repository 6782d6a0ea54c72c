package com.norvevex.mcdonalds.payments_ui.managers;

import com.norvevex.mcdonalds.core_ui.providers.CurrentActivityProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FullScreenDialogManager_Factory implements Factory<FullScreenDialogManager> {
  private final Provider<CurrentActivityProvider> currentActivityProvider;

  public FullScreenDialogManager_Factory(Provider<CurrentActivityProvider> currentActivityProvider) {
    this.currentActivityProvider = currentActivityProvider;
  }

  @Override
  public FullScreenDialogManager get() {
    return newInstance(currentActivityProvider.get());
  }

  public static FullScreenDialogManager_Factory create(
      Provider<CurrentActivityProvider> currentActivityProvider) {
    return new FullScreenDialogManager_Factory(currentActivityProvider);
  }

  public static FullScreenDialogManager newInstance(CurrentActivityProvider currentActivityProvider) {
    return new FullScreenDialogManager(currentActivityProvider);
  }
}
