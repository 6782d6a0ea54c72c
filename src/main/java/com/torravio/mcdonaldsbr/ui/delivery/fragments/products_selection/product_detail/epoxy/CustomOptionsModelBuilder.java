/*
 * Lists the chainable setters for CustomOptionsModel_, each returning the builder so calls like
 * id(...).layout(...).onBind(...) can be strung together. The listener setters are typed to
 * CustomOptionsModel_ and DummyEpoxyHolder, so callbacks receive the concrete model and holder.
 */
package com.torravio.mcdonaldsbr.ui.delivery.fragments.products_selection.product_detail.epoxy;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.torravio.mcdonaldsbr.ui.commons.epoxy.DummyEpoxyHolder;

/**
 * A builder interface to work around the limitation of lacking autocomplete from definining
 * generated models directly in a single class.
 */
@EpoxyBuildScope
public interface CustomOptionsModelBuilder {
  /**
   * Each id overload sets the model's Epoxy id, which identifies this item when the controller
   * diffs one model list against the next.
   */
  CustomOptionsModelBuilder id(long id);

  CustomOptionsModelBuilder id(long id1, long id2);

  CustomOptionsModelBuilder id(CharSequence key);

  CustomOptionsModelBuilder id(CharSequence key1, long id1);

  CustomOptionsModelBuilder id(CharSequence key1, CharSequence... otherKeys);

  CustomOptionsModelBuilder id(Number... ids);

  CustomOptionsModelBuilder layout(int layoutRes);

  CustomOptionsModelBuilder onBind(
      OnModelBoundListener<CustomOptionsModel_, DummyEpoxyHolder> listener);

  CustomOptionsModelBuilder onUnbind(
      OnModelUnboundListener<CustomOptionsModel_, DummyEpoxyHolder> listener);

  CustomOptionsModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<CustomOptionsModel_, DummyEpoxyHolder> listener);

  CustomOptionsModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<CustomOptionsModel_, DummyEpoxyHolder> listener);

  /**
   * Supplies a callback that decides how many grid spans this item occupies.
   */
  CustomOptionsModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
