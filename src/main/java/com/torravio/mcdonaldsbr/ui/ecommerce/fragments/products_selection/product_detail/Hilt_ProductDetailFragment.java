package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.products_selection.product_detail;

import com.norvevex.mcdonalds.core_ui.base.bar.BaseBarOwnerFragment;
import com.torravio.mcdonaldsbr.databinding.FragmentProductDetailBinding;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Generated base that injects ProductDetailFragment's own fields; BaseBarOwnerFragment owns the component and calls inject().
 */
public abstract class Hilt_ProductDetailFragment extends BaseBarOwnerFragment<FragmentProductDetailBinding> {
  private boolean injected = false;

  Hilt_ProductDetailFragment() {
    super();
  }

  /**
   * Guarded so that injection runs only once, even if BaseBarOwnerFragment calls inject() again.
   */
  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((ProductDetailFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectProductDetailFragment(UnsafeCasts.<ProductDetailFragment>unsafeCast(this));
    }
  }
}
