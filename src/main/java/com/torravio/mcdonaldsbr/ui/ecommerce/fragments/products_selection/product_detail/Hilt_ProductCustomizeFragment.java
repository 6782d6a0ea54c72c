package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.products_selection.product_detail;

import com.norvevex.mcdonalds.core_ui.base.bar.BaseBarOwnerFragment;
import com.torravio.mcdonaldsbr.databinding.FragmentProductCustomizeBinding;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Generated base that injects ProductCustomizeFragment's own fields; BaseBarOwnerFragment owns the component and calls inject().
 */
public abstract class Hilt_ProductCustomizeFragment extends BaseBarOwnerFragment<FragmentProductCustomizeBinding> {
  private boolean injected = false;

  Hilt_ProductCustomizeFragment() {
    super();
  }

  /**
   * Guarded so that injection runs only once, even if BaseBarOwnerFragment calls inject() again.
   */
  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((ProductCustomizeFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectProductCustomizeFragment(UnsafeCasts.<ProductCustomizeFragment>unsafeCast(this));
    }
  }
}
