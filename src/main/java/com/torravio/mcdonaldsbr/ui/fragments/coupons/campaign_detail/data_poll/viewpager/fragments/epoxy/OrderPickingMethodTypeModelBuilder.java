/*
 * Defines the chainable builder for OrderPickingMethodTypeModel_ rows, the entries listed under
 * the header row in the same Epoxy list. Setters return the builder so that configuration reads as
 * one chain. The model method takes the OrderPickingMethodTypeItem the row shows, and the id
 * overloads, layout and listener setters mirror those of the header builder, typed to
 * OrderPickingMethodTypeHolder.
 */
package com.torravio.mcdonaldsbr.ui.fragments.coupons.campaign_detail.data_poll.viewpager.fragments.epoxy;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * A builder interface to generate {@link OrderPickingMethodTypeModel_} instances.
 */
@EpoxyBuildScope
public interface OrderPickingMethodTypeModelBuilder {
  /**
   * Each type row needs its own stable id in a build. Deriving it from the item, for example
   * id("type", position), keeps rows distinct when several types appear together.
   */
  OrderPickingMethodTypeModelBuilder id(long id);

  OrderPickingMethodTypeModelBuilder id(long id0, long id1);

  OrderPickingMethodTypeModelBuilder id(CharSequence key);

  OrderPickingMethodTypeModelBuilder id(CharSequence key, long id);

  OrderPickingMethodTypeModelBuilder id(CharSequence key, CharSequence... otherKeys);

  OrderPickingMethodTypeModelBuilder id(Number... ids);

  OrderPickingMethodTypeModelBuilder layout(int layoutRes);

  /**
   * Callbacks get the model and its OrderPickingMethodTypeHolder, so per-row view work can be
   * attached and released as Epoxy binds and recycles views.
   */
  OrderPickingMethodTypeModelBuilder onBind(
      OnModelBoundListener<OrderPickingMethodTypeModel_, OrderPickingMethodTypeModel.OrderPickingMethodTypeHolder> onModelBound);

  OrderPickingMethodTypeModelBuilder onUnbind(
      OnModelUnboundListener<OrderPickingMethodTypeModel_, OrderPickingMethodTypeModel.OrderPickingMethodTypeHolder> onModelUnbound);

  OrderPickingMethodTypeModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<OrderPickingMethodTypeModel_, OrderPickingMethodTypeModel.OrderPickingMethodTypeHolder> onModelVisibilityStateChanged);

  /**
   * Visibility callbacks fire as the row scrolls on or off screen, separately from binding, so
   * they can track what the user actually sees.
   */
  OrderPickingMethodTypeModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<OrderPickingMethodTypeModel_, OrderPickingMethodTypeModel.OrderPickingMethodTypeHolder> onModelVisibilityChanged);

  /**
   * @param spanSizeCallback A callback that will return the span size to use for this model in a
   * grid layout.
   */
  OrderPickingMethodTypeModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  OrderPickingMethodTypeModelBuilder model(OrderPickingMethodTypeItem model);
}
