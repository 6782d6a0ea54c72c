/*
 * Declares the fluent setters for one order-detail list item whose data is an
 * OrderDetailRestaurantAddress value, together with its id, layout, span override and four
 * lifecycle listeners. Every setter returns the builder for chaining, and the EpoxyBuildScope
 * marker keeps nested Kotlin builder lambdas from reaching the wrong receiver.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.orders.detail.epoxy;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.orders.detail.OrderDetailRestaurantAddress;

/**
 * A builder interface to generate a model of type {@link OrderDetailRestaurantAddressModel}.
 */
@EpoxyBuildScope
public interface OrderDetailRestaurantAddressModelBuilder {
  /**
   * The six id forms all end in one long id, which Epoxy uses to tell whether an item in a new
   * list is the same item as before.
   */
  OrderDetailRestaurantAddressModelBuilder id(long id);

  OrderDetailRestaurantAddressModelBuilder id(long id1, long id2);

  OrderDetailRestaurantAddressModelBuilder id(CharSequence key);

  OrderDetailRestaurantAddressModelBuilder id(CharSequence key, long id);

  OrderDetailRestaurantAddressModelBuilder id(CharSequence key, CharSequence... otherKeys);

  OrderDetailRestaurantAddressModelBuilder id(Number... ids);

  OrderDetailRestaurantAddressModelBuilder layout(int layoutRes);

  OrderDetailRestaurantAddressModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  /**
   * The restaurant-address value is what the item displays; it is part of equality, so replacing
   * it with an unequal value counts as a change.
   */
  OrderDetailRestaurantAddressModelBuilder model(OrderDetailRestaurantAddress model);

  OrderDetailRestaurantAddressModelBuilder onBind(
      OnModelBoundListener<OrderDetailRestaurantAddressModel_, OrderDetailRestaurantAddressModel.OrderDetailRestaurantAddressHolder> onModelBoundListener);

  OrderDetailRestaurantAddressModelBuilder onUnbind(
      OnModelUnboundListener<OrderDetailRestaurantAddressModel_, OrderDetailRestaurantAddressModel.OrderDetailRestaurantAddressHolder> onModelUnboundListener);

  OrderDetailRestaurantAddressModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<OrderDetailRestaurantAddressModel_, OrderDetailRestaurantAddressModel.OrderDetailRestaurantAddressHolder> onModelVisibilityStateChangedListener);

  OrderDetailRestaurantAddressModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<OrderDetailRestaurantAddressModel_, OrderDetailRestaurantAddressModel.OrderDetailRestaurantAddressHolder> onModelVisibilityChangedListener);
}
