/*
 * Declares the chainable setters that configure a QuantityOptionModel row: ids, layout, span size,
 * the QuantityOption it shows, and bind, unbind and visibility listeners. Each setter returns the
 * builder, so calls can be chained. QuantityOptionModel_ implements the interface and narrows each
 * return type to itself. @EpoxyBuildScope marks it as a scope for Epoxy's Kotlin model-building
 * DSL.
 */
package com.torravio.mcdonaldsbr.ui.delivery.fragments.products_selection.product_detail.epoxy;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.torravio.mcdonaldsbr.ui.delivery.fragments.products_selection.product_detail.QuantityOption;

/**
 * A builder interface to generate a model of type {@link QuantityOptionModel}.
 */
@EpoxyBuildScope
public interface QuantityOptionModelBuilder {
  /**
   * Every id overload ends in one model id, and Epoxy's diffing tells rows in a controller apart
   * by it.
   */
  QuantityOptionModelBuilder id(long id);

  QuantityOptionModelBuilder id(long id1, long id2);

  QuantityOptionModelBuilder id(CharSequence key);

  QuantityOptionModelBuilder id(CharSequence key, long id);

  QuantityOptionModelBuilder id(CharSequence key, CharSequence... otherKeys);

  QuantityOptionModelBuilder id(Number... ids);

  QuantityOptionModelBuilder layout(int layoutRes);

  QuantityOptionModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  /**
   * The one setter specific to this row; every other setter here is common to all Epoxy models.
   */
  QuantityOptionModelBuilder model(QuantityOption model);

  QuantityOptionModelBuilder onBind(
      OnModelBoundListener<QuantityOptionModel_, QuantityOptionModel.QuantityOptionHolder> onModelBoundListener);

  QuantityOptionModelBuilder onUnbind(
      OnModelUnboundListener<QuantityOptionModel_, QuantityOptionModel.QuantityOptionHolder> onModelUnboundListener);

  QuantityOptionModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<QuantityOptionModel_, QuantityOptionModel.QuantityOptionHolder> onModelVisibilityStateChangedListener);

  QuantityOptionModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<QuantityOptionModel_, QuantityOptionModel.QuantityOptionHolder> onModelVisibilityChangedListener);
}
