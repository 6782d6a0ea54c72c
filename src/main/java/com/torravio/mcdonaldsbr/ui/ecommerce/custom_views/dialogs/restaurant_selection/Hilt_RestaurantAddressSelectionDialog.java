package com.torravio.mcdonaldsbr.ui.ecommerce.custom_views.dialogs.restaurant_selection;

import com.norvevex.mcdonalds.core_ui.ui.base.dialogs.BaseDialogBindingFragment;
import com.torravio.mcdonaldsbr.databinding.RestaurantSelectionDialogBinding;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Generated base that injects RestaurantAddressSelectionDialog's own fields; BaseDialogBindingFragment owns the component and calls inject().
 */
public abstract class Hilt_RestaurantAddressSelectionDialog extends BaseDialogBindingFragment<RestaurantSelectionDialogBinding> {
  private boolean injected = false;

  Hilt_RestaurantAddressSelectionDialog() {
    super();
  }

  /**
   * Guarded so that injection runs only once, even if BaseDialogBindingFragment calls inject() again.
   */
  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((RestaurantAddressSelectionDialog_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectRestaurantAddressSelectionDialog(UnsafeCasts.<RestaurantAddressSelectionDialog>unsafeCast(this));
    }
  }
}
