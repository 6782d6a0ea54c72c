/*
 * Defines the chainable builder used to configure OrderPickingMethodHeaderModel_ rows in an Epoxy
 * list. Each setter returns the builder, and model supplies the OrderPickingMethodHeaderItem that
 * the row displays. The ids identify the row across list rebuilds, layout picks the view resource,
 * and the listener setters attach callbacks that receive both the model and its
 * OrderPickingMethodHeaderHolder.
 */
package com.torravio.mcdonaldsbr.ui.fragments.coupons.campaign_detail.data_poll.viewpager.fragments.epoxy;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * A builder interface to generate {@link OrderPickingMethodHeaderModel_} instances.
 */
@EpoxyBuildScope
public interface OrderPickingMethodHeaderModelBuilder {
  /**
   * Ids should be unique among the models in one build so Epoxy can match rows between rebuilds.
   * The overloads combine numbers and strings, for example id("header", 1L), without hashing them
   * by hand.
   */
  OrderPickingMethodHeaderModelBuilder id(long id);

  OrderPickingMethodHeaderModelBuilder id(long id0, long id1);

  OrderPickingMethodHeaderModelBuilder id(CharSequence key);

  OrderPickingMethodHeaderModelBuilder id(CharSequence key, long id);

  OrderPickingMethodHeaderModelBuilder id(CharSequence key, CharSequence... otherKeys);

  OrderPickingMethodHeaderModelBuilder id(Number... ids);

  OrderPickingMethodHeaderModelBuilder layout(int layoutRes);

  /**
   * Bind and unbind callbacks receive the holder, which gives code access to the row's views after
   * Epoxy binds them and before it releases them for reuse.
   */
  OrderPickingMethodHeaderModelBuilder onBind(
      OnModelBoundListener<OrderPickingMethodHeaderModel_, OrderPickingMethodHeaderModel.OrderPickingMethodHeaderHolder> onModelBound);

  OrderPickingMethodHeaderModelBuilder onUnbind(
      OnModelUnboundListener<OrderPickingMethodHeaderModel_, OrderPickingMethodHeaderModel.OrderPickingMethodHeaderHolder> onModelUnbound);

  OrderPickingMethodHeaderModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<OrderPickingMethodHeaderModel_, OrderPickingMethodHeaderModel.OrderPickingMethodHeaderHolder> onModelVisibilityStateChanged);

  OrderPickingMethodHeaderModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<OrderPickingMethodHeaderModel_, OrderPickingMethodHeaderModel.OrderPickingMethodHeaderHolder> onModelVisibilityChanged);

  /**
   * @param spanSizeCallback A callback that will return the span size to use for this model in a
   * grid layout.
   */
  OrderPickingMethodHeaderModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  OrderPickingMethodHeaderModelBuilder model(OrderPickingMethodHeaderItem model);
}
