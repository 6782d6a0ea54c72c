/*
 * Declares the fluent setters that OrderDetailActionsModel_ implements, so code that builds the
 * list can configure an actions row through this interface alone. Each setter returns the builder,
 * which lets calls be chained, and the Epoxy build-scope annotation marks the interface for Kotlin
 * DSL scoping.
 */
package com.torravio.mcdonaldsbr.ui.delivery.fragments.orders.detail.epoxy;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.torravio.mcdonaldsbr.ui.delivery.fragments.orders.detail.OrderDetailActions;

/**
 * A builder interface to generate a model of type {@link OrderDetailActionsModel}.
 */
@EpoxyBuildScope
public interface OrderDetailActionsModelBuilder {
  /**
   * The six id overloads give the row its stable identity from a number, two numbers, character
   * sequences or a mix of these, and each keeps the chain going.
   */
  OrderDetailActionsModelBuilder id(long id);

  OrderDetailActionsModelBuilder id(long id1, long id2);

  OrderDetailActionsModelBuilder id(CharSequence key);

  OrderDetailActionsModelBuilder id(CharSequence key, long id);

  OrderDetailActionsModelBuilder id(CharSequence key, CharSequence... otherKeys);

  OrderDetailActionsModelBuilder id(Number... ids);

  OrderDetailActionsModelBuilder layout(int layoutRes);

  OrderDetailActionsModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  /**
   * This is the only data attribute: the OrderDetailActions value the row shows, which is also
   * what the implementing model compares in equals.
   */
  OrderDetailActionsModelBuilder model(OrderDetailActions model);

  /**
   * Each listener setter takes a callback typed with the generated model and its holder, so the
   * callback gets both the model and the holder it is bound to.
   */
  OrderDetailActionsModelBuilder onBind(
      OnModelBoundListener<OrderDetailActionsModel_, OrderDetailActionsModel.OrderDetailActionsHolder> onModelBoundListener);

  OrderDetailActionsModelBuilder onUnbind(
      OnModelUnboundListener<OrderDetailActionsModel_, OrderDetailActionsModel.OrderDetailActionsHolder> onModelUnboundListener);

  OrderDetailActionsModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<OrderDetailActionsModel_, OrderDetailActionsModel.OrderDetailActionsHolder> onModelVisibilityStateChangedListener);

  OrderDetailActionsModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<OrderDetailActionsModel_, OrderDetailActionsModel.OrderDetailActionsHolder> onModelVisibilityChangedListener);
}
