/*
 * Wraps YunoPaymentMethodModel as an Epoxy model that adds chainable setters, optional bound,
 * unbound and visibility listeners, and checks that the model is not changed after it is added to
 * a controller. Each setter that changes state calls onMutation before writing, so Epoxy's
 * validation can catch late changes. The controller first calls addTo. Then handlePreBind, the
 * inherited bind and handlePostBind run around each bind, and unbind runs when the view is
 * recycled. equals and hashCode cover the wrapped YunoPaymentMethodsOrder and whether each
 * listener is set, so Epoxy's diffing re-binds a row when either of these differs.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.payment.checkout.adapters;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class YunoPaymentMethodModel_ extends YunoPaymentMethodModel
    implements
        GeneratedModel<YunoPaymentMethodModel.YunoPaymentMethodHolder>,
        YunoPaymentMethodModelBuilder {
  /**
   * The four listener fields below are null until set through their setter, and reset() sets them
   * back to null; a null field means that callback is skipped.
   */
  private OnModelBoundListener<YunoPaymentMethodModel_, YunoPaymentMethodHolder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<YunoPaymentMethodModel_, YunoPaymentMethodHolder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<YunoPaymentMethodModel_, YunoPaymentMethodHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<YunoPaymentMethodModel_, YunoPaymentMethodHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * The click callback goes only to the superclass; equals and hashCode here do not look at it, so
   * two models that differ only in their callback can compare equal.
   */
  public YunoPaymentMethodModel_(
      Function1<? super PaymentMethodMain, Unit> onItemClick) {
    super(onItemClick);
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Runs after super.addTo so the state captured for later validation includes the model as it
    // was when it was added.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final YunoPaymentMethodModel.YunoPaymentMethodHolder object, final int position) {
    // Fails if any setter ran after addTo; the position is only used in the error report.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final YunoPaymentMethodModel.YunoPaymentMethodHolder object,
      int position) {
    // The bound listener runs before the second check, so a listener that mutates this model makes
    // that check fail.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public YunoPaymentMethodModel_ onBind(
      OnModelBoundListener<YunoPaymentMethodModel_, YunoPaymentMethodHolder> listener) {
    // onMutation must come before the assignment, so a change made after the model was added is
    // reported instead of silently applied.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(YunoPaymentMethodModel.YunoPaymentMethodHolder object) {
    // The superclass unbinds first, so the listener sees the holder after its own unbind work is
    // done.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public YunoPaymentMethodModel_ onUnbind(
      OnModelUnboundListener<YunoPaymentMethodModel_, YunoPaymentMethodHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      final YunoPaymentMethodModel.YunoPaymentMethodHolder object) {
    // The listener is told before the superclass reacts; swapping these two calls changes which
    // side sees the new state first.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public YunoPaymentMethodModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<YunoPaymentMethodModel_, YunoPaymentMethodHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth,
      final YunoPaymentMethodModel.YunoPaymentMethodHolder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public YunoPaymentMethodModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<YunoPaymentMethodModel_, YunoPaymentMethodHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public YunoPaymentMethodModel_ model(YunoPaymentMethodsOrder model) {
    // Setting the order counts as a mutation and changes equals and hashCode.
    onMutation();
    super.setModel(model);
    return this;
  }

  /**
   * The getter only reads the value, so it does not call onMutation.
   */
  public YunoPaymentMethodsOrder model() {
    return super.getModel();
  }

  @Override
  public YunoPaymentMethodModel_ id(long id) {
    // All id overloads delegate to EpoxyModel and return this, so calls can be chained with the
    // narrower type.
    super.id(id);
    return this;
  }

  @Override
  public YunoPaymentMethodModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public YunoPaymentMethodModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public YunoPaymentMethodModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public YunoPaymentMethodModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public YunoPaymentMethodModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public YunoPaymentMethodModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public YunoPaymentMethodModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public YunoPaymentMethodModel_ show() {
    super.show();
    return this;
  }

  @Override
  public YunoPaymentMethodModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public YunoPaymentMethodModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected YunoPaymentMethodHolder createNewHolder(ViewParent parent) {
    // The parent view is ignored; the holder is created empty.
    return new YunoPaymentMethodModel.YunoPaymentMethodHolder();
  }

  @Override
  public YunoPaymentMethodModel_ reset() {
    // Listeners and the order are cleared before super.reset(), so a reused instance starts with
    // no callbacks and a null model.
    this.onModelBoundListener_epoxyGeneratedModel = null;
    this.onModelUnboundListener_epoxyGeneratedModel = null;
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.setModel(null);
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof YunoPaymentMethodModel_)) return false;
    // The base class comparison must pass before the fields of this class are checked.
    if (!super.equals(o)) return false;
    YunoPaymentMethodModel_ that = (YunoPaymentMethodModel_) o;
    // Only the presence of each listener is compared: a model with listener A and one with
    // listener B are equal, but a model with a listener and one with none are not.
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
    if (getModel() != null ? !getModel().equals(that.getModel()) : that.getModel() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each listener adds 1 if set and 0 if not, matching equals. With only the bound listener set
    // and a base hash h, the first step gives 31h+1, then 31(31h+1), and so on.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getModel() != null ? getModel().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Prints only the order, followed by the superclass text.
    return "YunoPaymentMethodModel_{"
        + "model=" + getModel()
        + "}"
        + super.toString();
  }
}
