/*
 * Tells the easy recycler adapter how to build view holders for coupon rows.
 */
package com.torravio.mcdonaldsbr.oldApp.modules.coupons.mycoupons;

import android.content.Context;
import android.view.ViewGroup;

import com.carlosdelachica.easyrecycleradapters.adapter.BaseEasyViewHolderFactory;
import com.carlosdelachica.easyrecycleradapters.adapter.EasyViewHolder;

public class CouponGeneratedFactory extends BaseEasyViewHolderFactory{

  CouponGeneratedFactory(Context context) {
    super(context);
  }

  /**
   * Ignores valueClass, so every value type gets a CouponGeneratedHolder built from the context
   * kept by the base class and the given parent.
   */
  @Override public EasyViewHolder create(Class valueClass, ViewGroup parent) {
    return new CouponGeneratedHolder(context, parent);

  }
}
