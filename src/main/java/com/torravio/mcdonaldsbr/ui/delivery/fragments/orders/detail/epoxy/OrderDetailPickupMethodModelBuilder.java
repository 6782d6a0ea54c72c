/*
 * Defines the chainable setters for the pickup method item: id overloads, layout, span size
 * override, the OrderDetailPickupMethod to render, and bind, unbind and visibility listeners. Each
 * call returns OrderDetailPickupMethodModelBuilder, so setup can be written as a single chain.
 */
package com.torravio.mcdonaldsbr.ui.delivery.fragments.orders.detail.epoxy;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.torravio.mcdonaldsbr.ui.delivery.fragments.orders.detail.OrderDetailPickupMethod;

/**
 * A builder interface to generate a model of type {@link OrderDetailPickupMethodModel}.
 */
@EpoxyBuildScope
public interface OrderDetailPickupMethodModelBuilder {
  /**
   * Numeric id from one long; the overloads that follow accept two longs, string keys or several
   * numbers instead.
   */
  OrderDetailPickupMethodModelBuilder id(long id);

  OrderDetailPickupMethodModelBuilder id(long id1, long id2);

  OrderDetailPickupMethodModelBuilder id(CharSequence key);

  OrderDetailPickupMethodModelBuilder id(CharSequence key, long id);

  OrderDetailPickupMethodModelBuilder id(CharSequence key, CharSequence... otherKeys);

  OrderDetailPickupMethodModelBuilder id(Number... ids);

  OrderDetailPickupMethodModelBuilder layout(int layoutRes);

  /**
   * Supplies a callback that decides this item's span in a grid layout instead of the default span
   * size.
   */
  OrderDetailPickupMethodModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  /**
   * Sets the pickup method value the item shows; it is the item's data, set apart from the
   * listeners below.
   */
  OrderDetailPickupMethodModelBuilder model(OrderDetailPickupMethod model);

  /**
   * Listener generics name the generated model and its holder, so callbacks see the concrete types
   * rather than this interface.
   */
  OrderDetailPickupMethodModelBuilder onBind(
      OnModelBoundListener<OrderDetailPickupMethodModel_, OrderDetailPickupMethodModel.OrderDetailPickupMethodHolder> onModelBoundListener);

  OrderDetailPickupMethodModelBuilder onUnbind(
      OnModelUnboundListener<OrderDetailPickupMethodModel_, OrderDetailPickupMethodModel.OrderDetailPickupMethodHolder> onModelUnboundListener);

  OrderDetailPickupMethodModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<OrderDetailPickupMethodModel_, OrderDetailPickupMethodModel.OrderDetailPickupMethodHolder> onModelVisibilityStateChangedListener);

  OrderDetailPickupMethodModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<OrderDetailPickupMethodModel_, OrderDetailPickupMethodModel.OrderDetailPickupMethodHolder> onModelVisibilityChangedListener);
}
