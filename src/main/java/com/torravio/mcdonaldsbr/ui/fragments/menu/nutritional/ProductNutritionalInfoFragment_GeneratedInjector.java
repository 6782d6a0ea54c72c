/*
 * Declares the hook through which the component injects dependencies into
 * ProductNutritionalInfoFragment.
 */
package com.torravio.mcdonaldsbr.ui.fragments.menu.nutritional;

public interface ProductNutritionalInfoFragment_GeneratedInjector {
  void injectProductNutritionalInfoFragment(
      ProductNutritionalInfoFragment productNutritionalInfoFragment);
}
