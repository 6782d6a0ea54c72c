/*
 * Adds to OrderDetailActionsModel the builder, listener and consistency-check behaviour that Epoxy
 * expects from a list model. Setters call onMutation() before changing state and return this for
 * chaining. addTo records the model's state, and the pre- and post-bind hooks compare against that
 * record, so a change made after adding or during bind throws. Four optional listeners are invoked
 * around the superclass behaviour, while equals, hashCode and reset cover those listeners and the
 * OrderDetailActions model.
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
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.orders.detail.OrderDetailActions;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class OrderDetailActionsModel_ extends OrderDetailActionsModel implements GeneratedModel<OrderDetailActionsModel.OrderDetailActionsHolder>, OrderDetailActionsModelBuilder {
  /**
   * Each listener stays null until its setter runs, and equality looks only at whether it is set,
   * not at which instance it is.
   */
  private OnModelBoundListener<OrderDetailActionsModel_, OrderDetailActionsModel.OrderDetailActionsHolder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<OrderDetailActionsModel_, OrderDetailActionsModel.OrderDetailActionsHolder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<OrderDetailActionsModel_, OrderDetailActionsModel.OrderDetailActionsHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<OrderDetailActionsModel_, OrderDetailActionsModel.OrderDetailActionsHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * The two click callbacks go straight to the superclass; nothing in this class handles clicks
   * itself.
   */
  public OrderDetailActionsModel_(Function0<Unit> onFaqsClick, Function0<Unit> onWhatsAppHelpClick) {
    super(onFaqsClick, onWhatsAppHelpClick);
  }

  @Override
  public void addTo(EpoxyController controller) {
    // The superclass adds first, and addWithDebugValidation then records the hashCode that later
    // checks compare against.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final OrderDetailActionsModel.OrderDetailActionsHolder object, final int position) {
    // A hashCode that differs from the one recorded at add time means a setter ran after adding,
    // and Epoxy throws with this message.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final OrderDetailActionsModel.OrderDetailActionsHolder object, int position) {
    // The listener runs before the second check, so a listener that mutates the model is caught as
    // a change during bind.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public OrderDetailActionsModel_ onBind(
      OnModelBoundListener<OrderDetailActionsModel_, OrderDetailActionsModel.OrderDetailActionsHolder> listener) {
    // onMutation() lets Epoxy reject a change once the model has been added to a controller, so it
    // must run before the field is written.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(OrderDetailActionsModel.OrderDetailActionsHolder object) {
    // Superclass unbinding runs before the listener is told, the reverse of the visibility
    // callbacks, which notify their listener first.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public OrderDetailActionsModel_ onUnbind(
      OnModelUnboundListener<OrderDetailActionsModel_, OrderDetailActionsModel.OrderDetailActionsHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final OrderDetailActionsModel.OrderDetailActionsHolder object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public OrderDetailActionsModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<OrderDetailActionsModel_, OrderDetailActionsModel.OrderDetailActionsHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, final OrderDetailActionsModel.OrderDetailActionsHolder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public OrderDetailActionsModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<OrderDetailActionsModel_, OrderDetailActionsModel.OrderDetailActionsHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public OrderDetailActionsModel_ model(OrderDetailActions model) {
    onMutation();
    // The OrderDetailActions value lives in the superclass; this setter adds only the mutation
    // check and the typed return.
    super.setModel(model);
    return this;
  }

  public OrderDetailActions model() {
    return super.getModel();
  }

  @Override
  public OrderDetailActionsModel_ id(long id) {
    // The id, layout, span and show/hide overrides delegate unchanged and return this as the
    // concrete type, so a chain keeps access to model() and the listener setters.
    super.id(id);
    return this;
  }

  @Override
  public OrderDetailActionsModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public OrderDetailActionsModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public OrderDetailActionsModel_ id(CharSequence key1) {
    super.id(key1);
    return this;
  }

  @Override
  public OrderDetailActionsModel_ id(CharSequence key1, CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public OrderDetailActionsModel_ id(CharSequence key1, long id2) {
    super.id(key1, id2);
    return this;
  }

  @Override
  public OrderDetailActionsModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public OrderDetailActionsModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public OrderDetailActionsModel_ show() {
    super.show();
    return this;
  }

  @Override
  public OrderDetailActionsModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public OrderDetailActionsModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected OrderDetailActionsModel.OrderDetailActionsHolder createNewHolder(ViewParent parent) {
    // The holder is created with no view; Epoxy attaches it to the inflated view later.
    return new OrderDetailActionsModel.OrderDetailActionsHolder();
  }

  @Override
  public OrderDetailActionsModel_ reset() {
    // Listeners and the model are cleared before the superclass resets its own fields, so a reused
    // instance carries no callbacks or data from its previous use.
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
    if (!(o instanceof OrderDetailActionsModel_)) return false;
    if (!super.equals(o)) return false;
    OrderDetailActionsModel_ that = (OrderDetailActionsModel_) o;
    // Only the null-ness of each listener is compared, so replacing one non-null listener with
    // another leaves two models equal and does not by itself trigger a rebind.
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
    // Null-safe comparison of the OrderDetailActions: two null models are equal, while a null and
    // a non-null model are not.
    if (getModel() != null ? !getModel().equals(that.getModel()) : that.getModel() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Folds the flags into the superclass hash with multiplier 31. For example, a superclass hash
    // of 7 with only the bound listener set gives 31*7+1 = 218, and the three unset flags then
    // give 6758, 209498 and 6494438. The last step is 6494438*31 plus the model's hash.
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
    // Only the model is printed; listeners are left out, and the superclass text is appended after
    // the closing brace.
    return "OrderDetailActionsModel_{"
        + "model=" + getModel()
        + "}"
        + super.toString();
  }
}
