/*
 * Declares the chainable setters for building the header row of the order picking-method screen in
 * an Epoxy list. OrderPickingMethodHeaderModel_ implements this interface and narrows every return
 * type to itself. Callers set identity, layout, span, the OrderPickingMethodHeaderItem data and
 * optional lifecycle listeners, then add the model to a controller; once it has been added, these
 * setters are expected to stay untouched.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.pickup.selector.ui;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.pickup.selector.presentation.OrderPickingMethodHeaderItem;

/**
 * A builder interface to generate a model of type {@link OrderPickingMethodHeaderModel}.
 */
@EpoxyBuildScope
public interface OrderPickingMethodHeaderModelBuilder {
  /**
   * All id overloads write one shared identity that Epoxy uses to match the row across rebuilds;
   * the last one called wins.
   */
  OrderPickingMethodHeaderModelBuilder id(long id);

  OrderPickingMethodHeaderModelBuilder id(long id1, long id2);

  OrderPickingMethodHeaderModelBuilder id(CharSequence key);

  OrderPickingMethodHeaderModelBuilder id(CharSequence key, long id);

  OrderPickingMethodHeaderModelBuilder id(CharSequence key, CharSequence... otherKeys);

  OrderPickingMethodHeaderModelBuilder id(Number... ids);

  /**
   * Takes a layout resource id for this row in place of its default.
   */
  OrderPickingMethodHeaderModelBuilder layout(int layoutRes);

  OrderPickingMethodHeaderModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  /**
   * The item takes part in the generated model's equals and hashCode, so passing a different item
   * makes Epoxy treat the row as changed and rebind it.
   */
  OrderPickingMethodHeaderModelBuilder model(OrderPickingMethodHeaderItem model);

  /**
   * Only whether a listener is set, not which listener it is, counts toward model equality in the
   * implementation.
   */
  OrderPickingMethodHeaderModelBuilder onBind(
      OnModelBoundListener<OrderPickingMethodHeaderModel_, OrderPickingMethodHeaderModel.OrderPickingMethodHeaderHolder> onModelBoundListener);

  OrderPickingMethodHeaderModelBuilder onUnbind(
      OnModelUnboundListener<OrderPickingMethodHeaderModel_, OrderPickingMethodHeaderModel.OrderPickingMethodHeaderHolder> onModelUnboundListener);

  OrderPickingMethodHeaderModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<OrderPickingMethodHeaderModel_, OrderPickingMethodHeaderModel.OrderPickingMethodHeaderHolder> onModelVisibilityStateChangedListener);

  OrderPickingMethodHeaderModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<OrderPickingMethodHeaderModel_, OrderPickingMethodHeaderModel.OrderPickingMethodHeaderHolder> onModelVisibilityChangedListener);
}
