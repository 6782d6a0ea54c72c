/*
 * Lists the chainable configuration methods for a restaurant service list item, implemented by
 * RestaurantServiceModel_. They cover the id overloads, layout and span size, the
 * RestaurantServiceItem to show, and the four lifecycle listeners. Each returns the builder type
 * so several settings fit in one expression. @EpoxyBuildScope ties it to the Kotlin building scope
 * of Epoxy.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.pickup.restaurants.restaurant_detail.epoxi;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * A builder interface to generate a model of type {@link RestaurantServiceModel}.
 */
@EpoxyBuildScope
public interface RestaurantServiceModelBuilder {
  RestaurantServiceModelBuilder id(long id);

  RestaurantServiceModelBuilder id(long id1, long id2);

  RestaurantServiceModelBuilder id(CharSequence key);

  RestaurantServiceModelBuilder id(CharSequence key, long id);

  RestaurantServiceModelBuilder id(CharSequence key, CharSequence... otherKeys);

  /**
   * Any number of numeric values may form the id together.
   */
  RestaurantServiceModelBuilder id(Number... ids);

  RestaurantServiceModelBuilder layout(int layoutRes);

  RestaurantServiceModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  /**
   * This item is what RestaurantServiceModel_ compares in equals and hashCode.
   */
  RestaurantServiceModelBuilder model(RestaurantServiceItem model);

  RestaurantServiceModelBuilder onBind(
      OnModelBoundListener<RestaurantServiceModel_, RestaurantServiceModel.RestaurantServiceHolder> onModelBoundListener);

  RestaurantServiceModelBuilder onUnbind(
      OnModelUnboundListener<RestaurantServiceModel_, RestaurantServiceModel.RestaurantServiceHolder> onModelUnboundListener);

  /**
   * Receives the raw visibility state, while onVisibilityChanged below receives visible sizes and
   * percentages.
   */
  RestaurantServiceModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<RestaurantServiceModel_, RestaurantServiceModel.RestaurantServiceHolder> onModelVisibilityStateChangedListener);

  RestaurantServiceModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<RestaurantServiceModel_, RestaurantServiceModel.RestaurantServiceHolder> onModelVisibilityChangedListener);
}
