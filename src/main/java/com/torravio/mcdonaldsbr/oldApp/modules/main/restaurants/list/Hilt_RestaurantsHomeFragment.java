package com.torravio.mcdonaldsbr.oldApp.modules.main.restaurants.list;

import com.torravio.mcdonaldsbr.oldApp.modules.coupons.MyCouponMenuFragment;
import dagger.hilt.internal.UnsafeCasts;

/**
 * A generated base class to be extended by the @dagger.hilt.android.AndroidEntryPoint annotated class. If using the Gradle plugin, this is swapped as the base class via bytecode transformation.
 */
public abstract class Hilt_RestaurantsHomeFragment extends MyCouponMenuFragment {
  private boolean injected = false;

  Hilt_RestaurantsHomeFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((RestaurantsHomeFragment_GeneratedInjector) this.generatedComponent()).injectRestaurantsHomeFragment(UnsafeCasts.<RestaurantsHomeFragment>unsafeCast(this));
    }
  }
}
