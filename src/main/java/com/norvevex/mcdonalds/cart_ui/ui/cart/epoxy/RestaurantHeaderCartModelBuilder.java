/*
 * Declares the chainable setters for the restaurant header row of the cart list.
 * RestaurantHeaderCartModel_ implements each one and returns itself. Beyond id, layout and span
 * size, it takes a RestaurantHeaderCartUiItem through model. It also takes four lifecycle
 * listeners typed on RestaurantHeaderCartModel.RestaurantHeaderCartHolder. The header's change
 * callback is not among these setters; it is passed to the RestaurantHeaderCartModel_ constructor.
 */
package com.norvevex.mcdonalds.cart_ui.ui.cart.epoxy;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * A builder interface to generate a model of type {@link RestaurantHeaderCartModel}.
 */
@EpoxyBuildScope
public interface RestaurantHeaderCartModelBuilder {
  /**
   * Every id overload yields the one long id used to match this header across list updates.
   */
  RestaurantHeaderCartModelBuilder id(long id);

  RestaurantHeaderCartModelBuilder id(long id1, long id2);

  RestaurantHeaderCartModelBuilder id(CharSequence key);

  RestaurantHeaderCartModelBuilder id(CharSequence key, long id);

  /**
   * Several string keys collapse into one id, and their order affects the result.
   */
  RestaurantHeaderCartModelBuilder id(CharSequence key, CharSequence... otherKeys);

  RestaurantHeaderCartModelBuilder id(Number... ids);

  RestaurantHeaderCartModelBuilder layout(int layoutRes);

  RestaurantHeaderCartModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  /**
   * The header's only data attribute. It takes part in equals and hashCode, so a new item that is
   * not equal marks the row as changed.
   */
  RestaurantHeaderCartModelBuilder model(RestaurantHeaderCartUiItem model);

  /**
   * Listeners receive the concrete model and its RestaurantHeaderCartHolder.
   */
  RestaurantHeaderCartModelBuilder onBind(
      OnModelBoundListener<RestaurantHeaderCartModel_, RestaurantHeaderCartModel.RestaurantHeaderCartHolder> onModelBoundListener);

  RestaurantHeaderCartModelBuilder onUnbind(
      OnModelUnboundListener<RestaurantHeaderCartModel_, RestaurantHeaderCartModel.RestaurantHeaderCartHolder> onModelUnboundListener);

  /**
   * Visibility callbacks arrive only if visibility tracking is attached to the list.
   */
  RestaurantHeaderCartModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<RestaurantHeaderCartModel_, RestaurantHeaderCartModel.RestaurantHeaderCartHolder> onModelVisibilityStateChangedListener);

  RestaurantHeaderCartModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<RestaurantHeaderCartModel_, RestaurantHeaderCartModel.RestaurantHeaderCartHolder> onModelVisibilityChangedListener);
}
