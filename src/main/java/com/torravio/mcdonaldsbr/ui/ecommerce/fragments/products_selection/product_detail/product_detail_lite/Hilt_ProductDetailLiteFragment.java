package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.products_selection.product_detail.product_detail_lite;

import com.norvevex.mcdonalds.core_ui.compose.commons.base.compose.BaseComposeFragment;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Generated base that injects ProductDetailLiteFragment's own fields; BaseComposeFragment owns the component and calls inject().
 */
public abstract class Hilt_ProductDetailLiteFragment extends BaseComposeFragment {
  private boolean injected = false;

  Hilt_ProductDetailLiteFragment() {
    super();
  }

  /**
   * Guarded so that injection runs only once, even if BaseComposeFragment calls inject() again.
   */
  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((ProductDetailLiteFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectProductDetailLiteFragment(UnsafeCasts.<ProductDetailLiteFragment>unsafeCast(this));
    }
  }
}
