/*
 * Builds the restaurant-address list item on OrderDetailRestaurantAddressModel, holding the
 * address value in the base class and four optional listeners here. Every listener or value setter
 * first calls onMutation(), so Epoxy can refuse changes once the model belongs to a controller.
 * After addTo registers the model for debug validation, handlePreBind and handlePostBind verify
 * that its hash has not moved since it was added. Equality and hashing use the address value plus
 * a set or unset flag per listener, which is what Epoxy compares when diffing one list build
 * against the next.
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
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.orders.detail.OrderDetailRestaurantAddress;

/**
 * Generated Epoxy model for OrderDetailRestaurantAddressModel: listeners, fluent setters for its
 * attributes, debug state checks and value equality.
 */
public class OrderDetailRestaurantAddressModel_ extends OrderDetailRestaurantAddressModel
    implements GeneratedModel<OrderDetailRestaurantAddressModel.OrderDetailRestaurantAddressHolder>, OrderDetailRestaurantAddressModelBuilder {
  /**
   * A null field means no listener; equality looks only at whether it is set, so passing a new but
   * equivalent listener on each rebuild does not force a rebind.
   */
  private OnModelBoundListener<OrderDetailRestaurantAddressModel_, OrderDetailRestaurantAddressModel.OrderDetailRestaurantAddressHolder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<OrderDetailRestaurantAddressModel_, OrderDetailRestaurantAddressModel.OrderDetailRestaurantAddressHolder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<OrderDetailRestaurantAddressModel_, OrderDetailRestaurantAddressModel.OrderDetailRestaurantAddressHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<OrderDetailRestaurantAddressModel_, OrderDetailRestaurantAddressModel.OrderDetailRestaurantAddressHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  public OrderDetailRestaurantAddressModel_() {
    super();
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Called after the base addTo so the recorded state reflects the fully added model.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final OrderDetailRestaurantAddressModel.OrderDetailRestaurantAddressHolder object,
      final int position) {
    // Fails when the model was edited after addTo but before this bind, which would otherwise show
    // a state the diff never saw.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final OrderDetailRestaurantAddressModel.OrderDetailRestaurantAddressHolder object, int position) {
    // Calling the listener first means a change it makes to the model is reported by the check
    // that follows.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  /**
   * Register a listener that will be called when this model is bound to a view.
   * <p>
   * The listener will contribute to this model's hashCode state per the {@link
   * com.airbnb.epoxy.EpoxyAttribute.Option#DoNotHash} rules.
   */
  @Override
  public OrderDetailRestaurantAddressModel_ onBind(OnModelBoundListener<OrderDetailRestaurantAddressModel_, OrderDetailRestaurantAddressModel.OrderDetailRestaurantAddressHolder> listener) {
    // The mutation check precedes the write, so a refused change leaves the previous listener in
    // place.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(OrderDetailRestaurantAddressModel.OrderDetailRestaurantAddressHolder object) {
    // The unbind listener fires after the base class's unbind has run.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public OrderDetailRestaurantAddressModel_ onUnbind(OnModelUnboundListener<OrderDetailRestaurantAddressModel_, OrderDetailRestaurantAddressModel.OrderDetailRestaurantAddressHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final OrderDetailRestaurantAddressModel.OrderDetailRestaurantAddressHolder object) {
    // The listener sees the visibility state before the base class handles it, the reverse of the
    // unbind order.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public OrderDetailRestaurantAddressModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<OrderDetailRestaurantAddressModel_, OrderDetailRestaurantAddressModel.OrderDetailRestaurantAddressHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final OrderDetailRestaurantAddressModel.OrderDetailRestaurantAddressHolder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public OrderDetailRestaurantAddressModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<OrderDetailRestaurantAddressModel_, OrderDetailRestaurantAddressModel.OrderDetailRestaurantAddressHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public OrderDetailRestaurantAddressModel_ model(OrderDetailRestaurantAddress model) {
    // The address is stored in the base class; a null address is accepted and handled by equals
    // and hashCode.
    onMutation();
    super.setModel(model);
    return this;
  }

  /**
   * Reading the address calls no onMutation, so it stays allowed after the model is added.
   */
  public OrderDetailRestaurantAddress model() {
    return super.getModel();
  }

  @Override
  public OrderDetailRestaurantAddressModel_ id(long id) {
    // This and the other id, layout, span and show overrides just delegate and return this class,
    // so a chain can continue with model() or the listener setters.
    super.id(id);
    return this;
  }

  @Override
  public OrderDetailRestaurantAddressModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public OrderDetailRestaurantAddressModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public OrderDetailRestaurantAddressModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public OrderDetailRestaurantAddressModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public OrderDetailRestaurantAddressModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public OrderDetailRestaurantAddressModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public OrderDetailRestaurantAddressModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public OrderDetailRestaurantAddressModel_ show() {
    super.show();
    return this;
  }

  @Override
  public OrderDetailRestaurantAddressModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public OrderDetailRestaurantAddressModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected OrderDetailRestaurantAddressModel.OrderDetailRestaurantAddressHolder createNewHolder(ViewParent parent) {
    // Ignores the parent; Epoxy fills the holder's views when it binds the holder.
    return new OrderDetailRestaurantAddressModel.OrderDetailRestaurantAddressHolder();
  }

  @Override
  public OrderDetailRestaurantAddressModel_ reset() {
    // All four listeners and the address are cleared before the base reset, so a recycled instance
    // carries nothing from its previous use; no onMutation call is made.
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
    if (!(o instanceof OrderDetailRestaurantAddressModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    OrderDetailRestaurantAddressModel_ that = (OrderDetailRestaurantAddressModel_) o;
    // Only null-ness is compared: two models with unrelated non-null listeners still count as
    // equal.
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
    // Null-safe address check: both null is equal, exactly one null is unequal, otherwise the
    // address's own equals decides.
    if (getModel() != null ? !getModel().equals(that.getModel()) : that.getModel() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Example with base hash h, only the unbind listener set and a null address: 31h, 961h+1,
    // 29791h+31, 923521h+961, then 28629151h+29791, wrapping on int overflow.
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
    // The listeners are not printed; only the address appears, before the base class's
    // description.
    return "OrderDetailRestaurantAddressModel_{" +
        "model=" + getModel() +
        "}" + super.toString();
  }
}
