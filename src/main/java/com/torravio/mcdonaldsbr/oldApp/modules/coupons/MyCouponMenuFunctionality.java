/*
 * Handles the coupon count menu item and opens the my-coupons screen. The activity and fragment
 * injectors shown here supply one instance of it to each host screen.
 */
package com.torravio.mcdonaldsbr.oldApp.modules.coupons;

import android.content.Context;
import android.view.MenuItem;

import com.torravio.mcdonaldsbr.R;
import com.torravio.mcdonaldsbr.oldApp.modules.coupons.mycoupons.MyCouponsActivity;

import javax.inject.Inject;

public class MyCouponMenuFunctionality {

  public interface OnItemSelected{
     void onMyCouponsSelected();
  }

  /**
   * This package-private constructor is used by the factory.
   */
  @Inject MyCouponMenuFunctionality() {
  }

  /**
   * Returns true only when the item id is R.id.action_num_coupons. In that case the listener is
   * called if one is given, and a null listener still consumes the click. Any other id returns
   * false, so the caller can keep handling it.
   */
  public boolean onOptionsItemSelected(MenuItem item, OnItemSelected onItemSelected){
    switch (item.getItemId()){
      case R.id.action_num_coupons : {
        if (onItemSelected!=null){
          onItemSelected.onMyCouponsSelected();
        }
      }
      return true;
    }
    return false;
  }


  /**
   * Opens MyCouponsActivity through its companion and passes null as the second argument.
   */
  public void navigateToMyCouponsView(Context context) {
    MyCouponsActivity.Companion.open(context, null);
  }

}
