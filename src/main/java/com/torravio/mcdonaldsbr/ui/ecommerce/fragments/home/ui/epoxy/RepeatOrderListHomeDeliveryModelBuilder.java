/*
 * Declares the chainable setters that build a RepeatOrderListHomeDeliveryModel_. Each one returns
 * the builder, so the id, layout, span size, item data and four lifecycle listeners can all be set
 * in one expression. RepeatOrderListHomeDeliveryModel_ implements it and returns itself from each
 * of these setters.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.home.ui.epoxy;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.home.presentation.RepeatOrderListHomeDeliveryItem;

/**
 * A builder interface to generate a model of type {@link RepeatOrderListHomeDeliveryModel}.
 */
@EpoxyBuildScope
public interface RepeatOrderListHomeDeliveryModelBuilder {
  /**
   * Ids let Epoxy match this model across rebuilds when it diffs the list. The overloads take
   * numbers, strings or a mix of both, and Epoxy folds them into one long id.
   */
  RepeatOrderListHomeDeliveryModelBuilder id(long id);

  RepeatOrderListHomeDeliveryModelBuilder id(long id1, long id2);

  RepeatOrderListHomeDeliveryModelBuilder id(CharSequence key);

  RepeatOrderListHomeDeliveryModelBuilder id(CharSequence key, long id);

  RepeatOrderListHomeDeliveryModelBuilder id(CharSequence key, CharSequence... otherKeys);

  RepeatOrderListHomeDeliveryModelBuilder id(Number... ids);

  /**
   * layoutRes is an Android layout resource id for the row's view.
   */
  RepeatOrderListHomeDeliveryModelBuilder layout(int layoutRes);

  RepeatOrderListHomeDeliveryModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  /**
   * Sets the item data the model binds. The generated model counts it in equals and hashCode.
   */
  RepeatOrderListHomeDeliveryModelBuilder model(RepeatOrderListHomeDeliveryItem model);

  /**
   * Each listener setter is typed to the generated model and its RepeatOrderHomeDeliveryHolder, so
   * the callback receives the concrete model and holder.
   */
  RepeatOrderListHomeDeliveryModelBuilder onBind(
      OnModelBoundListener<RepeatOrderListHomeDeliveryModel_, RepeatOrderListHomeDeliveryModel.RepeatOrderHomeDeliveryHolder> onModelBoundListener);

  RepeatOrderListHomeDeliveryModelBuilder onUnbind(
      OnModelUnboundListener<RepeatOrderListHomeDeliveryModel_, RepeatOrderListHomeDeliveryModel.RepeatOrderHomeDeliveryHolder> onModelUnboundListener);

  RepeatOrderListHomeDeliveryModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<RepeatOrderListHomeDeliveryModel_, RepeatOrderListHomeDeliveryModel.RepeatOrderHomeDeliveryHolder> onModelVisibilityStateChangedListener);

  RepeatOrderListHomeDeliveryModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<RepeatOrderListHomeDeliveryModel_, RepeatOrderListHomeDeliveryModel.RepeatOrderHomeDeliveryHolder> onModelVisibilityChangedListener);
}
