package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.products_selection.product_detail.product_detail;

import com.norvevex.mcdonalds.core_ui.base.fragment.BaseBindingFragment;
import com.torravio.mcdonaldsbr.databinding.FragmentBaseProductDetailBinding;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Generated base that injects BaseProductDetailFragment's own fields; BaseBindingFragment owns the component and calls inject().
 */
public abstract class Hilt_BaseProductDetailFragment extends BaseBindingFragment<FragmentBaseProductDetailBinding> {
  private boolean injected = false;

  Hilt_BaseProductDetailFragment() {
    super();
  }

  /**
   * Guarded so that injection runs only once, even if BaseBindingFragment calls inject() again.
   */
  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((BaseProductDetailFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectBaseProductDetailFragment(UnsafeCasts.<BaseProductDetailFragment>unsafeCast(this));
    }
  }
}
