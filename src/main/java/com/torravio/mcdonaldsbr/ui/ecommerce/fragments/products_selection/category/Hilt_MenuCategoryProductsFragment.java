package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.products_selection.category;

import com.torravio.mcdonaldsbr.compose.commons.base.BaseComposeFragment;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Generated base that injects MenuCategoryProductsFragment's own fields; BaseComposeFragment owns the component and calls inject().
 */
public abstract class Hilt_MenuCategoryProductsFragment extends BaseComposeFragment {
  private boolean injected = false;

  Hilt_MenuCategoryProductsFragment() {
    super();
  }

  /**
   * Guarded so that injection runs only once, even if BaseComposeFragment calls inject() again.
   */
  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((MenuCategoryProductsFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectMenuCategoryProductsFragment(UnsafeCasts.<MenuCategoryProductsFragment>unsafeCast(this));
    }
  }
}
