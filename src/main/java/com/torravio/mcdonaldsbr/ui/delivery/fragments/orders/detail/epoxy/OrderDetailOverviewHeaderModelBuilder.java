/*
 * Declares the chainable setters behind OrderDetailOverviewHeaderModel_. This builder has no data
 * attribute, so it can set only id, layout, span size and lifecycle listeners. Its listener types
 * use DummyEpoxyHolder as the holder, and each method returns the builder for the next call in the
 * chain.
 */
package com.torravio.mcdonaldsbr.ui.delivery.fragments.orders.detail.epoxy;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.torravio.mcdonaldsbr.ui.commons.epoxy.DummyEpoxyHolder;

/**
 * A builder interface to generate a model of type {@link OrderDetailOverviewHeaderModel}.
 */
@EpoxyBuildScope
public interface OrderDetailOverviewHeaderModelBuilder {
  /**
   * These id overloads give the row a stable identity from numbers, keys or both, and they are the
   * only way this builder tells one row from another.
   */
  OrderDetailOverviewHeaderModelBuilder id(long id);

  OrderDetailOverviewHeaderModelBuilder id(long id1, long id2);

  OrderDetailOverviewHeaderModelBuilder id(CharSequence key);

  OrderDetailOverviewHeaderModelBuilder id(CharSequence key, long id);

  OrderDetailOverviewHeaderModelBuilder id(CharSequence key, CharSequence... otherKeys);

  OrderDetailOverviewHeaderModelBuilder id(Number... ids);

  /**
   * Sets the layout resource that the row inflates.
   */
  OrderDetailOverviewHeaderModelBuilder layout(int layoutRes);

  /**
   * Sets a callback that decides how many grid spans the row takes.
   */
  OrderDetailOverviewHeaderModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  /**
   * Listener callbacks receive the generated model and a DummyEpoxyHolder, because this row binds
   * no named views of its own through the holder.
   */
  OrderDetailOverviewHeaderModelBuilder onBind(
      OnModelBoundListener<OrderDetailOverviewHeaderModel_, DummyEpoxyHolder> onModelBoundListener);

  OrderDetailOverviewHeaderModelBuilder onUnbind(
      OnModelUnboundListener<OrderDetailOverviewHeaderModel_, DummyEpoxyHolder> onModelUnboundListener);

  OrderDetailOverviewHeaderModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<OrderDetailOverviewHeaderModel_, DummyEpoxyHolder> onModelVisibilityStateChangedListener);

  OrderDetailOverviewHeaderModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<OrderDetailOverviewHeaderModel_, DummyEpoxyHolder> onModelVisibilityChangedListener);
}
