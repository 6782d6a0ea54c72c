/*
 * Adds Epoxy's runtime plumbing to OrderDetailOverviewResumeModel: storage for four optional
 * lifecycle listeners, setters that return this concrete class for chaining, and equality built
 * from the OrderDetailOverviewResume value plus which listeners are non-null. addTo stores the
 * hashCode seen when the model joins a controller, and handlePreBind and handlePostBind check it
 * again, so a change after adding or during binding is reported. The listener setters and
 * model(...) call onMutation before writing, and reset empties the listeners and the value before
 * the base reset, making the instance reusable.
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
import com.torravio.mcdonaldsbr.ui.delivery.fragments.orders.detail.OrderDetailOverviewResume;

/**
 * Generated Epoxy model for OrderDetailOverviewResumeModel: listeners, fluent setters for its
 * attributes, debug state checks and value equality.
 */
public class OrderDetailOverviewResumeModel_ extends OrderDetailOverviewResumeModel
    implements GeneratedModel<OrderDetailOverviewResumeModel.OrderDetailOverviewResumeHolder>, OrderDetailOverviewResumeModelBuilder {
  /**
   * Called from handlePostBind; only whether it is null takes part in equals and hashCode.
   */
  private OnModelBoundListener<OrderDetailOverviewResumeModel_, OrderDetailOverviewResumeModel.OrderDetailOverviewResumeHolder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<OrderDetailOverviewResumeModel_, OrderDetailOverviewResumeModel.OrderDetailOverviewResumeHolder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<OrderDetailOverviewResumeModel_, OrderDetailOverviewResumeModel.OrderDetailOverviewResumeHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<OrderDetailOverviewResumeModel_, OrderDetailOverviewResumeModel.OrderDetailOverviewResumeHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  public OrderDetailOverviewResumeModel_() {
    super();
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Epoxy remembers this model's hashCode on its first add; both validate calls below compare
    // the current hashCode with that remembered value.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final OrderDetailOverviewResumeModel.OrderDetailOverviewResumeHolder object,
      final int position) {
    // Runs before the holder is bound; a different hashCode here means the resume value or a
    // listener's presence changed after addTo.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final OrderDetailOverviewResumeModel.OrderDetailOverviewResumeHolder object, int position) {
    // The check after this callback also covers the listener itself: setting a new value or
    // listener on this model inside onModelBound changes hashCode and fails validation.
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
  public OrderDetailOverviewResumeModel_ onBind(OnModelBoundListener<OrderDetailOverviewResumeModel_, OrderDetailOverviewResumeModel.OrderDetailOverviewResumeHolder> listener) {
    // onMutation comes before the assignment so debug validation can object before a model that is
    // already added is changed.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(OrderDetailOverviewResumeModel.OrderDetailOverviewResumeHolder object) {
    // Base unbind first, listener second; the visibility handlers below run in the opposite order.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public OrderDetailOverviewResumeModel_ onUnbind(OnModelUnboundListener<OrderDetailOverviewResumeModel_, OrderDetailOverviewResumeModel.OrderDetailOverviewResumeHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final OrderDetailOverviewResumeModel.OrderDetailOverviewResumeHolder object) {
    // The listener is told before the base model handles the new visibility state.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public OrderDetailOverviewResumeModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<OrderDetailOverviewResumeModel_, OrderDetailOverviewResumeModel.OrderDetailOverviewResumeHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final OrderDetailOverviewResumeModel.OrderDetailOverviewResumeHolder object) {
    // Percentages and pixel sizes reach the listener unchanged, then the base handler gets the
    // same values.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public OrderDetailOverviewResumeModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<OrderDetailOverviewResumeModel_, OrderDetailOverviewResumeModel.OrderDetailOverviewResumeHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public OrderDetailOverviewResumeModel_ model(OrderDetailOverviewResume model) {
    // A null value is accepted; equals then matches only another model whose value is also null.
    onMutation();
    super.setModel(model);
    return this;
  }

  public OrderDetailOverviewResume model() {
    return super.getModel();
  }

  @Override
  public OrderDetailOverviewResumeModel_ id(long id) {
    // Forwards to EpoxyModel and narrows the return type to OrderDetailOverviewResumeModel_; the
    // other id, layout, span, show and hide overrides follow the same pattern.
    super.id(id);
    return this;
  }

  @Override
  public OrderDetailOverviewResumeModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public OrderDetailOverviewResumeModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public OrderDetailOverviewResumeModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public OrderDetailOverviewResumeModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public OrderDetailOverviewResumeModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public OrderDetailOverviewResumeModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public OrderDetailOverviewResumeModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public OrderDetailOverviewResumeModel_ show() {
    super.show();
    return this;
  }

  @Override
  public OrderDetailOverviewResumeModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public OrderDetailOverviewResumeModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected OrderDetailOverviewResumeModel.OrderDetailOverviewResumeHolder createNewHolder(ViewParent parent) {
    // The parent is unused; each call makes a new, empty holder.
    return new OrderDetailOverviewResumeModel.OrderDetailOverviewResumeHolder();
  }

  @Override
  public OrderDetailOverviewResumeModel_ reset() {
    // All four listeners and the value are cleared here, then super.reset handles the base fields,
    // and this instance is returned for further chaining.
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
    // Uses instanceof, so an instance of a subclass can also compare equal.
    if (!(o instanceof OrderDetailOverviewResumeModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    OrderDetailOverviewResumeModel_ that = (OrderDetailOverviewResumeModel_) o;
    // Only presence matters: models holding equal values and two different non-null unbind
    // listeners are still equal, while one with a listener and one without are not.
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
    // Two null values count as equal; otherwise the value's own equals decides.
    if (getModel() != null ? !getModel().equals(that.getModel()) : that.getModel() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Presence flags enter as 1 or 0; a visibility-changed listener alone enters at the last
    // listener step and is multiplied by 31 once more, so it adds 31 to the result, with int
    // overflow wrapping.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    // A null value contributes 0, consistent with equals treating two null values as equal.
    result = 31 * result + (getModel() != null ? getModel().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Prints the value, then appends the base model's own toString.
    return "OrderDetailOverviewResumeModel_{" +
        "model=" + getModel() +
        "}" + super.toString();
  }
}
