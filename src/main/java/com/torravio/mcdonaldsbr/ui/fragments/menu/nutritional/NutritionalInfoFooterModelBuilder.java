/*
 * Chainable setters for the Epoxy model that shows a NutritionalInfoFooter; every method returns
 * the builder, and the listener methods are typed to NutritionalInfoFooterModel_ and its
 * NutritionalInfoFooterHolder.
 */
package com.torravio.mcdonaldsbr.ui.fragments.menu.nutritional;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.torravio.mcdonaldsbr.ui.fragments.menu.NutritionalInfoFooter;

/**
 * A builder interface to generate a model of type {@link NutritionalInfoFooterModel}.
 */
@EpoxyBuildScope
public interface NutritionalInfoFooterModelBuilder {
  /**
   * The id overloads all set the model's id, which Epoxy uses to tell models apart between builds,
   * so each model in one list needs its own id.
   */
  NutritionalInfoFooterModelBuilder id(long id);

  NutritionalInfoFooterModelBuilder id(long id1, long id2);

  NutritionalInfoFooterModelBuilder id(CharSequence key);

  NutritionalInfoFooterModelBuilder id(CharSequence key, long id);

  NutritionalInfoFooterModelBuilder id(CharSequence key, CharSequence... otherKeys);

  NutritionalInfoFooterModelBuilder id(Number... ids);

  /**
   * Replaces the layout resource the model inflates.
   */
  NutritionalInfoFooterModelBuilder layout(int layoutRes);

  NutritionalInfoFooterModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  /**
   * Sets the footer data held by the model.
   */
  NutritionalInfoFooterModelBuilder model(NutritionalInfoFooter model);

  /**
   * Bound and unbound listeners get the model and its holder, so they can reach the footer's
   * views.
   */
  NutritionalInfoFooterModelBuilder onBind(
      OnModelBoundListener<NutritionalInfoFooterModel_, NutritionalInfoFooterModel.NutritionalInfoFooterHolder> onModelBoundListener);

  NutritionalInfoFooterModelBuilder onUnbind(
      OnModelUnboundListener<NutritionalInfoFooterModel_, NutritionalInfoFooterModel.NutritionalInfoFooterHolder> onModelUnboundListener);

  NutritionalInfoFooterModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<NutritionalInfoFooterModel_, NutritionalInfoFooterModel.NutritionalInfoFooterHolder> onModelVisibilityStateChangedListener);

  NutritionalInfoFooterModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<NutritionalInfoFooterModel_, NutritionalInfoFooterModel.NutritionalInfoFooterHolder> onModelVisibilityChangedListener);
}
