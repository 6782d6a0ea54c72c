/*
 * Declares the chained setters for a RegularCouponModel_: id forms, layout, span size, the
 * Campaign to show and four lifecycle listeners. Each method returns the builder so configuration
 * reads as one chain, and RegularCouponModel_ fulfils each call by updating itself and returning
 * this. The @EpoxyBuildScope marker stops nested Kotlin builder lambdas from silently using an
 * outer builder's methods.
 */
package com.torravio.mcdonaldsbr.ui.fragments.coupons.campaign_list.list.epoxy;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.norvevex.mcdonalds.promotions_domain.campaign.Campaign;

/**
 * A builder interface to generate a model of type {@link RegularCouponModel}.
 */
@EpoxyBuildScope
public interface RegularCouponModelBuilder {
  /**
   * Every id overload ends in the same single model id, built from a different kind of input.
   */
  RegularCouponModelBuilder id(long id);

  RegularCouponModelBuilder id(long id1, long id2);

  RegularCouponModelBuilder id(CharSequence key);

  RegularCouponModelBuilder id(CharSequence key, long id);

  RegularCouponModelBuilder id(CharSequence key, CharSequence... otherKeys);

  RegularCouponModelBuilder id(Number... ids);

  RegularCouponModelBuilder layout(int layoutRes);

  RegularCouponModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  /**
   * The Campaign is the only data this builder sets on the model.
   */
  RegularCouponModelBuilder model(Campaign model);

  /**
   * Listener generics fix the model and holder types that each callback receives.
   */
  RegularCouponModelBuilder onBind(
      OnModelBoundListener<RegularCouponModel_, RegularCouponModel.RegularCouponHolder> onModelBoundListener);

  RegularCouponModelBuilder onUnbind(
      OnModelUnboundListener<RegularCouponModel_, RegularCouponModel.RegularCouponHolder> onModelUnboundListener);

  RegularCouponModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<RegularCouponModel_, RegularCouponModel.RegularCouponHolder> onModelVisibilityStateChangedListener);

  RegularCouponModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<RegularCouponModel_, RegularCouponModel.RegularCouponHolder> onModelVisibilityChangedListener);
}
