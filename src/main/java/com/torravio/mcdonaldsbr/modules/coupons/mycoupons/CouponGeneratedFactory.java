/*
 * Builds CouponGeneratedHolder rows for an easy-recycler adapter; create ignores the requested
 * view type, so every row gets that holder, made from the stored context and the parent.
 */
package com.torravio.mcdonaldsbr.modules.coupons.mycoupons;

import android.content.Context;
import android.view.ViewGroup;

import com.carlosdelachica.easyrecycleradapters.adapter.BaseEasyViewHolderFactory;
import com.carlosdelachica.easyrecycleradapters.adapter.EasyViewHolder;

public class CouponGeneratedFactory extends BaseEasyViewHolderFactory {

  CouponGeneratedFactory(Context context) {
    super(context);
  }

  @Override public EasyViewHolder create(Class viewType, ViewGroup parent) {
    return new CouponGeneratedHolder(context, parent);
  }
}
