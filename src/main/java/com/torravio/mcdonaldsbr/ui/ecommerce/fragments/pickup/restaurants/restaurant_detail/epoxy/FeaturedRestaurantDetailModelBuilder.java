/*
 * Declares the chainable setters for a featured-restaurant detail row in an Epoxy list, which
 * FeaturedRestaurantDetailModel_ implements by forwarding each call to its base model and
 * returning itself. Every method returns the builder, so an id, layout,
 * FeaturedRestaurantDetailItem, lifecycle listeners and span callback can be set in any order
 * within one chain.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.pickup.restaurants.restaurant_detail.epoxy;

/**
 * The build-scope annotation marks this as a Kotlin DSL receiver, so nested builder lambdas cannot
 * call an outer builder's methods by mistake.
 */
@com.airbnb.epoxy.EpoxyBuildScope
public interface FeaturedRestaurantDetailModelBuilder {

  /**
   * The id overloads give the row a stable identity for list diffing. The multi-value forms
   * combine their arguments into one id, so the same arguments must be passed on every rebuild to
   * keep the row matched.
   */
  FeaturedRestaurantDetailModelBuilder id(long id);

  FeaturedRestaurantDetailModelBuilder id(long id1, long id2);

  FeaturedRestaurantDetailModelBuilder id(java.lang.CharSequence key);

  FeaturedRestaurantDetailModelBuilder id(java.lang.CharSequence key, long id);

  FeaturedRestaurantDetailModelBuilder id(java.lang.CharSequence key, java.lang.CharSequence... otherKeys);

  FeaturedRestaurantDetailModelBuilder id(java.lang.Number... ids);

  FeaturedRestaurantDetailModelBuilder layout(int layoutRes);

  FeaturedRestaurantDetailModelBuilder model(com.torravio.mcdonaldsbr.ui.ecommerce.fragments.pickup.restaurants.restaurant_detail.FeaturedRestaurantDetailItem model);

  /**
   * Listener types are bound to FeaturedRestaurantDetailModel_ and its holder, so callbacks
   * receive the concrete generated model.
   */
  FeaturedRestaurantDetailModelBuilder onBind(com.airbnb.epoxy.OnModelBoundListener<com.torravio.mcdonaldsbr.ui.ecommerce.fragments.pickup.restaurants.restaurant_detail.epoxy.FeaturedRestaurantDetailModel_, com.torravio.mcdonaldsbr.ui.ecommerce.fragments.pickup.restaurants.restaurant_detail.epoxy.FeaturedRestaurantDetailModel.FeaturedRestaurantDetailHolder> listener);

  FeaturedRestaurantDetailModelBuilder onUnbind(com.airbnb.epoxy.OnModelUnboundListener<com.torravio.mcdonaldsbr.ui.ecommerce.fragments.pickup.restaurants.restaurant_detail.epoxy.FeaturedRestaurantDetailModel_, com.torravio.mcdonaldsbr.ui.ecommerce.fragments.pickup.restaurants.restaurant_detail.epoxy.FeaturedRestaurantDetailModel.FeaturedRestaurantDetailHolder> listener);

  FeaturedRestaurantDetailModelBuilder onVisibilityChanged(com.airbnb.epoxy.OnModelVisibilityChangedListener<com.torravio.mcdonaldsbr.ui.ecommerce.fragments.pickup.restaurants.restaurant_detail.epoxy.FeaturedRestaurantDetailModel_, com.torravio.mcdonaldsbr.ui.ecommerce.fragments.pickup.restaurants.restaurant_detail.epoxy.FeaturedRestaurantDetailModel.FeaturedRestaurantDetailHolder> listener);

  FeaturedRestaurantDetailModelBuilder onVisibilityStateChanged(com.airbnb.epoxy.OnModelVisibilityStateChangedListener<com.torravio.mcdonaldsbr.ui.ecommerce.fragments.pickup.restaurants.restaurant_detail.epoxy.FeaturedRestaurantDetailModel_, com.torravio.mcdonaldsbr.ui.ecommerce.fragments.pickup.restaurants.restaurant_detail.epoxy.FeaturedRestaurantDetailModel.FeaturedRestaurantDetailHolder> listener);

  FeaturedRestaurantDetailModelBuilder spanSizeOverride(com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
