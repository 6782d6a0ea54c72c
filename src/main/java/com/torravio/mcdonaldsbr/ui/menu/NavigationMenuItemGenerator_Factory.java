/*
 * Gives Dagger NavigationMenuItemGenerator instances. get() takes an Activity from the provider on
 * each call and builds a new generator, while create() wraps a provider.
 */
package com.torravio.mcdonaldsbr.ui.menu;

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

  /**
   * Builds the generator directly; the constructor is package-private, so this class must stay in
   * the same package.
   */
  public static NavigationMenuItemGenerator newInstance(Activity context) {
    return new NavigationMenuItemGenerator(context);
  }
}
