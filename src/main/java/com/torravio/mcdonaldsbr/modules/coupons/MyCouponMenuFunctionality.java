/*
 * Options-menu helper that handles the coupon-count item by notifying an optional listener, and
 * opens the my-coupons screen on request.
 */
package com.torravio.mcdonaldsbr.modules.coupons;

import android.content.Context;
import android.view.MenuItem;

import com.torravio.mcdonaldsbr.R;
import com.torravio.mcdonaldsbr.modules.coupons.mycoupons.MyCouponsActivity;

import javax.inject.Inject;

public class MyCouponMenuFunctionality {

  @Inject MyCouponMenuFunctionality() {
  }

  /**
   * Returns true for action_num_coupons even when listener is null, consuming the event; every
   * other item returns false.
   */
  public boolean onOptionsItemSelected(MenuItem item, OnItemSelected listener) {

    if (item.getItemId() == R.id.action_num_coupons) {
      if (listener != null) {
        listener.onMyCouponsSelected();
      }
      return true;
    }

    return false;
  }

  public void navigateToMyCouponsView(Context context) {
    MyCouponsActivity.Companion.open(context);
  }

  public interface OnItemSelected {
    void onMyCouponsSelected();
  }
}
