/*
 * Declares the hook Hilt calls to inject dependencies into the refine location fragment.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.delivery.refine_location;

public interface RefineLocationFragment_GeneratedInjector {
  void injectRefineLocationFragment(RefineLocationFragment refineLocationFragment);
}
