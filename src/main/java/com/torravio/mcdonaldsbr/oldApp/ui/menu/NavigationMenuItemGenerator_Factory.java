/*
 * Dagger Factory for NavigationMenuItemGenerator: each get() call takes an Activity from the held
 * provider and builds a new generator with it, so nothing is cached here. create wraps a provider,
 * and newInstance builds a generator directly from an Activity without one.
 */
package com.torravio.mcdonaldsbr.oldApp.ui.menu;

import android.app.Activity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NavigationMenuItemGenerator_Factory implements Factory<NavigationMenuItemGenerator> {
  private final Provider<Activity> contextProvider;

  public NavigationMenuItemGenerator_Factory(Provider<Activity> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public NavigationMenuItemGenerator get() {
    return newInstance(contextProvider.get());
  }

  public static NavigationMenuItemGenerator_Factory create(Provider<Activity> contextProvider) {
    return new NavigationMenuItemGenerator_Factory(contextProvider);
  }

  public static NavigationMenuItemGenerator newInstance(Activity context) {
    return new NavigationMenuItemGenerator(context);
  }
}
