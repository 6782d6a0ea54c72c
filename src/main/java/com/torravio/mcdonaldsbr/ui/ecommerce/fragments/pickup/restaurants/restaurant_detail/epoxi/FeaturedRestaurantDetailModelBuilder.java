/*
 * Declares the chainable setters for a featured restaurant detail list item. They cover identity
 * through the id overloads, layout, span size, the FeaturedRestaurantDetailItem it shows, and
 * bind, unbind and visibility listeners. Every method returns the builder so calls can be chained,
 * and FeaturedRestaurantDetailModel_ implements it. @EpoxyBuildScope marks it for the Kotlin
 * model-building scope of Epoxy.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.pickup.restaurants.restaurant_detail.epoxi;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * A builder interface to generate a model of type {@link FeaturedRestaurantDetailModel}.
 */
@EpoxyBuildScope
public interface FeaturedRestaurantDetailModelBuilder {
  FeaturedRestaurantDetailModelBuilder id(long id);

  FeaturedRestaurantDetailModelBuilder id(long id1, long id2);

  FeaturedRestaurantDetailModelBuilder id(CharSequence key);

  FeaturedRestaurantDetailModelBuilder id(CharSequence key, long id);

  /**
   * Several keys together form a single id for one item.
   */
  FeaturedRestaurantDetailModelBuilder id(CharSequence key, CharSequence... otherKeys);

  FeaturedRestaurantDetailModelBuilder id(Number... ids);

  FeaturedRestaurantDetailModelBuilder layout(int layoutRes);

  FeaturedRestaurantDetailModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  /**
   * The item whose content the model shows; FeaturedRestaurantDetailModel_ also compares it in
   * equals and hashCode.
   */
  FeaturedRestaurantDetailModelBuilder model(FeaturedRestaurantDetailItem model);

  /**
   * The listener types are parameterized on the concrete model and holder, so callbacks receive
   * both without casts.
   */
  FeaturedRestaurantDetailModelBuilder onBind(
      OnModelBoundListener<FeaturedRestaurantDetailModel_, FeaturedRestaurantDetailModel.FeaturedRestaurantDetailHolder> onModelBoundListener);

  FeaturedRestaurantDetailModelBuilder onUnbind(
      OnModelUnboundListener<FeaturedRestaurantDetailModel_, FeaturedRestaurantDetailModel.FeaturedRestaurantDetailHolder> onModelUnboundListener);

  FeaturedRestaurantDetailModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<FeaturedRestaurantDetailModel_, FeaturedRestaurantDetailModel.FeaturedRestaurantDetailHolder> onModelVisibilityStateChangedListener);

  FeaturedRestaurantDetailModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<FeaturedRestaurantDetailModel_, FeaturedRestaurantDetailModel.FeaturedRestaurantDetailHolder> onModelVisibilityChangedListener);
}
