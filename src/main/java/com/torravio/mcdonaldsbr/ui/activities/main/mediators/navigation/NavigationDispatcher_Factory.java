/*
 * Dagger factory that builds a NavigationDispatcher around a NavigationExecutor taken from the
 * stored provider. get asks that provider again on each call and hands the result to newInstance,
 * which just calls the constructor. create is the static way to build the factory from a provider.
 */
package com.torravio.mcdonaldsbr.ui.activities.main.mediators.navigation;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NavigationDispatcher_Factory implements Factory<NavigationDispatcher> {
  private final Provider<NavigationExecutor> navigationExecutorProvider;

  public NavigationDispatcher_Factory(Provider<NavigationExecutor> navigationExecutorProvider) {
    this.navigationExecutorProvider = navigationExecutorProvider;
  }

  @Override
  public NavigationDispatcher get() {
    return newInstance(navigationExecutorProvider.get());
  }

  public static NavigationDispatcher_Factory create(
      Provider<NavigationExecutor> navigationExecutorProvider) {
    return new NavigationDispatcher_Factory(navigationExecutorProvider);
  }

  public static NavigationDispatcher newInstance(NavigationExecutor navigationExecutor) {
    return new NavigationDispatcher(navigationExecutor);
  }
}
