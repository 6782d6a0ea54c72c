/*
 * Declares the chainable setters for building a restaurant-detail title header row in an Epoxy
 * list. Every method returns the builder, so the id, layout, span, RestaurantDetailTitleHeaderItem
 * data and lifecycle listeners can be set in one chain before the model is added to a controller.
 * The listener types are parameterized with the generated RestaurantTitleContentHeaderModel_ and
 * its holder, so callbacks receive the concrete model and holder rather than base Epoxy types.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.pickup.restaurants.restaurant_detail.epoxy;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.pickup.restaurants.restaurant_detail.RestaurantDetailTitleHeaderItem;

/**
 * A builder interface to generate a model of type {@link RestaurantTitleContentHeaderModel}.
 */
@EpoxyBuildScope
public interface RestaurantTitleContentHeaderModelBuilder {
  /**
   * All six id overloads set the same single stable identity, which Epoxy uses to match this row
   * across rebuilds; calling a second overload replaces the id set by the first.
   */
  RestaurantTitleContentHeaderModelBuilder id(long id);

  RestaurantTitleContentHeaderModelBuilder id(long id1, long id2);

  RestaurantTitleContentHeaderModelBuilder id(CharSequence key);

  RestaurantTitleContentHeaderModelBuilder id(CharSequence key, long id);

  RestaurantTitleContentHeaderModelBuilder id(CharSequence key, CharSequence... otherKeys);

  RestaurantTitleContentHeaderModelBuilder id(Number... ids);

  /**
   * Takes a layout resource id for this row in place of the model's default one.
   */
  RestaurantTitleContentHeaderModelBuilder layout(int layoutRes);

  RestaurantTitleContentHeaderModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  /**
   * Supplies the item whose contents the header shows.
   */
  RestaurantTitleContentHeaderModelBuilder model(RestaurantDetailTitleHeaderItem model);

  /**
   * Setting a listener to null removes it.
   */
  RestaurantTitleContentHeaderModelBuilder onBind(
      OnModelBoundListener<RestaurantTitleContentHeaderModel_, RestaurantTitleContentHeaderModel.RestaurantTitleContentHeaderHolder> onModelBoundListener);

  RestaurantTitleContentHeaderModelBuilder onUnbind(
      OnModelUnboundListener<RestaurantTitleContentHeaderModel_, RestaurantTitleContentHeaderModel.RestaurantTitleContentHeaderHolder> onModelUnboundListener);

  RestaurantTitleContentHeaderModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<RestaurantTitleContentHeaderModel_, RestaurantTitleContentHeaderModel.RestaurantTitleContentHeaderHolder> onModelVisibilityStateChangedListener);

  RestaurantTitleContentHeaderModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<RestaurantTitleContentHeaderModel_, RestaurantTitleContentHeaderModel.RestaurantTitleContentHeaderHolder> onModelVisibilityChangedListener);
}
