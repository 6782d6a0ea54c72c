/*
 * Declares the chained setup calls for a loyalty product-list home-delivery model. Every method
 * returns the same builder type, so an id, layout, LoyaltyProductListHomeDeliveryItem, lifecycle
 * listeners and span sizing can be set in one chain before the model is added to a controller.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.home.ui.epoxy;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.home.presentation.LoyaltyProductListHomeDeliveryItem;

@EpoxyBuildScope
public interface LoyaltyProductListHomeDeliveryModelBuilder {
  /**
   * The six id overloads accept one number, two numbers, text, text with a number, text with more
   * text, or any count of numbers.
   */
  LoyaltyProductListHomeDeliveryModelBuilder id(long id);

  LoyaltyProductListHomeDeliveryModelBuilder id(long id0, long id1);

  LoyaltyProductListHomeDeliveryModelBuilder id(CharSequence id);

  LoyaltyProductListHomeDeliveryModelBuilder id(CharSequence id0, long id1);

  LoyaltyProductListHomeDeliveryModelBuilder id(CharSequence id0, CharSequence... id1);

  LoyaltyProductListHomeDeliveryModelBuilder id(Number... ids);

  /**
   * layout takes a layout resource id for the model's view.
   */
  LoyaltyProductListHomeDeliveryModelBuilder layout(int layoutRes);

  /**
   * The four listener setters are typed to the concrete model and its
   * LoyaltyProductListHomeDeliveryHolder, so callbacks receive both without casting.
   */
  LoyaltyProductListHomeDeliveryModelBuilder onBind(OnModelBoundListener<LoyaltyProductListHomeDeliveryModel_, LoyaltyProductListHomeDeliveryModel.LoyaltyProductListHomeDeliveryHolder> listener);

  LoyaltyProductListHomeDeliveryModelBuilder onUnbind(OnModelUnboundListener<LoyaltyProductListHomeDeliveryModel_, LoyaltyProductListHomeDeliveryModel.LoyaltyProductListHomeDeliveryHolder> listener);

  LoyaltyProductListHomeDeliveryModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<LoyaltyProductListHomeDeliveryModel_, LoyaltyProductListHomeDeliveryModel.LoyaltyProductListHomeDeliveryHolder> listener);

  LoyaltyProductListHomeDeliveryModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<LoyaltyProductListHomeDeliveryModel_, LoyaltyProductListHomeDeliveryModel.LoyaltyProductListHomeDeliveryHolder> listener);

  LoyaltyProductListHomeDeliveryModelBuilder model(LoyaltyProductListHomeDeliveryItem model);

  /**
   * spanSizeOverride supplies a callback that decides the model's span size in a grid, instead of
   * a fixed value.
   */
  LoyaltyProductListHomeDeliveryModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
