/*
 * Fluent contract that ComboItemPageModel_ implements, so code building a list can set up a combo
 * page without naming the concrete class; each method returns the builder for chaining.
 */
package com.torravio.mcdonaldsbr.ui.fragments.menu.combos;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.torravio.mcdonaldsbr.ui.fragments.menu.MenuComboPresentation;

/**
 * A builder interface to generate a model of type {@link ComboItemPageModel}.
 */
@EpoxyBuildScope
public interface ComboItemPageModelBuilder {
  /**
   * The id overloads accept longs, pairs of longs, char sequences or numbers to identify the page
   * within the controller's list.
   */
  ComboItemPageModelBuilder id(long id);

  ComboItemPageModelBuilder id(long id1, long id2);

  ComboItemPageModelBuilder id(CharSequence key);

  ComboItemPageModelBuilder id(CharSequence key, long id);

  ComboItemPageModelBuilder id(CharSequence key, CharSequence... otherKeys);

  ComboItemPageModelBuilder id(Number... ids);

  ComboItemPageModelBuilder layout(int layoutRes);

  ComboItemPageModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  /**
   * Sets the MenuComboPresentation, one page of choices, that the model shows.
   */
  ComboItemPageModelBuilder model(MenuComboPresentation model);

  /**
   * Lifecycle listeners receive the concrete model and its holder; the implementation checks only
   * whether each one is set when comparing models.
   */
  ComboItemPageModelBuilder onBind(
      OnModelBoundListener<ComboItemPageModel_, ComboItemPageModel.ComboItemPageModelHolder> onModelBoundListener);

  ComboItemPageModelBuilder onUnbind(
      OnModelUnboundListener<ComboItemPageModel_, ComboItemPageModel.ComboItemPageModelHolder> onModelUnboundListener);

  ComboItemPageModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ComboItemPageModel_, ComboItemPageModel.ComboItemPageModelHolder> onModelVisibilityStateChangedListener);

  ComboItemPageModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<ComboItemPageModel_, ComboItemPageModel.ComboItemPageModelHolder> onModelVisibilityChangedListener);
}
