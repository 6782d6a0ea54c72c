/*
 * Lists the chainable calls used to configure an OrderPickingMethodTypeModel_, with each call
 * returning the builder so a configuration can be written as a single chain. Besides the Epoxy id
 * forms, layout and span size, it sets the OrderPickingMethodTypeItem and four optional listeners.
 * The listener types are bound to OrderPickingMethodTypeModel_ and its
 * OrderPickingMethodTypeHolder, so callbacks receive that model and holder directly.
 */
package com.torravio.mcdonaldsbr.ui.delivery.fragments.pickup.selector.ui;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.torravio.mcdonaldsbr.ui.delivery.fragments.pickup.selector.presentation.OrderPickingMethodTypeItem;

/**
 * A builder interface to generate a model of type {@link OrderPickingMethodTypeModel}.
 */
@EpoxyBuildScope
public interface OrderPickingMethodTypeModelBuilder {
  OrderPickingMethodTypeModelBuilder id(long id);

  OrderPickingMethodTypeModelBuilder id(long id1, long id2);

  OrderPickingMethodTypeModelBuilder id(CharSequence key);

  OrderPickingMethodTypeModelBuilder id(CharSequence key, long id);

  OrderPickingMethodTypeModelBuilder id(CharSequence key, CharSequence... otherKeys);

  OrderPickingMethodTypeModelBuilder id(Number... ids);

  OrderPickingMethodTypeModelBuilder layout(int layoutRes);

  OrderPickingMethodTypeModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  /**
   * Sets the OrderPickingMethodTypeItem that this model represents.
   */
  OrderPickingMethodTypeModelBuilder model(OrderPickingMethodTypeItem model);

  /**
   * The bound listener receives the model, its holder and the adapter position. The unbound
   * listener receives the model and holder. The two visibility listeners receive the visibility
   * state or the visible percentages and sizes.
   */
  OrderPickingMethodTypeModelBuilder onBind(
      OnModelBoundListener<OrderPickingMethodTypeModel_, OrderPickingMethodTypeModel.OrderPickingMethodTypeHolder> onModelBoundListener);

  OrderPickingMethodTypeModelBuilder onUnbind(
      OnModelUnboundListener<OrderPickingMethodTypeModel_, OrderPickingMethodTypeModel.OrderPickingMethodTypeHolder> onModelUnboundListener);

  OrderPickingMethodTypeModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<OrderPickingMethodTypeModel_, OrderPickingMethodTypeModel.OrderPickingMethodTypeHolder> onModelVisibilityStateChangedListener);

  OrderPickingMethodTypeModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<OrderPickingMethodTypeModel_, OrderPickingMethodTypeModel.OrderPickingMethodTypeHolder> onModelVisibilityChangedListener);
}
