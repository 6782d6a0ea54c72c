package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.favourite_on_boarding;

import com.torravio.mcdonaldsbr.ui.commons.BaseDialogBindingFragment;
import com.torravio.mcdonaldsbr.databinding.FragmentFavouriteOnBoardingDialogBinding;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Generated base that injects FavouriteOnBoardingDialog's own fields; BaseDialogBindingFragment owns the component and calls inject().
 */
public abstract class Hilt_FavouriteOnBoardingDialog extends BaseDialogBindingFragment<FragmentFavouriteOnBoardingDialogBinding> {
  private boolean injected = false;

  Hilt_FavouriteOnBoardingDialog() {
    super();
  }

  /**
   * Guarded so that injection runs only once, even if BaseDialogBindingFragment calls inject() again.
   */
  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((FavouriteOnBoardingDialog_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectFavouriteOnBoardingDialog(UnsafeCasts.<FavouriteOnBoardingDialog>unsafeCast(this));
    }
  }
}
