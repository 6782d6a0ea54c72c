/*
 * Declares the chainable setters for a product row in the order detail list: id, layout, span
 * size, the OrderDetailOverviewProduct it displays and four lifecycle listeners.
 * OrderDetailOverviewProductModel_ implements them all and returns itself from each, so a caller
 * can configure the row in one chain before adding it to a controller.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.orders.detail.epoxy;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.orders.detail.OrderDetailOverviewProduct;

/**
 * A builder interface to generate a model of type {@link OrderDetailOverviewProductModel}.
 */
@EpoxyBuildScope
public interface OrderDetailOverviewProductModelBuilder {
  /**
   * Each id overload yields the single long id used to match this row between rebuilds, so each
   * product row needs an id that no other row in the same build shares.
   */
  OrderDetailOverviewProductModelBuilder id(long id);

  OrderDetailOverviewProductModelBuilder id(long id1, long id2);

  OrderDetailOverviewProductModelBuilder id(CharSequence key);

  OrderDetailOverviewProductModelBuilder id(CharSequence key, long id);

  OrderDetailOverviewProductModelBuilder id(CharSequence key, CharSequence... otherKeys);

  OrderDetailOverviewProductModelBuilder id(Number... ids);

  OrderDetailOverviewProductModelBuilder layout(int layoutRes);

  OrderDetailOverviewProductModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  /**
   * Sets the product this row displays; unlike the listeners, its value takes full part in
   * equality, so a different product makes the row count as changed.
   */
  OrderDetailOverviewProductModelBuilder model(OrderDetailOverviewProduct model);

  OrderDetailOverviewProductModelBuilder onBind(
      OnModelBoundListener<OrderDetailOverviewProductModel_, OrderDetailOverviewProductModel.OrderDetailOverviewProductHolder> onModelBoundListener);

  OrderDetailOverviewProductModelBuilder onUnbind(
      OnModelUnboundListener<OrderDetailOverviewProductModel_, OrderDetailOverviewProductModel.OrderDetailOverviewProductHolder> onModelUnboundListener);

  OrderDetailOverviewProductModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<OrderDetailOverviewProductModel_, OrderDetailOverviewProductModel.OrderDetailOverviewProductHolder> onModelVisibilityStateChangedListener);

  OrderDetailOverviewProductModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<OrderDetailOverviewProductModel_, OrderDetailOverviewProductModel.OrderDetailOverviewProductHolder> onModelVisibilityChangedListener);
}
