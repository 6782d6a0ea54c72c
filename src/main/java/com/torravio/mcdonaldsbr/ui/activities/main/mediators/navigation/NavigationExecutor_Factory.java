/*
 * Dagger factory for NavigationExecutor, whose only dependency is a CurrentActivityProvider.
 * create wraps that provider in a factory, and get pulls a value from it and passes it to
 * newInstance, which calls the constructor.
 */
package com.torravio.mcdonaldsbr.ui.activities.main.mediators.navigation;

import com.norvevex.mcdonalds.core_ui.providers.CurrentActivityProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NavigationExecutor_Factory implements Factory<NavigationExecutor> {
  private final Provider<CurrentActivityProvider> currentActivityProvider;

  public NavigationExecutor_Factory(Provider<CurrentActivityProvider> currentActivityProvider) {
    this.currentActivityProvider = currentActivityProvider;
  }

  @Override
  public NavigationExecutor get() {
    // Each call yields a new executor; whether the CurrentActivityProvider behind it is shared
    // depends on that provider's own binding.
    return newInstance(currentActivityProvider.get());
  }

  public static NavigationExecutor_Factory create(
      Provider<CurrentActivityProvider> currentActivityProvider) {
    return new NavigationExecutor_Factory(currentActivityProvider);
  }

  public static NavigationExecutor newInstance(CurrentActivityProvider currentActivityProvider) {
    return new NavigationExecutor(currentActivityProvider);
  }
}
