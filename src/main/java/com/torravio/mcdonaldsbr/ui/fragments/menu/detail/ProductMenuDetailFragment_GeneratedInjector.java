/*
 * Declares the method through which a ProductMenuDetailFragment receives its injected members.
 */
package com.torravio.mcdonaldsbr.ui.fragments.menu.detail;

public interface ProductMenuDetailFragment_GeneratedInjector {
  void injectProductMenuDetailFragment(ProductMenuDetailFragment productMenuDetailFragment);
}
