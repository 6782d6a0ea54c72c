/*
 * Declares the chained setters an Epoxy controller uses to configure a featured restaurant-detail
 * row: its id, layout, the FeaturedRestaurantDetailItem it shows, lifecycle and visibility
 * listeners, and span size. Every method returns the builder, so calls can be chained in one
 * expression. FeaturedRestaurantDetailModel_ implements this interface and returns itself from
 * each method.
 */
package com.torravio.mcdonaldsbr.ui.delivery.fragments.pickup.restaurants.restaurant_detail.epoxi;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * EpoxyModelBuilder for FeaturedRestaurantDetailModel.
 */
@EpoxyBuildScope
public interface FeaturedRestaurantDetailModelBuilder {
  FeaturedRestaurantDetailModelBuilder id(long id);

  FeaturedRestaurantDetailModelBuilder id(long id1, long id2);

  FeaturedRestaurantDetailModelBuilder id(CharSequence key);

  FeaturedRestaurantDetailModelBuilder id(CharSequence key, long id);

  /**
   * The id overloads combine keys or numbers into one model id. Epoxy matches rows between builds
   * by this id, so it should be stable and unique for each row.
   */
  FeaturedRestaurantDetailModelBuilder id(CharSequence key, CharSequence... otherKeys);

  FeaturedRestaurantDetailModelBuilder id(Number... ids);

  FeaturedRestaurantDetailModelBuilder layout(int layoutRes);

  /**
   * Sets the item whose data the row shows; the implementing model marks this as a mutation.
   */
  FeaturedRestaurantDetailModelBuilder model(FeaturedRestaurantDetailItem model);

  /**
   * Listener types name the concrete FeaturedRestaurantDetailModel_, so callbacks receive that
   * class rather than this interface.
   */
  FeaturedRestaurantDetailModelBuilder onBind(OnModelBoundListener<FeaturedRestaurantDetailModel_, FeaturedRestaurantDetailModel.FeaturedRestaurantDetailHolder> listener);

  FeaturedRestaurantDetailModelBuilder onUnbind(OnModelUnboundListener<FeaturedRestaurantDetailModel_, FeaturedRestaurantDetailModel.FeaturedRestaurantDetailHolder> listener);

  FeaturedRestaurantDetailModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<FeaturedRestaurantDetailModel_, FeaturedRestaurantDetailModel.FeaturedRestaurantDetailHolder> listener);

  FeaturedRestaurantDetailModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<FeaturedRestaurantDetailModel_, FeaturedRestaurantDetailModel.FeaturedRestaurantDetailHolder> listener);

  /**
   * Lets the row take a different number of grid columns than the default span.
   */
  FeaturedRestaurantDetailModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback callback);
}
