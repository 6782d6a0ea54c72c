/*
 * Declares the chainable setters for a restaurant detail row built from a
 * RestaurantMethodPickItem, matching the featured-row builder but with its own model and holder
 * types. Every method returns the builder, so an id, layout, item, listeners and span callback can
 * be set in any order within one chain.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.pickup.restaurants.restaurant_detail.epoxy;

/**
 * The build-scope annotation stops Kotlin builder lambdas from reaching an enclosing builder's
 * methods by mistake.
 */
@com.airbnb.epoxy.EpoxyBuildScope
public interface RestaurantDetailMethodModelBuilder {

  /**
   * An id is needed for diffing. The multi-value forms fold all their arguments into one id, so
   * passing the same arguments again keeps the same row.
   */
  RestaurantDetailMethodModelBuilder id(long id);

  RestaurantDetailMethodModelBuilder id(long id1, long id2);

  RestaurantDetailMethodModelBuilder id(java.lang.CharSequence key);

  RestaurantDetailMethodModelBuilder id(java.lang.CharSequence key, long id);

  RestaurantDetailMethodModelBuilder id(java.lang.CharSequence key, java.lang.CharSequence... otherKeys);

  RestaurantDetailMethodModelBuilder id(java.lang.Number... ids);

  RestaurantDetailMethodModelBuilder layout(int layoutRes);

  RestaurantDetailMethodModelBuilder model(com.torravio.mcdonaldsbr.ui.ecommerce.fragments.pickup.restaurants.restaurant_detail.RestaurantMethodPickItem model);

  /**
   * Listeners are typed to RestaurantDetailMethodModel_ and its RestaurantDetailMethodHolder, so a
   * callback receives the concrete generated model and holder.
   */
  RestaurantDetailMethodModelBuilder onBind(com.airbnb.epoxy.OnModelBoundListener<com.torravio.mcdonaldsbr.ui.ecommerce.fragments.pickup.restaurants.restaurant_detail.epoxy.RestaurantDetailMethodModel_, com.torravio.mcdonaldsbr.ui.ecommerce.fragments.pickup.restaurants.restaurant_detail.epoxy.RestaurantDetailMethodModel.RestaurantDetailMethodHolder> listener);

  RestaurantDetailMethodModelBuilder onUnbind(com.airbnb.epoxy.OnModelUnboundListener<com.torravio.mcdonaldsbr.ui.ecommerce.fragments.pickup.restaurants.restaurant_detail.epoxy.RestaurantDetailMethodModel_, com.torravio.mcdonaldsbr.ui.ecommerce.fragments.pickup.restaurants.restaurant_detail.epoxy.RestaurantDetailMethodModel.RestaurantDetailMethodHolder> listener);

  RestaurantDetailMethodModelBuilder onVisibilityChanged(com.airbnb.epoxy.OnModelVisibilityChangedListener<com.torravio.mcdonaldsbr.ui.ecommerce.fragments.pickup.restaurants.restaurant_detail.epoxy.RestaurantDetailMethodModel_, com.torravio.mcdonaldsbr.ui.ecommerce.fragments.pickup.restaurants.restaurant_detail.epoxy.RestaurantDetailMethodModel.RestaurantDetailMethodHolder> listener);

  RestaurantDetailMethodModelBuilder onVisibilityStateChanged(com.airbnb.epoxy.OnModelVisibilityStateChangedListener<com.torravio.mcdonaldsbr.ui.ecommerce.fragments.pickup.restaurants.restaurant_detail.epoxy.RestaurantDetailMethodModel_, com.torravio.mcdonaldsbr.ui.ecommerce.fragments.pickup.restaurants.restaurant_detail.epoxy.RestaurantDetailMethodModel.RestaurantDetailMethodHolder> listener);

  /**
   * The callback sets how many grid spans the row occupies.
   */
  RestaurantDetailMethodModelBuilder spanSizeOverride(com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
