/*
 * Declares the chainable setters for the resume row of the order detail list: id, layout, span
 * size, the OrderDetailOverviewResume it displays and four lifecycle listeners.
 * OrderDetailOverviewResumeModel_ implements each one and returns itself, so a caller can set
 * everything in a single chain before the row is added to a controller.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.orders.detail.epoxy;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.orders.detail.OrderDetailOverviewResume;

/**
 * A builder interface to generate a model of type {@link OrderDetailOverviewResumeModel}.
 */
@EpoxyBuildScope
public interface OrderDetailOverviewResumeModelBuilder {
  /**
   * Every id overload collapses its arguments into the one long id used to pair this row with its
   * previous version across rebuilds, so it should not clash with other rows in the same build.
   */
  OrderDetailOverviewResumeModelBuilder id(long id);

  OrderDetailOverviewResumeModelBuilder id(long id1, long id2);

  OrderDetailOverviewResumeModelBuilder id(CharSequence key);

  OrderDetailOverviewResumeModelBuilder id(CharSequence key, long id);

  OrderDetailOverviewResumeModelBuilder id(CharSequence key, CharSequence... otherKeys);

  OrderDetailOverviewResumeModelBuilder id(Number... ids);

  OrderDetailOverviewResumeModelBuilder layout(int layoutRes);

  OrderDetailOverviewResumeModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  /**
   * Sets the resume value shown by this row; its value fully affects equality, so a different
   * resume makes the row count as changed.
   */
  OrderDetailOverviewResumeModelBuilder model(OrderDetailOverviewResume model);

  OrderDetailOverviewResumeModelBuilder onBind(
      OnModelBoundListener<OrderDetailOverviewResumeModel_, OrderDetailOverviewResumeModel.OrderDetailOverviewResumeHolder> onModelBoundListener);

  OrderDetailOverviewResumeModelBuilder onUnbind(
      OnModelUnboundListener<OrderDetailOverviewResumeModel_, OrderDetailOverviewResumeModel.OrderDetailOverviewResumeHolder> onModelUnboundListener);

  OrderDetailOverviewResumeModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<OrderDetailOverviewResumeModel_, OrderDetailOverviewResumeModel.OrderDetailOverviewResumeHolder> onModelVisibilityStateChangedListener);

  OrderDetailOverviewResumeModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<OrderDetailOverviewResumeModel_, OrderDetailOverviewResumeModel.OrderDetailOverviewResumeHolder> onModelVisibilityChangedListener);
}
