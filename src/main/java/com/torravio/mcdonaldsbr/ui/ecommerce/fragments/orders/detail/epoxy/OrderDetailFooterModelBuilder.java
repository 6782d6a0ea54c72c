/*
 * Declares the chainable setters for configuring an order-detail footer row before it is added to
 * a controller. OrderDetailFooterModel_ implements each one and returns itself.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.orders.detail.epoxy;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.orders.detail.OrderDetailFooter;

/**
 * A builder interface to generate a model of type {@link OrderDetailFooterModel}.
 */
@EpoxyBuildScope
public interface OrderDetailFooterModelBuilder {
  /**
   * The six id overloads build a row id from a number, two numbers, a string key, a key plus a
   * number, several keys, or several numbers.
   */
  OrderDetailFooterModelBuilder id(long id);

  OrderDetailFooterModelBuilder id(long id1, long id2);

  OrderDetailFooterModelBuilder id(CharSequence key);

  OrderDetailFooterModelBuilder id(CharSequence key, long id);

  OrderDetailFooterModelBuilder id(CharSequence key, CharSequence... otherKeys);

  OrderDetailFooterModelBuilder id(Number... ids);

  /**
   * layoutRes is an Android layout resource id.
   */
  OrderDetailFooterModelBuilder layout(int layoutRes);

  OrderDetailFooterModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  /**
   * Sets the content object, which the implementing model compares in equals and hashCode.
   */
  OrderDetailFooterModelBuilder model(OrderDetailFooter model);

  /**
   * The listener types name both the concrete model and its holder, so a callback receives both
   * without casting.
   */
  OrderDetailFooterModelBuilder onBind(
      OnModelBoundListener<OrderDetailFooterModel_, OrderDetailFooterModel.OrderDetailFooterHolder> onModelBoundListener);

  OrderDetailFooterModelBuilder onUnbind(
      OnModelUnboundListener<OrderDetailFooterModel_, OrderDetailFooterModel.OrderDetailFooterHolder> onModelUnboundListener);

  OrderDetailFooterModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<OrderDetailFooterModel_, OrderDetailFooterModel.OrderDetailFooterHolder> onModelVisibilityStateChangedListener);

  /**
   * Each listener setter replaces the previous listener of the same kind.
   */
  OrderDetailFooterModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<OrderDetailFooterModel_, OrderDetailFooterModel.OrderDetailFooterHolder> onModelVisibilityChangedListener);
}
