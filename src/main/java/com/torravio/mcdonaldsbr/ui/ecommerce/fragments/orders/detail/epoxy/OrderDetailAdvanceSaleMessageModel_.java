/*
 * Lets an Epoxy controller add, diff and bind an OrderDetailAdvanceSaleMessageModel row. Each
 * fluent setter reports a mutation before storing its value. addTo then records the model's state,
 * and the checks in both bind hooks compare against that record, so the model must not change
 * between being added and the end of binding. Four optional lifecycle listeners are held here and
 * fired next to the base class's own handlers. equals and hashCode combine the base state, which
 * listeners are set, and the OrderDetailAdvanceSaleMessage content, and Epoxy's diffing relies on
 * that combination.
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
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.orders.detail.OrderDetailAdvanceSaleMessage;

/**
 * Generated Epoxy model for OrderDetailAdvanceSaleMessageModel: listeners, fluent setters for its
 * attributes, debug state checks and value equality.
 */
public class OrderDetailAdvanceSaleMessageModel_ extends OrderDetailAdvanceSaleMessageModel
    implements GeneratedModel<OrderDetailAdvanceSaleMessageModel.OrderDetailAdvanceSaleMessageHolder>, OrderDetailAdvanceSaleMessageModelBuilder {
  /**
   * Fired from handlePostBind once binding is done. Only whether it is set, not which listener it
   * is, counts in equals and hashCode.
   */
  private OnModelBoundListener<OrderDetailAdvanceSaleMessageModel_, OrderDetailAdvanceSaleMessageModel.OrderDetailAdvanceSaleMessageHolder> onModelBoundListener_epoxyGeneratedModel;

  /**
   * Fired after the base unbind has finished with the holder.
   */
  private OnModelUnboundListener<OrderDetailAdvanceSaleMessageModel_, OrderDetailAdvanceSaleMessageModel.OrderDetailAdvanceSaleMessageHolder> onModelUnboundListener_epoxyGeneratedModel;

  /**
   * Receives the visibility state int before the base handler sees it.
   */
  private OnModelVisibilityStateChangedListener<OrderDetailAdvanceSaleMessageModel_, OrderDetailAdvanceSaleMessageModel.OrderDetailAdvanceSaleMessageHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  /**
   * Receives the visible percentages and pixel sizes before the base handler sees them.
   */
  private OnModelVisibilityChangedListener<OrderDetailAdvanceSaleMessageModel_, OrderDetailAdvanceSaleMessageModel.OrderDetailAdvanceSaleMessageHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  public OrderDetailAdvanceSaleMessageModel_() {
    super();
  }

  @Override
  public void addTo(EpoxyController controller) {
    // The base add runs first. The debug hook then records this model's state, which is the
    // baseline that handlePreBind and handlePostBind check against.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final OrderDetailAdvanceSaleMessageModel.OrderDetailAdvanceSaleMessageHolder object,
      final int position) {
    // Runs before the view is bound. With debug validation on, it fails with this message and the
    // position if the state no longer matches the record taken in addTo.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final OrderDetailAdvanceSaleMessageModel.OrderDetailAdvanceSaleMessageHolder object, int position) {
    // The listener runs before the second check, so a listener that changes the model during
    // binding is also caught.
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
  public OrderDetailAdvanceSaleMessageModel_ onBind(OnModelBoundListener<OrderDetailAdvanceSaleMessageModel_, OrderDetailAdvanceSaleMessageModel.OrderDetailAdvanceSaleMessageHolder> listener) {
    // onMutation comes before the write so Epoxy can refuse changes to a model that is already in
    // a controller. Every setter in this class follows the same order.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(OrderDetailAdvanceSaleMessageModel.OrderDetailAdvanceSaleMessageHolder object) {
    // The base unbind runs first and the listener after it, so the listener sees the holder in its
    // unbound state.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public OrderDetailAdvanceSaleMessageModel_ onUnbind(OnModelUnboundListener<OrderDetailAdvanceSaleMessageModel_, OrderDetailAdvanceSaleMessageModel.OrderDetailAdvanceSaleMessageHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final OrderDetailAdvanceSaleMessageModel.OrderDetailAdvanceSaleMessageHolder object) {
    // Here the listener runs before the base handler, which is the reverse of the order in unbind.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public OrderDetailAdvanceSaleMessageModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<OrderDetailAdvanceSaleMessageModel_, OrderDetailAdvanceSaleMessageModel.OrderDetailAdvanceSaleMessageHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final OrderDetailAdvanceSaleMessageModel.OrderDetailAdvanceSaleMessageHolder object) {
    // The listener gets all four measurements first, and then the base class handles them.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public OrderDetailAdvanceSaleMessageModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<OrderDetailAdvanceSaleMessageModel_, OrderDetailAdvanceSaleMessageModel.OrderDetailAdvanceSaleMessageHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public OrderDetailAdvanceSaleMessageModel_ model(OrderDetailAdvanceSaleMessage model) {
    // Apart from the listeners' presence, this content object is the only attribute compared in
    // equals and hashCode, so changing it is what makes a diff treat the row as changed.
    onMutation();
    super.setModel(model);
    return this;
  }

  /**
   * A plain read with no mutation reported, so it is safe to call after the model has been added.
   */
  public OrderDetailAdvanceSaleMessage model() {
    return super.getModel();
  }

  @Override
  public OrderDetailAdvanceSaleMessageModel_ id(long id) {
    // Each id overload only delegates to EpoxyModel and narrows the return type, so a chain of
    // calls stays on this class.
    super.id(id);
    return this;
  }

  @Override
  public OrderDetailAdvanceSaleMessageModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public OrderDetailAdvanceSaleMessageModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public OrderDetailAdvanceSaleMessageModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public OrderDetailAdvanceSaleMessageModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public OrderDetailAdvanceSaleMessageModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public OrderDetailAdvanceSaleMessageModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public OrderDetailAdvanceSaleMessageModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public OrderDetailAdvanceSaleMessageModel_ show() {
    super.show();
    return this;
  }

  @Override
  public OrderDetailAdvanceSaleMessageModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public OrderDetailAdvanceSaleMessageModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected OrderDetailAdvanceSaleMessageModel.OrderDetailAdvanceSaleMessageHolder createNewHolder(ViewParent parent) {
    // Returns a new, empty holder every time and ignores the parent.
    return new OrderDetailAdvanceSaleMessageModel.OrderDetailAdvanceSaleMessageHolder();
  }

  @Override
  public OrderDetailAdvanceSaleMessageModel_ reset() {
    // Clears all four listeners and the content before the base reset, so a reused instance keeps
    // no callbacks or data from its previous use.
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
    // The instanceof test rejects other model classes, even ones with equal content.
    if (!(o instanceof OrderDetailAdvanceSaleMessageModel_)) {
      return false;
    }
    // Base-class state is compared before anything declared here.
    if (!super.equals(o)) {
      return false;
    }
    OrderDetailAdvanceSaleMessageModel_ that = (OrderDetailAdvanceSaleMessageModel_) o;
    // Only null-ness is compared, so giving a model a new lambda leaves it equal to its previous
    // version.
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
    // Null-safe: two null contents are equal, but a null and a non-null content are not.
    if (getModel() != null ? !getModel().equals(that.getModel()) : that.getModel() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Worked example: with base hash h, only the bound listener set and a null content, the result
    // is h*31^5 + 31^4 = 28629151*h + 923521. The int arithmetic wraps on overflow.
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
    // Shows only the content, followed by the base description.
    return "OrderDetailAdvanceSaleMessageModel_{" +
        "model=" + getModel() +
        "}" + super.toString();
  }
}
