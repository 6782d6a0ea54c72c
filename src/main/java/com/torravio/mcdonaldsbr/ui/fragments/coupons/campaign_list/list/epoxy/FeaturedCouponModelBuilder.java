/*
 * Lists the fluent setters for a FeaturedCouponModel row, and each returns the builder so calls
 * can chain. FeaturedCouponModel_ implements it and returns itself from every method.
 * @EpoxyBuildScope marks it as a Kotlin DSL scope, so nested builder lambdas cannot silently reach
 * an outer builder.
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
 * A builder interface to generate a model of type {@link FeaturedCouponModel}.
 */
@EpoxyBuildScope
public interface FeaturedCouponModelBuilder {
  /**
   * The id overloads all set the single Epoxy model id; the two-part forms combine their parts
   * into that one id.
   */
  FeaturedCouponModelBuilder id(long id);

  FeaturedCouponModelBuilder id(long id1, long id2);

  FeaturedCouponModelBuilder id(CharSequence key);

  FeaturedCouponModelBuilder id(CharSequence key, long id);

  FeaturedCouponModelBuilder id(CharSequence key, CharSequence... otherKeys);

  FeaturedCouponModelBuilder id(Number... ids);

  FeaturedCouponModelBuilder layout(int layoutRes);

  FeaturedCouponModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  /**
   * Sets the Campaign the row displays; in FeaturedCouponModel_ it takes part in equals and
   * hashCode.
   */
  FeaturedCouponModelBuilder model(Campaign model);

  /**
   * The listener types carry FeaturedCouponModel_ and its holder, so callbacks receive the
   * concrete model and holder.
   */
  FeaturedCouponModelBuilder onBind(
      OnModelBoundListener<FeaturedCouponModel_, FeaturedCouponModel.FeaturedCouponHolder> onModelBoundListener);

  FeaturedCouponModelBuilder onUnbind(
      OnModelUnboundListener<FeaturedCouponModel_, FeaturedCouponModel.FeaturedCouponHolder> onModelUnboundListener);

  FeaturedCouponModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<FeaturedCouponModel_, FeaturedCouponModel.FeaturedCouponHolder> onModelVisibilityStateChangedListener);

  FeaturedCouponModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<FeaturedCouponModel_, FeaturedCouponModel.FeaturedCouponHolder> onModelVisibilityChangedListener);
}
