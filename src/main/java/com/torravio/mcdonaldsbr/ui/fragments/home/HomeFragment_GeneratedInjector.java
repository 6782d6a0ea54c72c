package com.torravio.mcdonaldsbr.ui.fragments.home;

/**
 * Generated entry point for injecting dependencies into HomeFragment.
 */
public interface HomeFragment_GeneratedInjector {
  /**
   * Implementations fill the fragment's injected members; call it before the fragment reads any of
   * them.
   */
  void injectHomeFragment(HomeFragment homeFragment);
}
