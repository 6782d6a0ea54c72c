package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.products_selection.product_detail;

import com.norvevex.mcdonalds.core_ui.compose.commons.base.compose.BaseComposeFragment;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Generated base that injects ProductDetailCustomizationFragment's own fields; BaseComposeFragment owns the component and calls inject().
 */
public abstract class Hilt_ProductDetailCustomizationFragment extends BaseComposeFragment {
  private boolean injected = false;

  Hilt_ProductDetailCustomizationFragment() {
    super();
  }

  /**
   * Guarded so that injection runs only once, even if BaseComposeFragment calls inject() again.
   */
  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((ProductDetailCustomizationFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectProductDetailCustomizationFragment(UnsafeCasts.<ProductDetailCustomizationFragment>unsafeCast(this));
    }
  }
}
