/*
 * Declares the chained setters an Epoxy controller uses to configure a restaurant-service row,
 * including its id, layout, item, listeners and span size. It mirrors the featured-row builder but
 * is typed to RestaurantServiceItem and RestaurantServiceModel's holder. Each method returns the
 * builder so calls can be chained.
 */
package com.torravio.mcdonaldsbr.ui.delivery.fragments.pickup.restaurants.restaurant_detail.epoxi;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * EpoxyModelBuilder for RestaurantServiceModel.
 */
@EpoxyBuildScope
public interface RestaurantServiceModelBuilder {
  RestaurantServiceModelBuilder id(long id);

  RestaurantServiceModelBuilder id(long id1, long id2);

  RestaurantServiceModelBuilder id(CharSequence key);

  RestaurantServiceModelBuilder id(CharSequence key, long id);

  RestaurantServiceModelBuilder id(CharSequence key, CharSequence... otherKeys);

  /**
   * The varargs form folds several numbers into one id. Ids should stay stable between builds so
   * that Epoxy can match each row to its earlier version.
   */
  RestaurantServiceModelBuilder id(Number... ids);

  RestaurantServiceModelBuilder layout(int layoutRes);

  /**
   * Sets the RestaurantServiceItem that the row displays.
   */
  RestaurantServiceModelBuilder model(RestaurantServiceItem model);

  /**
   * Listener types name the concrete RestaurantServiceModel_, so callbacks receive that class
   * rather than this interface.
   */
  RestaurantServiceModelBuilder onBind(OnModelBoundListener<RestaurantServiceModel_, RestaurantServiceModel.RestaurantServiceHolder> listener);

  RestaurantServiceModelBuilder onUnbind(OnModelUnboundListener<RestaurantServiceModel_, RestaurantServiceModel.RestaurantServiceHolder> listener);

  RestaurantServiceModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<RestaurantServiceModel_, RestaurantServiceModel.RestaurantServiceHolder> listener);

  RestaurantServiceModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<RestaurantServiceModel_, RestaurantServiceModel.RestaurantServiceHolder> listener);

  RestaurantServiceModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback callback);
}
