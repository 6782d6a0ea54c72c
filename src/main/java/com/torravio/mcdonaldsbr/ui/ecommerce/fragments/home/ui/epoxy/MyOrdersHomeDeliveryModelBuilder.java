/*
 * Lists the setters that callers use to build the home's My Orders row: six id forms, layout, span
 * size and four bind and visibility listeners. Each setter returns the builder so calls chain.
 * None carries row data, so rows differ only by id, layout, span and listeners.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.home.ui.epoxy;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.norvevex.mcdonalds.core_ui.ui.synthetic.epoxy.DummyEpoxyHolder;

/**
 * A builder interface to generate a model of type {@link MyOrdersHomeDeliveryModel}.
 */
@EpoxyBuildScope
public interface MyOrdersHomeDeliveryModelBuilder {
  /**
   * All six id forms become a single model id, so one form per row is enough; the string-key forms
   * can keep this row's id apart from numeric ids used elsewhere.
   */
  MyOrdersHomeDeliveryModelBuilder id(long id);

  MyOrdersHomeDeliveryModelBuilder id(long id1, long id2);

  MyOrdersHomeDeliveryModelBuilder id(CharSequence key);

  MyOrdersHomeDeliveryModelBuilder id(CharSequence key, long id);

  MyOrdersHomeDeliveryModelBuilder id(CharSequence key, CharSequence... otherKeys);

  MyOrdersHomeDeliveryModelBuilder id(Number... ids);

  MyOrdersHomeDeliveryModelBuilder layout(int layoutRes);

  MyOrdersHomeDeliveryModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  MyOrdersHomeDeliveryModelBuilder onBind(
      OnModelBoundListener<MyOrdersHomeDeliveryModel_, DummyEpoxyHolder> onModelBoundListener);

  MyOrdersHomeDeliveryModelBuilder onUnbind(
      OnModelUnboundListener<MyOrdersHomeDeliveryModel_, DummyEpoxyHolder> onModelUnboundListener);

  MyOrdersHomeDeliveryModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<MyOrdersHomeDeliveryModel_, DummyEpoxyHolder> onModelVisibilityStateChangedListener);

  MyOrdersHomeDeliveryModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<MyOrdersHomeDeliveryModel_, DummyEpoxyHolder> onModelVisibilityChangedListener);
}
