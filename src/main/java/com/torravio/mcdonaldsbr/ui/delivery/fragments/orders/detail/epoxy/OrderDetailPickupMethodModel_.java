/*
 * Extends the pickup-method row model with the Epoxy builder surface: fluent setters for the
 * OrderDetailPickupMethod data, ids, layout and visibility, plus four optional lifecycle
 * listeners. Each setter that changes this model's own fields calls onMutation before storing the
 * value. addTo, handlePreBind and handlePostBind together check that the model's state has not
 * changed since it was added to a controller. Bind, unbind and visibility callbacks forward to the
 * matching listener when one is set. equals and hashCode cover the data model but only the
 * presence of each listener, and Epoxy's diffing relies on them to decide whether a row must
 * rebind.
 */
package com.torravio.mcdonaldsbr.ui.delivery.fragments.orders.detail.epoxy;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.torravio.mcdonaldsbr.ui.delivery.fragments.orders.detail.OrderDetailPickupMethod;

public class OrderDetailPickupMethodModel_ extends OrderDetailPickupMethodModel
    implements GeneratedModel<OrderDetailPickupMethodModel.OrderDetailPickupMethodHolder>, OrderDetailPickupMethodModelBuilder {
  /**
   * These four listener fields stay null until their fluent setters are called, and reset clears
   * them again; equals and hashCode look only at whether each one is null, never at which listener
   * it holds.
   */
  private OnModelBoundListener<OrderDetailPickupMethodModel_, OrderDetailPickupMethodModel.OrderDetailPickupMethodHolder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<OrderDetailPickupMethodModel_, OrderDetailPickupMethodModel.OrderDetailPickupMethodHolder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<OrderDetailPickupMethodModel_, OrderDetailPickupMethodModel.OrderDetailPickupMethodHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<OrderDetailPickupMethodModel_, OrderDetailPickupMethodModel.OrderDetailPickupMethodHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Runs after the parent's addTo; on the first add it records this model's hash code, and the
    // later validation calls compare against that value.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final OrderDetailPickupMethodModel.OrderDetailPickupMethodHolder object, final int position) {
    // Throws if the current hash differs from the one recorded when the model was added, catching
    // edits made between adding and binding.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final OrderDetailPickupMethodModel.OrderDetailPickupMethodHolder object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      // The bound listener runs before the second check, so a listener that edits this model is
      // reported as a change made during bind.
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public OrderDetailPickupMethodModel_ onBind(
      OnModelBoundListener<OrderDetailPickupMethodModel_, OrderDetailPickupMethodModel.OrderDetailPickupMethodHolder> listener) {
    // onMutation rejects changes once this model has been added to a controller, so listeners and
    // data must be set while the model is still being built.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(OrderDetailPickupMethodModel.OrderDetailPickupMethodHolder object) {
    // The parent's unbind work finishes first, and only then is the listener told, with the same
    // holder.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public OrderDetailPickupMethodModel_ onUnbind(
      OnModelUnboundListener<OrderDetailPickupMethodModel_, OrderDetailPickupMethodModel.OrderDetailPickupMethodHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      final OrderDetailPickupMethodModel.OrderDetailPickupMethodHolder object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      // The order is the reverse of unbind: the listener hears about the new state before the
      // parent model handles it.
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public OrderDetailPickupMethodModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<OrderDetailPickupMethodModel_, OrderDetailPickupMethodModel.OrderDetailPickupMethodHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth,
      final OrderDetailPickupMethodModel.OrderDetailPickupMethodHolder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      // Percentages and pixel sizes reach the listener unchanged and in the same order, before the
      // parent model sees them.
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public OrderDetailPickupMethodModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<OrderDetailPickupMethodModel_, OrderDetailPickupMethodModel.OrderDetailPickupMethodHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public OrderDetailPickupMethodModel_ model(OrderDetailPickupMethod model) {
    // Setting the data counts as a mutation just like setting a listener; null may be stored, and
    // reset stores exactly that.
    onMutation();
    super.setModel(model);
    return this;
  }

  public OrderDetailPickupMethod model() {
    // Returns whatever the setter last stored, or null after reset.
    return super.getModel();
  }

  @Override
  @SuppressWarnings("unchecked")
  public OrderDetailPickupMethodModel_ id(long id) {
    // The id, layout, span and visibility overloads below only delegate to EpoxyModel and narrow
    // the return type, so a builder chain keeps this class's setters in reach.
    super.id(id);
    return this;
  }

  @Override
  @SuppressWarnings("unchecked")
  public OrderDetailPickupMethodModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  @SuppressWarnings("unchecked")
  public OrderDetailPickupMethodModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  @SuppressWarnings("unchecked")
  public OrderDetailPickupMethodModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  @SuppressWarnings("unchecked")
  public OrderDetailPickupMethodModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  @SuppressWarnings("unchecked")
  public OrderDetailPickupMethodModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  @SuppressWarnings("unchecked")
  public OrderDetailPickupMethodModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public OrderDetailPickupMethodModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public OrderDetailPickupMethodModel_ show() {
    super.show();
    return this;
  }

  @Override
  public OrderDetailPickupMethodModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public OrderDetailPickupMethodModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected OrderDetailPickupMethodModel.OrderDetailPickupMethodHolder createNewHolder(
      ViewParent parent) {
    // A new empty holder is returned for every view; the parent argument is not used here.
    return new OrderDetailPickupMethodModel.OrderDetailPickupMethodHolder();
  }

  @Override
  @SuppressWarnings("unchecked")
  public OrderDetailPickupMethodModel_ reset() {
    // Puts the model back into a blank state: all four listeners and the data model become null
    // before the parent runs its own reset.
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
    if (o == this) return true;
    if (!(o instanceof OrderDetailPickupMethodModel_)) return false;
    // After the identity and exact-type checks, the parent's equality has to hold before this
    // class compares its own fields.
    if (!super.equals(o)) return false;
    OrderDetailPickupMethodModel_ that = (OrderDetailPickupMethodModel_) o;
    // Listeners are compared only by presence: a model rebuilt with a new lambda for the bound
    // listener still equals the earlier one, so the diff does not rebind just because the listener
    // object changed.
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
    // The data model is compared with its own equals, and two null data models count as equal.
    if (getModel() != null ? !getModel().equals(that.getModel()) : that.getModel() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Follows equals term by term, with each listener adding 1 when it is set and 0 when it is
    // not; with only the bound listener set and a null model, the result is 31^5 times the parent
    // hash plus 31^4, that is plus 923521.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getModel() != null ? getModel().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Only the data model is printed, followed by the parent's own description.
    return "OrderDetailPickupMethodModel_{"
        + "model=" + getModel()
        + "}"
        + super.toString();
  }
}
