/*
 * Declares the chainable setters used to build a MethodContentHeaderModel_ from a
 * MethodHeaderItem. Every setter returns the builder, so the id, layout, span size, item and
 * lifecycle listeners can be set in one chain. The generated model implements these setters and
 * returns itself from them.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.home.ui.header.epoxy;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.home.ui.header.MethodHeaderItem;

/**
 * A builder interface to generate a model of type {@link MethodContentHeaderModel}.
 */
@EpoxyBuildScope
public interface MethodContentHeaderModelBuilder {
  /**
   * The id overloads accept longs, strings or mixed keys, which Epoxy reduces to one long id used
   * to match this header across rebuilds.
   */
  MethodContentHeaderModelBuilder id(long id);

  MethodContentHeaderModelBuilder id(long id1, long id2);

  MethodContentHeaderModelBuilder id(CharSequence key);

  MethodContentHeaderModelBuilder id(CharSequence key, long id);

  MethodContentHeaderModelBuilder id(CharSequence key, CharSequence... otherKeys);

  MethodContentHeaderModelBuilder id(Number... ids);

  /**
   * layoutRes is an Android layout resource id.
   */
  MethodContentHeaderModelBuilder layout(int layoutRes);

  MethodContentHeaderModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  /**
   * Supplies the MethodHeaderItem the header binds.
   */
  MethodContentHeaderModelBuilder model(MethodHeaderItem model);

  /**
   * The listener setters are typed to MethodContentHeaderModel_ and its MethodContentHeaderHolder,
   * so each callback gets the concrete model and holder.
   */
  MethodContentHeaderModelBuilder onBind(
      OnModelBoundListener<MethodContentHeaderModel_, MethodContentHeaderModel.MethodContentHeaderHolder> onModelBoundListener);

  MethodContentHeaderModelBuilder onUnbind(
      OnModelUnboundListener<MethodContentHeaderModel_, MethodContentHeaderModel.MethodContentHeaderHolder> onModelUnboundListener);

  MethodContentHeaderModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<MethodContentHeaderModel_, MethodContentHeaderModel.MethodContentHeaderHolder> onModelVisibilityStateChangedListener);

  MethodContentHeaderModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<MethodContentHeaderModel_, MethodContentHeaderModel.MethodContentHeaderHolder> onModelVisibilityChangedListener);
}
