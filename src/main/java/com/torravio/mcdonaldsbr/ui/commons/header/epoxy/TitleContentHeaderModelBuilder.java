/*
 * Declares the chained setters for building a TitleContentHeaderModel_ as an Epoxy model: its id,
 * layout, grid span, the TitleHeaderItem it shows, and the listeners for bind, unbind and
 * visibility. Each setter returns the builder, so the calls can follow one another in a single
 * expression.
 */
package com.torravio.mcdonaldsbr.ui.commons.header.epoxy;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.torravio.mcdonaldsbr.ui.commons.header.TitleHeaderItem;

/**
 * A builder interface to generate a model of type {@link TitleContentHeaderModel}.
 */
@EpoxyBuildScope
public interface TitleContentHeaderModelBuilder {
  /**
   * The id overloads are different ways to form the model's Epoxy id: one long, two longs, a text
   * key, a key with a long, several keys or several numbers. Epoxy uses the id to match this model
   * across rebuilds.
   */
  TitleContentHeaderModelBuilder id(long id);

  TitleContentHeaderModelBuilder id(long id1, long id2);

  TitleContentHeaderModelBuilder id(CharSequence key);

  TitleContentHeaderModelBuilder id(CharSequence key, long id);

  TitleContentHeaderModelBuilder id(CharSequence key, CharSequence... otherKeys);

  TitleContentHeaderModelBuilder id(Number... ids);

  TitleContentHeaderModelBuilder layout(int layoutRes);

  TitleContentHeaderModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  TitleContentHeaderModelBuilder model(TitleHeaderItem model);

  /**
   * Each listener receives the generated model together with its ScheduleTitleHeaderHolder, so the
   * callback can see the holder that is involved at that moment.
   */
  TitleContentHeaderModelBuilder onBind(
      OnModelBoundListener<TitleContentHeaderModel_, TitleContentHeaderModel.ScheduleTitleHeaderHolder> onModelBoundListener);

  TitleContentHeaderModelBuilder onUnbind(
      OnModelUnboundListener<TitleContentHeaderModel_, TitleContentHeaderModel.ScheduleTitleHeaderHolder> onModelUnboundListener);

  TitleContentHeaderModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<TitleContentHeaderModel_, TitleContentHeaderModel.ScheduleTitleHeaderHolder> onModelVisibilityStateChangedListener);

  TitleContentHeaderModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<TitleContentHeaderModel_, TitleContentHeaderModel.ScheduleTitleHeaderHolder> onModelVisibilityChangedListener);
}
