/*
 * Lists chained setters for a FeaturedCategoryModel: the id, layout, span size, the
 * FeaturedCategoryCouponList it shows and four optional listeners. Each setter returns the
 * builder, so the calls can be chained in any order before the model is added to a controller.
 */
package com.torravio.mcdonaldsbr.ui.fragments.coupons.campaign_list.list.epoxy;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.torravio.mcdonaldsbr.ui.fragments.coupons.campaign_list.list.vto.FeaturedCategoryCouponList;

/**
 * A builder interface to generate a model of type {@link FeaturedCategoryModel}.
 */
@EpoxyBuildScope
public interface FeaturedCategoryModelBuilder {
  /**
   * The six id overloads each build the model's id from different numbers or strings. Epoxy
   * expects the ids within one controller to differ.
   */
  FeaturedCategoryModelBuilder id(long id);

  FeaturedCategoryModelBuilder id(long id1, long id2);

  FeaturedCategoryModelBuilder id(CharSequence key);

  FeaturedCategoryModelBuilder id(CharSequence key, long id);

  FeaturedCategoryModelBuilder id(CharSequence key, CharSequence... otherKeys);

  FeaturedCategoryModelBuilder id(Number... ids);

  FeaturedCategoryModelBuilder layout(int layoutRes);

  FeaturedCategoryModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  /**
   * Sets the FeaturedCategoryCouponList the model displays.
   */
  FeaturedCategoryModelBuilder model(FeaturedCategoryCouponList model);

  /**
   * The listener types are tied to FeaturedCategoryModel_ and its FeaturedCategoryHolder, so
   * callbacks get that concrete model and holder.
   */
  FeaturedCategoryModelBuilder onBind(
      OnModelBoundListener<FeaturedCategoryModel_, FeaturedCategoryModel.FeaturedCategoryHolder> onModelBoundListener);

  FeaturedCategoryModelBuilder onUnbind(
      OnModelUnboundListener<FeaturedCategoryModel_, FeaturedCategoryModel.FeaturedCategoryHolder> onModelUnboundListener);

  FeaturedCategoryModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<FeaturedCategoryModel_, FeaturedCategoryModel.FeaturedCategoryHolder> onModelVisibilityStateChangedListener);

  /**
   * This listener gets visible percentages and pixel sizes, whereas the state listener gets only
   * an int state.
   */
  FeaturedCategoryModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<FeaturedCategoryModel_, FeaturedCategoryModel.FeaturedCategoryHolder> onModelVisibilityChangedListener);
}
