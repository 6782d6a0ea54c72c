package com.torravio.mcdonaldsbr.ui.fragments.home.home;

/**
 * The Hilt component implements this to inject HomeFragment's fields.
 */
public interface HomeFragment_GeneratedInjector {
  void injectHomeFragment(HomeFragment homeFragment);
}
