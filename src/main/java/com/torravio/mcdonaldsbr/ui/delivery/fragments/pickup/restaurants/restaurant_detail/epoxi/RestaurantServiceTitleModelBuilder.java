/*
 * Declares the chainable calls used to configure a RestaurantServiceTitleModel_, which implements
 * this interface and returns itself from each call. It has no item setter, matching
 * RestaurantServiceTitleModel_, whose own state beyond the base is just its four listeners. The
 * listener types are bound to RestaurantServiceTitleModel_ and DummyEpoxyHolder, so callbacks
 * receive that exact model and holder.
 */
package com.torravio.mcdonaldsbr.ui.delivery.fragments.pickup.restaurants.restaurant_detail.epoxi;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.torravio.mcdonaldsbr.ui.commons.epoxy.DummyEpoxyHolder;

/**
 * A builder interface to generate a model of type {@link RestaurantServiceTitleModel}.
 */
@EpoxyBuildScope
public interface RestaurantServiceTitleModelBuilder {
  /**
   * The id overloads follow the base Epoxy id forms: one long, two longs, a key, a key with a
   * long, several keys, or several numbers.
   */
  RestaurantServiceTitleModelBuilder id(long id);

  RestaurantServiceTitleModelBuilder id(long id1, long id2);

  RestaurantServiceTitleModelBuilder id(CharSequence key);

  RestaurantServiceTitleModelBuilder id(CharSequence key, long id);

  RestaurantServiceTitleModelBuilder id(CharSequence key, CharSequence... otherKeys);

  RestaurantServiceTitleModelBuilder id(Number... ids);

  RestaurantServiceTitleModelBuilder layout(int layoutRes);

  RestaurantServiceTitleModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  RestaurantServiceTitleModelBuilder onBind(
      OnModelBoundListener<RestaurantServiceTitleModel_, DummyEpoxyHolder> onModelBoundListener);

  RestaurantServiceTitleModelBuilder onUnbind(
      OnModelUnboundListener<RestaurantServiceTitleModel_, DummyEpoxyHolder> onModelUnboundListener);

  RestaurantServiceTitleModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<RestaurantServiceTitleModel_, DummyEpoxyHolder> onModelVisibilityStateChangedListener);

  RestaurantServiceTitleModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<RestaurantServiceTitleModel_, DummyEpoxyHolder> onModelVisibilityChangedListener);
}
