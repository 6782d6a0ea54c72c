package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.products_selection.dialog;

import com.norvevex.mcdonalds.core_ui.ui.base.dialogs.BaseDialogBindingFragment;
import com.torravio.mcdonaldsbr.databinding.FragmentProductDetailBinding;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Generated base that injects ProductDetailDialog's own fields; BaseDialogBindingFragment owns the component and calls inject().
 */
public abstract class Hilt_ProductDetailDialog extends BaseDialogBindingFragment<FragmentProductDetailBinding> {
  private boolean injected = false;

  Hilt_ProductDetailDialog() {
    super();
  }

  /**
   * Guarded so that injection runs only once, even if BaseDialogBindingFragment calls inject() again.
   */
  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((ProductDetailDialog_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectProductDetailDialog(UnsafeCasts.<ProductDetailDialog>unsafeCast(this));
    }
  }
}
