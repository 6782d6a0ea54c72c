/*
 * Lists the chainable setters that OrderDetailHeaderModel_ implements, so a header row can be set
 * up through this interface. The Epoxy build-scope annotation marks the interface for Kotlin DSL
 * scoping, and every method hands the builder back for the next call.
 */
package com.torravio.mcdonaldsbr.ui.delivery.fragments.orders.detail.epoxy;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.torravio.mcdonaldsbr.ui.delivery.fragments.orders.detail.OrderDetailHeader;

/**
 * A builder interface to generate a model of type {@link OrderDetailHeaderModel}.
 */
@EpoxyBuildScope
public interface OrderDetailHeaderModelBuilder {
  /**
   * The id overloads cover a single number, two numbers, a character sequence, a key with a
   * number, several keys and several numbers; one of them sets the row's identity.
   */
  OrderDetailHeaderModelBuilder id(long id);

  OrderDetailHeaderModelBuilder id(long id1, long id2);

  OrderDetailHeaderModelBuilder id(CharSequence key);

  OrderDetailHeaderModelBuilder id(CharSequence key, long id);

  OrderDetailHeaderModelBuilder id(CharSequence key, CharSequence... otherKeys);

  OrderDetailHeaderModelBuilder id(Number... ids);

  /**
   * Sets the layout resource for the row, and spanSizeOverride below sets how many grid spans it
   * takes.
   */
  OrderDetailHeaderModelBuilder layout(int layoutRes);

  OrderDetailHeaderModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  /**
   * Sets the OrderDetailHeader value shown in the row, which is the only attribute the
   * implementing model uses for equality.
   */
  OrderDetailHeaderModelBuilder model(OrderDetailHeader model);

  /**
   * The bound, unbound and two visibility listener setters are typed with OrderDetailHeaderModel_
   * and its header holder.
   */
  OrderDetailHeaderModelBuilder onBind(
      OnModelBoundListener<OrderDetailHeaderModel_, OrderDetailHeaderModel.OrderDetailHeaderHolder> onModelBoundListener);

  OrderDetailHeaderModelBuilder onUnbind(
      OnModelUnboundListener<OrderDetailHeaderModel_, OrderDetailHeaderModel.OrderDetailHeaderHolder> onModelUnboundListener);

  OrderDetailHeaderModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<OrderDetailHeaderModel_, OrderDetailHeaderModel.OrderDetailHeaderHolder> onModelVisibilityStateChangedListener);

  OrderDetailHeaderModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<OrderDetailHeaderModel_, OrderDetailHeaderModel.OrderDetailHeaderHolder> onModelVisibilityChangedListener);
}
