/*
 * Declares the chainable setters that configure a combo footer list item: its identity, layout,
 * span size, ComboInfoFooter data and four lifecycle listeners. ComboFooterModel_ implements it
 * and narrows each return type to itself.
 */
package com.torravio.mcdonaldsbr.ui.fragments.menu.combos;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.torravio.mcdonaldsbr.ui.fragments.menu.ComboInfoFooter;

/**
 * A builder interface to generate a model of type {@link ComboFooterModel}.
 */
@EpoxyBuildScope
public interface ComboFooterModelBuilder {
  /**
   * The id overloads give several ways to form the item's stable identity, from one or two longs
   * to string keys and mixed numbers, and each returns the builder.
   */
  ComboFooterModelBuilder id(long id);

  ComboFooterModelBuilder id(long id1, long id2);

  ComboFooterModelBuilder id(CharSequence key);

  ComboFooterModelBuilder id(CharSequence key, long id);

  ComboFooterModelBuilder id(CharSequence key, CharSequence... otherKeys);

  ComboFooterModelBuilder id(Number... ids);

  ComboFooterModelBuilder layout(int layoutRes);

  ComboFooterModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback_);

  /**
   * Sets the ComboInfoFooter the item shows; ComboFooterModel_ compares this value in equals, so
   * changing it marks the item as changed.
   */
  ComboFooterModelBuilder model(ComboInfoFooter model);

  /**
   * Listener types name the concrete ComboFooterModel_ and its holder, so callbacks receive them
   * without casts.
   */
  ComboFooterModelBuilder onBind(
      OnModelBoundListener<ComboFooterModel_, ComboFooterModel.ComboFooterModelHolder> onModelBoundListener);

  ComboFooterModelBuilder onUnbind(
      OnModelUnboundListener<ComboFooterModel_, ComboFooterModel.ComboFooterModelHolder> onModelUnboundListener);

  ComboFooterModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ComboFooterModel_, ComboFooterModel.ComboFooterModelHolder> onModelVisibilityStateChangedListener);

  ComboFooterModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<ComboFooterModel_, ComboFooterModel.ComboFooterModelHolder> onModelVisibilityChangedListener);
}
