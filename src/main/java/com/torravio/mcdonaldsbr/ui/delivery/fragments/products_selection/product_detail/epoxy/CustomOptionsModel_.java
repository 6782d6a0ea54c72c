/*
 * Extends CustomOptionsModel with the listener plumbing and fluent setters Epoxy needs to place it
 * in a RecyclerView. A controller adds the model through addTo. Binding then runs handlePreBind,
 * the base bind and handlePostBind, while unbind and the visibility callbacks forward to optional
 * listeners. Each listener setter calls onMutation first, so changing the model after it has been
 * added is caught. equals and hashCode compare only whether each listener is set, keeping diffing
 * independent of listener identity.
 */
package com.torravio.mcdonaldsbr.ui.delivery.fragments.products_selection.product_detail.epoxy;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.torravio.mcdonaldsbr.ui.commons.epoxy.DummyEpoxyHolder;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Generated file. Do not modify! */
public class CustomOptionsModel_ extends CustomOptionsModel implements GeneratedModel<DummyEpoxyHolder>, CustomOptionsModelBuilder {
  /**
   * The four listener fields start null, and every dispatch checks for null, so an unset listener
   * simply means no callback.
   */
  private OnModelBoundListener<CustomOptionsModel_, DummyEpoxyHolder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<CustomOptionsModel_, DummyEpoxyHolder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<CustomOptionsModel_, DummyEpoxyHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<CustomOptionsModel_, DummyEpoxyHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * The customize callback is handed straight to the base model; this class keeps no field of its
   * own for it.
   */
  public CustomOptionsModel_(
      Function0<Unit> onCustomizeOptions) {
    super(onCustomizeOptions);
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Records the model's state at add time, so the later validation calls can detect any change
    // made after this point.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder viewHolder, final DummyEpoxyHolder object,
      final int position) {
    // Runs before the base bind and fails if the model's state differs from what was recorded at
    // add time, for example because a setter was called after addTo.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final DummyEpoxyHolder object, int position) {
    // The bound listener is told before the second check, so a listener that mutates the model is
    // caught by the validation that follows.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public CustomOptionsModel_ onBind(
      OnModelBoundListener<CustomOptionsModel_, DummyEpoxyHolder> listener) {
    // onMutation precedes the assignment, so setting a listener on a model that is already added
    // is reported as an illegal change.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(DummyEpoxyHolder object) {
    // The base unbind runs first and the listener second. This is the reverse of the visibility
    // methods, which notify their listener before calling the base.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public CustomOptionsModel_ onUnbind(
      OnModelUnboundListener<CustomOptionsModel_, DummyEpoxyHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final DummyEpoxyHolder object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public CustomOptionsModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<CustomOptionsModel_, DummyEpoxyHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final DummyEpoxyHolder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public CustomOptionsModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<CustomOptionsModel_, DummyEpoxyHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public CustomOptionsModel_ id(long id) {
    // Each id overload delegates to EpoxyModel and returns this with the narrower type, so a chain
    // keeps access to the listener setters.
    super.id(id);
    return this;
  }

  @Override
  public CustomOptionsModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public CustomOptionsModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public CustomOptionsModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public CustomOptionsModel_ id(CharSequence key1, CharSequence... otherKeys) {
    super.id(key1, otherKeys);
    return this;
  }

  @Override
  public CustomOptionsModel_ id(CharSequence key1, long id1) {
    super.id(key1, id1);
    return this;
  }

  @Override
  public CustomOptionsModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public CustomOptionsModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public CustomOptionsModel_ show() {
    super.show();
    return this;
  }

  @Override
  public CustomOptionsModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public CustomOptionsModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected DummyEpoxyHolder createNewHolder(ViewParent parent) {
    // A fresh DummyEpoxyHolder is created for each new view; nothing is read from the parent.
    return new DummyEpoxyHolder();
  }

  @Override
  public CustomOptionsModel_ reset() {
    // Listeners are cleared before the base reset, so a reused model carries no callbacks from its
    // earlier use.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof CustomOptionsModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    CustomOptionsModel_ that = (CustomOptionsModel_) o;
    // Only null versus set is compared, not the listener objects. Two models holding different
    // lambdas for the same listener are equal, so a new lambda alone does not mark the model as
    // changed.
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
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Mirrors equals by adding 1 or 0 for each listener's presence. With a base hash of 0 and only
    // the bound listener set, the result goes 1, then 31, 961 and finally 29791.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // The braces enclose nothing because the listeners are left out of the text; the base model's
    // string follows them.
    return "CustomOptionsModel_{" +
        "}" + super.toString();
  }
}
