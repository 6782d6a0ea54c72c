/*
 * Adds Epoxy bookkeeping to FeaturedHomeDeliveryModel. It stores four optional lifecycle
 * listeners, exposes the featured item through chainable setters, and checks that the model is not
 * changed after being added to a controller. A controller calls addTo; Epoxy then runs
 * handlePreBind and handlePostBind around binding, and later calls unbind and the visibility
 * hooks, each of which forwards to its listener when one is set. Setters call onMutation before
 * changing state, and equals and hashCode cover the item plus whether each listener is present.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.home.ui.epoxy;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.home.presentation.FeaturedHomeDeliveryItem;
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.home.presentation.ProductHomeDeliveryItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class FeaturedHomeDeliveryModel_ extends FeaturedHomeDeliveryModel implements GeneratedModel<FeaturedHomeDeliveryModel.FeaturedHomeDeliveryHolder>, FeaturedHomeDeliveryModelBuilder {
  /**
   * Listeners stay null until set, and each hook checks for null, so an unset listener just skips
   * its callback.
   */
  private OnModelBoundListener<FeaturedHomeDeliveryModel_, FeaturedHomeDeliveryModel.FeaturedHomeDeliveryHolder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<FeaturedHomeDeliveryModel_, FeaturedHomeDeliveryModel.FeaturedHomeDeliveryHolder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<FeaturedHomeDeliveryModel_, FeaturedHomeDeliveryModel.FeaturedHomeDeliveryHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<FeaturedHomeDeliveryModel_, FeaturedHomeDeliveryModel.FeaturedHomeDeliveryHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * The click callback is fixed at construction and passed to the superclass. No setter here
   * changes it, and it plays no part in equals or hashCode.
   */
  public FeaturedHomeDeliveryModel_(
      Function1<? super ProductHomeDeliveryItem, Unit> onItemClick) {
    super(onItemClick);
  }

  @Override
  public void addTo(EpoxyController controller) {
    // The model is added first, then addWithDebugValidation lets Epoxy compare its state later in
    // handlePreBind and handlePostBind.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final FeaturedHomeDeliveryModel.FeaturedHomeDeliveryHolder object, final int position) {
    // Runs before binding; if a setter changed the model after addTo, Epoxy flags it with this
    // message and the given position.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final FeaturedHomeDeliveryModel.FeaturedHomeDeliveryHolder object,
      int position) {
    // The bound listener runs before the check below, so a listener that mutates the model is
    // caught as a change during bind.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public FeaturedHomeDeliveryModel_ onBind(
      OnModelBoundListener<FeaturedHomeDeliveryModel_, FeaturedHomeDeliveryModel.FeaturedHomeDeliveryHolder> listener) {
    // onMutation comes before the assignment so Epoxy can flag the change if this model is already
    // in a controller.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(FeaturedHomeDeliveryModel.FeaturedHomeDeliveryHolder object) {
    // The superclass unbind runs first and the listener second, the reverse of the visibility
    // hooks below, which call the listener before the superclass.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public FeaturedHomeDeliveryModel_ onUnbind(
      OnModelUnboundListener<FeaturedHomeDeliveryModel_, FeaturedHomeDeliveryModel.FeaturedHomeDeliveryHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      final FeaturedHomeDeliveryModel.FeaturedHomeDeliveryHolder object) {
    // The listener runs first, then the superclass; visibilityState is passed through unchanged.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @SuppressWarnings("unchecked")
  @Override
  public FeaturedHomeDeliveryModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<FeaturedHomeDeliveryModel_, FeaturedHomeDeliveryModel.FeaturedHomeDeliveryHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth,
      final FeaturedHomeDeliveryModel.FeaturedHomeDeliveryHolder object) {
    // Percentages and pixel sizes go in the same order to the listener and then to the superclass.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @SuppressWarnings("unchecked")
  @Override
  public FeaturedHomeDeliveryModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<FeaturedHomeDeliveryModel_, FeaturedHomeDeliveryModel.FeaturedHomeDeliveryHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public FeaturedHomeDeliveryModel_ model(FeaturedHomeDeliveryItem model) {
    // The mutation is marked before the item is replaced. A null item is accepted and compares
    // equal only to another null item.
    onMutation();
    super.setModel(model);
    return this;
  }

  /**
   * The getter overload of model returns the item the superclass stores, or null after reset.
   */
  public FeaturedHomeDeliveryItem model() {
    return super.getModel();
  }

  @Override
  public FeaturedHomeDeliveryModel_ id(long id) {
    // This and the id, layout, span and show/hide overloads below delegate to EpoxyModel and only
    // narrow the return type, so chained calls stay on this class.
    super.id(id);
    return this;
  }

  @Override
  public FeaturedHomeDeliveryModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public FeaturedHomeDeliveryModel_ id(long id0, long id1) {
    super.id(id0, id1);
    return this;
  }

  @Override
  public FeaturedHomeDeliveryModel_ id(CharSequence id) {
    super.id(id);
    return this;
  }

  @Override
  public FeaturedHomeDeliveryModel_ id(CharSequence id0, CharSequence... id1) {
    super.id(id0, id1);
    return this;
  }

  @Override
  public FeaturedHomeDeliveryModel_ id(CharSequence id0, long id1) {
    super.id(id0, id1);
    return this;
  }

  @Override
  public FeaturedHomeDeliveryModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public FeaturedHomeDeliveryModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public FeaturedHomeDeliveryModel_ show() {
    super.show();
    return this;
  }

  @Override
  public FeaturedHomeDeliveryModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public FeaturedHomeDeliveryModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected FeaturedHomeDeliveryModel.FeaturedHomeDeliveryHolder createNewHolder(
      ViewParent parent) {
    // The parent view is not used; each call returns a new empty holder that Epoxy fills when it
    // binds the model.
    return new FeaturedHomeDeliveryModel.FeaturedHomeDeliveryHolder();
  }

  @Override
  public FeaturedHomeDeliveryModel_ reset() {
    // Clears all four listeners and the item before the superclass reset; the constructor's click
    // callback is left untouched.
    this.onModelBoundListener_epoxyGeneratedModel = null;
    this.onModelUnboundListener_epoxyGeneratedModel = null;
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.setModel(null);
    super.reset();
    return this;
  }

  @SuppressWarnings("EqualsWhichDoesntCheckParameterClass")
  @Override
  public boolean equals(Object o) {
    // Listeners are compared only by whether they are set, not by identity, so two models that
    // differ only in which listener object they hold are equal. The item is compared with its own
    // equals.
    if (o == this) return true;
    if (!(o instanceof FeaturedHomeDeliveryModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    FeaturedHomeDeliveryModel_ that = (FeaturedHomeDeliveryModel_) o;
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    // Null-safe item comparison: two null items are equal, and a null item never equals a non-null
    // one.
    if (getModel() != null ? !getModel().equals(that.getModel()) : that.getModel() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Mirrors equals: each listener adds 1 if set and 0 if not, then the item hash is added. For
    // example, with super.hashCode() 0, only the bound listener set and no item, the steps give 1,
    // 31, 961, 29791, then 923521 as the result.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getModel() != null ? getModel().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Shows only the item, followed by the superclass text; listeners are left out.
    return "FeaturedHomeDeliveryModel_{"
        + "model=" + getModel()
        + "}"
        + super.toString();
  }
}
