package com.torravio.mcdonaldsbr.oldApp.modules.main.products.categorylist;

import com.torravio.mcdonaldsbr.oldApp.modules.coupons.MyCouponMenuFragment;
import dagger.hilt.internal.UnsafeCasts;

/**
 * A generated base class to be extended by the @dagger.hilt.android.AndroidEntryPoint annotated class. If using the Gradle plugin, this is swapped as the base class via bytecode transformation.
 */
public abstract class Hilt_ProductCategoryListFragment extends MyCouponMenuFragment {
  private boolean injected = false;

  Hilt_ProductCategoryListFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((ProductCategoryListFragment_GeneratedInjector) this.generatedComponent()).injectProductCategoryListFragment(UnsafeCasts.<ProductCategoryListFragment>unsafeCast(this));
    }
  }
}
