/*
 * Epoxy model that displays a PromotionsHomeDeliveryItem. It extends PromotionsHomeDeliveryModel
 * with optional bound, unbound and visibility listeners and with the chainable builder methods.
 * Setters call onMutation before changing state, and addTo, handlePreBind and handlePostBind check
 * that nothing changed between adding the model to a controller and binding it. The item lives in
 * the superclass and is read and written through getModel and setModel. equals and hashCode cover
 * the item and whether each listener is set, which decides whether Epoxy's diffing sees the model
 * as changed between builds.
 */
package com.torravio.mcdonaldsbr.ui.delivery.fragments.home.ui.epoxy;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.torravio.mcdonaldsbr.ui.delivery.fragments.home.presentation.ProductHomeDeliveryItem;
import com.torravio.mcdonaldsbr.ui.delivery.fragments.home.presentation.PromotionsHomeDeliveryItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class PromotionsHomeDeliveryModel_ extends PromotionsHomeDeliveryModel
    implements GeneratedModel<PromotionsHomeDeliveryModel.PromotionsHomeDeliveryHolder>,
    PromotionsHomeDeliveryModelBuilder {
  private OnModelBoundListener<PromotionsHomeDeliveryModel_, PromotionsHomeDeliveryModel.PromotionsHomeDeliveryHolder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<PromotionsHomeDeliveryModel_, PromotionsHomeDeliveryModel.PromotionsHomeDeliveryHolder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<PromotionsHomeDeliveryModel_, PromotionsHomeDeliveryModel.PromotionsHomeDeliveryHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<PromotionsHomeDeliveryModel_, PromotionsHomeDeliveryModel.PromotionsHomeDeliveryHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * The click callback goes straight to the superclass; the equals and hashCode in this class
   * never look at it.
   */
  public PromotionsHomeDeliveryModel_(
      Function1<? super ProductHomeDeliveryItem, Unit> onItemClick) {
    super(onItemClick);
  }

  @Override
  public void addTo(EpoxyController controller) {
    // super.addTo registers the model first; addWithDebugValidation then records its state so the
    // later validation calls can detect changes.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final PromotionsHomeDeliveryModel.PromotionsHomeDeliveryHolder object, final int position) {
    // Runs before binding and fails if a setter or field changed the model after it was added.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final PromotionsHomeDeliveryModel.PromotionsHomeDeliveryHolder object,
      int position) {
    // The bound listener runs after the superclass bind, and the validation that follows also
    // catches changes the listener makes.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public PromotionsHomeDeliveryModel_ onBind(
      OnModelBoundListener<PromotionsHomeDeliveryModel_, PromotionsHomeDeliveryModel.PromotionsHomeDeliveryHolder> listener) {
    // onMutation comes first in every setter so Epoxy can reject a change to a model that is
    // already added.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(PromotionsHomeDeliveryModel.PromotionsHomeDeliveryHolder object) {
    // Superclass cleanup runs before the unbound listener, the reverse of the two visibility
    // callbacks below, where the listener runs first.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public PromotionsHomeDeliveryModel_ onUnbind(
      OnModelUnboundListener<PromotionsHomeDeliveryModel_, PromotionsHomeDeliveryModel.PromotionsHomeDeliveryHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      final PromotionsHomeDeliveryModel.PromotionsHomeDeliveryHolder object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public PromotionsHomeDeliveryModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<PromotionsHomeDeliveryModel_, PromotionsHomeDeliveryModel.PromotionsHomeDeliveryHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth,
      final PromotionsHomeDeliveryModel.PromotionsHomeDeliveryHolder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public PromotionsHomeDeliveryModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<PromotionsHomeDeliveryModel_, PromotionsHomeDeliveryModel.PromotionsHomeDeliveryHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public PromotionsHomeDeliveryModel_ model(PromotionsHomeDeliveryItem model) {
    // Replaces the item through the superclass setter; because equals compares the item, a
    // different item makes the diff treat the row as changed.
    onMutation();
    super.setModel(model);
    return this;
  }

  /**
   * Plain getter with no onMutation call, so it can be used after the model is added.
   */
  public PromotionsHomeDeliveryItem model() {
    return super.getModel();
  }

  /**
   * Each id, layout, span and show/hide override only calls the superclass and narrows the return
   * type, so chained calls stay on this class.
   */
  @Override
  public PromotionsHomeDeliveryModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public PromotionsHomeDeliveryModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public PromotionsHomeDeliveryModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public PromotionsHomeDeliveryModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public PromotionsHomeDeliveryModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public PromotionsHomeDeliveryModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public PromotionsHomeDeliveryModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public PromotionsHomeDeliveryModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public PromotionsHomeDeliveryModel_ show() {
    super.show();
    return this;
  }

  @Override
  public PromotionsHomeDeliveryModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public PromotionsHomeDeliveryModel_ hide() {
    super.hide();
    return this;
  }

  /**
   * A new empty holder is created each time; the parent argument is not used.
   */
  @Override
  protected PromotionsHomeDeliveryModel.PromotionsHomeDeliveryHolder createNewHolder(
      ViewParent parent) {
    return new PromotionsHomeDeliveryModel.PromotionsHomeDeliveryHolder();
  }

  @Override
  public PromotionsHomeDeliveryModel_ reset() {
    // Clears every listener and the item before the superclass reset; the constructor's click
    // callback is left as it was.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.setModel(null);
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof PromotionsHomeDeliveryModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    PromotionsHomeDeliveryModel_ that = (PromotionsHomeDeliveryModel_) o;
    // Listeners count only by presence: two models whose bound listeners are both set stay equal
    // even when the listeners differ, so swapping a listener does not force a rebind.
    if ((this.onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((this.onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((this.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((this.onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    // Null-safe item comparison: two null items are equal, while a null and a non-null item are
    // not.
    if (getModel() != null ? !getModel().equals(that.getModel()) : that.getModel() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each listener adds 1 or 0, matching equals. Example: a superclass hash of 7 with only a
    // bound listener gives 31*7+1 = 218, then 31*218+0 = 6758 after the unset unbound listener,
    // and so on through the item hash.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getModel() != null ? getModel().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Prints the item, then appends the superclass's own string.
    return "PromotionsHomeDeliveryModel_{"
        + "model=" + getModel()
        + "}"
        + super.toString();
  }
}
