/*
 * Fills the navigation dispatcher field of a NavigationMediator that already exists. injectMembers
 * fetches a dispatcher from the provider on each call. The static setter writes a given value
 * directly, and NavigationMediator_Factory uses it right after construction.
 */
package com.torravio.mcdonaldsbr.ui.activities.main.mediators;

import com.torravio.mcdonaldsbr.ui.activities.main.mediators.navigation.NavigationDispatcher;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NavigationMediator_MembersInjector implements MembersInjector<NavigationMediator> {
  private final Provider<NavigationDispatcher> navigationDispatcherProvider;

  public NavigationMediator_MembersInjector(
      Provider<NavigationDispatcher> navigationDispatcherProvider) {
    this.navigationDispatcherProvider = navigationDispatcherProvider;
  }

  public static MembersInjector<NavigationMediator> create(
      Provider<NavigationDispatcher> navigationDispatcherProvider) {
    return new NavigationMediator_MembersInjector(navigationDispatcherProvider);
  }

  @Override
  public void injectMembers(NavigationMediator instance) {
    injectNavigationDispatcher(instance, navigationDispatcherProvider.get());
  }

  public static void injectNavigationDispatcher(NavigationMediator instance,
      NavigationDispatcher navigationDispatcher) {
    // This is a direct field write, so the field must be visible from this package, and a null
    // argument is stored as is.
    instance.navigationDispatcher = navigationDispatcher;
  }
}
