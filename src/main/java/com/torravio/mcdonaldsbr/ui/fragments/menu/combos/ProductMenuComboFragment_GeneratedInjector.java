package com.torravio.mcdonaldsbr.ui.fragments.menu.combos;

/**
 * The Hilt component implements this to inject ProductMenuComboFragment's fields.
 */
public interface ProductMenuComboFragment_GeneratedInjector {
  void injectProductMenuComboFragment(ProductMenuComboFragment productMenuComboFragment);
}
