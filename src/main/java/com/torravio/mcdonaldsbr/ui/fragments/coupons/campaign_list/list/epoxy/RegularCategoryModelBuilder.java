/*
 * Declares the chained configuration calls for a RegularCategoryModel_: identity, layout, span
 * size, the RegularCategoryCouponList to show and four lifecycle listeners. Every method returns
 * the builder, so a caller can configure the model in one chain while seeing only this interface.
 * RegularCategoryModel_ implements each method by changing its own state and returning itself. The
 * @EpoxyBuildScope marker keeps nested Kotlin builder lambdas from implicitly calling an outer
 * builder.
 */
package com.torravio.mcdonaldsbr.ui.fragments.coupons.campaign_list.list.epoxy;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.torravio.mcdonaldsbr.ui.fragments.coupons.campaign_list.list.vto.RegularCategoryCouponList;

/**
 * A builder interface to generate a model of type {@link RegularCategoryModel}.
 */
@EpoxyBuildScope
public interface RegularCategoryModelBuilder {
  /**
   * All id overloads set the one id that identifies the item across rebuilds; only the form of the
   * input differs.
   */
  RegularCategoryModelBuilder id(long id);

  RegularCategoryModelBuilder id(long id1, long id2);

  RegularCategoryModelBuilder id(CharSequence key);

  RegularCategoryModelBuilder id(CharSequence key, long id);

  RegularCategoryModelBuilder id(CharSequence key, CharSequence... otherKeys);

  RegularCategoryModelBuilder id(Number... ids);

  RegularCategoryModelBuilder layout(int layoutRes);

  RegularCategoryModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  /**
   * The coupon list is the sole data attribute set here.
   */
  RegularCategoryModelBuilder model(RegularCategoryCouponList model);

  /**
   * Each listener is typed to RegularCategoryModel_ and its holder, so callbacks get the concrete
   * model.
   */
  RegularCategoryModelBuilder onBind(
      OnModelBoundListener<RegularCategoryModel_, RegularCategoryModel.RegularCategoryHolder> onModelBoundListener);

  RegularCategoryModelBuilder onUnbind(
      OnModelUnboundListener<RegularCategoryModel_, RegularCategoryModel.RegularCategoryHolder> onModelUnboundListener);

  RegularCategoryModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<RegularCategoryModel_, RegularCategoryModel.RegularCategoryHolder> onModelVisibilityStateChangedListener);

  RegularCategoryModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<RegularCategoryModel_, RegularCategoryModel.RegularCategoryHolder> onModelVisibilityChangedListener);
}
