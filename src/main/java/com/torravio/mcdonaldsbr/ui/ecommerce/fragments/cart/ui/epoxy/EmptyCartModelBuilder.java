/*
 * Fluent contract for configuring an EmptyCartModel before it is added to an Epoxy controller.
 * Every setter returns the builder, so the calls chain, and EmptyCartModel_ implements each one.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.cart.ui.epoxy;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.torravio.mcdonaldsbr.ui.commons.epoxy.DummyEpoxyHolder;

/**
 * A builder interface to generate a model of type {@link EmptyCartModel}.
 */
@EpoxyBuildScope
public interface EmptyCartModelBuilder {
  /**
   * The id overloads give Epoxy the key used to match this model across rebuilds.
   */
  EmptyCartModelBuilder id(long id);

  EmptyCartModelBuilder id(long id1, long id2);

  EmptyCartModelBuilder id(CharSequence key);

  EmptyCartModelBuilder id(CharSequence key, long id);

  /**
   * The key is built from the first key together with every other key.
   */
  EmptyCartModelBuilder id(CharSequence key, CharSequence... otherKeys);

  EmptyCartModelBuilder id(Number... ids);

  /**
   * Overrides the layout the model inflates.
   */
  EmptyCartModelBuilder layout(int layoutRes);

  /**
   * Lets the model choose its own span count in a grid.
   */
  EmptyCartModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  /**
   * The four listener setters receive the generated model and a DummyEpoxyHolder, which holds no
   * views.
   */
  EmptyCartModelBuilder onBind(
      OnModelBoundListener<EmptyCartModel_, DummyEpoxyHolder> onModelBoundListener);

  EmptyCartModelBuilder onUnbind(
      OnModelUnboundListener<EmptyCartModel_, DummyEpoxyHolder> onModelUnboundListener);

  EmptyCartModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<EmptyCartModel_, DummyEpoxyHolder> onModelVisibilityStateChangedListener);

  EmptyCartModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<EmptyCartModel_, DummyEpoxyHolder> onModelVisibilityChangedListener);
}
