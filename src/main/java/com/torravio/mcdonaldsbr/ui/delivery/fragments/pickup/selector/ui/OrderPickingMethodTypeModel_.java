/*
 * Wraps the order-picking-method row with Epoxy's builder API. It holds four optional listeners
 * (bound, unbound, visibility state and visibility change), an OrderPickingMethodTypeItem payload
 * set through model(...), and id, layout and show/hide setters that return this type so calls can
 * be chained. Epoxy calls addTo, then handlePreBind, the bind itself and handlePostBind, and later
 * unbind. Each hook forwards to its stored listener when one is set and runs Epoxy's checks that
 * the model has not changed since it was added. equals and hashCode include the payload and
 * whether each listener is set, so Epoxy's diffing rebinds the row when either of these changes.
 */
package com.torravio.mcdonaldsbr.ui.delivery.fragments.pickup.selector.ui;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.torravio.domain.delivery.OrderPickingMethod;
import com.torravio.mcdonaldsbr.ui.delivery.fragments.pickup.selector.presentation.OrderPickingMethodTypeItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class OrderPickingMethodTypeModel_ extends OrderPickingMethodTypeModel implements GeneratedModel<OrderPickingMethodTypeModel.OrderPickingMethodTypeHolder>, OrderPickingMethodTypeModelBuilder {
  /**
   * Set through onBind and fired from handlePostBind with the holder and adapter position; null
   * means no callback is made.
   */
  private OnModelBoundListener<OrderPickingMethodTypeModel_, OrderPickingMethodTypeModel.OrderPickingMethodTypeHolder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<OrderPickingMethodTypeModel_, OrderPickingMethodTypeModel.OrderPickingMethodTypeHolder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<OrderPickingMethodTypeModel_, OrderPickingMethodTypeModel.OrderPickingMethodTypeHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<OrderPickingMethodTypeModel_, OrderPickingMethodTypeModel.OrderPickingMethodTypeHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Only the parent receives the click callback; none of the fields that this class compares in
   * equals hold it.
   */
  public OrderPickingMethodTypeModel_(
      Function1<? super OrderPickingMethod, Unit> _onClickPickingMethod) {
    super(_onClickPickingMethod);
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Records the model's state when it is added to the controller; the
    // validateStateHasNotChangedSinceAdded calls in the bind hooks compare against that record.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final OrderPickingMethodTypeModel.OrderPickingMethodTypeHolder object, final int position) {
    // Runs before the view is bound and fails with this message if the model's state differs from
    // what was recorded in addTo; the position is passed for the error report.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final OrderPickingMethodTypeModel.OrderPickingMethodTypeHolder object,
      int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      // The listener runs before the second check, so a listener that changes the model is caught
      // by the check that follows.
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public OrderPickingMethodTypeModel_ onBind(
      OnModelBoundListener<OrderPickingMethodTypeModel_, OrderPickingMethodTypeModel.OrderPickingMethodTypeHolder> listener) {
    // onMutation lets Epoxy reject the change if this model has already been added to a
    // controller, so listeners have to be set while the model is being built.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(OrderPickingMethodTypeModel.OrderPickingMethodTypeHolder object) {
    // The parent's unbind runs first and the listener after it, so the listener sees the holder
    // after the parent's cleanup.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public OrderPickingMethodTypeModel_ onUnbind(
      OnModelUnboundListener<OrderPickingMethodTypeModel_, OrderPickingMethodTypeModel.OrderPickingMethodTypeHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      final OrderPickingMethodTypeModel.OrderPickingMethodTypeHolder object) {
    // Here the listener runs before the parent's handler, the reverse of the order used in unbind.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public OrderPickingMethodTypeModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<OrderPickingMethodTypeModel_, OrderPickingMethodTypeModel.OrderPickingMethodTypeHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth,
      final OrderPickingMethodTypeModel.OrderPickingMethodTypeHolder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public OrderPickingMethodTypeModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<OrderPickingMethodTypeModel_, OrderPickingMethodTypeModel.OrderPickingMethodTypeHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public OrderPickingMethodTypeModel_ model(OrderPickingMethodTypeItem model) {
    onMutation();
    // Stores the payload on the parent. model() with no argument reads it back, and equals,
    // hashCode and toString all use it.
    super.setModel(model);
    return this;
  }

  public OrderPickingMethodTypeItem model() {
    return super.getModel();
  }

  @Override
  public OrderPickingMethodTypeModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public OrderPickingMethodTypeModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public OrderPickingMethodTypeModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public OrderPickingMethodTypeModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public OrderPickingMethodTypeModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public OrderPickingMethodTypeModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public OrderPickingMethodTypeModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public OrderPickingMethodTypeModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public OrderPickingMethodTypeModel_ show() {
    super.show();
    return this;
  }

  @Override
  public OrderPickingMethodTypeModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public OrderPickingMethodTypeModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected OrderPickingMethodTypeHolder createNewHolder(ViewParent parent) {
    // Each call yields a new, empty holder; Epoxy attaches the created view to it before binding.
    return new OrderPickingMethodTypeHolder();
  }

  @Override
  public OrderPickingMethodTypeModel_ reset() {
    // Clears every listener and the payload before the parent reset, so a reused model starts with
    // nothing attached.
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
    if (!(o instanceof OrderPickingMethodTypeModel_)) return false;
    if (!super.equals(o)) return false;
    OrderPickingMethodTypeModel_ that = (OrderPickingMethodTypeModel_) o;
    // Only whether each listener is present is compared, not which listener it is. Two models with
    // different bound listeners are still equal, so replacing one listener with another does not
    // by itself trigger a rebind.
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
    // Null-safe comparison: two null payloads count as equal, and a null payload against a
    // non-null one does not.
    if (getModel() != null ? !getModel().equals(that.getModel()) : that.getModel() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each listener adds 1 if set and 0 if not, which matches equals. Example: with parent hash h,
    // only the bound listener set and a null payload, the result is
    // ((((h*31+1)*31+0)*31+0)*31+0)*31+0.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getModel() != null ? getModel().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Prints only the payload and then appends the parent's own string.
    return "OrderPickingMethodTypeModel_{"
        + "model=" + getModel()
        + "}"
        + super.toString();
  }
}
