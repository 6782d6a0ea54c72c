/*
 * Wraps OrderDetailPaymentButtonModel for an Epoxy controller, adding optional bound, unbound and
 * visibility listeners and the checks that catch a model being changed after it was added. Each
 * listener setter calls onMutation before storing the listener and returns this for chaining.
 * addTo registers the model with debug validation, and handlePreBind and handlePostBind then
 * verify the model's state around binding. equals and hashCode look only at whether each listener
 * is set, never at which listener it is, so swapping one non-null lambda for another changes
 * neither.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.orders.detail.epoxy;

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
import kotlin.jvm.functions.Function0;

public class OrderDetailPaymentButtonModel_ extends OrderDetailPaymentButtonModel implements GeneratedModel<OrderDetailPaymentButtonModel.OrderDetailPaymentButtonHolder>, OrderDetailPaymentButtonModelBuilder {
  /**
   * Each of the four listener fields stays null until its setter is called and is set back to null
   * by reset. A null listener is skipped when its event fires.
   */
  private OnModelBoundListener<OrderDetailPaymentButtonModel_, OrderDetailPaymentButtonModel.OrderDetailPaymentButtonHolder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<OrderDetailPaymentButtonModel_, OrderDetailPaymentButtonModel.OrderDetailPaymentButtonHolder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<OrderDetailPaymentButtonModel_, OrderDetailPaymentButtonModel.OrderDetailPaymentButtonHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<OrderDetailPaymentButtonModel_, OrderDetailPaymentButtonModel.OrderDetailPaymentButtonHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * The payment callback goes straight to the superclass, and no builder method can change it
   * later.
   */
  public OrderDetailPaymentButtonModel_(Function0<Unit> onPayment) {
    super(onPayment);
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Registers the model for the debug checks that handlePreBind and handlePostBind rely on
    // later.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final OrderDetailPaymentButtonModel.OrderDetailPaymentButtonHolder object,
      final int position) {
    // Fails with this message if the model's state no longer matches what was recorded when it was
    // added, for example when a setter was called after addTo.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final OrderDetailPaymentButtonModel.OrderDetailPaymentButtonHolder object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    // Runs after the bound listener, so a listener that changes the model during binding is also
    // caught here.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public OrderDetailPaymentButtonModel_ onBind(
      OnModelBoundListener<OrderDetailPaymentButtonModel_, OrderDetailPaymentButtonModel.OrderDetailPaymentButtonHolder> listener) {
    // Called before the field changes, so Epoxy can catch changes to a model that is already added
    // to a controller.
    onMutation();
    onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(OrderDetailPaymentButtonModel.OrderDetailPaymentButtonHolder object) {
    // The superclass unbinds first and the listener runs afterwards. The two visibility methods
    // below do the reverse and call the listener before the superclass.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public OrderDetailPaymentButtonModel_ onUnbind(
      OnModelUnboundListener<OrderDetailPaymentButtonModel_, OrderDetailPaymentButtonModel.OrderDetailPaymentButtonHolder> listener) {
    onMutation();
    onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      final OrderDetailPaymentButtonModel.OrderDetailPaymentButtonHolder object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public OrderDetailPaymentButtonModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<OrderDetailPaymentButtonModel_, OrderDetailPaymentButtonModel.OrderDetailPaymentButtonHolder> listener) {
    onMutation();
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth,
      final OrderDetailPaymentButtonModel.OrderDetailPaymentButtonHolder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public OrderDetailPaymentButtonModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<OrderDetailPaymentButtonModel_, OrderDetailPaymentButtonModel.OrderDetailPaymentButtonHolder> listener) {
    onMutation();
    onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * The id, layout, span and show overloads only forward to the superclass. They narrow the return
   * type to this class, so chained calls keep the full API.
   */
  @Override
  public OrderDetailPaymentButtonModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public OrderDetailPaymentButtonModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public OrderDetailPaymentButtonModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public OrderDetailPaymentButtonModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public OrderDetailPaymentButtonModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public OrderDetailPaymentButtonModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public OrderDetailPaymentButtonModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public OrderDetailPaymentButtonModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public OrderDetailPaymentButtonModel_ show() {
    super.show();
    return this;
  }

  @Override
  public OrderDetailPaymentButtonModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public OrderDetailPaymentButtonModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected OrderDetailPaymentButtonModel.OrderDetailPaymentButtonHolder createNewHolder(
      ViewParent parent) {
    // The holder is created without using the parent view.
    return new OrderDetailPaymentButtonModel.OrderDetailPaymentButtonHolder();
  }

  @Override
  public OrderDetailPaymentButtonModel_ reset() {
    // Listeners are cleared here before super.reset, so a reset model reports no listeners in
    // equals and hashCode.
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
    if (!(o instanceof OrderDetailPaymentButtonModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    OrderDetailPaymentButtonModel_ that = (OrderDetailPaymentButtonModel_) o;
    // Compares only whether each listener is present. Two models holding different non-null
    // listeners still count as equal if the superclass agrees.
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
    int _result = super.hashCode();
    // Each present listener adds 1 before the next multiplication by 31. With a superclass hash of
    // 0 and only the bound listener set, the result goes 1, 31, 961, 29791.
    _result = 31 * _result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    return _result;
  }

  @Override
  public String toString() {
    // The braces stay empty because this class adds no printed fields, and the superclass text
    // follows them.
    return "OrderDetailPaymentButtonModel_{"
        + "}"
        + super.toString();
  }
}
