package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.products_selection.product_detail.customize_product;

import com.norvevex.mcdonalds.core_ui.base.fragment.BaseBindingFragment;
import com.torravio.mcdonaldsbr.databinding.FragmentProductCustomizeBinding;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Generated base that injects BaseProductCustomizeFragment's own fields; BaseBindingFragment owns the component and calls inject().
 */
public abstract class Hilt_BaseProductCustomizeFragment extends BaseBindingFragment<FragmentProductCustomizeBinding> {
  private boolean injected = false;

  Hilt_BaseProductCustomizeFragment() {
    super();
  }

  /**
   * Guarded so that injection runs only once, even if BaseBindingFragment calls inject() again.
   */
  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((BaseProductCustomizeFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectBaseProductCustomizeFragment(UnsafeCasts.<BaseProductCustomizeFragment>unsafeCast(this));
    }
  }
}
