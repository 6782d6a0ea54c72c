/*
 * Declares the chainable setters that configure a combo header list item: its identity, layout,
 * span size, ComboInfoHeader data and four lifecycle listeners. Each setter returns the builder,
 * so calls can be chained.
 */
package com.torravio.mcdonaldsbr.ui.fragments.menu.combos;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.torravio.mcdonaldsbr.ui.fragments.menu.ComboInfoHeader;

/**
 * A builder interface to generate a model of type {@link ComboHeaderModel}.
 */
@EpoxyBuildScope
public interface ComboHeaderModelBuilder {
  /**
   * The id overloads offer several ways to form a stable identity, from single or paired longs to
   * string keys and mixed numbers.
   */
  ComboHeaderModelBuilder id(long id);

  ComboHeaderModelBuilder id(long id1, long id2);

  ComboHeaderModelBuilder id(CharSequence key);

  ComboHeaderModelBuilder id(CharSequence key, long id);

  ComboHeaderModelBuilder id(CharSequence key, CharSequence... otherKeys);

  ComboHeaderModelBuilder id(Number... ids);

  /**
   * Selects the item's layout by its integer resource id; spanSizeOverride below takes a callback
   * for the grid span.
   */
  ComboHeaderModelBuilder layout(int layoutRes);

  ComboHeaderModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback_);

  /**
   * Sets the ComboInfoHeader data the item displays.
   */
  ComboHeaderModelBuilder model(ComboInfoHeader model);

  /**
   * Listener callbacks are typed with ComboHeaderModel_ and its holder, so they receive the
   * concrete item without casts.
   */
  ComboHeaderModelBuilder onBind(
      OnModelBoundListener<ComboHeaderModel_, ComboHeaderModel.ComboHeaderModelHolder> onModelBoundListener);

  ComboHeaderModelBuilder onUnbind(
      OnModelUnboundListener<ComboHeaderModel_, ComboHeaderModel.ComboHeaderModelHolder> onModelUnboundListener);

  ComboHeaderModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ComboHeaderModel_, ComboHeaderModel.ComboHeaderModelHolder> onModelVisibilityStateChangedListener);

  ComboHeaderModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<ComboHeaderModel_, ComboHeaderModel.ComboHeaderModelHolder> onModelVisibilityChangedListener);
}
